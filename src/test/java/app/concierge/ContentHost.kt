/*
 * Host pieces of the content part's tests: a launch on another store key of the backend
 * stand-in (the key the settings screen would save as the store override, written before the app
 * starts); a web view that finishes each page it is given, as a device's does (Robolectric's
 * draws no HTML and reports no page load, so a screen's loader would spin for ever); a frame drawn
 * by the host, since Compose lays out content that changed after its first layout only when its
 * view draws (Robolectric draws nothing on its own); and the typed session on such a store for
 * running the part's jobs by hand, which draws a frame before it prints the screen and has two more
 * commands, `page`, that prints the address and headers the web view on screen loaded, `focus
 * <field>`, a tap that focuses a Compose text field, and
 * `scan <code>`, a code read by the camera (ML Kit's code scanner, a Play services module that
 * can't run here, is the host's stand-in below, CodeScanner):
 * `java -Dstore=tabs2 -cp ... app.concierge.ContentDriver`.
 */
package app.concierge

import android.graphics.Bitmap
import android.os.Bundle
import com.dorravex.android.R
import android.graphics.Canvas
import android.content.Context
import android.graphics.Point
import android.location.LocationManager
import android.os.IInterface
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Tasks
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewGroup
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import android.graphics.Rect
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import android.webkit.WebView
import app.webbridge.MessageBridge
import androidx.datastore.dataStoreFile
import app.locale.SetLocaleCurrencyOrClear
import com.google.android.gms.common.Feature
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import java.util.concurrent.CancellationException
import com.dorravex.core.datastore.LocalePreferences
import host.AppHost
import host.HostRunner
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** Starts the app on the store [key] (its config variant in the stand-in's stores.json). */
fun AppHost.launchStore(key: String, link: String? = null) {
    val prefs = runBlocking { SetLocaleCurrencyOrClear(key)(LocalePreferences.getDefaultInstance()) }
    app.dataStoreFile("locale_preferences.pb").apply { parentFile?.mkdirs() }.outputStream().use { prefs.writeTo(it) }
    playServicesVersion()
    launch(link)
}

/**
 * The application's meta-data as a device's package manager gives it: Robolectric leaves the
 * manifest's application meta-data out, and the maps check Play services' version there before they
 * start (with no Play services on this host, the map then shows its own notice).
 */
fun AppHost.playServicesVersion() {
    val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
    info.metaData = (info.metaData ?: Bundle()).apply {
        putInt("com.google.android.gms.version", app.resources.getInteger(R.integer.google_play_services_version))
    }
    // Play services' reader of that meta-data keeps what it read first (at the app's start): read again.
    Class.forName("com.google.android.gms.common.internal.zzah").getDeclaredField("zzb").apply { isAccessible = true }.setBoolean(null, false)
}

/** The web views on screen, the last one first. */
fun AppHost.webViews(): List<WebView> {
    fun find(v: View): List<WebView> = when (v) {
        is WebView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
        else -> emptyList()
    }
    return top?.window?.decorView?.let(::find).orEmpty().reversed()
}

/** Draws the screen once (into a bitmap, as a device does each frame) and lets it settle. */
fun AppHost.render(ms: Long = 300) {
    val decor = top?.window?.decorView ?: return
    if (decor.width > 0 && decor.height > 0) {
        // A view that can't draw here (no native graphics) doesn't stop the frame's layout.
        runCatching { decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))) }
    }
    settle(ms)
}

/** Draws, then taps [what] and draws again (the screen after the tap). */
fun AppHost.tapDrawn(what: String) {
    render(50)
    tap(what)
    render()
}

/**
 * Taps the thing labelled [text] in a Compose screen that a View inside Compose holds (an
 * AndroidView, such as the blog's category grid), which the host's screen reading does not enter.
 */
fun AppHost.tapNested(text: String) {
    fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v as ViewRootForTest) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    fun find(node: SemanticsNode): SemanticsNode? {
        val label = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ").orEmpty()
        if (label.contains(text, true) && node.config.getOrNull(SemanticsActions.OnClick) != null) return node
        return node.children.firstNotNullOfOrNull(::find)
    }
    val node = roots(top!!.window.decorView).drop(1).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) }
        ?: error("nothing to tap is named \"$text\" in an embedded screen")
    node.config[SemanticsActions.OnClick].action!!()
    render()
}

/** Focuses the Compose text field labelled [label], as a tap on it does on a device. */
fun AppHost.focus(label: String) {
    fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v as ViewRootForTest)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    fun find(node: SemanticsNode): SemanticsNode? {
        val config = node.config
        val text = listOfNotNull(config.getOrNull(SemanticsProperties.Text)?.joinToString(" "), config.getOrNull(SemanticsProperties.EditableText)?.text).joinToString(" ")
        if (config.getOrNull(SemanticsActions.RequestFocus) != null && config.getOrNull(SemanticsActions.SetText) != null && text.contains(label, true)) return node
        return node.children.firstNotNullOfOrNull(::find)
    }
    val node = roots(top!!.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) }
        ?: error("no field is named \"$label\"")
    node.config[SemanticsActions.RequestFocus].action!!()
    render()
}

/** A web view whose page loads succeed: the client hears the page start and finish. */
@Implements(WebView::class)
class LoadingWebView : ShadowWebView() {
    @Implementation
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
        performSuccessfulPageLoadClientCallbacks()
        super.loadUrl(url, additionalHttpHeaders)
    }
}

/**
 * ML Kit's code scanner (GmsBarcodeScanning, whose scanning screen is a Play services module) as
 * the host's stand-in: a scan the app starts waits for the code the host reads with the camera,
 * [scan]; [cancel] is the user closing the scanner.
 */
@Implements(GmsBarcodeScanning::class)
class CodeScanner {
    companion object {
        private var pending: TaskCompletionSource<Barcode>? = null

        /** Whether the app is waiting for a scan. */
        val scanning: Boolean get() = pending?.task?.isComplete == false

        @JvmStatic
        @Implementation
        fun getClient(context: Context): GmsBarcodeScanner = Scanner

        @JvmStatic
        @Implementation
        fun getClient(context: Context, options: GmsBarcodeScannerOptions): GmsBarcodeScanner = Scanner

        fun scan(code: String) = pending!!.setResult(Barcode(ReadCode(code)))

        fun cancel() = pending!!.setException(CancellationException("closed"))
    }

    private object Scanner : GmsBarcodeScanner {
        override fun startScan(): Task<Barcode> = TaskCompletionSource<Barcode>().also { pending = it }.task

        override fun getOptionalFeatures(): Array<Feature> = emptyArray()
    }

    /** A QR code the camera read: its text. */
    private class ReadCode(private val text: String) : BarcodeSource {
        override fun getFormat() = Barcode.FORMAT_QR_CODE
        override fun getValueType() = Barcode.TYPE_TEXT
        override fun getBoundingBox(): Rect? = null
        override fun getCalendarEvent(): Barcode.CalendarEvent? = null
        override fun getContactInfo(): Barcode.ContactInfo? = null
        override fun getDriverLicense(): Barcode.DriverLicense? = null
        override fun getEmail(): Barcode.Email? = null
        override fun getGeoPoint(): Barcode.GeoPoint? = null
        override fun getPhone(): Barcode.Phone? = null
        override fun getSms(): Barcode.Sms? = null
        override fun getUrl(): Barcode.UrlBookmark? = null
        override fun getWifi(): Barcode.WiFi? = null
        override fun getDisplayValue() = text
        override fun getRawValue() = text
        override fun getRawBytes() = text.toByteArray()
        override fun getCornerPoints(): Array<Point>? = null
    }
}

/**
 * Maps' camera updates as the host's stand-in: the maps SDK makes them through Play services, which
 * this host lacks (the map itself shows its notice instead). An update names where the camera goes;
 * with no map to move, the screen's camera state keeps it.
 */
