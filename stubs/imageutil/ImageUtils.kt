/*
 * Stand-in (Coil internals, as the decompiled image helpers in app/core2 name them): request
 * helpers, the bitmap configs that transformations accept, the hardware-bitmap policy and the
 * system callbacks that keep the loader's online state.
 */
package imageutil

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import coil.size.Dimension
import coil.size.Precision
import imagerequest.ImageLoadRequest
import imagesize.Size
import java.io.File
import java.lang.ref.WeakReference

object RequestUtils {
    /** [drawable] if set, else the drawable of [resId] if set, else [default]. */
    @JvmStatic
    fun resolveDrawable(request: ImageLoadRequest, drawable: Drawable?, resId: Int?, default: Drawable?): Drawable? =
        drawable ?: resId?.let { AppCompatResources.getDrawable(request.context, it) } ?: default

    /** True when the decoded image may be larger or smaller than the requested size. */
    @JvmStatic
    fun isSizeInexact(request: ImageLoadRequest): Boolean = when (request.precision) {
        Precision.EXACT -> false
        Precision.INEXACT -> true
        Precision.AUTOMATIC -> (request.target as? coil.target.ViewTarget<*>)?.view is ImageView
    }
}

object BitmapConfigs {
    /** The configs a transformation can draw into. */
    @JvmField
    val VALID_FOR_TRANSFORMATIONS: Set<Bitmap.Config?> =
        if (Build.VERSION.SDK_INT >= 26) setOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16) else setOf(Bitmap.Config.ARGB_8888)
}

object DeviceQuirks {
    /** Hardware bitmaps exist from API 26 on. */
    @JvmStatic
    val hardwareBitmapsBlocked: Boolean
        get() = Build.VERSION.SDK_INT < 26
}

/** Decides whether a decode may use a hardware bitmap. */
interface HardwareBitmapService {
    fun isHardwareAllowedFor(size: Size): Boolean

    fun isHardwareAllowed(): Boolean
}

/**
 * The policy for API 26 and 27, where hardware bitmaps each hold a file descriptor: small images
 * and a process close to its descriptor limit get software bitmaps.
 */
class LimitedHardwareService : HardwareBitmapService {
    private var decodesSinceCount = COUNT_INTERVAL
    private var allowed = true

    override fun isHardwareAllowedFor(size: Size): Boolean {
        val width = size.width
        val height = size.height
        val bigEnough = (width !is Dimension.Pixels || width.px >= MIN_DIMENSION) &&
            (height !is Dimension.Pixels || height.px >= MIN_DIMENSION)
        return bigEnough && isHardwareAllowed()
    }

    @Synchronized
    override fun isHardwareAllowed(): Boolean {
        if (decodesSinceCount++ >= COUNT_INTERVAL) {
            decodesSinceCount = 0
            allowed = (File("/proc/self/fd").list()?.size ?: 0) < FILE_DESCRIPTOR_LIMIT
        }
        return allowed
    }

    private companion object {
        const val MIN_DIMENSION = 100
        const val COUNT_INTERVAL = 30
        const val FILE_DESCRIPTOR_LIMIT = 800
    }
}

/** Keeps the loader's online state while the loader is alive. */
class SystemCallbacks(imageLoader: Any?) {
    val imageLoader = WeakReference(imageLoader)

    @Volatile
    var isOnline = true

    @Volatile
    var isRegistered = false
        private set

    @Volatile
    var isShutdown = false
        private set

    /** Marks the callbacks as registered, unless they were shut down. */
    @Synchronized
    fun ensureRegistered() {
        if (!isShutdown) isRegistered = true
    }

    /** Stops tracking; the online state is no longer updated. */
    @Synchronized
    fun shutdown() {
        isShutdown = true
        isRegistered = false
    }
}
