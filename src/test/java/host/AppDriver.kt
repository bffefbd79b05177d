/*
 * The host's part of running the app, in Robolectric: it starts the app's process and launcher
 * activity, brings up each activity that the app starts (Robolectric only records the intent),
 * lets time pass, and reads and works the screen as a user would (texts and tappable things from
 * Compose semantics and from Views; tap, type, scroll, back, open a link, a wireframe picture).
 * Everything past it is the app's own classes. Run by hand (README) it takes typed commands;
 * tests call the same functions.
 */
package host

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.Choreographer
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.RuntimeEnvironment
import com.dorravex.android.ui.SplashActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowChoreographer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.lang.reflect.Method
import java.time.Duration
import javax.imageio.ImageIO
import kotlin.coroutines.ContinuationInterceptor

/**
 * Robolectric as the app's host, doing what Android does when it starts an app's process: the
 * content providers that the manifest declares (Firebase's and androidx.startup's initialisers)
 * are created before `Application.onCreate`. Robolectric has that step but leaves it off.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

private const val PERMISSIONS = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"

/** The push token the host's push service hands the app (Firebase's servers are not reached here). */
const val PUSH_TOKEN = "host-push-token"

/** One thing on the screen: its number, what it can do, its text and where it is. */
class Element(val text: String, val kind: String, val bounds: Rect, val act: ((String) -> Unit)?)

/** The app's activities as the host runs them, and the user's hands on the screen. */
class AppHost {
    val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The device's position (latitude, longitude): the setting `device.location`, "latitude,longitude",
     * a system property, else the test resource device.properties.
     */
    val devicePosition: Pair<Double, Double>? =
        (System.getProperty("device.location") ?: javaClass.getResourceAsStream("/device.properties")?.use { java.util.Properties().apply { load(it) }.getProperty("location") })
            ?.split(",")?.let { it[0].trim().toDouble() to it[1].trim().toDouble() }

