/*
 * One rule of a web view asset loader: https requests to authority whose path starts with
 * pathPrefix are answered by handler.
 */
package assetloader

class AssetPathRule(val authority: String, val pathPrefix: String, val handler: PathHandler)
