/* Bridge (Google Maps SDK, minified name): `H7.a_2` = GoogleMap, `H7.b_2` = MapView. */
package H7

typealias a_2 = com.google.android.gms.maps.GoogleMap

typealias b_2 = com.google.android.gms.maps.MapView
