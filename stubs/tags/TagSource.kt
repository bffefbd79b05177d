/*
 * Stand-in (MoEngage SDK): something that gives the tag its log lines start with.
 */
package tags

interface TagSource {
    fun tag(): String
}
