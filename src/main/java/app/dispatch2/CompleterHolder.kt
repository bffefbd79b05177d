/* What TaskRunner kind 16 is given: the callable's task with the completer (b) of its scheduled future. */
package app.dispatch2

interface CompleterHolder {
    val b: Any
}
