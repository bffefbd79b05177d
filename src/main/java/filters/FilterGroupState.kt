/*
 * A filter group's state under the package app.compose.lambdas.ComposeLambda2 (case 15) imports it from.
 */
package filters

typealias FilterGroupState = filter.FilterGroupState
