/*
 * The AndroidX font-loading callback under the name the tree's start-up task imports.
 */
package fonts

typealias TypefaceCallback = androidx.core.content.res.ResourcesCompat.FontCallback
