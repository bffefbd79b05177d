/*
 * Stand-in (MoEngage SDK, minified name as MoEngageUtils uses it): the interceptor that hands an SDK
 * request to a request handler; stage tells the two places an authorization handler takes in the
 * chain apart (0 before the payload step, 1 after it).
 */
package Ya

class a_2(val handler: InterceptorRequestHandler, val stage: Int = 0)
