/* Bridge (MoEngage, minified name): the event property set. */
package F5

typealias l = moeproperties.EventProperties
