package analytics

import android.content.res.Resources
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowResources

import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The SDK keys (and the store key) of a build, for one test run: the string resources named in
 * [values] answer these values instead of the empty ones in values/start.xml, so that
 * MainApplication's own checks start each SDK as a build with its key would. Put it in the test's
 * `@Config(shadows = ...)` and fill [values] in a `@BeforeClass` method (it runs before the
 * application starts). A class with it needs a Robolectric sandbox of its own (classes share one
 * when their instrumentation is the same): these tests give `instrumentedPackages`.
 */
@Implements(Resources::class)
class SdkKeys : ShadowResources() {
    @RealObject
    lateinit var real: Resources

    @Implementation
    protected fun getText(id: Int): CharSequence =
        runCatching { real.getResourceEntryName(id) }.getOrNull()?.let { values[it] }
            ?: reflector(Direct::class.java, real).getText(id)

    @ForType(Resources::class)
    private interface Direct {
        @org.robolectric.util.reflector.Direct
        fun getText(id: Int): CharSequence
    }

    companion object {
        val values = mutableMapOf<String, String>()
    }
}

/**
 * Leaves the app as the user does: its activities stop and end, and the process lifecycle reports
 * the background. Tests that share a Robolectric sandbox share the library statics of one process:
 * androidx.startup's record of what it started is dropped, so that the next test's application
 * starts its process lifecycle again, as a new process does.
 */
fun host.AppHost.closeApp() {
    while (stack.isNotEmpty()) stack.removeAt(stack.lastIndex).pause().stop().destroy()
    settle(1500)
    androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
}
