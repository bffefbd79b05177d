/* An SDK core's internals (TaskRunner kind 28 of dispatch2 only touches its class). */
package app.dispatch3

interface CoreInternals
