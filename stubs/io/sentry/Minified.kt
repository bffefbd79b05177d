/*
 * Bridge (Sentry): minified Sentry names and members as the decompiled code writes them.
 * S_2 and I0_2 are ILogger (g = log(level, message, args), b = log(level, throwable, message, args));
 * X_2 is IScope (u = getSession, E = withTransaction, h = setReplayId, p = getScreen,
 * x = setPropagationContext); Session.a is its start date; q1_2 is a ScopeCallback written as j,
 * l1_2 a propagation-context callback (Scope.IWithPropagationContext) written as d.
 */
package io.sentry

import io.sentry.protocol.SentryId
import java.util.Date

typealias S_2 = ILogger
typealias I0_2 = ILogger
typealias X_2 = IScope

fun ILogger.g(level: SentryLevel, message: String, vararg args: Any?) = log(level, message, *args)

fun ILogger.b(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) =
    log(level, throwable, message, *args)

fun IScope.u(): Session? = session

fun IScope.E(callback: Scope.IWithTransaction) = withTransaction(callback)

fun IScope.h(replayId: SentryId) {
    setReplayId(replayId)
}

fun IScope.p(): String? = screen

fun IScope.x(propagationContext: PropagationContext) {
    setPropagationContext(propagationContext)
}

val Session.a: Date? get() = started

interface q1_2 : ScopeCallback {
    fun j(scope: IScope)

    override fun run(scope: IScope) = j(scope)
}

interface l1_2 : Scope.IWithPropagationContext {
    fun d(propagationContext: PropagationContext)

    override fun accept(propagationContext: PropagationContext) = d(propagationContext)
}
