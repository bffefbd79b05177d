/* The failed-precondition reporter (checks.ErrorLogger) under the name the decompiled lazy-grid code uses. */
package app.diagnostics

typealias ErrorLogger = checks.ErrorLogger
