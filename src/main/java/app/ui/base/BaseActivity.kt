/*
 * Rebuilds the activity's base context with a language read from private preferences, falling back
 * to the device language, before any resources load. On create it reports the subclass's screen
 * name to Firebase Analytics when that name is non-empty. It also installs the activity as
 * lifecycle and ViewModel store owner of the window's view tree. Every lifecycle callback is
 * logged with the class name, and start, pause, stop and context attachment are final.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity() {

    final override fun attachBaseContext(base: Context) {
        // apply the saved language, or the device language when none is saved
        val sharedPreferences =
            base.getSharedPreferences("LOCALE_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        // The saved value is uppercased before building the Locale, so a saved "fr" becomes
        // Locale("FR"); a missing key uses the device language, uppercased the same way.
        val language = sharedPreferences.getString("languageSelected", null)?.uppercase()
            ?: Locale.getDefault().language.uppercase()
        val locale = Locale(language)
        // This changes the process-wide default locale, so later default-locale formatting
        // anywhere in the app uses it too.
        Locale.setDefault(locale)

        val configuration = base.resources.configuration
        configuration.setLocale(locale)
        // The configuration comes from the base context's resources and is changed in place before
        // the wrapped context is created from it.
        val updatedContext = base.createConfigurationContext(configuration)

        super.attachBaseContext(updatedContext)
    }

    abstract fun getScreenName(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.i("$localClassName onCreate")
        super.onCreate(savedInstanceState)

        if (getScreenName().isNotEmpty()) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            firebaseAnalytics.setCurrentScreen(this, getScreenName(), null)
        }

        // With these owners set, views that look up a lifecycle or ViewModel store through the
        // view tree find this activity.
        window?.decorView?.let {
            it.setViewTreeLifecycleOwner(this)
            it.setViewTreeViewModelStoreOwner(this)
        }
    }


    final override fun onStart() {
        Timber.i("${localClassName} onStart")
        super.onStart()
    }

    override fun onResume() {
        Timber.i("$localClassName onResume")
        super.onResume()
    }

    final override fun onPause() {
        Timber.i("$localClassName onPause")
        super.onPause()
    }

    final override fun onStop() {
        Timber.i("$localClassName onStop")
        super.onStop()
    }

    override fun onDestroy() {
        Timber.i("$localClassName onDestroy")
        super.onDestroy()
    }
}
