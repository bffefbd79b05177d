/*
 * What the browsing tests do on the screen beyond AppHost: lay the Compose windows out before
 * reading them (Compose lays out on a draw pass, which Robolectric does not run), scroll the
 * vertical list (a horizontal carousel above it is passed by), put the focus in a text field as a
 * tap does, and pick the store key the app asks the backend for (the app's own LocaleDataStore,
 * as a store change stores it).
 */
package app.home

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.config.AppComponent2
import app.currency.LocaleSelection
import app.di.ComponentOwner
import host.AppHost
import kotlinx.coroutines.runBlocking

private fun AppHost.composeRoots(): List<SemanticsNode> {
    val roots = mutableListOf<SemanticsNode>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is ViewRootForTest) {
            view.measureAndLayoutForTest()
            roots += view.semanticsOwner.rootSemanticsNode
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
    }
    walk(top!!.window.decorView)
    return roots
}

private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

/** Lays the screen out and tells whether it shows [text] (in part, ignoring case). */
fun AppHost.showsLaidOut(text: String): Boolean {
    composeRoots()
    return shows(text)
}

/** Scrolls the first vertically scrolling list by [dy] pixels. */
fun AppHost.scrollDown(dy: Float = 800f) {
    val list = composeRoots().flatMap { it.all() }.first {
        it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null &&
            it.config.getOrNull(SemanticsActions.ScrollBy) != null
    }
    list.config[SemanticsActions.ScrollBy].action!!(0f, dy)
    settle(1000)
}

/** Puts the focus in the first text field, as a tap in it does. */
fun AppHost.focusField() {
    val field = composeRoots().flatMap { it.all() }.first { it.config.getOrNull(SemanticsActions.SetText) != null }
    field.config[SemanticsActions.RequestFocus].action!!()
    settle(1000)
}

/** The fragment the main screen shows. */
val AppHost.fragment: Fragment?
    get() = (top as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull { it.isVisible }

/** Before the launch: the store whose config (stores.json) the app asks the backend for. */
fun AppHost.useStore(storeKey: String) {
    val component = (app as ComponentOwner).generatedComponent() as AppComponent2
    runBlocking {
        component.localeDataStoreProvider.get()
            .saveStore(LocaleSelection("", "", "", storeKey, null, "en", listOf("en")))
    }
}
