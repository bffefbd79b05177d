/*
 * Final subclass of ChatLambdaPair that adds no behaviour of its own; its single constructor
 * forwards all eleven arguments unchanged, in the same order, to the superclass constructor.
 */
package app.ui.flow;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.Pair;

public final class DefaultFlowController extends ChatLambdaPair {
    /**
     * Arguments pass straight through in declaration order, so a change to the superclass
     * constructor's parameters must be mirrored here.
     */
    public DefaultFlowController(DeclarationDescriptor product, Annotations authSwitchMaps, Modality viewState, DescriptorVisibility router, boolean isLoading, Name resourceIdentifier, SourceElement positionMapping, PropertyDescriptor checkout, CallableMemberDescriptor.Kind cartCallback, boolean enabled, Pair startFLooper) {
        super(product, authSwitchMaps, viewState, router, isLoading, resourceIdentifier, positionMapping, checkout, cartCallback, enabled, startFLooper);
    }
}
