/*
 * The host's hand for the start part's jobs: a store key saved as the user's store before the
 * launch (as a store change leaves it), so that the backend stand-in answers with that store's
 * config variant (`locked`, `outdated`, `onboarding`, `tabs2`, `tabs3`, `dorravex-eu`). StoreDriver
 * is the typed session of the README on such a store (`-Dstore=KEY`), with two more commands:
 * `done` (the keyboard's action key on the screen's text field) and `pick <text>` (an item of an
 * open drop-down list).
 */
package com.dorravex.android

import app.account.followInWebView
import app.config.AppComponent2
import app.locale.SetLocaleCurrencyOrClear
import host.AppHost
import host.HostRunner
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The app's dependency graph, as the application holds it. */
val AppHost.graph: AppComponent2 get() = (app as com.dorravex.android.application.MainApplication).generatedComponent() as AppComponent2

/**
 * What Android's draw pass does for Compose: a view whose content changed size inside measures
 * and lays it out (and composes a lazy list's items) when it is drawn, which Robolectric never
 * does. One idle handler of the main looper does it for every Compose view on screen. A screen
 * that fails there is reported and left, so that one broken screen does not stop the others.
 */
fun AppHost.drawFrames() {
    // Once a host (a test's app): Robolectric's reset between two tests keeps the main looper's
    // queue but drops its idle handlers.
    if (framesHost === this) return
    framesHost = this
    android.os.Looper.getMainLooper().queue.addIdleHandler {
        fun layout(v: android.view.View) {
            if (v is androidx.compose.ui.platform.ViewRootForTest) {
                if (v.hasPendingMeasureOrLayout) runCatching { v.measureAndLayoutForTest() }.onFailure { println("! $it (laying out ${v.view.context})") }
            } else if (v is android.view.ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))
        }
        rootViews().filter { it.isAttachedToWindow && it.isShown }.forEach(::layout)
        true
    }
}

private var framesHost: AppHost? = null

/** The windows on screen (activities, dialogs, pop-ups), as the window manager holds them. */
private fun rootViews(): List<android.view.View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<android.view.View>).toList()
}

/** The keyboard's action key (Done, Go, Search) on the first text field that has one. */
fun AppHost.pressImeAction() {
    val roots = rootViews()
    fun nodes(v: android.view.View): List<androidx.compose.ui.semantics.SemanticsNode> = when (v) {
        is androidx.compose.ui.platform.ViewRootForTest -> generateSequence(listOf(v.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
        else -> emptyList()
    }
    val action = roots.filter { it.isShown }.flatMap(::nodes)
        .firstNotNullOfOrNull { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnImeAction) } ?: error("no text field takes an action key")
    action.action!!()
    settle()
}

/**
 * Each test's app stands for a new process, but the JVM keeps the last app's singletons: Firebase's
 * default app (with its messaging token store and topic store) and WorkManager. They are made
 * again for this app, as a new process would have them.
 */
fun AppHost.freshProcess() {
    fun clear(cls: String, field: String, value: Any? = null) =
        Class.forName(cls).getDeclaredField(field).apply { isAccessible = true }.set(null, value)
    clear("com.google.firebase.messaging.FirebaseMessaging", "store")
    clear("com.google.firebase.messaging.TopicsStore", "topicsStoreWeakReference")
    clear("androidx.work.impl.WorkManagerImpl", "sDefaultInstance")
    clear("androidx.work.impl.WorkManagerImpl", "sDelegatedInstance")
    com.google.firebase.FirebaseApp.clearInstancesForTest()
    com.google.firebase.FirebaseApp.initializeApp(app)
}

/** Saves [key] as the store key override, then starts the app from its launcher (or [link]). */
fun AppHost.launchInStore(key: String, link: String? = null) {
    runBlocking { graph.localeDataStoreProvider.get().dataStore.updateData { SetLocaleCurrencyOrClear(key)(it) } }
    launch(link)
}

/** The user's pick of [text] in an open drop-down list (a spinner's or a menu's pop-up). */
fun AppHost.pick(text: String) {
    val roots = rootViews()
    fun lists(v: android.view.View): List<android.widget.ListView> = when (v) {
        is android.widget.ListView -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }
    val list = roots.filter { it.isShown }.flatMap(::lists).last()
    val position = (0 until list.adapter.count).first { "${list.adapter.getItem(it)}" == text }
    list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
    settle()
}

/** A customer who signed in on this device before (the account part's sign-in, done ahead). */
fun AppHost.signIn(email: String, password: String) = runBlocking {
    graph.customerAccountRepositoryProvider.get().login(com.dorravex.model.api.customers.CustomerLoginRequestModel(email, password))
}

/**
 * A device that got its push token from Firebase earlier: the token in Firebase's own token store,
 * which it hands out again without asking Google's servers (never reached here).
 */
fun AppHost.seedPushToken(token: String) {
    val store = Class.forName("com.google.firebase.messaging.Store").getConstructor(android.content.Context::class.java)
        .apply { isAccessible = true }.newInstance(app)
    val version = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode.toInt().toString()
    store.javaClass.getMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
        .apply { isAccessible = true }.invoke(store, "", app.getString(R.string.gcm_defaultSenderId), token, version)
}

/** The topic subscriptions (S!topic) and removals (U!topic) the app handed to Firebase. */
fun AppHost.pushTopicOperations(): List<String> =
    app.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", "")!!.split(",")

/** The backend stand-in's answer to a GET (what it holds now). */
fun backendGet(path: String): String = java.net.URL("http://localhost:8080/$path").readText()

@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StoreDriver {
    @Test
    fun run() {
        val host = AppHost()
        host.drawFrames()
        host.launchInStore(System.getProperty("store", "dorravex"))
        host.print()
        while (true) {
            print("> ")
            val line = readlnOrNull() ?: break
            val goOn = runCatching {
                when {
                    line.trim() == "done" -> host.pressImeAction().let { host.print(); true }
                    line.trim().startsWith("pick ") -> host.pick(line.trim().removePrefix("pick ")).let { host.print(); true }
                    line.trim().startsWith("follow ") -> host.followInWebView(line.trim().removePrefix("follow ")).let { host.print(); true }
                    else -> host.command(line)
                }
            }.getOrElse { e ->
                println("! $e")
                e.stackTrace.filter { !it.className.startsWith("android") && !it.className.startsWith("org.") }
                    .take(12).forEach { println("!   at $it") }
                true
            }
            if (!goOn) break
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StoreDriver::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
