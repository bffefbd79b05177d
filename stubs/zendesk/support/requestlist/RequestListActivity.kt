/*
 * Stand-in (Zendesk Support SDK): the list of the user's support requests. Requests live in the
 * Zendesk service, which is not rebuilt: the screen shows that there are none to list.
 */
package zendesk.support.requestlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

class RequestListActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "No support requests" })
    }

    class Builder {
        fun show(context: Context) {
            context.startActivity(Intent(context, RequestListActivity::class.java))
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
