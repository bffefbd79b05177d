/*
 * The fragment a view-model factory lambda of app.internal.SwitchingFunction0 belongs to (its
 * `by viewModels(ownerProducer)` default factory); the lambda reads only its default factory, so
 * any fragment serves.
 */
package search

typealias SearchScreen = androidx.fragment.app.Fragment
