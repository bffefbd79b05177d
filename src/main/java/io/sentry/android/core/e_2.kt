/*
 * Builds what a scope receives through withTransaction for one transaction. Which constructor
 * created the object sets kind.
 */
package io.sentry.android.core

import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.IScope
import io.sentry.ITransaction
import io.sentry.ScopeCallback

class e_2 : ScopeCallback {
    val kind: Int
    val transaction: ITransaction

    constructor(transaction: ITransaction) {
        kind = 1
        this.transaction = transaction
    }

    constructor(integration: ActivityLifecycleIntegration, transaction: ITransaction) {
        kind = 0
        this.transaction = transaction
    }

    /**
     * kind 0 clears the scope's transaction when it is this one (ActivityLifecycleIntegration's
     * clearScope). kind 1 binds this transaction when the scope holds none (SentryNavigationListener's
     * startTracing).
     */
    override fun run(scope: IScope) {
        when (kind) {
            0 -> scope.withTransaction { current -> if (current === transaction) scope.clearTransaction() }
            else -> {
                SentryNavigationListener.Companion
                scope.withTransaction { current -> if (current == null) scope.setTransaction(transaction) }
            }
        }
    }
}
