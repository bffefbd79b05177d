/*
 * Bridge (an R8 lambda group of Sentry and Facebook SDK callbacks, read from the served jars):
 * kinds 4 and 7 are the scope callbacks of SentryGestureListener's and SentryNavigationListener's
 * clearScope (the scope's transaction is cleared when it is the listener's active one; the listener
 * keeps it private, so it is read by reflection); kind 14 is the Facebook on-device model's rule-file
 * callback (the task gets the model and the rule file, then its onPostExecute runs).
 */
package io.sentry

import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import download.FileCallback
import java.io.File
import privateaccess.declaredField
import privateaccess.readPrivateField

class s0_2(private val kind: Int, private val first: Any?, private val second: Any?) : Scope.IWithTransaction, FileCallback {

    override fun accept(transaction: ITransaction?) {
        val listener = first!!
        val field = declaredField(listener.javaClass, "activeTransaction")
        if (transaction == field.get(listener)) {
            (second as IScope).clearTransaction()
        }
    }

    override fun onFile(file: File) {
        val task = first as ModelManager.TaskHandler
        task.model = second as Model
        task.ruleFile = file
        val onPostExecute = readPrivateField(ModelManager.TaskHandler::class.java, task, "onPostExecute") as Runnable?
        onPostExecute?.run()
    }
}
