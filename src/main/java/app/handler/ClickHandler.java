/*
 * The type app.product.ui.ProductSceneContent's constructors give their callback slots: any Kotlin
 * function (app.common.ClickHandler is the same, kotlin.Function, as a Kotlin typealias, which Java
 * cannot see); each case casts the slot to the Function0/Function1 it calls.
 */
package app.handler;

public interface ClickHandler extends kotlin.Function<Object> {
}
