/*
 * Written from remoteconfig.CoreHandler, its only user (library not identified): ClauseValue is
 * a value its transform passes through unchanged; EventSink is a role it implements whose method
 * the tree does not show.
 */
package clauses

interface ClauseValue<T>

interface EventSink
