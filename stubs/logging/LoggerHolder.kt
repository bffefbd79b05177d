/*
 * Stand-in (MoEngage SDK): the logger of SDK code that has no SDK instance at hand.
 */
package logging

object LoggerHolder {

    @JvmStatic
    val instance: Logger = Logger()
}
