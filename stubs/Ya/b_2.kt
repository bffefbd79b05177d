/*
 * Stand-in (MoEngage SDK, minified name as MoEngageUtils uses it): the interceptor that every SDK
 * request carries after its handler interceptors.
 */
package Ya

class b_2
