/*
 * Stand-in (Usercentrics SDK, under the name the logo settings use): the base of the header
 * settings of the consent layers.
 */
package consent.ui

abstract class LogoSettingsBase
