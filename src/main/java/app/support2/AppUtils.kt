/*
 * Gathers unrelated static helpers in the companion object of an abstract class whose subclasses
 * accept an X0.h_2 through canHandle and turn it into a result with handle. The helpers fall into
 * loose groups: intents, WebView and Handler construction; Android logging that first records a
 * Sentry breadcrumb through captureLogcat; JSON conversion of traffic sources and sessions;
 * reflective walks over annotation values that drive visitor objects; and override resolution
 * whose null checks report through throwNullArgument by index. The Compose functions build change
 * bitmasks from the composer, reuse values returned by M() and finally give the scope from t() an
 * object built from their original arguments. The helpers keep no state of their own and act only
 * on the objects passed to them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(InternalComposeApi::class, UnstableApi::class)

package app.support2

import androidx.compose.runtime.Composer
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor as W_2
import app.compose.bridge.PoolsComposeCalls
import androidx.compose.ui.graphics.Color as q_2
import suppliers.AnySupplier as k_2
import suppliers.MemoizingSupplier as l
import suppliers.NonSerializableMemoizingSupplier as n_2
import androidx.compose.foundation.gestures.Orientation as v0_2
import runtime.ComposeUtils
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor as m
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationVisitor as o_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.node.SemanticsModifierNode as x0_2
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Browser
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.SemanticsConfiguration
import runtime.end
import androidx.compose.foundation.LocalIndication
import com.dorravex.model.api.filter.KnownSortOrderId
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import androidx.compose.material.contentColorFor
import app.config.VennConfig as AppConfig
import androidx.compose.foundation.text.selection.TextSelectionColors as a0_2
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Colors as F_2
import androidx.compose.material.LocalColors
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ripple
import androidx.compose.material.Typography as s2
import androidx.compose.material.LocalTypography
import runtime.shouldExecute
import androidx.compose.material.Shapes as y1_2
import androidx.compose.material.LocalShapes
import filter.OtherFilterValue as CustomSortOption
import filter.FilterGroupState
import filter.SortOrderFilterValue as KnownSortOption
import app.core.SdkInstance
import core.CoreInstanceProvider
import io.sentry.SentryLevel as R1_2
import firebase.TokenRegistrationHandler
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.AbstractCollection
import java.util.Locale
import androidx.compose.ui.modifier.ModifierLocal
import logging.Logger
import usersession.TrafficSource
import usersession.UserSession
import android.webkit.MimeTypeMap
import androidx.appcompat.view.ContextThemeWrapper
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.UnstableApi
import com.google.android.material.snackbar.Snackbar
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.time.Duration
import androidx.compose.material.calculateContrastRatio
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.dp
import app.ui.modifiers.applyBackgroundColor
import app.ui.modifiers.padding
import filter.FilterValueLabel
import annotationreading.AnnotationArgumentTypes
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorNonRootImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectAnnotationSource
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import overrides.FakeOverrideCollector
import app.ui.border.BorderModifiers
import androidx.compose.runtime.Composer as p_2
import androidx.compose.runtime.ProvidedValue as r0_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import productcell.VerticalProductCell
import app.theme.ThemeDefaults as DefaultThemes
import app.theme.ThemeLocals
import tasks.NamedTask as b_2
import app.support2.AppWebViewClient
import androidx.compose.ui.Modifier as r_2
import app.core.GlobalCache
import core.internal.SdkInstanceManager
import firebase.PushTokenType
import timber.log.Timber
import utils.UiHelpers
import filter.filterGroupListContent

/**
 * Subclasses supply canHandle and handle for an X0.h_2; none of the companion helpers call either,
 * so they work without an instance.
 */
abstract class AppUtils {

    abstract fun canHandle(input: ModifierLocal<*>): Boolean

    abstract fun handle(input: ModifierLocal<*>): Any?

    companion object {
        /**
         * The product cell frame under the name product.cell's ProductListContent (variant 6) calls:
         * app.product.cell6's ProductCellRenderer.productCellFrame.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun productCellFrame(
            modifier: Modifier,
            state: ProductState,
            theme: ProductCellTheme,
            contentAlignment: Alignment,
            screenOrigin: ScreenOrigin,
            options: ProductCellOptions,
            cellLambda: androidx.compose.runtime.internal.ComposableLambda
        ) = app.product.cell6.ProductCellRenderer.productCellFrame(modifier, state, theme, contentAlignment, screenOrigin, options) { t, o, s, so ->
            cellLambda.invoke(t, o, s, so, androidx.compose.runtime.currentComposer, 0)
        }
        /**
         * Checks whether the context belongs to no usable activity.
         * @param context The context to check.
         * @return {@code true} if the context is not an activity or its activity is finishing or destroyed.
         */
        @JvmStatic
        fun isActivityDestroyed(context: Context): Boolean {
            // Any non-Activity context yields true, including an application context or a wrapper
            // around an activity, since the context is not unwrapped. An activity yields true once
            // finishing has been requested or it is destroyed.
            val activity = context as? Activity ?: return true
            return activity.isFinishing || activity.isDestroyed
        }

        // An index outside the string throws StringIndexOutOfBoundsException from the character
        // access.
        @JvmStatic
        fun isAsciiUpperCaseAt(index: Int, text: String): Boolean {
            val charAt = text[index]
            // '[' is the code point right after 'Z', so the half-open test covers exactly A to Z;
            // a letter such as 'Ä' gives false.
            return 'A' <= charAt && charAt < '['
        }

        /** Wraps the supplier so that its value is computed only once; already wrapped suppliers are returned as they are. */
        @JvmStatic
        fun memoize(supplier: k_2): k_2 {
            // The checks run in a fixed order. An n_2 or an l is returned unchanged, so nothing is
            // wrapped twice. A Serializable supplier is wrapped in l, and every other supplier in
            // n_2.
            if (supplier !is n_2) {
                if (supplier is l) {
                    return supplier
                }
                if (supplier is Serializable) {
                    return l(supplier)
                }
                return n_2(supplier)
            }
            return supplier
        }

        /**
         * Reads the app id of a push payload without its debug suffix and throws [ClassCastException]
         * when a handler is registered for it while its SDK instance is missing or disabled.
         */
        @JvmStatic
        fun validatePushAppId(pushPayload: Bundle) {
            // The value is cut at the first "_DEBUG" only if it ends with that suffix, so
            // "abc_DEBUG" becomes "abc" and "x_DEBUG_y_DEBUG" becomes "x". An absent key yields
            // null and skips every check below.
            val appId = pushPayload.getString("moe_app_id", null)?.let { id ->
                if (id.endsWith("_DEBUG")) {
                    id.substring(0, id.indexOf("_DEBUG"))
                } else {
                    id
                }
            }
            // The throw needs two conditions. First, ha.l.b finds no instance for the id, or
            // g_2.c(instance).c.b is false. Second, wa.a_2.c still holds an entry for the same id.
            if (appId != null) {
                val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId)
                if (sdkInstance == null || !sdkInstance.remoteConfig.isAppEnabled) {
                    val registry = GlobalCache
                    if (GlobalCache.pushMessageListeners.get(appId) != null) {
                        throw ClassCastException()
                    }
                }
            }
        }

        /**
         * Stores the source for the given SDK instance and notifies every other SDK instance of the update.
         */
        @JvmStatic
        fun notifySourceUpdate(context: Context, sdkInstance: SdkInstance, source: TrafficSource?) {
            // The given instance receives the source through d before any other instance is
            // visited.
            CoreInstanceProvider.getAnalyticsHandler(sdkInstance, context).updateSource(source)
            for (instance in SdkInstanceManager.instances.values as Collection<SdkInstance>) {
                // Instances are compared by a.a rather than by reference, so any other object with
                // the same a.a is skipped as well.
                if (instance.instanceMeta.instanceId != sdkInstance.instanceMeta.instanceId) {
                    val handler = CoreInstanceProvider.getAnalyticsHandler(instance, context)
                    val handlerInstance = handler.sdkInstance
                    // For every other instance there is first a log call through Ea.g_2.a. Then a
                    // b_2 task labeled "SOURCE_UPDATE_NOTIFICATION_CLICK", carrying the handler
                    // and the source inside w_2, is passed to X.
                    handlerInstance.logger.log { "Core_AnalyticsHandler notifySourceUpdate() : passing the source on to instance ${handlerInstance.instanceMeta.instanceId}" }
                    handlerInstance.taskHandler.submit(b_2("SOURCE_UPDATE_NOTIFICATION_CLICK", false, Runnable { handler.updateSource(source) }))
                }
            }
        }

        /**
         * Opens an attachment in an external app.
         * Images are opened directly; other types only when an app can handle them, otherwise a snackbar is shown.
         */
        @JvmStatic
        fun openAttachment(view: View, attachmentUrl: String) {
            val context = view.context
            val uri = Uri.parse(attachmentUrl)
            // The MIME type is uj.b_2.b applied to what Cq.i_2.G takes from the URL. When it is
            // null, the image branch is skipped.
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(attachmentUrl))

