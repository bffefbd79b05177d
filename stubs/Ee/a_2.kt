/* Bridge (coil, minified name): the cache directory provider of an image source (the context's cache dir). */
package Ee

import android.content.Context

class a_2(val context: Context, val kind: Int)
