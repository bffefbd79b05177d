/* Bridge (kotlinx.serialization, minified name): the enum serializer (its b and c are in app/bundle/ActionRunnableMembers.kt). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package Zp


internal typealias y_2 = kotlinx.serialization.internal.EnumSerializer<*>
