/*
 * Implements several unrelated callback interfaces in one class, and every entry point works only
 * through the single `target` field, cast to the type that method expects. The loader callbacks
 * expect a sign-in activity, the referrer listener an install referrer client, and the markup
 * walker a StringBuilder. Payload sending expects a socket manager, instance creation a
 * constructor, and the load-status methods a state cell. The caller must build the instance with a
 * target of the right type for the methods it will use, or the cast throws ClassCastException. The
 * integer constructor creates the target itself, either an option store or an idle state cell.
 */
package app.loader

import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import androidx.loader.content.Loader
import appsupport.ReferrerState
import cameraconfig.MutableOptionStore
import cameraconfig.OptionStore
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.GoogleApiClient
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashGuard
import failures.UnreachableStateException
import instancefactory.InstanceFactory
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.TreeMap
import java.util.UUID
import loadercallbacks.LoaderCallbackSet
import markup.CDataSegment
import markup.MarkupElement
import markup.MarkupNode
import markup.TextSegment
import nodetraversal.NodeWalker
import sdkcore.SdkCore
import signinloader.GoogleClientsLoader
import socketclient.SocketManager
import socketengine.EngineWriteTask
import socketpackets.OutgoingPacket
import socketthread.EventLoop
import stateholders.StateCell
import stateholders.StateCells
import status.FinalStatus
import status.IdleStatus
import status.LoadStatus
import status.OpenStatus
import status.ProgressStatus
import support.DatabaseSupport
import targetoptions.TargetOptions
import whitespace.WhitespaceText

