/* Bridges (Facebook SDK, minified names): y_2 = GraphRequest (d = executeAsync), C_2 = HttpMethod. */
package f6

import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask

typealias y_2 = GraphRequest

typealias C_2 = com.facebook.HttpMethod

fun GraphRequest.d(): GraphRequestAsyncTask = executeAsync()
