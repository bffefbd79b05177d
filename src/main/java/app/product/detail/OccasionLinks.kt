/*
 * The occasions page's link taps: a link of a story goes to the button linker like any other
 * configured link.
 */
package app.product.detail

import com.dorravex.model.theme.base.LinkConfig
import linking.ButtonLinker

/** Hands [link] to the button linker (the form the occasions page takes the linker by). */
fun ButtonLinker.routeLink(link: LinkConfig?) = handleLink(link)
