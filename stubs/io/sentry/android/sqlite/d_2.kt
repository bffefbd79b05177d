/*
 * Stand-in names (Sentry sqlite instrumentation, minified d_2 as SwitchLambda uses it): a wrapped
 * database call site; a is the database whose E0 (exec with arguments) and G0 (query) the
 * instrumented lambdas run. Written from that caller.
 */
package io.sentry.android.sqlite

import androidx.sqlite.db.SupportSQLiteQuery

interface d_2 {
    val a: Database

    interface Database {
        fun E0(bindArgs: Array<Any?>): Any?

        fun G0(query: SupportSQLiteQuery): Any?
    }
}
