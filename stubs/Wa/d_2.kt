/* Stand-in (MoEngage SDK, minified name): the response of an SDK network request. */
package Wa

interface d_2
