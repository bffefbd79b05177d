/* Sentry's stack-frame factory under the name the decompiled thread collector uses. */
package frames

typealias StackFrameBuilder = io.sentry.SentryStackTraceFactory
