/*
 * Groups one SDK instance's core operations, each wrapped in a catch that logs failures at level 1
 * instead of throwing. Attribute and event calls go through the ConsentManager, and attribute
 * tracking is handed to the instance's task handler as a named task. Config sync reads the last
 * sync time from local preferences under a lock and queues a sync task once the interval has
 * passed. Two fields are built through LazyProvider, so their objects are created only on first
 * access.
 */
package core.internal

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import app.attribute.AttributeLambda
import app.userattribute.UserAttributeHandler as ConsentManager
import app.core.Attribute
import app.core.AttributeType
import app.core.SdkInstance
import moeproperties.EventProperties as ProductCellContent
import app.local.LocalStore
import app.privacy.ActivityObserver
import app.privacy.DataTracker
import app.privacy.PrivacyHandler
import app.privacy.ProcessObserver
import tasks.NamedTask
import java.util.Locale

/**
 * Core operations of a single SDK instance.
 */
class CoreController(val sdkInstance: SdkInstance) {

	var activityCallbacks: ActivityObserver? = null
	
	/**
	 * Null until assigned; while it is null, unregisterProcessObserver returns without touching
	 * the process lifecycle.
	 */
	var lifecycleObserver: ProcessObserver? = null

	/** The same observer under the name the start-up task uses. */
	var processObserver: ProcessObserver?
		get() = lifecycleObserver
		set(value) {
			lifecycleObserver = value
		}

	/** Counts the started activities the activity callbacks report. */
	val activityTracker: observers.ActivityTracker = observers.ActivityTracker(sdkInstance)

    val attributeHandler: ConsentManager = ConsentManager(sdkInstance)
    
    val configHandler: AuthSwitchMaps = AuthSwitchMaps(sdkInstance, 0)
    
    val lazyCache: Lazy<Any> = lazy(LazyProvider(this, 0))
    
    val dataHandler: PrivacyHandler = PrivacyHandler(sdkInstance, 0)
    
    val dataTracker: DataTracker = DataTracker(sdkInstance, 0)
    
    val lazyHelper: Lazy<Any> = lazy(LazyProvider(this, 2))
    
    /**
     * Serializes the read-and-queue step of syncConfig across threads.
     */
    val lock: Any = Any()
    
    /**
     * Adds lifecycleObserver to the process-wide lifecycle when it is set; any failure while doing
     * so is logged, not thrown.
     */
    fun unregisterProcessObserver() {
        try {
            val observer = lifecycleObserver ?: return
            val lifecycle = ProcessLifecycleOwner.get().lifecycle
            lifecycle.addObserver(observer)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "Core_CoreController addObserver() : "
            }
        }
    }
    
    /** Adds processObserver to the process lifecycle (the step unregisterProcessObserver performs). */
    fun registerProcessObserver() = unregisterProcessObserver()

    /**
     * Tracking does not run on the caller's thread: the attribute is wrapped in an AttributeLambda
     * task named TRACK_ATTRIBUTE and submitted, so only errors raised while submitting reach this
     * catch.
     */
    fun setUserAttribute(context: Context, attribute: Attribute) {
        try {
            val handler = attributeHandler
            (handler.sdkInstance as SdkInstance).taskHandler.submit(
                NamedTask("TRACK_ATTRIBUTE", false, AttributeLambda(handler, context, attribute, 0))
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "Core_CoreController setUserAttribute() : "
            }
        }
    }
    
    /**
     * Queues a sync only when the last sync time plus refreshRateLimit is before now. Example:
     * last sync at 1,000,000 ms and a limit of 3,600,000 mean a sync is queued only once the clock
     * passes 4,600,000. A missing stored time reads as 0, so a first call queues a sync unless the
     * limit exceeds the current epoch time.
     */
    fun syncConfig(refreshRateLimit: Long, context: Context) {
        synchronized(lock) {
            try {
                sdkInstance.logger.log { "Core_CoreController syncConfig() : " }
                // Sync only once the refresh interval has passed since the last sync
                val isTimeToSync = (AccountRegistry.getRepository(sdkInstance, context)
                    .storage.dataStore as LocalStore).preferences
                    .getLong("last_config_sync_time", 0L) + refreshRateLimit < System.currentTimeMillis()
                if (isTimeToSync) {
                    sdkInstance.taskHandler.execute(
                        NamedTask("SYNC_CONFIG", true, ConfigSyncTask(context, this))
                    )
                }
            } catch (e: Throwable) {
                sdkInstance.logger.log(1, e) {
                    "Core_CoreController syncConfig() : "
                }
            }
        }
    }
    
    /**
     * Only exceptions thrown synchronously by the ConsentManager call are caught here.
     */
    fun trackEvent(context: Context, eventName: String, properties: ProductCellContent) {
        try {
            attributeHandler.trackEvent(context, eventName, properties)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "Core_CoreController trackEvent() : "
            }
        }
    }
    
    /**
     * Queues seven separate GENERAL attribute tasks built from the default locale, each value read
     * as it is. For example, a locale with no country sends an empty LOCALE_COUNTRY.
     */
    fun setLocaleAttributes(context: Context) {
        setUserAttribute(context, Attribute("LOCALE_COUNTRY", Locale.getDefault().country, AttributeType.GENERAL))
        setUserAttribute(context, Attribute("LOCALE_COUNTRY_DISPLAY", Locale.getDefault().displayCountry, AttributeType.GENERAL))
        setUserAttribute(context, Attribute("LOCALE_LANGUAGE", Locale.getDefault().language, AttributeType.GENERAL))
        setUserAttribute(context, Attribute("LOCALE_LANGUAGE_DISPLAY", Locale.getDefault().displayLanguage, AttributeType.GENERAL))
        setUserAttribute(context, Attribute("LOCALE_DISPLAY", Locale.getDefault().displayName, AttributeType.GENERAL))
        setUserAttribute(context, Attribute("LOCALE_COUNTRY_ISO3", Locale.getDefault().isO3Country, AttributeType.GENERAL))
        setUserAttribute(context, Attribute("LOCALE_LANGUAGE_ISO3", Locale.getDefault().isO3Language, AttributeType.GENERAL))
    }
}
