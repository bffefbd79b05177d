/*
 * Whether Intercom has been set up for this run, so its messenger can be presented
 * (app.theme.defaults.ThemeDefaultsFactory kind 1 presents it only then). Nothing in the tree
 * initialises Intercom yet, so the flag stays false until its set-up sets it.
 */
package support

object ActivityLambda {
    @Volatile
    @JvmStatic
    var isIntercomReady: Boolean = false
}
