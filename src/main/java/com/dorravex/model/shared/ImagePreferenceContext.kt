/*
 * App-wide holder of the image alt texts currently preferred when picking a product's images: one
 * set from the chosen discover preference and one for collection handles. Null means no preference.
 */
package com.dorravex.model.shared

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ImagePreferenceContext @Inject constructor() {
    var altTextOfPreferredImages: String? = null
    var altTextCollectionHandlePreferredImage: String? = null
}
