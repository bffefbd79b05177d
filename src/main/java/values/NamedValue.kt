/* A name with a value (app.rest.PairFormatter joins them as "name@value"). Written from that caller. */
package values

class NamedValue(val name: String, val value: Any?)