class SignInReferrerCallbacks :
    NodeWalker,
    LoaderCallbackSet<Void>,
    InstanceFactory,
    InstallReferrerStateListener {

    /**
     * Untyped holder shared by every method. Each method assumes one concrete type here and fails
     * with ClassCastException on any other.
     */
    @JvmField
    var target: Any? = null

    /**
     * Used when the caller already holds the object that the chosen callbacks operate on.
     */
    constructor(target: Any?) {
        this.target = target
    }

    /**
     * Only kind 10 is special. Every other value, including 0 and negatives, yields a state cell
     * starting at the idle status, which getState and setState expect.
     */
    constructor(kind: Int) {
        when (kind) {
            10 -> {
                // The store is ordered by OptionStore.ID_ORDER and assigned to target first, so
                // the later cast to MutableOptionStore works on this same object.
                val options: OptionStore = MutableOptionStore(TreeMap(OptionStore.ID_ORDER))
                target = options
                var configured: Any? = null
                // An IllegalArgumentException from the lookup is treated like an unset option,
                // leaving configured null.
                try {
                    configured = options.retrieveOption(TargetOptions.TARGET_CLASS)
                } catch (e: IllegalArgumentException) {
                }
                // A target class that is already DatabaseSupport, or not set at all, is accepted.
                // Any other class aborts construction.
                val configuredClass = configured as Class<*>?
                if (configuredClass != null && configuredClass != DatabaseSupport::class.java) {
                    throw IllegalArgumentException(
                        "Invalid target class configuration for $this: $configuredClass"
                    )
                }
                val mutableOptions = target as MutableOptionStore
                // Writing the class unconditionally gives the same stored result whether it was
                // absent or already matching.
                mutableOptions.insertOption(TargetOptions.TARGET_CLASS, DatabaseSupport::class.java)
                var targetName: Any? = null
                try {
                    targetName = mutableOptions.retrieveOption(TargetOptions.TARGET_NAME)
                } catch (e: IllegalArgumentException) {
                }
                // An existing name is kept. Only a missing name, or a lookup that threw, gets the
                // default.
                if (targetName == null) {
                    // Default target name: the target class name plus a random suffix
                    val name = DatabaseSupport::class.java.canonicalName + "-" + UUID.randomUUID()
                    mutableOptions.insertOption(TargetOptions.TARGET_NAME, name)
                }
            }

            else -> target = StateCells.create(IdleStatus.idle)
        }
    }

    /**
     * Leaves target null, so every method here fails its cast until target is assigned through the
     * public field.
     */
    constructor()

    /**
     * Builds the loader from the activity in target and every client returned by
     * GoogleApiClient.getAllClients.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Void> =
        GoogleClientsLoader(target as SignInHubActivity, GoogleApiClient.getAllClients())

    /**
     * The activity's stored u0 and v0 are passed to setResult before finish closes it. The Void
     * data is ignored.
     */
    override fun onLoadFinished(loader: Loader<Void>, data: Void?) {
        val signInHubActivity = target as SignInHubActivity
        signInHubActivity.setResult(signInHubActivity.u0, signInHubActivity.v0)
        signInHubActivity.finish()
    }

    override fun onLoaderReset(loader: Loader<Void>) {}

    /**
     * On OK the referrer is read and the updated flag is set. On FEATURE_NOT_SUPPORTED only the
     * flag is set. Any other code writes nothing, but all three paths still end the connection.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val installReferrerClient = target as InstallReferrerClient
        // If the guard has flagged this object, the callback does nothing at all, not even ending
        // the connection.
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        try {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    // A RemoteException while reading the details returns at once, so neither
                    // preference is written and endConnection is skipped.
                    val details: ReferrerDetails = try {
                        installReferrerClient.installReferrer
                    } catch (e: RemoteException) {
                        return
                    }
                    // Only a non-null referrer containing either keyword, matched
                    // case-sensitively, is stored under install_referrer. For example,
                    // "utm_source=fb" is stored and "utm_source=FB" is not.
                    val referrer = details.installReferrer
                    if (referrer != null &&
                        (referrer.contains("fb", false) || referrer.contains("facebook", false))
                    ) {
                        val tag = ReferrerState.TAG
                        SdkCore
                            .getApplicationContext()
                            .getSharedPreferences(
                                "com.facebook.sdk.appEventPreferences",
                                Context.MODE_PRIVATE
                            )
                            .edit()
                            .putString("install_referrer", referrer)
                            .apply()
                    }
                    // Even if the install referrer doesn't contain the facebook keyword,
                    // we consider it as retrieved
                    SdkCore
                        .getApplicationContext()
                        .getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences",
                            Context.MODE_PRIVATE
                        )
                        .edit()
                        .putBoolean("is_referrer_updated", true)
                        .apply()
                }

                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                    // InstallReferrer is not supported. We consider the install referrer as
                    // updated
                    SdkCore
                        .getApplicationContext()
                        .getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences",
                            Context.MODE_PRIVATE
                        )
                        .edit()
                        .putBoolean("is_referrer_updated", true)
                        .apply()
                }

                else -> {}
            }
            // Failures while closing are swallowed, so they never reach the crash guard below.
            try {
                installReferrerClient.endConnection()
            } catch (e: Exception) {
            }
        } catch (throwable: Throwable) {
            // Any other throwable from the handling goes to the crash guard instead of propagating
            // to the referrer client.
            CrashGuard.handleThrowable(this, throwable)
        }
    }

    /**
     * A disconnection needs no action here.
     */
    override fun onInstallReferrerServiceDisconnected() {}

    /**
     * Only elements matter here. After a block element whose next sibling is text or a
     * non-block-formatted element, one space is appended unless the builder already ends in
     * whitespace. For example, "<p>a</p>b" yields a space between a and b.
     */
    override fun appendSpace(node: MarkupNode, depth: Int) {
        val sb = target as StringBuilder
        if (node !is MarkupElement) return
        val next = node.nextSibling()
        val breaker = node.tag.isBlock && (next is TextSegment || (next is MarkupElement && !next.tag.formatAsBlock))
        if (breaker && !JsoupText.lastCharIsWhitespace(sb)) sb.append(' ')
    }

    /**
     * Text nodes are appended raw when their parent preserves whitespace or they are CDATA.
     * Otherwise whitespace is normalised, and the builder's last character tells the normaliser
     * whether a leading space would double up.
     */
    override fun appendText(node: MarkupNode, depth: Int) {
        val sb = target as StringBuilder
        if (node is TextSegment) {
            val text = node.text()
            if (JsoupText.preserveWhitespace(node.parentNode) || node is CDataSegment) {
                sb.append(text)
            } else {
                WhitespaceText.appendNormalised(text, sb, JsoupText.lastCharIsWhitespace(sb))
            }
        } else if (node is MarkupElement) {
            // A block element or a br inserts one separating space. It never does so at the very
            // start of the builder or after existing whitespace, so consecutive blocks give single
            // spaces.
            if (sb.length > 0 && (node.tag.isBlock || node.normalName() == "br") &&
                !JsoupText.lastCharIsWhitespace(sb)
            ) {
                sb.append(' ')
            }
        }
    }

    // Hands each encoded payload to the engine, then sends the next buffered packet
    fun processPayloads(payloads: Array<Any?>) {
        // Strings are written with flag 0 and byte arrays with flag 1, in array order. Payloads of
        // any other type are skipped without error.
        val root = target as SocketManager
        for (payload in payloads) {
            if (payload is String) {
                val engine = root.engine
                EventLoop.exec(EngineWriteTask(engine, payload, 0))
            } else if (payload is ByteArray) {
                val engine = root.engine
                EventLoop.exec(EngineWriteTask(engine, payload, 1))
            }
        }
        // Clearing the flag before the check lets a buffered packet go out. Only the oldest one is
        // sent, one per call.
        root.encoding = false
        val packetBuffer = root.packetBuffer
        if (!packetBuffer.isEmpty() && !root.encoding) {
            root.sendPacket(packetBuffer.removeAt(0) as OutgoingPacket)
        }
    }

    // Invokes the underlying no-args constructor
    override fun construct(): Any? {
        // Target must be a Constructor that takes no parameters.
        val constructor = target as Constructor<*>
        return try {
            constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e)
        } catch (e: InvocationTargetException) {
            // The constructor's own exception becomes the cause, so callers see the real failure
            // rather than the reflection wrapper.
            throw RuntimeException("Failed to invoke $constructor with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            // An access failure is raised as an AssertionError rather than a RuntimeException.
            throw AssertionError(e)
        }
    }

    /**
     * Throws ClassCastException if the cell holds anything other than a LoadStatus.
     */
    fun getState(): LoadStatus = (target as StateCell).value as LoadStatus

    /**
     * Advances the status with a lock-free compare-and-set loop. Open or idle states accept any
     * new state, progress states accept only a higher rank, and final states accept nothing.
     */
    fun setState(newState: LoadStatus) {
        val stateFlow = target as StateCell
        while (true) {
            val oldValue = stateFlow.value
            val currentState = oldValue as LoadStatus
            // Example: from a progress state of rank 2, a new state of rank 3 replaces it, while
            // rank 2 or 1 leaves it unchanged.
            val nextState = if (currentState is OpenStatus || currentState == IdleStatus.idle) {
                newState
            } else if (currentState is ProgressStatus) {
                // A progress state only gives way to one of higher rank
                if (newState.rank > currentState.rank) newState else currentState
            } else if (currentState is FinalStatus) {
                currentState
            } else {
                // A status outside these four cases is rejected with an exception instead of being
                // overwritten.
                throw UnreachableStateException(0)
            }
            // If another thread changed the value since it was read, the loop rereads and
            // recomputes, so no concurrent update is lost. Writing back the unchanged state still
            // counts as success.
            if (stateFlow.compareAndSet(oldValue, nextState)) break
        }
    }
}
