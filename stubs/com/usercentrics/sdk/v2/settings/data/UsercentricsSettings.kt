/*
 * Stand-in (Usercentrics SDK): the loaded consent settings, with the names the tree's decompiled
 * code reads: b the second-layer options, t the TCF 2 settings (null without TCF), B the
 * service-row settings; a the labels, e/f the imprint and privacy policy URLs, d the language,
 * q the available languages, l whether "powered by" is shown, s the CCPA settings (null without
 * CCPA), u the customization (u.a its logo URL), v the first-layer options.
 */
package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

@Serializable
class UsercentricsSettings(
    val b: SecondLayer = SecondLayer(),
    val t: TCF2Settings? = null,
    val B: ServiceRowSettings = ServiceRowSettings(),
    val a: Labels = Labels(),
    val e: String = "",
    val f: String = "",
    val d: String = "en",
    val q: List<String> = emptyList(),
    val l: Boolean = true,
    val s: CCPASettings? = null,
    val u: Customization? = null,
    val v: FirstLayer? = null,
) {
    /** D: privacy policy link text, C: imprint link text, h0: the close label. */
    @Serializable
    class Labels(val D: String = "", val C: String = "", val h0: String? = null)

    /**
     * The CCPA texts: c first-layer title, n description, a accept text, m hide the accept text,
     * b OK button, f manage-settings button, o show the opt-out toggle with text p, e/d the second
     * layer's title and description, q hide the language switch, g the first layer's layout.
     */
    @Serializable
    class CCPASettings(
        val a: String = "",
        val b: String = "",
        val c: String = "",
        val d: String = "",
        val e: String = "",
        val f: String = "",
        val g: String? = null,
        val m: Boolean = false,
        val n: String? = null,
        val o: Boolean = false,
        val p: String? = null,
        val q: Boolean = false,
    )

    /** a: the logo URL. */
    @Serializable
    class Customization(val a: String? = null)

    /** b: placement of the first layer; d: how it offers closing. */
    @Serializable
    class FirstLayer(val b: String? = null, val d: layout.CloseButtonMode? = null)

    /** c: show the close button; d: show the services list; a and b the titles of its two tabs. */
    @Serializable
    class SecondLayer(val c: Boolean = false, val d: Boolean = true, val a: String = "", val b: String = "")

    /** Whether a service row shows its details. */
    @Serializable
    class ServiceRowSettings(val showDetails: Boolean = true)
}
