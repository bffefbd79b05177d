/*
 * The loyalty reward image's click task (reward, rewards callback, block id, kind 2), as
 * app.loyalty.RewardCellContent builds it: app.tasks.LazyTypeTask kind 2.
 */
package app.callbacks

typealias RewardClickLambda = app.tasks.LazyTypeTask
