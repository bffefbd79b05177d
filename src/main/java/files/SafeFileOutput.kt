/* Sentry's instrumented FileOutputStream (file I/O spans), as the decompiled AtomicFile writes with it. */
package files

typealias SafeFileOutput = io.sentry.instrumentation.file.SentryFileOutputStream
