/*
 * Stand-in (MoEngage SDK, minified name as MoEngageUtils uses it): a payload interceptor of an SDK
 * request; kind 1 and 0 are added only when network data encryption is on, kind 2 always.
 */
package Ya

class c_2(val kind: Int)
