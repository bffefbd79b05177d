/*
 * Reads back the info config that InfoConfigSyncer writes, decrypting it or reading it as plain
 * text according to the same hasModernEncryption flag, and returns null when nothing usable is
 * stored.
 */
package app.config3

import app.api.ApiResult
import app.core.VariantHolder
import com.dorravex.model.config.InfoConfig
import timber.log.Timber
import java.io.File
import java.security.KeyStore
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.flow.Flow

class InfoConfigStorage(val startServiceApi: InfoService, val encryptedStorageUtil: VariantHolder) {
    /**
     * Returns null when the file is missing or the existence check throws. It also returns null
     * when reading, Base64 decoding, decryption or JSON parsing fails, and in that case it first
     * calls deleteStoredInfo.
     */
    fun loadInfoConfig(): InfoConfig? = encryptedStorageUtil.run {
        val isStorageExists = try {
            File(context.filesDir, "stored_info_config").exists()
        } catch (_: Exception) {
            false
        }

        var decryptedData: InfoConfig? = null
        if (isStorageExists) {
            try {
                var dataString = ""
                if (hasModernEncryption) {
                    val encryptedDataString =
                        context.openFileInput("stored_info_config").bufferedReader().use { it.readText() }

                    val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                    val combinedData = Base64.getDecoder().decode(encryptedDataString)

                    // Extract the IV and encrypted data
                    val iv = combinedData.copyOfRange(0, 12) // 12 bytes for IV
                    val encryptedData = combinedData.copyOfRange(12, combinedData.size)

                    val secretKey = VariantHolder.getSecretKey(keyStore)
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    // 128 is the tag length in bits. If the tag does not verify, doFinal throws
                    // and the catch handles it.
                    val spec = GCMParameterSpec(128, iv)
                    cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
                    dataString = String(cipher.doFinal(encryptedData))
                } else {
                    dataString = context.openFileInput("stored_info_config").bufferedReader().use { it.readText() }
                }

                decryptedData = json.decodeFromString(InfoConfig.serializer(), dataString)

            } catch (e: Exception) {
                deleteStoredInfo()
                Timber.d(e, "Failed to read and decrypt data")
            }
        }
        decryptedData
    }

    /** The remote config, fetched with InfoConfigSyncer's retries and saved on success. */
    fun fetchInfoConfig(): Flow<ApiResult<InfoConfig>> = InfoConfigSyncer(this).infoFlow
}
