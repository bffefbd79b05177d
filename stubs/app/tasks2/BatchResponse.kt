/*
 * Stand-in (MoEngage SDK): the identity given to a batch when it is prepared for sending.
 */
package app.tasks2

class BatchResponse(val batchNumber: Long, val batchId: String, val createdAt: String)
