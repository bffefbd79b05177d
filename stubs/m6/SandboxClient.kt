/*
 * Stand-in (Facebook SDK privacy-sandbox trigger client of another SDK version; the served
 * facebook-core has no such manager): keeps the context it is built with and sends nothing.
 */
package m6

import android.content.Context

class SandboxClient(val context: Context)
