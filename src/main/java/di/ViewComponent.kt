/*
 * The view-level component an injected view's generatedComponent() returns, under the name
 * ScreenLambda casts it to.
 */
package di

typealias ViewComponent = app.config.ComponentHolder
