/*
 * Holds the Handler that the start-up task runners are posted to, so that a failed start can remove
 * their pending runs (ComposeLambdaSwitch kind 5).
 */
package handler

import android.os.Handler

class HandlerHolder(val handler: Handler)
