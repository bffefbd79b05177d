/*
 * Stand-in names (Facebook SDK) for the codeless event bindings that
 * app/helpers/AppHelpers.parseEventMapping builds: the Facebook SDK's own EventBinding, its mapping
 * method and action type, and the path and parameter components.
 */
package codeless

typealias EventBinding = com.facebook.appevents.codeless.internal.EventBinding

typealias BindingMethod = com.facebook.appevents.codeless.internal.EventBinding.MappingMethod

typealias BindingEventType = com.facebook.appevents.codeless.internal.EventBinding.ActionType

typealias PathComponent = com.facebook.appevents.codeless.internal.PathComponent

typealias ParameterComponent = com.facebook.appevents.codeless.internal.ParameterComponent