@Implements(CameraUpdateFactory::class)
class CameraUpdates {
    companion object {
        @JvmStatic
        @Implementation
        fun newLatLng(latLng: LatLng): CameraUpdate =
            CameraUpdate::class.java.getDeclaredConstructor(IObjectWrapper::class.java)
                .apply { isAccessible = true }
                .newInstance(ObjectWrapper.wrap(latLng))
    }
}

/**
 * Play services' fused location provider as the host's stand-in (this host has no Play services):
 * as on a device, it answers with the last fix of the device's location service (the host's
 * LocationManager, where AppHost puts the device's position), once the app may read the location.
 */
@Implements(LocationServices::class)
class DeviceLocation {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = standIn { method, _ ->
            when (method.name) {
                "getCurrentLocation", "getLastLocation" ->
                    if (listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION").none { context.checkSelfPermission(it) == 0 }) {
                        Tasks.forException<android.location.Location>(SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission"))
                    } else {
                        val manager = context.applicationContext.getSystemService(LocationManager::class.java)!!
                        Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER))
                    }
                else -> Tasks.forException<Any>(UnsupportedOperationException(method.name))
            }
        }
    }
}

/**
 * Maps' map as the host's stand-in: the maps SDK draws its map with Play services, which this host
 * lacks (the map view shows Play services' notice instead). The map it hands the app keeps where its
 * camera is and the pins put on it, which a device's map would draw; [maps] reads them.
 */
@Implements(MapView::class)
class HostMap : ShadowViewGroup() {
    var camera = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
    val pins = mutableListOf<Pin>()

    /** A pin: where it is and its icon (a drawable resource id). */
    class Pin(var position: LatLng?, val icon: Any?, var removed: Boolean = false)

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        // What Play services' maps module sets up before a map is ready: camera updates and icons.
        CameraUpdateFactory.zza(standIn<ICameraUpdateFactoryDelegate> { method, args ->
            ObjectWrapper.wrap(if (method.name == "newLatLngZoom") CameraPosition(args[0] as LatLng, args[1] as Float, 0f, 0f) else args.firstOrNull() ?: Unit)
        })
        BitmapDescriptorFactory.zza(standIn<com.google.android.gms.internal.maps.zzi> { _, args -> ObjectWrapper.wrap(args.singleOrNull() as? Int ?: Unit) })
        callback.onMapReady(GoogleMap(standIn<IGoogleMapDelegate> { method, args ->
            when (method.name) {
                "getCameraPosition" -> camera
                "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                    when (val to = ObjectWrapper.unwrap<Any>(args[0] as IObjectWrapper)) {
                        is CameraPosition -> camera = to
                        is LatLng -> camera = CameraPosition(to, camera.zoom, camera.tilt, camera.bearing)
                    }
                    null
                }
                "addMarker" -> {
                    val options = args[0] as MarkerOptions
                    val pin = Pin(options.position, options.icon?.let { ObjectWrapper.unwrap<Any>(it.zza()) }).also { pins += it }
                    // Marker's delegate: its position is read and moved; zzo is its removal.
                    standIn<com.google.android.gms.internal.maps.zzah> { marker, markerArgs ->
                        when {
                            marker.name == "zzo" -> { pin.removed = true; null }
                            marker.returnType == LatLng::class.java -> pin.position
                            markerArgs.singleOrNull() is LatLng -> { pin.position = markerArgs[0] as LatLng; null }
                            else -> plainAnswer(marker)
                        }
                    }
                }
                else -> plainAnswer(method)
            }
        }))
    }

    fun describe(app: Context): String {
        fun at(position: LatLng?) = position?.let { "${it.latitude},${it.longitude}" }
        val shown = pins.filterNot { it.removed }.joinToString("; ") { pin ->
            "${at(pin.position)} ${(pin.icon as? Int)?.let { runCatching { app.resources.getResourceEntryName(it) }.getOrNull() } ?: ""}".trim()
        }
        return "map at ${at(camera.target)}, zoom ${camera.zoom}; pins: $shown"
    }
}

