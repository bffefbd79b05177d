/*
 * Declares a ViewModel with no state or behaviour of its own.
 */
package app.product.ui

import androidx.lifecycle.ViewModel

class StoryViewModel : ViewModel()
