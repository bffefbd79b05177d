/* Stand-in (MoEngage SDK, minified name): a failed response, with its code and error body. */
package Wa

class j_2(val errorCode: Int, val errorMessage: String) : d_2
