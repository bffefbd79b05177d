/*
 * Declares ViewStateViewModel, which extends l0_2 and adds no members.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

class ViewStateViewModel : ViewModel()
