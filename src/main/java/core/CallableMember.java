/*
 * The callable-member descriptor app.ui.flow.FlowBuilder extends. FlowBuilder has the shape of
 * kotlin-reflect's JavaCallableMemberDescriptor (enhance(receiverType, valueParameterTypes,
 * returnType, additionalUserData)), whose supertype is CallableMemberDescriptor: this names it.
 */
package core;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public interface CallableMember extends CallableMemberDescriptor {
}
