/* Bridge (MoEngage, minified name): the SDK instance registry (its default instance is c). */
package ha

typealias l = core.internal.SdkInstanceManager
