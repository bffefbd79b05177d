/*
 * Stand-in (Usercentrics SDK): how much the SDK logs: nothing, errors, warnings too, or everything.
 */
package logging.model

enum class LogLevel { NONE, ERROR, WARNING, DEBUG }
