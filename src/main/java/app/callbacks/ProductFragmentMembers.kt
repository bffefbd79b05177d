/*
 * The product fragment's button linker under the name the buy-now action (app.ui.modules
 * ActionDispatcher) reads it by.
 */
package app.callbacks

import app.productpage.ProductFragment
import linking.ButtonLinker

/** The product page's button linker (the fragment's injected tracker). */
val ProductFragment.buttonLinker: ButtonLinker get() = tracker
