/*
 * Holds one result value behind a builder interface whose configuration methods ignore their
 * arguments and return this same instance. The two-argument constructor turns a dialog action name
 * and an optional bundle into a Uri and stores it in result. It picks the host by whether the
 * action is one of the gaming action names. build only returns what result holds, so the chained
 * calls before it never change the outcome.
 */
package app.dialog

import Ao.A_2
import Ao.l
import Ao.p_2
import Ao.u_2
import Ao.v_2

import android.net.Uri
import android.os.Bundle

import f6.q_2

import app.internal.u3_2

import kotlin.collections.J_2

import up.x_2

import z6.E_2

class DialogUrlBuilder : u_2 {
    @JvmField
    var result: Any? = null

    constructor(result: Any?) {
        this.result = result
    }

    constructor(action: String, bundle: Bundle?) {
        // A null bundle becomes an empty one, so the parameters passed on are never null.
        val parameters = bundle ?: Bundle()
        val actionIds = u3_2.g(2)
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
            E_2.a(u3_2.c(arrayOf<Any?>("fb.gg"), 1, "%s", "format(format, *args)"), "/dialog/" + action, parameters)
        } else {
            // Any other action keeps the same "/dialog/" + action path but prefixes it with
            // q_2.d() on the E_2.p() host.
            E_2.a(E_2.p(), q_2.d() + "/dialog/" + action, parameters)
        }
        result = uri
    }

    constructor()

    /**
     * This and the other overrides return the same instance without storing anything, so their
     * order is irrelevant.
     */
    override fun a(parameters: J_2): u_2 {
        return this
    }

    override fun b(parameters: List<*>): u_2 {
        return this
    }

    override fun build(): v_2 {
        return result as wp.c_2
    }

    override fun c(owner: l): u_2 {
        return this
    }

    override fun d(type: x_2): u_2 {
        return this
    }

    override fun e(): u_2 {
        return this
    }

    override fun f(kind: Ao.c_2): u_2 {
        return this
    }

    override fun g(): u_2 {
        return this
    }

    override fun h(): u_2 {
        return this
    }

    override fun i(additionalAnnotations: Bo.j_2): u_2 {
        return this
    }

    override fun j(modality: A_2): u_2 {
        return this
    }

    override fun k(): u_2 {
        return this
    }

    override fun l(): u_2 {
        return this
    }

    override fun m(visibility: p_2): u_2 {
        return this
    }

    override fun n(name: dp.e_2): u_2 {
        return this
    }

    override fun o(parameter: Do.x_2): u_2 {
        return this
    }

    override fun p(): u_2 {
        return this
    }
}