            val openFileIntent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, mimeType)
            // Any MIME type starting with "image" goes straight to startActivity, with no
            // resolveActivity check.
            if (mimeType?.startsWith("image") == true) {
                context.startActivity(openFileIntent)
                return
            }

            // Fallback for other file types
            openFileIntent.data = uri
            // The assignment above goes through Intent.setData, which clears the type set by
            // setDataAndType. So resolveActivity and startActivity match on the URI alone.
            if (openFileIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(openFileIntent)
            } else {
                // When no activity matches, a message goes to sj.b_2.b. Then u8.i_2.h is called
                // with the view, a fixed string resource and -1, and j() is called on its result.
                Timber.w("Unable to open attachment. No app found that can receive the implicit intent")
                val snackbarStyleAttrs = intArrayOf(com.google.android.material.R.attr.snackbarStyle, com.google.android.material.R.attr.snackbarTextViewStyle)
                Snackbar.make(
                    view,
                    view.resources.getText(2131953984),
                    -1
                ).show()
            }
        }

        /** Opens URL in external browser. */
        @JvmStatic
        fun openUrlInBrowser(context: Context, url: String) {
            // Any throwable from trimming, parsing or startActivity is caught and logged, with the
            // untrimmed URL in the message. An example is ActivityNotFoundException when no app
            // handles the URL.
            runCatching {
                val trimmedUrl = url.trim()
                val resolvedUrl = if ("://" in trimmedUrl) trimmedUrl else "https://$trimmedUrl"
                // The package name travels in Browser.EXTRA_APPLICATION_ID, the extra a browser
                // reads to identify the calling app.
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(resolvedUrl))
                        .putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
                )
            }.onFailure { error ->
                Timber.e(error, "Error when opening URL<$url>")
            }
        }

        // The annotation's type is resolved through O4.f_2, and visitor is asked for a child
        // visitor with that class id and Fo.a_2(annotation). The child then goes to
        // visitAnnotationArguments, which closes it with f().
        @JvmStatic
        fun visitAnnotation(visitor: o_2, annotation: Annotation) {
            val annotationType = annotation.annotationClass.java
            // A null child visitor ends the call at once; no argument is visited and no f() is
            // called.
            val annotationVisitor =
                visitor.visitAnnotation(ReflectClassUtilKt.getClassId(annotationType), ReflectAnnotationSource(annotation)) ?: return
            visitAnnotationArguments(annotationVisitor, annotation, annotationType)
        }

        /** Visits every argument of the annotation, recursing into nested annotations. */
        @JvmStatic
        fun visitAnnotationArguments(
            visitor: m,
            annotation: Annotation,
            annotationType: Class<*>,
        ) {
            // The declared methods of an annotation type are its elements, so each invocation
            // yields one argument value. Reflection returns them in no guaranteed order.
            for (method in annotationType.declaredMethods) {
                // Only IllegalAccessException skips an element. Any other failure of invoke
                // propagates, and a null result fails the !! check.
                val value = try {
                    method.invoke(annotation)!!
                } catch (e: IllegalAccessException) {
                    continue
                }

                val name = Name.identifier(method.name)
                val clazz = value.javaClass
                // Branch order matters. Class values are tested before the Fo.c_2.a set, and enums
                // before annotations. A value that is not an array and matched nothing throws
                // before the else, so only arrays reach it.
                when {
                    clazz == Class::class.java -> {
                        visitor.visitClassLiteral(name, mapToClassId(value as Class<*>))
                    }
                    clazz in AnnotationArgumentTypes.simpleVisitTypes -> {
                        visitor.visit(name, value)
                    }
                    ReflectClassUtilKt.isEnumClassOrSpecializedEnumEntryClass(clazz) -> {
                        // An enum constant declared with a body is an instance of an anonymous
                        // subclass whose isEnum is false. Its enclosingClass therefore supplies
                        // the enum type handed to Go.c_2.a.
                        val enumClass = if (clazz.isEnum) clazz else clazz.enclosingClass
                        visitor.visitEnum(
                            name,
                            ReflectClassUtilKt.getClassId(enumClass!!),
                            Name.identifier((value as Enum<*>).name)
                        )
                    }
                    Annotation::class.java.isAssignableFrom(clazz) -> {
                        // Annotation instances at runtime are proxies that implement the
                        // annotation interface, so the first interface of the value's class is the
                        // nested annotation type.
                        val innerAnnotationType = clazz.interfaces.first()!!
                        val innerVisitor =
                            visitor.visitAnnotation(name, ReflectClassUtilKt.getClassId(innerAnnotationType))
                                ?: continue
                        visitAnnotationArguments(
                            innerVisitor,
                            value as Annotation,
                            innerAnnotationType
                        )
                    }
                    // The whole walk stops here for a value that is none of a Class, a member of
                    // Fo.c_2.a, an enum, an annotation or an array.
                    !clazz.isArray -> {
                        throw UnsupportedOperationException(
                            "Unsupported annotation argument value " +
                                "($clazz): $value",
                        )
                    }
                    else -> {
                        // A null array visitor skips this argument through continue. Its elements
                        // are not visited and no f() is called for it.
                        val arrayVisitor = visitor.visitArray(name) ?: continue
                        val elementType = clazz.componentType
                        // The component type picks the branch for all elements at once, so an
                        // empty array still gets a visitor that is closed with no elements.
                        if (elementType.isEnum) {
                            val enumClassId = ReflectClassUtilKt.getClassId(elementType)
                            for (enumValue in value as Array<*>) {
                                arrayVisitor.visitEnum(
                                    enumClassId,
                                    Name.identifier((enumValue as Enum<*>).name)
                                )
                            }
                        } else if (elementType == Class::class.java) {
                            for (classValue in value as Array<*>) {
                                arrayVisitor.visitClassLiteral(mapToClassId(classValue as Class<*>))
                            }
                        } else if (Annotation::class.java.isAssignableFrom(elementType)) {
                            // Each nested annotation asks w for its own visitor. Elements whose
                            // visitor is null are skipped, and the rest of the array still runs.
                            for (nestedAnnotation in value as Array<*>) {
                                val nestedVisitor = arrayVisitor.visitAnnotation(
                                    ReflectClassUtilKt.getClassId(elementType)
                                )
                                if (nestedVisitor != null) {
                                    visitAnnotationArguments(
                                        nestedVisitor,
                                        nestedAnnotation as Annotation,
                                        elementType,
                                    )
                                }
                            }
                        } else {
                            // Elements of any remaining component type go to x one by one, in
                            // array order.
                            for (objectValue in value as Array<*>) {
                                arrayVisitor.visit(objectValue)
                            }
                        }
                        // Each array visitor is closed after its elements, in the same way the
                        // argument visitor is closed by f() at the end.
                        arrayVisitor.visitEnd()
                    }
                }
            }
            // Called once after all arguments, and through the recursion also for every nested
            // annotation. Every opened visitor is closed once unless an exception stops the walk.
            visitor.visitEnd()
        }

        /**
         * Reads the program clock reference of a transport stream packet at [position] if the packet
         * belongs to [pid] and carries one; returns -9223372036854775807 otherwise.
         */
        @JvmStatic
        fun readTimestamp(data: ParsableByteArray, position: Int, pid: Int): Long {
            // w moves the read position to the packet start before any of the reads below.
            data.setPosition(position)
            // When a() reports fewer than 5, the packet cannot be inspected and the unset marker
            // is returned.
            if (data.bytesLeft() < 5) {
                return -9223372036854775807L
            }
            // The masks below follow the MPEG transport stream header. 0x800000 is the error
            // indicator, 0x1fff00 holds the 13-bit PID and 0x20 flags an adaptation field.
            val packetHeader = data.readInt()
            if ((packetHeader and 0x800000) != 0) {
                // Transport error indicator is set
                return -9223372036854775807L
            }
            // For example, a header of 0x410110 gives (0x410110 and 0x1fff00) shr 8 = 0x101, so
            // the packet passes only when pid is 257.
            if ((packetHeader and 0x1fff00) shr 8 != pid) {
                return -9223372036854775807L
            }
            // Adaptation field present, long enough, and PCR flag set
            if ((packetHeader and 0x20) != 0 && data.readUnsignedByte() >= 7 && data.bytesLeft() >= 7 && (data.readUnsignedByte() and 0x10) == 16) {
                // m() is read twice in the condition above: the first result must be at least 7
                // and the second must have bit 0x10 set. The next six bytes are copied here.
                val rawTimestamp = ByteArray(6)
                data.readBytes(rawTimestamp, 0, 6)
                // Only the 33-bit base is assembled. Bytes 0 to 3 give 32 bits shifted left by 1,
                // and the top bit of byte 4 fills bit 0; the remaining bits of byte 4 and byte 5
                // are ignored. Bytes 00 00 00 01 80 give 2 or 1 = 3.
                return ((rawTimestamp[0].toLong() and 0xFF) shl 25) or
                    ((rawTimestamp[1].toLong() and 0xFF) shl 17) or
                    ((rawTimestamp[2].toLong() and 0xFF) shl 9) or
                    ((rawTimestamp[3].toLong() and 0xFF) shl 1) or
                    ((rawTimestamp[4].toLong() and 0xFF) shr 7)
            }
            // The same marker comes back when the adaptation field is missing, too short or lacks
            // the flag, so callers cannot tell these cases from a PID mismatch.
            return -9223372036854775807L
        }

        /** Refreshes the FCM token, or marks a refresh as pending while one is already running. */
        @JvmStatic
        fun refreshFcmToken(sdkInstance: SdkInstance, context: Context) {
            val tokenType = PushTokenType.FCM
            // The token handler is the instance's own TokenRegistrationHandler, made on first
            // use.
            val tokenHandler = TokenRegistrationHandler.forInstance(sdkInstance)
            val handlerInstance = tokenHandler.sdkInstance
            // This log call comes before the b check, so it runs on both paths.
            handlerInstance.logger.log { "FCM_TokenRegistrationHandler refreshToken() : refresh asked for" }
            // While b is true, a(context) is not called; d is set to true and the method returns.
            if (tokenHandler.isTokenRefreshInProgress) {
                handlerInstance.logger.log { "FCM_TokenRegistrationHandler refreshToken() : a refresh runs already, marked as pending" }
                tokenHandler.isRefreshPending = true
                return
            }
            tokenHandler.refreshToken(context)
        }

        @JvmStatic
        fun resolveOverrides(
            name: Name?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: ClassDescriptor?,
            errorReporter: ErrorReporter?,
            overridingUtil: OverridingUtil?,
            isStaticContext: Boolean,
        ): LinkedHashSet<Any?> {
            // Each null maps to an index from 12 to 17. throwNullArgument turns it into a message
            // naming the parameter and resolveOverrides.
            if (name == null) throwNullArgument(12)
            if (membersFromSupertypes == null) throwNullArgument(13)
            if (membersFromCurrent == null) throwNullArgument(14)
            if (classDescriptor == null) throwNullArgument(15)
            if (errorReporter == null) throwNullArgument(16)
            if (overridingUtil == null) throwNullArgument(17)
            // The LinkedHashSet keeps insertion order and drops duplicates. During h only the
            // Oo.a_2 object holds it, so whatever it contains on return was added through that
            // object.
            val resolved = LinkedHashSet<Any?>()
            overridingUtil.generateOverridesInFunctionGroup(
                name,
                membersFromSupertypes as Collection<CallableMemberDescriptor>,
                membersFromCurrent as Collection<CallableMemberDescriptor>,
                classDescriptor,
                FakeOverrideCollector(errorReporter, resolved, isStaticContext),
            )
            return resolved
        }

        // After its own checks, which report indexes 0 and 2 to 5 under
        // resolveOverridesForNonStaticMembers, it delegates to resolveOverrides with
        // isStaticContext false.
        @JvmStatic
        fun resolveOverridesForNonStaticMembers(
            name: Name?,
            membersFromSupertypes: AbstractCollection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: ClassDescriptor?,
            errorReporter: ErrorReporter?,
            overridingUtil: OverridingUtil?,
        ): LinkedHashSet<Any?> {
            if (name == null) throwNullArgument(0)
            if (membersFromCurrent == null) throwNullArgument(2)
            if (classDescriptor == null) throwNullArgument(3)
            if (errorReporter == null) throwNullArgument(4)
            if (overridingUtil == null) throwNullArgument(5)
            return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false)
        }

        // It makes the same delegation with isStaticContext true. Its own checks report indexes 6,
        // 7 and 9 to 11 under resolveOverridesForStaticMembers, and here classDescriptor is an
        // Ro.i_2.
        @JvmStatic
        fun resolveOverridesForStaticMembers(
            name: Name?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: AbstractCollection<*>?,
            classDescriptor: ClassDescriptor?,
            errorReporter: ErrorReporter?,
            overridingUtil: OverridingUtil?,
        ): LinkedHashSet<Any?> {
            if (name == null) throwNullArgument(6)
            if (membersFromSupertypes == null) throwNullArgument(7)
            if (classDescriptor == null) throwNullArgument(9)
            if (errorReporter == null) throwNullArgument(10)
            if (overridingUtil == null) throwNullArgument(11)
            return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true)
        }

        /** Calculates the power of two that is not less than [value] */
        @JvmStatic
        fun nextPowerOfTwo(value: Int): Int {
            // Subtracting one keeps exact powers: 8 gives numberOfLeadingZeros(7) = 29 and 1 shl 3
            // = 8, 5 also gives 8, and 1 gives 1. For 0 and negative values the count is 0, and
            // the JVM masks the shift distance 32 to 0, giving 1. Any value above 2^30 gives
            // Int.MIN_VALUE.
            return 1 shl (32 - Integer.numberOfLeadingZeros(value - 1))
        }

        // Each call builds a new o.d_2 from context and a fixed resource id; nothing is cached.
        @JvmStatic
        fun createThemedContext(context: Context): ContextThemeWrapper {
            return ContextThemeWrapper(context, 2132017469)
        }

        /** Returns display label for sort order options */
        @JvmStatic
        fun sortOptionLabel(sortOption: FilterValueLabel, composer: Composer?): String {
            // Each known option picks a group key and a string resource, and both go to Sl.b_2.k.
            // Y and p(false) stay paired on every path that returns.
            if (sortOption is KnownSortOption) {
                val composerImpl = composer as p_2
                composerImpl.startReplaceGroup(-1292405156)
                val groupKey: Int
                val labelRes: Int
                // Any KnownSortOrderId without a branch here throws the exception built by P_2.f.
                when (sortOption.knownSortOrderId) {
                    KnownSortOrderId.RECOMMENDED -> {
                        groupKey = 1666898828
                        labelRes = 2131953556
                    }
                    KnownSortOrderId.NEW -> {
                        groupKey = 1666901068
                        labelRes = 2131953706
                    }
                    KnownSortOrderId.MOST_POPULAR -> {
                        groupKey = 1666903597
                        labelRes = 2131953345
                    }
                    KnownSortOrderId.PRICE_LOW_TO_HIGH -> {
                        groupKey = 1666906319
                        labelRes = 2131953528
                    }
                    KnownSortOrderId.PRICE_HIGH_TO_LOW -> {
                        groupKey = 1666909103
                        labelRes = 2131953527
                    }
                    KnownSortOrderId.ALPHABETICALLY -> {
                        groupKey = 1666911796
                        labelRes = 2131953703
                    }
                    KnownSortOrderId.ALPHABETICALLY_DESCENDING -> {
                        groupKey = 1666915007
                        labelRes = 2131953704
                    }
                    KnownSortOrderId.DATE -> {
                        groupKey = 1666917866
                        labelRes = 2131953707
                    }
                    KnownSortOrderId.DATE_DESCENDING -> {
                        groupKey = 1666920437
                        labelRes = 2131953708
                    }
                    else -> throw composerImpl.run { startReplaceGroup(1666897964); end(false); NoWhenBranchMatchedException() }
                }
                val label = PoolsComposeCalls.stringResource(groupKey, labelRes, composerImpl)
                composerImpl.end(false)
                return label
            }
            // Only KnownSortOption and CustomSortOption are accepted, and any other e_2 throws. A
            // custom option returns its own label unchanged, inside an empty Y and p(false) pair
            // with a separate key.
            if (sortOption !is CustomSortOption) {
                throw (composer as p_2).run { startReplaceGroup(-1292407553); end(false); NoWhenBranchMatchedException() }
            }
            val composerImpl = composer as p_2
            composerImpl.startReplaceGroup(-1292403432)
            composerImpl.end(false)
            return sortOption.value
        }

        /** Lower-cases the ASCII letters A to Z only. */
        @JvmStatic
        fun toAsciiLowerCase(text: String): String {
            // Works per UTF-16 char with no locale rules, so "ÄBc" becomes "Äbc" because Ä lies
            // outside A to Z.
            val builder = StringBuilder(text.length)
            val length = text.length
            for (index in 0 until length) {
                var charAt = text[index]
                if ('A' <= charAt && charAt < '[') {
                    charAt = Character.toLowerCase(charAt)
                }
                builder.append(charAt)
            }
            return builder.toString()
        }

        /** Converts a traffic source to a JSON object. */
        @JvmStatic
        fun toJson(source: TrafficSource?): JSONObject? {
            // A null source gives null rather than an empty object. sessionToJson treats both the
            // same by leaving "source_array" out.
            if (source == null) return null

            return try {
                JSONObject().apply {
                    // Each of the seven fields is written only when non-null, so a missing field
                    // is absent instead of stored as JSON null.
                    source.source?.let { put("source", it) }
                    source.medium?.let { put("medium", it) }
                    source.campaignName?.let { put("campaign_name", it) }
                    source.campaignId?.let { put("campaign_id", it) }
                    source.sourceUrl?.let { put("source_url", it) }
                    source.content?.let { put("content", it) }
                    source.term?.let { put("term", it) }
                    val extrasJson = JSONObject()
                    // Every extras key and value is cast to String. Any other type raises
                    // ClassCastException, and the catch below turns it into a logged null for the
                    // whole source.
                    for ((key, value) in source.extras) {
                        extrasJson.put(key as String, value as String)
                    }
                    // An empty extras map leaves "extras" out; sourceFromJson reads a missing
                    // "extras" as an empty map.
                    if (extrasJson.length() > 0) {
                        put("extras", extrasJson)
                    }
                }
            } catch (ex: Exception) {
                // Any failure is passed to nb.b_2.q together with e_2.c, and the result is null.
                Logger.print(1, ex) { "Core_TrafficSource toJson() : " }
                null
            }
        }

        /** Converts a session to a JSON object. */
        @JvmStatic
        fun sessionToJson(session: UserSession): JSONObject? {
            return try {
                JSONObject().apply {
                    // start_time and last_interaction_time come from b and d; c is the source that
                    // toJson converts.
                    put("session_id", session.sessionId)
                    put("start_time", session.startTime)
                    put("last_interaction_time", session.lastInteractionTime)
                    val sourceArray = JSONArray()
                    val sourceJson = toJson(session.source)
                    // The array holds at most the one converted source. A null or empty conversion
                    // leaves "source_array" out, and sourceFromJson reads back only its first
                    // element.
                    if (sourceJson != null && sourceJson.length() != 0) {
                        sourceArray.put(sourceJson)
                    }
                    if (sourceArray.length() > 0) {
                        put("source_array", sourceArray)
                    }
                }
            } catch (ex: Exception) {
                // Any exception while building goes to nb.b_2.q with e_2.e, and the result is
                // null.
                Logger.print(1, ex) { "Core_UserSession toJson() : " }
                null
            }
        }

        /**
         * Creates a WebView with its cache cleared and JavaScript and DOM storage enabled,
         * registers its JavaScript interfaces and attaches the app's WebViewClient.
         *
         * @param context The context for creating the WebView
         * @param vennConfig The app configuration
         * @param javaScriptInterfaces Registers the JavaScript interfaces on the created WebView
         * @param onWebViewCreated Callback when WebView is created
         * @return Configured WebView instance
         */
        @SuppressLint("SetJavaScriptEnabled")
        @JvmStatic
        fun createWebView(
            context: Context,
            vennConfig: AppConfig,
            jsInterface: String?,
            javaScriptInterfaces: (WebView) -> Unit,
            detectsInternalLinks: Boolean,
            opensExternalMailLinksInDefaultApps: Boolean,
            isLoadingCallbackEnabled: Boolean,
            onWebViewCreated: (WebView) -> Unit,
            onLoadingChanged: Function1<*, *> = { _: Any? -> },
            onTitleChanged: Function1<*, *> = { _: Any? -> },
            onCanGoBackChanged: Function1<*, *> = { _: Any? -> },
            onLiquidCheckoutSuccess: Function0<*> = {},
            onHandleCustomerAccountLogin: Function1<*, *> = { _: Any? -> },
            onOpenExternalBrowser: Function1<*, *>,
            onOpenExternalMail: Function1<*, *>,
            goToProductWithHandle: Function1<*, *>,
            goToProductListWithHandle: Function1<*, *>,
            onCustomCallback: Function2<*, *, *>? = null,
            onUrlIntercepted: Function2<*, *, *>? = null,
        ): WebView {
            // The steps run in order: settings, then the JavaScript interfaces, then the client,
            // and onWebViewCreated last. The callback therefore receives a fully configured
            // WebView.
            return WebView(context).apply {
                // With true, the cache files on disk are deleted too, and the WebView cache is
                // shared across the app.
                clearCache(true)

                settings.apply {
                    javaScriptEnabled = true
                    // Pages may open windows without a user gesture, and DOM storage enables
                    // localStorage for them.
                    javaScriptCanOpenWindowsAutomatically = true
                    domStorageEnabled = true
                    loadWithOverviewMode = true
                }

                javaScriptInterfaces(this)

                // The client receives every callback. Omitted ones use the defaults built from
                // ni.d_2 and b_2, and onCustomCallback and onUrlIntercepted may stay null.
                webViewClient = AppWebViewClient(
                    vennConfig,
                    detectsInternalLinks,
                    jsInterface,
                    opensExternalMailLinksInDefaultApps,
                    isLoadingCallbackEnabled,
                    onLoadingChanged,
                    onTitleChanged,
                    onCanGoBackChanged,
                    onLiquidCheckoutSuccess,
                    onHandleCustomerAccountLogin,
                    onOpenExternalBrowser,
                    onOpenExternalMail,
                    goToProductWithHandle,
                    goToProductListWithHandle,
                    onCustomCallback,
                    onUrlIntercepted,
                )

                onWebViewCreated(this)
            }
        }

        /**
         * Logs a warning message and adds it as a breadcrumb.
         * @param tag The tag to log.
         * @param msg The message to log.
         * @return The number of bytes written.
         */
        @JvmStatic
        fun logWarning(tag: String?, msg: String?): Int {
            // The breadcrumb is recorded before Log.w writes, and the result is the byte count
            // from Log.w.
            captureLogcat(tag, R1_2.WARNING, msg, null)
            return Log.w(tag, msg!!)
        }

        /**
         * Logs a warning message with a throwable and adds it as a breadcrumb.
         * @param tag The tag to log.
         * @param msg The message to log.
         * @param tr The throwable to log.
         * @return The number of bytes written.
         */
        @JvmStatic
        fun logWarningWithError(tag: String?, msg: String?, tr: Throwable?): Int {
            captureLogcat(tag, R1_2.WARNING, msg, tr)
            return Log.w(tag, msg, tr)
        }

        /**
         * Reports a condition that should never happen, with a throwable, and adds it as an error breadcrumb.
         * @param tag The tag to log.
         * @param msg The message to log.
         * @param tr The throwable to log.
         */
        @JvmStatic
        fun logWtfWithError(tag: String?, msg: String?, tr: Throwable?): Int {
            // captureLogcat runs before Log.wtf because Log.wtf can end the process, depending on
            // system settings.
            captureLogcat(tag, R1_2.ERROR, msg, tr)
            return Log.wtf(tag, msg, tr)
        }

        /**
         * Reports a condition that should never happen and adds it as an error breadcrumb.
         * @param tag The tag to log.
         * @param msg The message to log.
         */
        @JvmStatic
        fun logWtf(tag: String?, msg: String?) {
            captureLogcat(tag, R1_2.ERROR, msg, null)
            // Unlike logWtfWithError, this variant returns Unit and drops the count from Log.wtf.
            Log.wtf(tag, msg)
        }

        /**
         * Throws [IllegalArgumentException] for a null parameter, or [IllegalStateException]
         * for a null result when [index] is 18.
         *
         * @param index Index of the parameter or result.
         */
        @JvmStatic
        fun throwNullArgument(index: Int): Nothing {
            // Index 18 is the only result case and selects the return-value message with
            // IllegalStateException. Every other index stands for a parameter and leads to
            // IllegalArgumentException.
            val format = if (index != 18) {
                "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            } else {
                "@NotNull method %s.%s must not return null"
            }
            // The result message has two placeholders and so two slots. The empty branch for 18
            // below keeps args[2] from being written.
            val args = arrayOfNulls<Any>(if (index != 18) 3 else 2)
            // Indexes repeat in blocks of six over three methods. 0, 6 and 12 are name, 1, 7 and
            // 13 membersFromSupertypes, and so on up to 5, 11 and 17 for overridingUtil. 19 is
            // name and 20 is annotationClass of getAnnotationParameterByName.
            args[0] = when (index) {
                1, 7, 13 -> "membersFromSupertypes"
                2, 8, 14 -> "membersFromCurrent"
                3, 9, 15 -> "classDescriptor"
                4, 10, 16 -> "errorReporter"
                5, 11, 17 -> "overridingUtil"
                18 -> "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
                20 -> "annotationClass"
                else -> "name"
            }
            if (index != 18) {
                args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
            } else {
                args[1] = "resolveOverrides"
            }
            // Indexes 0 to 5, and any unlisted index, fall to resolveOverridesForNonStaticMembers.
            when (index) {
                6, 7, 8, 9, 10, 11 -> args[2] = "resolveOverridesForStaticMembers"
                12, 13, 14, 15, 16, 17 -> args[2] = "resolveOverrides"
                18 -> {}
                19, 20 -> args[2] = "getAnnotationParameterByName"
                else -> args[2] = "resolveOverridesForNonStaticMembers"
            }
            // Index 13, for example, gives "Argument for @NotNull parameter
            // 'membersFromSupertypes' of
            // kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils.resolveOverrides
            // must not be null".
            val message = String.format(format, *args)
            throw if (index != 18) IllegalArgumentException(message) else IllegalStateException(message)
        }

        @JvmStatic
        fun clickableIcon(isClickable: Boolean, onClick: Function0<*>, composer: Composer?, changed: Int) {
            // The composer must be a p_2; null or any other type fails the cast.
            val composerImpl = composer as p_2
            composerImpl.startRestartGroup(-1200953054)
            // Each argument adds a two-bit code: isClickable gives 4 or 2 from h, and onClick
            // gives 32 or 16 from i. Both are merged with the caller's changed bits.
            val dirty = (if (composerImpl.changed(isClickable)) 4 else 2) or changed or (if (composerImpl.changedInstance(onClick)) 32 else 16)
            // 0x13 keeps bit 0 and the bits for 2 and 16, and only the value 18 makes the check
            // false. With changed = 0 and both h and i false, dirty is 2 or 16 = 18, and S() runs
            // instead of the body.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (isClickable) {
                    composerImpl.startReplaceGroup(-514738821)
                    val sizeModifier = Modifier.size(36.dp)
                    // The click lambda from M() is rebuilt through mg.f_2 and handed to j0 only
                    // when the onClick bits read 32 or M() returns the n0.k_2.a marker.
                    val onClickChanged = (dirty and 0x70) == 32
                    var clickAction = composerImpl.rememberedValue()
                    if (onClickChanged || clickAction === Composer.Empty) {
                        clickAction = { onClick.invoke() }
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    val clickableModifier = sizeModifier.clickable(onClick = clickAction as () -> Unit)
                    // d_2.p with 36f is chained on z0.o_2.a, then x6.b_2.P adds the click lambda.
                    // The result goes to w0_2.a with the resource loaded through a.a_2.V.
                    PoolsComposeCalls.icon(PoolsComposeCalls.painterResource(2131231824, composerImpl, 0), null, clickableModifier, q_2.Unspecified.value.toLong(), composerImpl, 3120, 0)
                } else {
                    // The non-clickable branch opens a group under its own key and calls nothing
                    // else, so both branches end in the same p(false).
                    composerImpl.startReplaceGroup(-515296480)
                }
                composerImpl.end(false)
            } else {
                composerImpl.skipToGroupEnd()
            }
            // The ag.a_2 object placed on the scope's d is built from the original arguments and
            // changed, not from dirty.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> clickableIcon(isClickable, onClick, c, ComposeUtils.updateChangedFlags(changed or 1)) }
            }
        }

        /** Shows the product cell in the layout that matches [orientation]. */
        @JvmStatic
        fun productCellContent(
            changed: Int,
            screenOrigin: ScreenOrigin,
            state: ProductState,
            theme: ProductCellTheme?,
            orientation: ProductCardOrientation,
            options: ProductCellOptions,
            onSaveToWishlistClicked: Function1<*, *>,
            onAddToWishlistClicked: Function1<*, *>,
            onAddToBasketClicked: Function1<*, *>,
            onQuantityUpdated: Function2<*, *, *>,
            composer: Composer?,
            modifier: r_2?,
            isCompact: Boolean,
        ) {
            // Each argument fills its own two-bit slot at rising powers of two, from modifier with
            // 4 or 2 up to onAddToWishlistClicked with 536870912 or 268435456.
            // onAddToBasketClicked has no room left and gets basketDirty.
            val composerImpl = composer as p_2
            composerImpl.startRestartGroup(-2049306039)
            val modifierChanged = composerImpl.changed(modifier)
            var basketDirty = 4
            val dirty = changed or (if (modifierChanged) 4 else 2) or (if (composerImpl.changedInstance(state)) 32 else 16) or
                (if (composerImpl.changed(orientation.ordinal)) 256 else 128) or
                (if (composerImpl.changedInstance(options)) 2048 else 1024) or (if (composerImpl.changedInstance(theme)) 16384 else 8192) or
                (if (composerImpl.changed(screenOrigin.ordinal)) 131072 else 65536) or (if (composerImpl.changed(isCompact)) 1048576 else 524288) or
                (if (composerImpl.changedInstance(onQuantityUpdated)) 8388608 else 4194304) or
                (if (composerImpl.changedInstance(onSaveToWishlistClicked)) 67108864 else 33554432) or
                (if (composerImpl.changedInstance(onAddToWishlistClicked)) 536870912 else 268435456)
            if (!composerImpl.changedInstance(onAddToBasketClicked)) {
                basketDirty = 2
            }
            // 0x12492493 keeps bit 0 and the lower code of every slot. 306783378 is exactly every
            // lower code with bit 0 clear, as when changed is 0 and every check is false. Only
            // then, and only with basketDirty at 2, does S() run instead of the body.
            if (composerImpl.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (basketDirty and 3) != 2)) {
                when (orientation) {
                    ProductCardOrientation.HORIZONTAL -> {
                        composerImpl.startReplaceGroup(2006905390)
                        // The callee reads a different bit layout. The low six bits pass as they
                        // are, later slots are shifted right by 3 or 9 and masked into place, and
                        // basketDirty goes left by 21 into 0x1c00000.
                        val shiftedBy3 = dirty shr 3
                        val shiftedBy9 = dirty shr 9
                        UiHelpers.ProductCellContent(
                            (dirty and 0x7e) or (shiftedBy3 and 0x380) or (shiftedBy3 and 0x1c00) or (shiftedBy9 and 0xe000) or
                                (shiftedBy9 and 0x70000) or (shiftedBy9 and 0x380000) or ((basketDirty shl 21) and 0x1c00000),
                            state,
                            theme,
                            options,
                            onSaveToWishlistClicked,
                            onAddToWishlistClicked,
                            onAddToBasketClicked,
                            onQuantityUpdated,
                            composerImpl,
                            modifier,
                        )
                        composerImpl.end(false)
                    }

                    ProductCardOrientation.VERTICAL -> {
                        composerImpl.startReplaceGroup(2006919092)
                        val shiftedBy3 = dirty shr 3
                        // The vertical cell gets no callbacks, so only the slots of its six value
                        // arguments are repacked, each shifted right by 3.
                        VerticalProductCell.content(
                            modifier,
                            state,
                            options,
                            theme,
                            screenOrigin,
                            isCompact,
                            composerImpl,
                            (dirty and 0x7e) or (shiftedBy3 and 0x380) or (shiftedBy3 and 0x1c00) or (shiftedBy3 and 0xe000) or
                                (shiftedBy3 and 0x70000),
                        )
                        composerImpl.end(false)
                    }

                    else -> throw composerImpl.run { startReplaceGroup(2006903629); end(false); NoWhenBranchMatchedException() }
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Ah.f_2 receives every original argument and changed, in an order that differs
                // from this signature.
                scope.updateScope { c, _ -> productCellContent(
                    ComposeUtils.updateChangedFlags(changed or 1), screenOrigin, state, theme, orientation, options,
                    onSaveToWishlistClicked, onAddToWishlistClicked, onAddToBasketClicked, onQuantityUpdated, c, modifier, isCompact,
                ) }
            }
        }

        /** Shows the filter groups as a vertical list; the selected group, or else the first one, is highlighted. */
        @JvmStatic
        fun filterGroupList(
            modifier: r_2?,
            filterGroupState: List<*>,
            onGroupClicked: Function1<*, *>,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as p_2
            composerImpl.startRestartGroup(-429319543)
            // A slot is computed only when the caller left it at zero: modifier uses bits 1 and 2,
            // filterGroupState bits 4 and 5, and onGroupClicked bits 7 and 8. Otherwise the
            // caller's bits are kept.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(filterGroupState)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onGroupClicked)) 256 else 128
            }
            // The body is skipped only when dirty masks with 0x93 to 146, which is 2 + 16 + 128.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val filtersTheme = (composerImpl.consume(ThemeLocals.LocalThemeConfig) as ThemeConfig).filtersTheme
                // Each step may be null, and a null theme is passed on to Rf.a_2 as it is.
                val masterListTheme = filtersTheme?.masterList?.cell
                val scrollState = PoolsComposeCalls.rememberScrollState(0, composerImpl, 1)
                // Without a selected group the first element is used. An empty list makes first()
                // throw NoSuchElementException, and any element that is not a FilterGroupState
                // fails the cast.
                val selected = filterGroupState.firstOrNull { (it as FilterGroupState).isSelected } as FilterGroupState?
                val selectedGroup = selected ?: filterGroupState.first() as FilterGroupState
                val listModifier = (
                    modifier!!.scrollable(scrollState, v0_2.Vertical)
                    .fillMaxWidth(0.3f)
                )
                // The content lambda is rebuilt when the list, the chosen group or the theme
                // changes per i, or when the onGroupClicked slot holds 256. It is also rebuilt
                // when M() returns the n0.k_2.a marker.
                val invalid = composerImpl.changedInstance(filterGroupState) or composerImpl.changedInstance(selectedGroup) or
                    composerImpl.changedInstance(masterListTheme) or ((dirty and 0x380) == 256)
                var itemContent = composerImpl.rememberedValue()
                if (invalid || itemContent === Composer.Empty) {
                    val content = filterGroupListContent(filterGroupState, selectedGroup, masterListTheme, onGroupClicked)
                    composerImpl.updateRememberedValue(content)
                    itemContent = content
                }
                // L_2.f receives the modifier built from scrollState through gestures.a_2.b and
                // then d_2.e with 0.3f, along with the content lambda.
                PoolsComposeCalls.lazyColumn(listModifier, null, null, null, null, null, false, null, itemContent as Function1<*, *>, composerImpl, 0, 510)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> filterGroupList(modifier, filterGroupState, onGroupClicked, c, ComposeUtils.updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Provides the colors, typography, shapes, indication, content alpha and text selection colors
         * of the material theme to [content].
         */
        @JvmStatic
        fun provideMaterialTheme(
            colors: F_2?,
            typography: s2?,
            shapes: y1_2?,
            content: ComposableLambda?,
            composer: Composer?,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as p_2
            composerImpl.startRestartGroup(-891417079)
            val colorsDirty: Int
            var currentColors: F_2?
            if ((defaults and 1) == 0) {
                currentColors = colors
                colorsDirty = if (composerImpl.changed(colors)) 4 else 2
            } else {
                currentColors = colors
                colorsDirty = 2
            }
            // 0x90 fills the typography and shapes slots with their lower codes, since they are
            // never compared. content gets 2048 or 1024 only when changed leaves its slot empty.
            var dirty = colorsDirty or changed or 0x90
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(content)) 2048 else 1024
            }
            val currentTypography: s2?
            val currentShapes: y1_2?
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // This point is reached unless dirty masks with 0x493 to 1170. Between U() and
                // q(), typography and shapes are either kept as given, when bit 0 of changed is
                // set and A() is false, or read from t2_2.b and z1_2.a, with colors read as well
                // when defaults bit 0 is set.
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    currentTypography = typography
                    currentShapes = shapes
                } else {
                    if ((defaults and 1) != 0) {
                        currentColors = composerImpl.consume(LocalColors) as F_2
                    }
                    currentTypography = composerImpl.consume(LocalTypography) as s2
                    currentShapes = composerImpl.consume(LocalShapes) as y1_2
                }
                composerImpl.endDefaults()
                // The remembered F_2 is created only when M() returns the marker, from
                // currentColors through F_2.a with 0L and 8191, and then stored with j0. Later
                // runs reuse it and refresh its fields below.
                var rememberedColors = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (rememberedColors === empty) {
                    rememberedColors = currentColors!!.copy()
                    composerImpl.updateRememberedValue(rememberedColors)
                }
                val themeColors = rememberedColors as F_2
                val sourceColors = currentColors!!
                // Keep the remembered colors in sync with the current ones
                themeColors.primary = sourceColors.primary
                themeColors.primaryVariant = sourceColors.primaryVariant
                themeColors.secondary = sourceColors.secondary
                themeColors.secondaryVariant = sourceColors.secondaryVariant
                themeColors.background = sourceColors.background
                themeColors.surface = sourceColors.surface
                themeColors.error = sourceColors.error
                themeColors.onPrimary = sourceColors.onPrimary
                themeColors.onSecondary = sourceColors.onSecondary
                themeColors.onBackground = sourceColors.onBackground
                themeColors.onSurface = sourceColors.onSurface
                themeColors.onError = sourceColors.onError
                // m takes h() of the source directly, while the twelve fields a to l are each
                // wrapped in a new q_2.
                themeColors.isLight = sourceColors.isLight
                val indication = ripple()
                val primaryColor = themeColors.primary
                val backgroundColor = themeColors.background
                composerImpl.startReplaceGroup(1102762852)
                // When H_2.a gives exactly 16L, the value read through k(O_2.a) replaces it.
                var contentColor = themeColors.contentColorFor(backgroundColor)
                if (contentColor == q_2.Unspecified) {
                    contentColor = composerImpl.consume(LocalContentColor) as q_2
                }
                composerImpl.end(false)
                val localContentColor = composerImpl.consume(LocalContentColor) as q_2
                // G0.L_2.s of the local content color is compared with 0.5, in the direction
                // chosen by h() of the colors from H_2.a. A match picks 0.74f and otherwise 0.6f
                // is used, and q_2.b applies that value to contentColor.
                val selectionBackground = contentColor.copy(alpha =
                    if (if ((composerImpl.consume(LocalColors) as F_2).isLight) localContentColor.luminance() > 0.5 else localContentColor.luminance() < 0.5) 0.74f else 0.6f,
                    
                )
                // Selection colors are rebuilt when f reports a change in primaryColor,
                // backgroundColor or selectionBackground, or when M() returns the marker.
                val selectionInvalid = composerImpl.changed(primaryColor) or composerImpl.changed(backgroundColor) or composerImpl.changed(selectionBackground)
                var selectionColors = composerImpl.rememberedValue()
                val fullAlpha = 1.0f
                if (selectionInvalid || selectionColors === empty) {
                    val handleColor = themeColors.primary
                    val contrastAtHighAlpha = selectionContrastRatio(primaryColor, 0.4f, selectionBackground, backgroundColor)
                    val contrastAtLowAlpha = selectionContrastRatio(primaryColor, 0.2f, selectionBackground, backgroundColor)
                    var alpha: Float
                    // I7.c_2.o rates the primary color at a given alpha over selectionBackground
                    // and backgroundColor. If 0.4f reaches 4.5 it is kept. If 0.2f falls below
                    // 4.5, then 0.2f is kept. Otherwise a search runs between the two.
                    if (contrastAtHighAlpha >= 4.5f) {
                        alpha = 0.4f
                    } else {
                        alpha = 0.2f
                        if (!(contrastAtLowAlpha < 4.5f)) {
                            // Binary search for the alpha that gives a contrast ratio just above 4.5
                            var maxAlpha = 0.4f
                            var minAlpha = 0.2f
                            alpha = 0.4f
                            // The search runs at most seven steps from 0.4f. A ratio below 4.5
                            // makes the current alpha the upper bound, and any other ratio makes
                            // it the lower bound. For example, 0.4f fails and 0.3f is tried next,
                            // then 0.25f or 0.35f. The loop stops early once the ratio lies
                            // between 4.5 and 1.01 times 4.5.
                            for (attempt in 0 until 7) {
                                val deviation = selectionContrastRatio(primaryColor, alpha, selectionBackground, backgroundColor) / 4.5f - 1.0f
                                if (0.0f <= deviation && deviation <= 0.01f) {
                                    break
                                }
                                if (deviation < 0.0f) {
                                    maxAlpha = alpha
                                } else {
                                    minAlpha = alpha
                                }
                                alpha = (maxAlpha + minAlpha) / 2.0f
                            }
                        }
                    }
                    // handleColor equals primaryColor because both come from e(). The second color
                    // is the primary color at the chosen alpha.
                    selectionColors = a0_2(handleColor, primaryColor.copy(alpha = alpha))
                    composerImpl.updateRememberedValue(selectionColors)
                }
                val textSelectionColors = selectionColors as a0_2
                val colorsLocal = LocalColors
                val providedColors = colorsLocal.provides(themeColors)
                val contentAlphaLocal = LocalContentAlpha
                val currentContentColor = composerImpl.consume(LocalContentColor) as q_2
                // The content lambda from s(23, currentTypography, content) receives six values
                // together. They are the remembered colors, a content alpha of 0.87f or 1.0f
                // chosen by the same 0.5 comparison, the indication from l1_2.a, shapes, selection
                // colors and typography.
                PoolsComposeCalls.compositionLocalProvider(
                    arrayOf<r0_2<*>>(
                        providedColors,
                        contentAlphaLocal.provides(
                            if (if ((composerImpl.consume(colorsLocal) as F_2).isLight) !(currentContentColor.luminance() > 0.5) else !(currentContentColor.luminance() < 0.5)) 0.87f else fullAlpha
                        ),
                        LocalIndication.provides(indication),
                        LocalShapes.provides(currentShapes!!),
                        LocalTextSelectionColors.provides(textSelectionColors),
                        LocalTypography.provides(currentTypography!!),
                    ),
                    ComposeUtils.rememberLambda(-1740102967, { c: Composer, _: Int -> PoolsComposeCalls.provideTextStyle(currentTypography!!.body1, content, c, 0) }, composerImpl),
                    composerImpl,
                    56,
                )
            } else {
                composerImpl.skipToGroupEnd()
                currentTypography = typography
                currentShapes = shapes
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // On the skipped path, the values passed to A1.r_2 are the arguments exactly as
                // given.
                scope.updateScope { c, _ -> provideMaterialTheme(currentColors, currentTypography, currentShapes, content, c, ComposeUtils.updateChangedFlags(changed or 1), defaults) }
            }
        }

        /**
         * The contrast of text over the selection highlight: [highlightColor] at [highlightAlpha] laid over
         * [backgroundColor], with [textColor] laid over that.
         */
        private fun selectionContrastRatio(highlightColor: q_2, highlightAlpha: Float, textColor: q_2, backgroundColor: q_2): Float {
            val compositeBackground = highlightColor.copy(alpha = highlightAlpha).compositeOver(backgroundColor)
            return calculateContrastRatio(textColor.compositeOver(compositeBackground), compositeBackground)
        }

        /** Shows the minus button, the current quantity and the plus button unless the gift details hide the picker. */
        @JvmStatic
        fun quantityPicker(
            state: ProductState,
            theme: ProductCellTheme?,
            onQuantityUpdated: Function2<*, *, *>,
            onNumberPickerClicked: Function1<*, *>,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as p_2
            composerImpl.startRestartGroup(-952037852)
            // modifier is fixed to z0.o_2.a but still goes through the slot check with g, so bits
            // 1 and 2 of dirty come from it.
            val modifier = Modifier
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(state)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(theme)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onQuantityUpdated)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onNumberPickerClicked)) 16384 else 8192
            }
            // The body is skipped only when dirty masks with 0x2493 to 9362, which is 8192 + 1024
            // + 128 + 16 + 2.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                // A missing cartInfo or quantity shows 1, and that same 1 goes into both step
                // lambdas.
                val quantity = state.cartInfo?.quantity ?: 1
                // Without a quantityPicker in theme, the DefaultThemes value supplies the padding,
                // border, background and the part styles.
                val quantityLabel = theme?.quantityPicker ?: DefaultThemes.QUANTITY_PICKER
                // Only an explicit hide == true hides the picker, and a null anywhere in the chain
                // shows it. The hidden branch opens and closes an empty group.
                val hidePicker = state.cartInfo?.giftDetails?.quantityPicker?.hide == true
                if (!hidePicker) {
                    composerImpl.startReplaceGroup(1804966295)
                    // The modifiers are applied in order: d_2.x with 3, then y7.e_2.x0 with the
                    // theme padding, then BorderModifiers.border, then w.d_2.o with the background
                    // color and G0.L_2.a.
                    val rowModifier = (
                        BorderModifiers.border(
                            modifier.wrapContentSize().padding(quantityLabel.padding),
                            quantityLabel.borderStyle,
                        )
                        ).applyBackgroundColor(quantityLabel.backgroundColor,
                        RectangleShape,
                    )
                    val verticalAlignment = Alignment.CenterVertically
                    val rowMeasurePolicy = ComposeUtils.rowPolicy(Arrangement.Start, verticalAlignment, composerImpl, 48)
                    val compositeKey = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = ComposeUtils.materialize(composerImpl, rowModifier)
                    val nodeConstructor = ComposeUtils.nodeConstructor()
                    // c0 opens the row, and p(true) closes it after the three labels. O selects
                    // either l(nodeConstructor) or m0(), and n0.b_2.A sets the measure policy, the
                    // locals and the modifier.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.set(rowMeasurePolicy, ComposeUtils.setMeasurePolicy(), composerImpl)
                    ComposeUtils.set(localMap, ComposeUtils.setLocals(), composerImpl)
                    val setCompositeKey = ComposeUtils.setKeyHash()
                    // The composite key is written again only when O is true or M() differs from
                    // it.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                        ComposeUtils.updateKeyHash(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    ComposeUtils.set(materializedModifier, ComposeUtils.setModifier(), composerImpl)

                    // Decrement button
                    val minus = theme?.quantityPicker?.minus ?: quantityLabel.minus
                    // The step lambdas are rebuilt when the onQuantityUpdated slot holds 2048,
                    // when i reports a state change or when e reports a quantity change. Ch.i_2
                    // receives the tag 14 here and 15 for the plus side.
                    val quantityUpdatedDirty = dirty and 0x1c00
                    val decrementInvalid = (quantityUpdatedDirty == 2048) or composerImpl.changedInstance(state) or composerImpl.changed(quantity)
                    var decrement = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    if (decrementInvalid || decrement === empty) {
                        decrement = { (onQuantityUpdated as (ProductState, Int) -> Unit)(state, quantity - 1) }
                        composerImpl.updateRememberedValue(decrement)
                    }
                    PoolsComposeCalls.textLabel(
                        null, null, 0, 0, "-", minus, null, null, decrement as Function0<*>, null, false, 0, null,
                        composerImpl, 24576, 6, 31439,
                    )

                    // Quantity
                    val quantityText = quantity.toString()
                    val quantityTheme = theme?.quantityPicker?.quantity ?: quantityLabel.quantity
                    composerImpl.startReplaceGroup(1523158659)
                    // Below 320 dpi the number gets the padding of the theme's quantity style, and
                    // at higher densities it uses the plain modifier. This read sits inside its
                    // own Y and p(false) pair.
                    val quantityModifier: r_2 =
                        if ((composerImpl.consume(LocalConfiguration) as Configuration).densityDpi < 320) {
                            modifier.padding(quantityLabel.quantity?.padding)
                        } else {
                            modifier
                        }
                    composerImpl.end(false)
                    // The number's click lambda is rebuilt when i reports a change in theme or
                    // state, or when the onNumberPickerClicked slot holds 16384.
                    val pickerInvalid = composerImpl.changedInstance(theme) or ((dirty and 0xe000) == 16384) or composerImpl.changedInstance(state)
                    var pickerClick = composerImpl.rememberedValue()
                    if (pickerInvalid || pickerClick === empty) {
                        pickerClick = { (onNumberPickerClicked as (ProductState) -> Unit)(state) }
                        composerImpl.updateRememberedValue(pickerClick)
                    }
                    PoolsComposeCalls.textLabel(
                        quantityModifier.clickable(onClick = pickerClick as () -> Unit), null, 0, 0, quantityText, quantityTheme,
                        null, null, null, null, false, 0, null, composerImpl, 0, 6, 31694,
                    )

                    // Increment button
                    val plus = theme?.quantityPicker?.plus ?: quantityLabel.plus
                    val quantityUpdatedChanged = quantityUpdatedDirty == 2048
                    val incrementInvalid = composerImpl.changedInstance(state) or quantityUpdatedChanged or composerImpl.changed(quantity)
                    var increment = composerImpl.rememberedValue()
                    if (incrementInvalid || increment === empty) {
                        increment = { (onQuantityUpdated as (ProductState, Int) -> Unit)(state, quantity + 1) }
                        composerImpl.updateRememberedValue(increment)
                    }
                    PoolsComposeCalls.textLabel(
                        null, null, 0, 0, "+", plus, null, null, increment as Function0<*>, null, false, 0, null,
                        composerImpl, 24576, 6, 31439,
                    )
                    // p(true) closes the row opened by c0, and the p(false) after the if/else
                    // closes the group opened by either Y key.
                    composerImpl.end(true)
                } else {
                    composerImpl.startReplaceGroup(1803566366)
                }
                composerImpl.end(false)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> quantityPicker(state, theme, onQuantityUpdated, onNumberPickerClicked, c, ComposeUtils.updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Creates the semantics node of the first semantics modifier of [layoutNode].
         * @param mergingEnabled whether the node merges its descendants.
         * @return semantics node.
         */
        @JvmStatic
        fun findSemanticsNode(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
            // Starting at F.f, the walk follows f and looks for the first x0_2. A node is searched
            // only when bit 8 of its c is set, and the walk ends after the first node whose d
            // lacks bit 8.
            val head = layoutNode.nodes.head as Modifier.Node
            var node: Modifier.Node? = head
            var found: Modifier.Node? = null
            // If the head's d lacks bit 8 the loop never runs, found stays null and the !! below
            // throws.
            if ((head.aggregateChildKindSet and 8) != 0) {
                outer@ while (node != null) {
                    if ((node.kindSet and 8) != 0) {
                        var current: Modifier.Node? = node
                        var stack: MutableVector<Modifier.Node>? = null
                        while (current != null) {
                            if (current is x0_2) {
                                found = current
                                break@outer
                            }
                            // For a Y0.n_2 with bit 8, its delegates from p along f are checked. A
                            // single match replaces current and the search goes on at once. More
                            // matches push current and each match onto a stack created with room
                            // for 16.
                            if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                var delegate: Modifier.Node? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // After a node without a single matching delegate, the next node comes
                            // from Y0.f_2.f(stack).
                            current = stack?.let { if (it.isEmpty()) null else it.removeAt(it.size - 1) }
                        }
                    }
                    if ((node.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            // Throws NullPointerException when no x0_2 was found. The node built below starts from
            // a_4 of the found node.
            val semanticsModifier = found!!
            val outerNode = (semanticsModifier as x0_2 as Modifier.Node).node
            val configuration = layoutNode.semanticsConfiguration
            // A null H() is replaced with a new SemanticsConfiguration, so g1.n_2 always receives
            // a configuration.
            val semanticsConfiguration = configuration ?: SemanticsConfiguration()
            return SemanticsNode(outerNode, mergingEnabled, layoutNode, semanticsConfiguration)
        }

        /** Returns the JVM signature of the method, e.g. name(params)returnType. */
        @JvmStatic
        fun jvmMethodSignature(method: Method): String {
            val name = method.name
            val parameterTypes = method.parameterTypes
            // Parameter types are mapped by uo.b_2.m and joined inside parentheses with no
            // separator, and the return type goes through Go.c_2.b. A method without parameters
            // gives name + "()" + the return part.
            val parameters = parameterTypes.joinToString(separator = "", prefix = "(", postfix = ")", transform = { ReflectClassUtilKt.getDesc(it) })
            val returnType = method.returnType
            return name + parameters + ReflectClassUtilKt.getDesc(returnType)
        }

        /** Adds a logcat message as a breadcrumb. */
        @JvmStatic
        fun captureLogcat(tag: String?, level: R1_2?, message: String?, throwable: Throwable?) {
            // g is set to "Logcat", d to the message and i to the level; message and level may be
            // null.
            val breadcrumb = io.sentry.Breadcrumb()
            breadcrumb.category = "Logcat"
            breadcrumb.message = message
            breadcrumb.level = level
            // Data is added only for a non-null tag and for a throwable with a non-null message.
            // The stack trace is not stored here.
            if (tag != null) {
                breadcrumb.setData("tag", tag)
            }
            if (throwable != null && throwable.message != null) {
                breadcrumb.setData("throwable", throwable.message)
            }
            // The finished breadcrumb is passed to e on the object returned by io.sentry.y1_2.b().
            io.sentry.Sentry.getCurrentScopes().addBreadcrumb(breadcrumb)
        }

        /** Returns the border of the selected state with doubled width, or the border of the unselected state. */
        @JvmStatic
        fun selectBorderStyle(theme: ListCellTheme, isSelected: Boolean): BorderStyle? {
            // When selected, a width of 2 becomes 4 and a null width becomes 0. A selected state
            // without borderStyle gives null rather than the unselected border.
            return if (isSelected) theme.selected?.borderStyle?.let { it.copy(width = (theme.selected?.borderStyle?.width ?: 0) * 2) } else
                theme.unselected?.borderStyle
        }

        /** Upper-cases the first character if it is an ASCII letter a to z. */
        @JvmStatic
        fun capitalizeAscii(text: String): String {
            // An empty string is returned at once, which also keeps text[0] from throwing.
            if (text.length == 0) {
                return text
            }
            val charAt = text[0]
            // '{' follows 'z', so only a to z change. "apple" becomes "Apple", while "ñu" and "1a"
            // come back unchanged.
            if ('a' <= charAt && charAt < '{') {
                val length = text.length
                return StringBuilder(length).append(Character.toUpperCase(charAt)).append(text, 1, text.length).toString()
            }
            return text
        }

        @JvmStatic
        fun mapToClassId(clazz: Class<*>): ClassLiteralValue {
            // Array dimensions are stripped first: String[][] gives 2 with String, and int[] gives
            // 1 with int.
            var type: Class<*> = clazz
            var dimensions = 0
            while (type.isArray) {
                dimensions++
                type = type.componentType
            }
            if (type.isPrimitive) {
                // In Java reflection Void.TYPE counts as primitive, so void maps to the name from
                // xo.m.d.g() with the counted dimensions.
                if (type == Void.TYPE) {
                    val unitFqName = StandardNames.FqNames.unit.toSafe()
                    return ClassLiteralValue(ClassId(unitFqName.parent(), unitFqName.shortName()), dimensions)
                }
                val primitiveType = JvmPrimitiveType.get(type.name).primitiveType
                // A primitive array takes the name from its entry's d field with one dimension
                // fewer, so int[] gives that name with 0 and int[][] with 1.
                if (dimensions > 0) {
                    val arrayFqName = primitiveType.arrayTypeFqName
                    return ClassLiteralValue(ClassId(arrayFqName.parent(), arrayFqName.shortName()), dimensions - 1)
                }
                val typeFqName = primitiveType.typeFqName
                return ClassLiteralValue(ClassId(typeFqName.parent(), typeFqName.shortName()), dimensions)
            }
            // Other classes take their id from Go.c_2.a. When zo.d_2.h has an entry for the fq
            // name, that entry is used instead, and the dimensions stay as counted.
            val classId = ReflectClassUtilKt.getClassId(type)
            val fqName = classId.asSingleFqName()
            val mappedClassId = JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(fqName)
            return ClassLiteralValue(mappedClassId ?: classId, dimensions)
        }

        @JvmStatic
        fun toVariance(projectionKind: Variance): TypeVariance {
            // The result depends on the ordinal, so the order of the first three up.c0_2 constants
            // decides it. Any higher ordinal throws Vn.o_2(0).
            return when (projectionKind.ordinal) {
                0 -> TypeVariance.INV
                1 -> TypeVariance.IN
                2 -> TypeVariance.OUT
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /** Creates a Handler whose messages are asynchronous. */
        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            // From API 28, J4.e_2.a(looper) is returned. Older versions reach Handler's (Looper,
            // Callback, boolean) constructor by reflection and pass true.
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler.createAsync(looper)
            }
            try {
                return Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                    .newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                // Each of the three reflection failures logs through logWarningWithError, which
                // also records a breadcrumb, and falls back to a plain Handler(looper).
                logWarningWithError("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                logWarningWithError("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                logWarningWithError("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // An exception thrown inside the constructor is unwrapped. RuntimeException and
                // Error causes are rethrown as they are, and any other cause is wrapped in
                // RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        @JvmStatic
        fun logError(tag: String?, msg: String?): Int {
            // The breadcrumb is recorded at ERROR level before Log.e, and the result is the byte
            // count from Log.e.
            captureLogcat(tag, R1_2.ERROR, msg, null)
            return Log.e(tag, msg!!)
        }

        @JvmStatic
        fun logErrorWithThrowable(tag: String?, msg: String?, tr: Throwable?): Int {
            captureLogcat(tag, R1_2.ERROR, msg, tr)
            return Log.e(tag, msg, tr)
        }

        /** logErrorWithThrowable under the name the web view asset loader calls it by. */
        @JvmStatic
        fun logErrorWithError(tag: String?, msg: String?, tr: Throwable?): Int = logErrorWithThrowable(tag, msg, tr)

        /** Returns the checkout id or the cart token found in the URL, if any. */
        @JvmStatic
        fun extractCheckoutToken(url: String): String? {
            // Only the first match counts, and a checkout id stops at the first non-alphanumeric
            // character. "/checkouts/ab12?k=x" gives "ab12" and "/checkouts/ab-12" gives "ab",
            // while "/cart/c/tok_1:2" gives "tok_1:2".
            val match = Regex("/checkouts/([a-zA-Z0-9]+)|/cart/c/([a-zA-Z0-9_\\-:]+)").find(url)
            if (match != null) {
                // Kotlin reports a group that took no part in the match as an empty string, which
                // the length checks reject. At most one of the two groups is non-empty.
                val checkoutId = match.groupValues.getOrNull(1)
                if (checkoutId != null && checkoutId.length > 0) {
                    return checkoutId
                }
                val cartToken = match.groupValues.getOrNull(2)
                if (cartToken != null && cartToken.length > 0) {
                    return cartToken
                }
            }
            return null
        }

        /** Collects the values of all items into one set, or returns null as soon as one item has none. */
        @JvmStatic
        fun unionOrNull(items: Iterable<*>): HashSet<Any?>? {
            // Duplicates across items collapse into one. An empty iterable gives an empty set, not
            // null, and an item that is not an np.n_2 fails the cast.
            val result = HashSet<Any?>()
            for (item in items) {
                val values = (item as MemberScope).classifierNames as Iterable<*>? ?: return null
                result.addAll(values)
            }
            return result
        }

        /** Formats the value with two digits unless [zeroPadded] is false. */
        @JvmStatic
        fun formatTwoDigits(zeroPadded: Boolean?, value: Int): String {
            // null counts as true, so only an explicit false skips padding. 7 becomes "07" and 123
            // stays "123", while false with 7 gives "7". The default locale can change which digit
            // characters appear.
            if (zeroPadded != false) {
                return String.format(Locale.getDefault(), "%02d", value)
            }
            return value.toString()
        }

        @JvmStatic
        fun getAnnotationParameterByName(name: Name?, annotationClass: ClassDescriptor?): W_2? {
            if (name == null) throwNullArgument(19)
            if (annotationClass == null) throwNullArgument(20)
            // Only an annotation class with exactly one constructor is searched; zero or several
            // constructors give null.
            val constructors = annotationClass.constructors
            if (constructors.size != 1) {
                return null
            }
            val constructor = constructors.iterator().next() as ClassConstructorDescriptor as FunctionDescriptorImpl
            // Parameter names are compared with equals and the first match wins; no match gives
            // null.
            for (parameter in constructor.valueParameters as List<W_2>) {
                if ((parameter as DeclarationDescriptorNonRootImpl).name == name) {
                    return parameter
                }
            }
            return null
        }

        @JvmStatic
        fun layoutInflater(context: Context): LayoutInflater {
            // Each call asks LayoutInflater.from for the context's inflater; nothing is stored
            // here.
            val inflater = LayoutInflater.from(context)
            return inflater
        }

        /** Finds the first semantics modifier of [layoutNode] that reports true from x0(). */
        @JvmStatic
        fun findModifierNode(layoutNode: LayoutNode): x0_2? {
            // This is the same walk as findSemanticsNode, with two differences. An x0_2 is
            // accepted only when x0() is true and is never searched for delegates, and the result
            // is null instead of an exception when nothing qualifies.
            val head = layoutNode.nodes.head as Modifier.Node
            var node: Modifier.Node? = head
            var found: Modifier.Node? = null
            if ((head.aggregateChildKindSet and 8) != 0) {
                outer@ while (node != null) {
                    if ((node.kindSet and 8) != 0) {
                        var current: Modifier.Node? = node
                        var stack: MutableVector<Modifier.Node>? = null
                        while (current != null) {
                            if (current is x0_2) {
                                if (current.shouldMergeDescendantSemantics) {
                                    found = current
                                    break@outer
                                }
                            } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                var delegate: Modifier.Node? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = stack?.let { if (it.isEmpty()) null else it.removeAt(it.size - 1) }
                        }
                    }
                    if ((node.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            return found as x0_2?
        }

        /** Reads the first traffic source of the "source_array" entry, or null when there is none or it can't be read. */
        @JvmStatic
        @Throws(JSONException::class)
        fun sourceFromJson(json: JSONObject): TrafficSource? {
            // Without "source_array" the result is null. getJSONObject(0) runs outside the try, so
            // an empty array or a first element that is not an object throws JSONException to the
            // caller.
            if (json.has("source_array")) {
                val sourceJson = json.getJSONArray("source_array").getJSONObject(0)
                try {
                    val extras = HashMap<String, String>()
                    // Each extras value is read with getString, which turns numbers and booleans
                    // into text; a missing "extras" leaves the map empty.
                    if (sourceJson.has("extras")) {
                        val extrasJson = sourceJson.getJSONObject("extras")
                        val keys = extrasJson.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            val value = extrasJson.getString(key)
                            extras[key!!] = value!!
                        }
                    }
                    // Missing fields become null through optString with a null fallback. Any
                    // exception here goes to nb.b_2.q with e_2.b, and the result is null.
                    return TrafficSource(
                        sourceJson.optString("source", null), sourceJson.optString("medium", null),
                        sourceJson.optString("campaign_name", null), sourceJson.optString("campaign_id", null),
                        sourceJson.optString("content", null), sourceJson.optString("term", null),
                        sourceJson.optString("source_url", null), extras,
                    )
                } catch (ex: Exception) {
                    Logger.print(1, ex) { "Core_TrafficSource fromJson() : " }
                    return null
                }
            }
            return null
        }

        /** Returns the negative infinite duration for negative values and the positive one otherwise. */
        @JvmStatic
        fun infiniteDurationWithSign(value: Long): Long {
            // Zero counts as non-negative and gets Hp.b_2.c; only values below zero get Hp.b_2.d.
            if (value < 0L) {
                return (-Duration.INFINITE).rawValue
            }
            return Duration.INFINITE.rawValue
        }
    }
}
