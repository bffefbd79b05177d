/*
 * A ViewModel that only exposes the SavedStateHandle it is created with.
 */
package app.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

public class SavedStateViewModel(public val handle: SavedStateHandle) : ViewModel()
