/*
 * Stand-in (Google Analytics for Firebase measurement internals under the R8 names of the build the
 * app shipped; play-services-measurement's own obfuscated names differ and are not public API).
 * Only the members DelegatingAdapter uses, all abstract except the component checks: h0/y1_2 are
 * components holding the measurement service (b), o0_2 the service (f logger, e preferences,
 * k clock, m frontend), T_2 the logger's channels, c0_2 the stored preferences, V0_2 the event
 * frontend. e/f/g of o0_2 fail as the SDK does when a component was never created.
 */
package M7

import android.os.Bundle
import com.google.android.gms.common.util.Clock

abstract class h0 {
    abstract val b: Any?
}

abstract class y1_2 {
    abstract val b: Any?

    abstract fun C1()

    abstract fun G1()
}

abstract class o0_2 {
    abstract val f: T_2
    abstract val e: c0_2
    abstract val k: Clock
    abstract val m: V0_2

    abstract fun a(): Boolean

    abstract fun l(): Sessions

    interface Sessions {
        fun H1()
    }

    companion object {
        @JvmStatic
        fun e(component: c0_2?) {
            checkNotNull(component) { "Component not created" }
        }

        @JvmStatic
        fun f(component: V0_2?) {
            checkNotNull(component) { "Component not created" }
        }

        @JvmStatic
        fun g(component: T_2?) {
            checkNotNull(component) { "Component not created" }
        }
    }
}

abstract class T_2 {
    abstract val g: Fk.b_2
    abstract val h: Fk.b_2
    abstract val i: Fk.b_2
    abstract val j: Fk.b_2
    abstract val k: Fk.b_2
    abstract val l: Fk.b_2
    abstract val m: Fk.b_2
    abstract val n: Fk.b_2
    abstract val o: Fk.b_2
}

abstract class c0_2 {
    abstract val m: BooleanPreference
    abstract val q: LongPreference
    abstract val r: LongPreference
    abstract val w: StringPreference

    abstract fun M1(timestamp: Long): Boolean

    interface BooleanPreference {
        fun a(): Boolean

        fun b(value: Boolean)
    }

    interface LongPreference {
        fun h(value: Long)
    }

    interface StringPreference {
        fun G(): String?
    }
}

abstract class V0_2 {
    abstract fun N1(timestamp: Long, value: Any?, origin: String, name: String)

    abstract fun K1(origin: String, name: String, params: Bundle, timestamp: Long)
}
