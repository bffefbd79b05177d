/*
 * Stand-in (MoEngage SDK): a handler that an interceptor of an SDK request hands the request to
 * (the authorization handler ka.d_2 and the authority handler Wa.c_2).
 */
package Ya

interface InterceptorRequestHandler
