/*
 * Stand-in (MoEngage SDK, minified name as MoEngageUtils uses it): the HTTP method of an SDK request.
 */
package Wa

enum class g_2 { GET, POST }
