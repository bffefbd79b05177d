/*
 * Stand-in name (Compose foundation internals): what gives a lazy staggered grid its lanes, as
 * app/helpers/AppHelpers.LazyLayoutList takes it. Its type, LazyGridStaggeredGridSlotsProvider,
 * is internal to Compose, so it is passed on untyped to the grid's measure policy.
 */
package lazylist

typealias ListSpec = Any
