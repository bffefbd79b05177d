/*
 * What answers an asset rule's requests: kind 0 the app's assets, any other kind its resources,
 * both opened through provider.
 */
package assetloader

import assets.AssetsProvider

class PathHandler(val kind: Int, val provider: AssetsProvider)
