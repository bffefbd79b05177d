/*
 * Force-update lockout: SplashActivity opens it when the config's minimumSystemVersionAndroid is
 * above this build. It shows the config's message and a button that opens the store link, and
 * leaves no way back into the app: going back closes the whole task.
 */
package com.dorravex.android.feature.lockout

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.di.ComponentOwner
import app.startup.ActivityInjector
import app.ui.base.BaseActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import timber.log.Timber

class LockoutActivity : BaseActivity(), ComponentOwner {

    @JvmField
    var injected = false

    private val componentManager by lazy { ActivityComponentManager(this) }

    /** The store link the update button opens (the intent's LOCKOUT_BUTTON_LINK). */
    val linkUrl = mutableStateOf<String?>(null)

    init {
        addOnContextAvailableListener(ActivityInjector(this, 1))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getScreenName(): String = "Lockout"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message = intent.getStringExtra("LOCKOUT_MESSAGES").orEmpty()
        val buttonText = intent.getStringExtra("LOCKOUT_BUTTON_TEXT")
        val buttonLink = intent.getStringExtra("LOCKOUT_BUTTON_LINK")
        linkUrl.value = buttonLink

        // The old build must not be used, so back leaves the app instead of returning to it.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAffinity()
            }
        })

        setContent {
            MaterialTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    Column(
                        modifier = Modifier.fillMaxSize().padding(24.dp),
                        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(text = message, textAlign = TextAlign.Center)
                        // Without a link there is nothing to open, so no button is shown.
                        if (!buttonLink.isNullOrEmpty()) {
                            Button(onClick = { openStoreLink(buttonLink) }) {
                                Text(text = buttonText?.takeIf { it.isNotEmpty() } ?: "Update")
                            }
                        }
                    }
                }
            }
        }
    }

    private fun openStoreLink(link: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            Timber.d(e, "No app can open %s", link)
        }
    }
}
