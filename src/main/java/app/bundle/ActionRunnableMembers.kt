/*
 * Members ActionRunnable calls under other names (minified or renamed): Compose's int state, the
 * fragment manager, the bundle picker's view model, the home view model's config, the navigator,
 * MoEngage's properties and task handler, navigation's dialog dismissal, Zendesk's messaging
 * builder, coil's image decoder (its private fields and source conversion by reflection) and the
 * enum serializer's private fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bundle

import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import androidx.compose.runtime.MutableIntState
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import app.config.VennConfig
import app.core.SdkInstance
import app.core.TaskHandler
import app.core2.AppHelper
import app.home.HomeViewModel
import app.links.AppNavigator
import app.links.openWebView
import coil.decode.ImageDecoderDecoder
import coil.decode.ImageSource
import coil.request.Options
import com.dorravex.model.config.InfoConfig
import core.internal.SdkInstanceManager
import kotlinx.serialization.internal.EnumSerializer
import moeproperties.EventProperties
import okio.BufferedSource
import okio.ByteString
import tasks.NamedTask
import zendesk.classic.messaging.Engine
import zendesk.classic.messaging.MessagingActivity
import zendesk.configurations.Configuration
import kotlin.jvm.internal.Ref
import privateaccess.declaredMethod
import privateaccess.readPrivateField
import privateaccess.invokeRethrowing

/** MutableIntState's value (getIntValue). */
internal fun MutableIntState.k(): Int = intValue

/** Sets MutableIntState's value (setIntValue). */
internal fun MutableIntState.l(value: Int) {
    intValue = value
}

/** Pops the top back stack entry (popBackStack). */
internal fun FragmentManager.R() = popBackStack()

/** The bundle picker's "choose colour" step is left: the next empty slot becomes the current one. */
internal fun ProductDetailViewModel.reset() = selectFirstUnselected()

/** Opens or closes the picker's search (closing resets the filter). */
internal fun ProductDetailViewModel.setExpanded(expanded: Boolean) = setSearchOpen(expanded)

/** The home view model's remote configuration. */
internal val HomeViewModel.remoteConfigMapper: VennConfig
    get() = vennConfig

/** The loaded info config. */
internal fun VennConfig.currentConfig(): InfoConfig = infoConfig

/** Opens a URL. */
internal fun AppNavigator.openLink(url: String) = openUrl(url)

/** Opens [url] in the web view with [title] as its title. */
internal fun AppNavigator.openWebPage(url: String, title: String?) = openWebView(url, title)

/** The LoyaltyLion dashboard path. */
internal fun AppHelper.buildPath(): String = buildLoyaltyDashboardPath()

/** MoEngage's EventProperties.addProperty. */
internal fun EventProperties.g(value: Any?, key: String): EventProperties = addProperty(value, key)

/** MoEngage's default SDK instance. */
internal val SdkInstanceManager.c: SdkInstance?
    get() = defaultInstance

/** The instance's task handler. */
internal val SdkInstance.e: TaskHandler
    get() = taskHandler

/** Queues the task on the handler. */
internal fun TaskHandler.X(task: NamedTask): Boolean = submit(task)

/** Dismisses the dialog of [entry] (Navigator.popBackStack). */
internal fun Navigator<*>.e(entry: NavBackStackEntry, saveState: Boolean) = popBackStack(entry, saveState)

/** The messaging screen's engines. */
@Suppress("UNCHECKED_CAST")
internal var MessagingActivity.Builder.e: List<Engine>
    get() = readPrivateField(MessagingActivity.Builder::class.java, this, "engines") as List<Engine>
    set(value) {
        withEngines(*value.toTypedArray())
    }

/** The intent that opens the messaging screen. */
internal fun MessagingActivity.Builder.a(context: Context, configurations: List<Configuration>): Intent =
    intent(context, configurations)

private fun ImageDecoderDecoder.field(name: String): Any? =
    readPrivateField(ImageDecoderDecoder::class.java, this, name)

/** The decoder's image source (private source). */
internal val ImageDecoderDecoder.a: ImageSource
    get() = field("source") as ImageSource

/** The decoder's request options (private options). */
internal val ImageDecoderDecoder.b: Options
    get() = field("options") as Options

/** Whether GIF frame delays are raised to the minimum (private enforceMinimumFrameDelay). */
internal val ImageDecoderDecoder.c: Boolean
    get() = field("enforceMinimumFrameDelay") as Boolean

/** The platform decoder source of [source] (the decoder's private toImageDecoderSource). */
internal fun ImageDecoderDecoder.a(source: ImageSource): ImageDecoder.Source {
    val method = declaredMethod(ImageDecoderDecoder::class.java, "toImageDecoderSource", ImageSource::class.java)
    return method.invokeRethrowing(this, source) as ImageDecoder.Source
}

/** The request's context. */
internal val Options.a: Context
    get() = context

/** The image source's buffered source. */
internal fun ImageSource.g(): BufferedSource = source()

/** BufferedSource.rangeEquals. */
internal fun BufferedSource.M(offset: Long, bytes: ByteString): Boolean = rangeEquals(offset, bytes)

/** The reference's value (element). */
internal val Ref.ObjectRef<*>.a: Any?
    get() = element

private fun EnumSerializer<*>.field(name: String): Any? =
    readPrivateField(EnumSerializer::class.java, this, name)

/** The enum constants, in declaration order (private values). */
internal val EnumSerializer<*>.b: Any?
    get() = field("values")

/** The descriptor given at construction, or null (private overriddenDescriptor). */
internal val EnumSerializer<*>.c: Any?
    get() = field("overriddenDescriptor")

/** The carousel image's link (linkConfig). */
internal val com.dorravex.model.vlayout.VImageCarouselImageConfig.link: com.dorravex.model.theme.base.LinkConfig
    get() = linkConfig
