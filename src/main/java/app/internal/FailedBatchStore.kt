/*
 * Written from its one caller (DispatchingAction kind 22): a holder of one value, read by `value`
 * (the label of the consent layer's copied controller id).
 */
package app.internal

class FailedBatchStore(@JvmField val value: Any?)
