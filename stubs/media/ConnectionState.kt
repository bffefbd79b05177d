/* A connection state (same as app.connection.ConnectionState). */
package media

typealias ConnectionState = app.connection.ConnectionState
