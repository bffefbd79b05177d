/* Bridge (Facebook SDK, minified name): d = GraphRequest.executeAsync. */
package f6

import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask

fun GraphRequest.d(): GraphRequestAsyncTask = executeAsync()
