/* A consumer of any value, under the package CallbackAdapter imports it from (app.common.ValueConsumer). */
package consumer

typealias ValueConsumer = app.common.ValueConsumer
