/* The back callback activity-compose's BackHandler registers (an OnBackPressedCallback), under the name the decompiled code uses. */
package backhandler

typealias ComposeBackCallback = androidx.activity.OnBackPressedCallback
