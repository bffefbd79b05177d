/*
 * Fetches the info config from the network with bounded retries, writes each successful result to
 * the "stored_info_config" file through the VariantHolder held by InfoConfigStorage, and reports
 * the outcome as one ApiResult emission. InfoConfigStorage.loadInfoConfig reads that same file, so
 * the writer and the reader must agree on the file name and on the byte layout.
 */
package app.config3

import android.content.Context
import com.dorravex.model.config.InfoConfig
import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import java.io.File
import java.security.KeyStore
import java.util.Base64
import javax.crypto.Cipher
import app.core.VariantHolder

class InfoConfigSyncer(private val infoConfigStorage: InfoConfigStorage) {
    /**
     * Each read of this getter builds a new cold flow, so every collection starts a fresh retry
     * sequence and emits exactly once.
     */
    val infoFlow
        get() = flow<ApiResult<InfoConfig>> {
            val maxTries = 4
            var currentTries = 1
            while (true) {
                val isStoreInfoCacheAvailable = storedInfoCacheExists()
                val result = infoConfigStorage.startServiceApi.fetchInfo()
                when (result) {
                    is ApiSuccess -> {
                        // The write happens before emitting. A failed write is only logged, and
                        // success is still emitted.
                        infoConfigStorage.encryptedStorageUtil.saveInfoConfig(result.value)
                        emit(result)
                        break
                    }

                    is ApiError -> {
                        // The counter starts at 1, so failures raise it to 2, 3 and 4, with waits
                        // of 3000, 4000 and 5000 ms. A fourth failure makes it 5 and ends the
                        // flow, so there are at most four fetches.
                        currentTries++
                        if (currentTries > maxTries) {
                            emit(ApiError(result.exception))
                            break
                        }

                        // Whether a cached file exists only changes the log text, not the retry
                        // behaviour.
                        val message = if (isStoreInfoCacheAvailable) {
                            "with cache"
                        } else {
                            "without cache"
                        }

                        Timber.w(result.exception, "Retrying $message, attempt $currentTries/$maxTries")
                        delay(minOf((currentTries + 1) * 1000L, 5000L)) // 3s, 4s, capped at 5s
                    }
                }
            }
        }

    private fun storedInfoCacheExists(): Boolean {
        val context = infoConfigStorage.encryptedStorageUtil.context
        return try {
            File(context.filesDir, "stored_info_config").exists()
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Returns early on null. Otherwise it serializes with the receiver's json and, depending on
     * hasModernEncryption, writes either Base64 of the IV followed by the AES-GCM ciphertext, or
     * plain JSON. Any exception is only logged.
     */
    private fun VariantHolder.saveInfoConfig(infoConfig: InfoConfig?) {
        if (infoConfig == null) return

        try {
            val dataString = json.encodeToString(InfoConfig.serializer(), infoConfig)

            if (hasModernEncryption) {
                val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                val secretKey = VariantHolder.getSecretKey(keyStore)
                cipher.init(Cipher.ENCRYPT_MODE, secretKey)

                val iv = cipher.iv
                val encryptedData = cipher.doFinal(dataString.toByteArray())

                // Combine IV and encrypted data and store in a single file
                val combinedData = iv + encryptedData
                val encodedData = Base64.getEncoder().encodeToString(combinedData)
                context.openFileOutput("stored_info_config", Context.MODE_PRIVATE).use {
                    it.write(encodedData.toByteArray())
                }
            } else {
                context.openFileOutput("stored_info_config", Context.MODE_PRIVATE).use {
                    it.write(dataString.toByteArray())
                }
            }
        } catch (e: Exception) {
            Timber.d(e, "Failed to encrypt and save data")
        }
    }
}
