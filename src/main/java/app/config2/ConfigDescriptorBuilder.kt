/*
 * Holds the element layouts that MultiConfigSerializer passes to buildClassSerialDescriptor for
 * its InAppConfig and TrackingOptOutConfig descriptors. The element order fixes the indices that
 * the serializer writes with, so inserting or reordering an element here shifts every later index
 * it uses.
 */
package app.config2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

object ConfigDescriptorBuilder {
    /** Element layout of the "InAppConfig" descriptor. */
    val inAppConfig: ClassSerialDescriptorBuilder.() -> Unit = {
        element("optOutActivities", ListSerializer(String.serializer()).descriptor)
        element("isShowInAppInNewActivityEnabled", Boolean.serializer().descriptor)
    }

    /** Element layout of the "TrackingOptOutConfig" descriptor. */
    val trackingOptOutConfig: ClassSerialDescriptorBuilder.() -> Unit = {
        val booleanDescriptor = Boolean.serializer().descriptor
        element("isCarrierTrackingEnabled", booleanDescriptor)
        element("isDeviceAttributeTrackingEnabled", booleanDescriptor)
        element("optOutActivities", ListSerializer(String.serializer()).descriptor)
        element("screenNameTrackingConfig", booleanDescriptor)
    }
}