    init {
        // The device's location service holds that position as its last fix.
        devicePosition?.let { (latitude, longitude) ->
            shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
                Location(LocationManager.GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude; it.time = System.currentTimeMillis() })
        }
        // Robolectric's parsed package loses the process name when the manifest has application
        // meta-data; a device always has it, and WorkManager runs work only in the named process.
        if (app.applicationInfo.processName == null) app.applicationInfo.processName = app.packageName
        // A device's display sends a frame's vsync as time passes. Robolectric's running
        // Choreographer sends the next at once and moves the clock on, so an endless animation (a
        // loading spinner) would keep the looper busy for ever; paused, the vsync waits for the clock.
        ShadowChoreographer.setPaused(true)
    }

    /**
     * Asks again for a frame that is waited for and lost: Robolectric's reset between two tests
     * clears the paused Choreographer's pending vsync and the main looper's messages, while the
     * Choreographer and Compose's dispatcher of the thread (which stays) still wait for them.
     */
    private fun frameForWaitingWork() {
        val choreographer = Choreographer.getInstance()
        val field = { owner: Any, name: String -> owner.javaClass.getDeclaredField(name).apply { isAccessible = true } }
        val frameScheduled = field(choreographer, "mFrameScheduled").getBoolean(choreographer)
        if (frameScheduled && ShadowChoreographer.getNextVsyncTimeNanos() == 0L) {
            Class.forName("android.view.DisplayEventReceiver").getMethod("scheduleVsync").invoke(field(choreographer, "mDisplayEventReceiver").get(choreographer))
        }
        val compose = AndroidUiDispatcher.CurrentThread[ContinuationInterceptor]!!
        if (!frameScheduled && field(compose, "scheduledFrameDispatch").getBoolean(compose)) {
            choreographer.postFrameCallback(field(compose, "dispatchCallback").get(compose) as Choreographer.FrameCallback)
        }
    }
    val stack = mutableListOf<ActivityController<out Activity>>()
    /** Intents the app started that no activity of its own takes (browser, share sheet, dialer...). */
    val outside = mutableListOf<Intent>()
    var elements = listOf<Element>()
    /** A permission request the app made, waiting for the user's answer in the system's dialog. */
    var permissionRequest: Pair<Activity, Intent>? = null

    val top: Activity? get() = stack.lastOrNull()?.get()

    /** Whether the push service's token was handed to the app (at the first launch, as a device's push service does). */
    private var tokenHanded = false

    /** Starts the launcher activity, or SplashActivity with a link as the system would pass it. */
    fun launch(link: String? = null) {
        if (!tokenHanded) {
            tokenHanded = true
            handPushToken()
        }
        val intent = if (link == null) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        }
        start(intent.setComponent(ComponentName(app, SplashActivity::class.java)))
        settle(10000)
    }

    /**
     * What a device's push service does at the app's first start: it keeps a token in Firebase's
     * token store (which the app's token requests answer from), unless the device holds one
     * already, and hands it to the app's MessagingService.onNewToken.
     */
    private fun handPushToken() {
        val store = Class.forName("com.google.firebase.messaging.Store").getConstructor(android.content.Context::class.java)
            .apply { isAccessible = true }.newInstance(app)
        val sender = app.getString(com.dorravex.android.R.string.gcm_defaultSenderId)
        val held = store.javaClass.getMethod("getToken", String::class.java, String::class.java).apply { isAccessible = true }.invoke(store, "", sender)
        val token = held?.let { it.javaClass.getDeclaredField("token").apply { isAccessible = true }.get(it) as String } ?: PUSH_TOKEN.also {
            val version = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode.toInt().toString()
            store.javaClass.getMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
                .apply { isAccessible = true }.invoke(store, "", sender, it, version)
        }
        Robolectric.setupService(com.dorravex.android.notifications.MessagingService::class.java).onNewToken(token)
    }

    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) while (stack.isNotEmpty()) finishTop()
        val same = stack.lastOrNull()?.takeIf { it.get().javaClass == cls }
        if (same != null && intent.flags and (Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            same.newIntent(intent)
            return
        }
        stack.lastOrNull()?.pause()
        stack += Robolectric.buildActivity(cls, intent).setup()
    }

    private fun finishTop() {
        val done = stack.removeAt(stack.lastIndex)
        done.pause().stop().destroy()
        stack.lastOrNull()?.let { if (!it.get().isFinishing) it.restart().resume() }
    }

    /** Lets [ms] of app time pass (real time for the network), starting and ending activities. */
    fun settle(ms: Long = 3000) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        while (left > 0) {
            frameForWaitingWork()
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
            left -= 50
            while (true) {
                val intent = shadowOf(app).nextStartedActivity ?: break
                val component = intent.component ?: intent.resolveActivity(app.packageManager)
                if (component != null && component.packageName == app.packageName && runCatching { Class.forName(component.className) }.isSuccess) {
                    start(intent.setComponent(component))
                } else if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
                    permissionRequest = top!! to intent
                    println("(the app asks for ${intent.getStringArrayExtra(PERMISSIONS)?.joinToString()}: allow or deny)")
                } else {
                    outside += intent
                    println("(the app started: $intent ${intent.extras?.keySet()?.associateWith { intent.extras?.get(it) } ?: ""})")
                }
            }
            while (stack.isNotEmpty() && stack.last().get().isFinishing) finishTop()
        }
    }

    /** The user's answer in the system's permission dialog. */
    fun answerPermission(allow: Boolean) {
        val (activity, intent) = permissionRequest ?: error("no permission is asked for")
        permissionRequest = null
        val names = intent.getStringArrayExtra(PERMISSIONS)!!
        if (allow) shadowOf(app).grantPermissions(*names)
        val results = IntArray(names.size) { if (allow) 0 else -1 }
        val data = Intent().putExtra(PERMISSIONS, names).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results)
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, data)
        settle()
    }

    /** Lets time pass until [done] holds (false after [ms] of app time). */
    fun until(ms: Long = 20000, done: () -> Boolean): Boolean {
        var left = ms
        while (left > 0) {
            if (runCatching(done).getOrDefault(false)) return true
            settle(500)
            left -= 500
        }
        return false
    }

    /** Whether the screen shows [text] (in part, ignoring case). */
    fun shows(text: String) = screen().any { it.text.contains(text, true) }

    /** The windows on screen, bottom first: activities, dialogs, sheets, pop-ups. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        val owner = top?.window?.decorView
        return views.filter { it.isShown && (it === owner || it.context.let { c -> c !is Activity || c === top || (c as? android.content.ContextWrapper)?.baseContext === top }) }
            .ifEmpty { listOfNotNull(owner) }
    }

    /** Reads the screen: every text, and a number on each thing that can be tapped or typed into. */
    fun screen(): List<Element> {
        val found = mutableListOf<Element>()
        windows().forEach { collect(it, found) }
        while (embedded.isNotEmpty()) embedded.removeAt(0).let { v -> (0 until v.childCount).forEach { collect(v.getChildAt(it), found) } }
        return found
    }

    private val embedded = mutableListOf<ViewGroup>()

    private fun collect(view: View, out: MutableList<Element>, inTappable: Boolean = false) {
        if (!view.isShown) return
        val box = Rect().also { view.getGlobalVisibleRect(it) }
        if (view is ViewRootForTest) {
            collect(view.semanticsOwner.rootSemanticsNode, out)
            // Android views that Compose shows (AndroidView) are the Compose view's own children:
            // read after the rest of the screen.
            if (view is ViewGroup) embedded += view
            return
        }
        val tappable = view.isClickable && view.hasOnClickListeners() || view.isClickable && view is ViewGroup || view.isClickable && view is android.widget.CompoundButton
        when {
            view is EditText -> out += Element("${view.text}".ifEmpty { "${view.hint ?: ""}" }, "field", box) { view.setText(it) }
            tappable -> {
                val label = view.contentDescription ?: (view as? TextView)?.text ?: (view as? ViewGroup)?.let { texts(it) } ?: view.javaClass.simpleName
                out += Element("$label", "tap", box) { view.performClick() }
            }
            view is TextView && view.text.isNotBlank() && !inTappable -> out += Element("${view.text}", "", box, null)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out, inTappable || tappable)
    }

    private fun texts(group: ViewGroup): String? =
        (0 until group.childCount).map { group.getChildAt(it) }.flatMap { v ->
            if (!v.isShown) emptyList()
            else listOfNotNull((v as? TextView)?.text?.toString()?.takeIf(String::isNotBlank), (v as? ViewGroup)?.let(::texts))
        }.joinToString(" ").ifBlank { null }

    private fun collect(node: SemanticsNode, out: MutableList<Element>) {
        val config = node.config
        val text = listOfNotNull(
            config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "),
            config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
            config.getOrNull(SemanticsProperties.EditableText)?.text,
        ).joinToString(" ").trim()
        val b = node.boundsInWindow
        val box = Rect(b.left.toInt(), b.top.toInt(), b.right.toInt(), b.bottom.toInt())
        val click = config.getOrNull(SemanticsActions.OnClick)?.action
        val setText = config.getOrNull(SemanticsActions.SetText)?.action
        val scroll = config.getOrNull(SemanticsActions.ScrollBy)?.action
        when {
            setText != null -> out += Element(text, "field", box) { setText(AnnotatedString(it)) }
            click != null -> out += Element(text.ifEmpty { "(${config.getOrNull(SemanticsProperties.Role) ?: "button"})" }, "tap", box) { click() }
            text.isNotEmpty() -> out += Element(text, "", box, null)
        }
        if (scroll != null) out += Element("", "scroll", box) { scroll(0f, it.toFloat()) }
        node.children.forEach { collect(it, out) }
    }

    fun print() {
        val top = top
        println("== ${top?.javaClass?.simpleName ?: "(no activity)"}" + (stack.size.takeIf { it > 1 }?.let { " ($it activities)" } ?: ""))
        elements = screen()
        elements.forEachIndexed { i, e ->
            if (e.kind == "scroll") return@forEachIndexed
            println(if (e.act != null) "[${i + 1}${if (e.kind == "field") " field" else ""}] ${e.text}" else "    ${e.text}")
        }
    }

    private fun find(what: String, kind: String): Element {
        what.toIntOrNull()?.let { n -> elements.getOrNull(n - 1)?.takeIf { it.act != null }?.let { return it } }
        val list = screen()
        val acting = list.filter { it.act != null && (kind.isEmpty() || it.kind == kind) }
        return acting.firstOrNull { it.text.equals(what, true) }
            ?: acting.firstOrNull { it.text.contains(what, true) }
            ?: list.firstOrNull { it.text.contains(what, true) }?.let { label ->
                // a plain label: the nearest thing that acts and holds it
                acting.filter { it.bounds.contains(label.bounds.centerX(), label.bounds.centerY()) }.minByOrNull { it.bounds.width() * it.bounds.height() }
            }
            ?: error("nothing to ${kind.ifEmpty { "tap" }} is named \"$what\" on the screen")
    }

    fun tap(what: String) { find(what, "").act!!(""); settle() }

    fun type(what: String, text: String) { find(what, "field").act!!(text); settle(500) }

    /** Scrolls the first (or [which]-th) scrollable list by [dy] pixels, or the first View list. */
    fun scroll(dy: Int, which: Int = 1) {
        val lists = screen().filter { it.kind == "scroll" }
        if (lists.size >= which) lists[which - 1].act!!(dy.toString())
        else windows().firstNotNullOfOrNull { findScrollable(it) }?.scrollBy(0, dy) ?: error("nothing scrolls here")
        settle(500)
    }

    private fun findScrollable(v: View): View? =
        if (v.canScrollVertically(1) || v.canScrollVertically(-1)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findScrollable(g.getChildAt(it)) } }

    /**
     * The back key, to the window on top: a dialog or pop-up, which is above its activity whatever
     * the order its window was added in (one opened as the activity starts is added before the
     * activity's own), else the activity.
     */
    fun back() {
        val owner = top?.window?.decorView
        val window = windows().sortedBy { it !== owner }.last()
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle()
    }

    /** A wireframe of the screen (boxes and texts of its elements), drawn without Android's renderer. */
    fun picture(file: File) {
        val root = top!!.window.decorView
        val image = BufferedImage(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.WHITE; g.fillRect(0, 0, image.width, image.height)
        screen().forEach { e ->
            g.color = when (e.kind) { "tap" -> Color(0, 110, 200); "field" -> Color(0, 140, 60); "scroll" -> Color(230, 230, 230); else -> Color.DARK_GRAY }
            if (e.kind.isNotEmpty()) g.drawRect(e.bounds.left, e.bounds.top, e.bounds.width(), e.bounds.height())
            if (e.text.isNotEmpty()) g.drawString(e.text.take(60), e.bounds.left + 2, e.bounds.top + 14)
        }
        ImageIO.write(image, "png", file)
    }

    /** Runs one typed command; returns false on `quit`. */
    fun command(line: String): Boolean {
        val (verb, rest) = line.trim().split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
        when (verb) {
            "", "show" -> {}
            "tap" -> tap(rest)
            "type" -> rest.split(Regex("\\s+"), 2).let { type(it[0], it.getOrElse(1) { "" }) }
            "scroll" -> scroll(if (rest.startsWith("up")) -800 else 800)
            "back" -> back()
            "wait" -> settle(rest.toLongOrNull() ?: 3000)
            "open" -> launch(rest)
            "picture" -> picture(File(rest.ifEmpty { "screen.png" })).also { println("(saved $rest)"); return true }
            "allow", "deny" -> answerPermission(verb == "allow")
            "quit" -> return false
            else -> println("commands: show | tap <number or text> | type <number or text> <text> | scroll [up] | back | wait [ms] | open <link> | allow | deny | picture <file.png> | quit")
        }
        print()
        return true
    }
}

/** The typed session: `java ... host.AppDriver` (README), against the backend stand-in. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppDriver {
    @Test
    fun run() {
        val host = AppHost()
        host.launch()
        host.print()
        while (true) {
            print("> ")
            val line = readlnOrNull() ?: break
            val goOn = runCatching { host.command(line) }.getOrElse { e ->
                println("! $e")
                e.stackTrace.filter { it.className.startsWith("android").not() && it.className.startsWith("org.robolectric").not() }
                    .take(12).forEach { println("!   at $it") }
                true
            }
            if (!goOn) break
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppDriver::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
