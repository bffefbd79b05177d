/*
 * Builds what a scope receives through E for one transaction. Which constructor created the object
 * sets kind.
 */
package io.sentry.android.core

import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.i0
import io.sentry.q1_2
import io.sentry.s0_2

class e_2 : q1_2 {
    val kind: Int
    val transaction: i0

    constructor(transaction: i0) {
        kind = 1
        this.transaction = transaction
    }

    constructor(integration: ActivityLifecycleIntegration, transaction: i0) {
        kind = 0
        this.transaction = transaction
    }

    /**
     * kind 0 wraps transaction and scope in Q_2. kind 1 wraps scope and transaction in s0_2 with
     * code 6.
     */
    override fun j(scope: io.sentry.X_2) {
        when (kind) {
            0 -> scope.E(Q_2(transaction, scope))
            else -> {
                SentryNavigationListener.h
                scope.E(s0_2(6, scope, transaction))
            }
        }
    }
}
