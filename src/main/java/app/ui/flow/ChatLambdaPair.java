/*
 * The superclass DefaultFlowController extends: kotlin-reflect's JavaPropertyDescriptor (the
 * descriptor of a Java field seen as a Kotlin property), whose protected constructor takes the
 * eleven arguments DefaultFlowController forwards. It only passes them on.
 */
package app.ui.flow;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

public class ChatLambdaPair extends JavaPropertyDescriptor {
    protected ChatLambdaPair(DeclarationDescriptor containingDeclaration, Annotations annotations, Modality modality, DescriptorVisibility visibility, boolean isVar, Name name, SourceElement source, PropertyDescriptor original, CallableMemberDescriptor.Kind kind, boolean isStaticFinal, Pair<CallableDescriptor.UserDataKey<?>, ?> singleUserData) {
        super(containingDeclaration, annotations, modality, visibility, isVar, name, source, original, kind, isStaticFinal, singleUserData);
    }
}
