/*
 * Stand-in (MoEngage SDK, minified name as the tree's decompiled code uses it): the exception thrown
 * when a request is built for an SDK instance whose app id is missing. consent.ui.DispatchLambda
 * kind 8 builds one without a message (the no-argument constructor).
 */
package N7

class y_2(message: String?) : Exception(message) {
    constructor() : this(null)
}
