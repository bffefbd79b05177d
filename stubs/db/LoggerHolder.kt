/* Something that logs under a tag (the tag starts its log messages). */
package db

interface LoggerHolder {
    val tag: String
}