/** The maps on screen, as the host's map draws them (HostMap): the camera's centre and the pins. */
fun AppHost.maps(): List<String> {
    fun find(v: View): List<MapView> = when (v) {
        is MapView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
        else -> emptyList()
    }
    return top?.window?.decorView?.let(::find).orEmpty().filter { it.isShown }.map { (Shadow.extract(it) as HostMap).describe(app) }
}

/** An object of the interface [T] answering with [answer] (its argument list never null); equality is identity. */
private inline fun <reified T> standIn(crossinline answer: (Method, Array<Any?>) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when {
            method.name == "equals" || method.returnType == Boolean::class.javaPrimitiveType && args?.singleOrNull()?.javaClass?.interfaces?.contains(T::class.java) == true -> proxy === args!![0]
            method.name == "hashCode" -> System.identityHashCode(proxy)
            method.name == "toString" -> "${T::class.java.simpleName} (host)"
            else -> answer(method, args ?: emptyArray())
        }
    } as T

/** What a stand-in's member that the host does not play answers: nothing, or a stand-in of the same kind. */
private fun plainAnswer(method: Method): Any? = when (method.returnType) {
    Boolean::class.javaPrimitiveType -> false
    Int::class.javaPrimitiveType -> 0
    Float::class.javaPrimitiveType -> 0f
    Long::class.javaPrimitiveType -> 0L
    Double::class.javaPrimitiveType -> 0.0
    else -> if (IInterface::class.java.isAssignableFrom(method.returnType)) {
        Proxy.newProxyInstance(method.returnType.classLoader, arrayOf(method.returnType)) { proxy, inner, args ->
            if (inner.name == "equals") proxy === args?.get(0) else if (inner.name == "hashCode") System.identityHashCode(proxy) else plainAnswer(inner)
        }
    } else null
}

/** The README's typed session, on the store key of the `store` system property. */
@RunWith(HostRunner::class)
@Config(
    qualifiers = "w411dp-h891dp",
    shadows = [LoadingWebView::class, CodeScanner::class, CameraUpdates::class, DeviceLocation::class, HostMap::class],
    instrumentedPackages = ["com.google.mlkit.vision.codescanner", "com.google.android.gms.maps", "com.google.android.gms.location"],
)
class ContentDriver {
    @Test
    fun run() {
        val host = AppHost()
        System.getProperty("store")?.let { host.launchStore(it) } ?: host.launch()
        host.render()
        host.print()
        while (true) {
            print("> ")
            val line = readlnOrNull() ?: break
            val goOn = runCatching {
                if (line.startsWith("scan ")) {
                    CodeScanner.scan(line.removePrefix("scan ").trim())
                    host.render()
                    host.print()
                    true
                } else if (line.startsWith("focus ")) {
                    host.focus(line.removePrefix("focus ").trim())
                    host.print()
                    true
                } else if (line.startsWith("post ")) {
                    // What the page of the web view on screen posts to the app (its script's Android.postMessage).
                    (shadowOf(host.webViews().first()).getJavascriptInterface("Android") as MessageBridge).postMessage(line.removePrefix("post ").trim())
                    host.render()
                    host.print()
                    true
                } else if (line.trim() == "page") {
                    host.webViews().forEach { println("(web view: ${shadowOf(it).lastLoadedUrl} ${shadowOf(it).lastAdditionalHttpHeaders})") }
                    true
                } else {
                    host.render(50)
                    // The command's own print comes before the frame is drawn: it is left out.
                    val out = System.out
                    System.setOut(PrintStream(ByteArrayOutputStream()))
                    val more = try { host.command(line) } finally { System.setOut(out) }
                    host.render()
                    if (more) {
                        host.print()
                        host.maps().forEach { println("    ($it)") }
                        // The system's permission dialog, open until it is answered (the command's own note is left out above).
                        host.permissionRequest?.let { println("(the app asks for ${it.second.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")?.joinToString()}: allow or deny)") }
                    }
                    more
                }
            }.getOrElse { e -> println("! $e"); e.stackTrace.take(8).forEach { println("!   at $it") }; true }
            if (!goOn) break
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(ContentDriver::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
