/* Stand-in (MoEngage SDK, no registry serves it): the batch helper (app.batch.BatchHelper). */
package batching

typealias BatchHelper = app.batch.BatchHelper
