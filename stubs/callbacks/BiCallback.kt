/* The two-value callback role (rx-style Func2) of the R8-merged app.integrations.DispatchAdapter. */
package callbacks

interface BiCallback {
    fun combine(first: Any?, second: Any?): Any?
}
