/*
 * One entry of the loyalty transaction history, handed to the transactions cell; the callers read
 * no values of it.
 */
package com.dorravex.model.api.loyalty

import kotlinx.serialization.Serializable

@Serializable
class LoyaltyTransactions
