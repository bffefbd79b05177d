/* A callback given a list (app.internal.SwitchingFunction0 kind 6). */
package layout

typealias ListCallback = (List<Any?>) -> Unit
