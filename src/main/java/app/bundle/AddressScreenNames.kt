/*
 * The forms ScreenLambda's edit-addresses screen (kind 27) reads the addresses feature by: the
 * view model as a Lazy, the save result as the state's result event and its consume() (the
 * holder's take: the value once, then null; the profile's link event uses it too), the container
 * binding's views under the layout's names, the view component's app-wide component, and a
 * typeface looked up by style name.
 */
package app.bundle

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import app.action.SingleUseHolder
import app.config.AppComponent2
import app.config.ComponentHolder
import app.startup2.FontTypefaceProvider
import app.ui.binding.ContainerBinding
import addresses.AddressFormState
import addresses.AddressViewModel
import addresses.ViewState

val AddressFormState.viewModelLazy: Lazy<AddressViewModel> get() = lazyOf(viewModel)

/** The outcome of the last save (true when it went through), handed out once. */
val ViewState.resultEvent: SingleUseHolder<Boolean>? get() = saveIsSuccess

/** The held value on the first call, null afterwards. */
fun <T> SingleUseHolder<T>.consume(): T? = take()

val ComponentHolder.singletonComponent: AppComponent2 get() = appComponent

val ContainerBinding.subtitleView: View get() = topBar
val ContainerBinding.titleView: View get() = bottomBar
val ContainerBinding.container: ViewGroup get() = middleContainer
val ContainerBinding.toggleView: View get() = rightPanel
val ContainerBinding.secondTitleView: View get() = footerView
val ContainerBinding.secondAddressView: ViewGroup get() = contentContainer

fun FontTypefaceProvider.typeface(fontType: String?): Typeface? = fontType?.let { getTypeface(it) }
