/*
 * The drag step's index callback under the name app.checkout.screens.ScreenComposable imports it by:
 * the same lambda as CategoryLazyBuilder's FloatStateLambda (stores the new index in the offset
 * state).
 */
package app.offset

typealias OffsetStateLambda = app.common.FloatStateLambda
