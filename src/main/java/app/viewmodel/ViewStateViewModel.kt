/*
 * Declares ViewStateViewModel, which extends l0_2 and adds no members.
 */
package app.viewmodel

import androidx.lifecycle.l0_2

class ViewStateViewModel : l0_2()
