/*
 * The Usercentrics settings id read from the app's resources at start; consent is initialised
 * only when it is set.
 */
package usercentricsintegration

object UsercentricsIntegration {

    @JvmField
    var settingsId: String = ""
}
