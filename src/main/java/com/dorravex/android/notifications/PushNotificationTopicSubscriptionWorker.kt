/*
 * Keeps the device's Firebase topic subscriptions in line with the products the logged-in customer
 * has bought. As a WorkManager job, it fetches the customer's orders using the configured
 * purchases tag. It then replaces the old topics, whose handles are saved as a string list in
 * shared preferences, with the handles of the purchased products. When the feature is off, nobody
 * is logged in or the tag is blank, it only unsubscribes from the stored topics.
 */
package com.dorravex.android.notifications

import app.orders.OrdersRepository
import preferences.VennSharedPreferences
import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.messaging.FirebaseMessaging
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.cart.AppHelpers as PreferenceHelpers
import app.config.VennConfig

@HiltWorker
class PushNotificationTopicSubscriptionWorker@AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val ordersRepository : OrdersRepository,
    private val vennSharedPreferences : VennSharedPreferences,
    private val vennConfig : VennConfig
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {

        val customer = vennSharedPreferences.customer
        val userEmail = customer?.email

        val productsFromOrdersTag =
            vennConfig.infoConfig.productsFromOrders?.purchasesTag
        val firebaseMessaging = FirebaseMessaging.getInstance()

        // A tag made only of spaces fails isNotBlank, so it takes the else branch just as null
        // does.
        if (vennConfig.infoConfig.registerPurchasedProductHandlesAsPushTopics
            && !userEmail.isNullOrEmpty()
            && productsFromOrdersTag != null
            && productsFromOrdersTag.isNotBlank()
        ) {
            // if topic subscription on app config is enabled and customer is logged in and tag is not null or empty
            return try {
                // get purchased products
                val purchasedProducts =
                    ordersRepository.fetchCustomerOrders(userEmail, productsFromOrdersTag)

                // unsubscribe to previous topics
                PreferenceHelpers.readStringListPreference(
                    vennSharedPreferences.preferences,
                    "subscribedProductsFromOrdersNotificationTopics"
                ).forEach { handle ->
                    firebaseMessaging.unsubscribeFromTopic(handle)
                }

                // set new list of topics
                val purchasedProductHandles = purchasedProducts.map { product -> product.handle }

                // For example, stored [a, b] and orders giving [b, c] unsubscribe a and b, save
                // [b, c], then subscribe b and c. This means b is dropped and added again.
                PreferenceHelpers.putStringListPref(
                    vennSharedPreferences.preferences,
                    "subscribedProductsFromOrdersNotificationTopics",
                    purchasedProductHandles
                )

                // create new subscriptions for all new purchased products
                purchasedProductHandles.forEach { handle -> firebaseMessaging.subscribeToTopic(handle) }

                Result.success()
            } catch (e: Exception) {
                // A failed fetch happens before any topic change, so the old subscriptions and
                // stored list stay as they were. Result.failure ends the work without a retry.
                Result.failure()
            }
        }
        else {
            PreferenceHelpers.readStringListPreference(
                vennSharedPreferences.preferences,
                "subscribedProductsFromOrdersNotificationTopics"
            ).forEach { handle ->
                firebaseMessaging.unsubscribeFromTopic(handle)
            }
            return Result.success()
        }

    }
}
