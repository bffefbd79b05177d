/*
 * Holds one result value behind a builder interface whose configuration methods ignore their
 * arguments and return this same instance. The two-argument constructor turns a dialog action name
 * and an optional bundle into a Uri and stores it in result. It picks the host by whether the
 * action is one of the gaming action names. build only returns what result holds, so the chained
 * calls before it never change the outcome.
 */
package app.dialog

import kotlin.reflect.jvm.internal.impl.descriptors.Modality as A_2
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as l
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility as p_2
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor.CopyBuilder as u_2
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor as v_2
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution

import android.net.Uri
import android.os.Bundle

import com.facebook.FacebookSdk as q_2

import kotlin.reflect.jvm.internal.impl.types.KotlinType as x_2

import com.facebook.internal.ServerProtocol
import com.facebook.internal.Utility as E_2

class DialogUrlBuilder : u_2<v_2> {
    @JvmField
    var result: Any? = null

    constructor(result: Any?) {
        this.result = result
    }

    constructor(action: String, bundle: Bundle?) {
        // A null bundle becomes an empty one, so the parameters passed on are never null.
        val parameters = bundle ?: Bundle()
        val actionIds = intArrayOf(1, 2)
        val gamingActions = ArrayList<String>(actionIds.size)
        for (actionId in actionIds) {
            // Id 1 maps to "context_choose" and id 2 to "join_tournament"; any other id throws
            // NullPointerException.
            val name: String = if (actionId != 1) {
                if (actionId != 2) {
                    throw NullPointerException()
                }
                "join_tournament"
            } else {
                "context_choose"
            }
            gamingActions.add(name)
        }
        // Gaming dialog actions are served from the fb.gg domain
        val uri: Uri = if (gamingActions.contains(action)) {
            // For example, action "context_choose" gets the path "/dialog/context_choose" on the
            // formatted gaming host.
            E_2.buildUri(String.format("%s", *arrayOf<Any?>("fb.gg")), "/dialog/" + action, parameters)
        } else {
            // Any other action keeps the same "/dialog/" + action path but prefixes it with
            // q_2.d() on the E_2.p() host.
            E_2.buildUri(ServerProtocol.getDialogAuthority(), q_2.getGraphApiVersion() + "/dialog/" + action, parameters)
        }
        result = uri
    }

    constructor()

    /**
     * This and the other overrides return the same instance without storing anything, so their
     * order is irrelevant.
     */
    override fun setTypeParameters(parameters: List<TypeParameterDescriptor>): u_2<v_2> {
        return this
    }

    override fun setValueParameters(parameters: List<ValueParameterDescriptor>): u_2<v_2> {
        return this
    }

    override fun build(): v_2 {
        return result as v_2
    }

    override fun setOwner(owner: l): u_2<v_2> {
        return this
    }

    override fun setReturnType(type: x_2): u_2<v_2> {
        return this
    }

    override fun setSignatureChange(): u_2<v_2> {
        return this
    }

    override fun setKind(kind: CallableMemberDescriptor.Kind): u_2<v_2> {
        return this
    }

    override fun setPreserveSourceElement(): u_2<v_2> {
        return this
    }

    override fun setDropOriginalInContainingParts(): u_2<v_2> {
        return this
    }

    override fun setAdditionalAnnotations(additionalAnnotations: Annotations): u_2<v_2> {
        return this
    }

    override fun setModality(modality: A_2): u_2<v_2> {
        return this
    }

    override fun setHiddenToOvercomeSignatureClash(): u_2<v_2> {
        return this
    }

    override fun setHiddenForResolutionEverywhereBesideSupercalls(): u_2<v_2> {
        return this
    }

    override fun setVisibility(visibility: p_2): u_2<v_2> {
        return this
    }

    override fun setName(name: Name): u_2<v_2> {
        return this
    }

    override fun setExtensionReceiverParameter(parameter: ReceiverParameterDescriptor?): u_2<v_2> {
        return this
    }

    override fun setCopyOverrides(copyOverrides: Boolean): u_2<v_2> {
        return this
    }

    // The setters below were left out of the shrunk class (nothing called them); like the others
    // they return the same instance.
    override fun setDispatchReceiverParameter(parameter: ReceiverParameterDescriptor?): u_2<v_2> {
        return this
    }

    override fun setOriginal(original: CallableMemberDescriptor?): u_2<v_2> {
        return this
    }

    override fun setSubstitution(substitution: TypeSubstitution): u_2<v_2> {
        return this
    }

    override fun <V> putUserData(userDataKey: CallableDescriptor.UserDataKey<V>, value: V): u_2<v_2> {
        return this
    }
}
