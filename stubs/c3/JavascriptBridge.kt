/*
 * Stand-in (one role of the R8-merged Z2.MultiTargetHandler whose library could not be told from
 * the tree): an object whose config() lists entries that kind 1 maps one by one.
 */
package c3

interface JavascriptBridge {
    fun config(): BridgeConfig
}

class BridgeConfig(val entries: List<Any?>)
