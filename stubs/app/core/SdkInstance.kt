/*
 * Stand-in (MoEngage SDK): one SDK instance: its identity, configuration, logger, job runner and
 * what was tracked through it (events and user attributes, kept in memory; nothing is sent).
 */
package app.core

import app.core.config.SdkConfig
import logging.Logger
import moeproperties.EventProperties
import moengagesdk.MoEngageInitConfig
import remoteconfig.RemoteConfig
import sdkinstance.InstanceMeta

class SdkInstance(
    val instanceMeta: InstanceMeta,
    val initConfig: MoEngageInitConfig,
    @Volatile var remoteConfig: RemoteConfig,
) {

    val logger: Logger = Logger("MoEngage_${instanceMeta.instanceId}")

    val taskHandler: TaskHandler = TaskHandler(logger)

    val configuration: SdkConfig = SdkConfig()

    /** Tracked events in order: name and properties. */
    val trackedEvents: MutableList<Pair<String, EventProperties>> = java.util.Collections.synchronizedList(mutableListOf())

    /** User attributes by name; the unique id is kept under USER_ATTRIBUTE_UNIQUE_ID. */
    val userAttributes: MutableMap<String, Attribute> = java.util.concurrent.ConcurrentHashMap()

    /** The job runner, under the name other callers use. */
    val taskQueue: TaskHandler get() = taskHandler

    /** Tracks an event on this instance (on the calling thread). */
    fun trackEvent(context: android.content.Context, eventName: String, properties: EventProperties) {
        core.CoreInstanceProvider.getController(this).attributeHandler.trackEvent(context, eventName, properties)
    }
}
