/*
 * Stand-in name (Sentry): an envelope of items sent together.
 */
package envelopes

typealias SentryEnvelope = io.sentry.SentryEnvelope
