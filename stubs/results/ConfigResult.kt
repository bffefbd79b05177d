/* Bridge (Play services basement): a module version selection result. */
package results

typealias ConfigResult = com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult
