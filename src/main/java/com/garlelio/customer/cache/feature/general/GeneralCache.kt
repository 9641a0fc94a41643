package com.garlelio.customer.cache.feature.general

import android.content.Context
import app.customer.model.CustomerEntity
import com.squareup.moshi.Moshi
import model.CoinTier

/**
 * Keeps the signed-in customer and the coin tier last fetched, as JSON in the plain
 * "GENERAL_PREF" preferences, so the app can show them before the next fetch.
 */
class GeneralCache(context: Context) {

    private val preferences = context.getSharedPreferences("GENERAL_PREF", Context.MODE_PRIVATE)
    private val moshi = Moshi.Builder().build()

    fun saveCustomer(customer: CustomerEntity) {
        preferences.edit()
            .putString(KEY_CUSTOMER, moshi.adapter(CustomerEntity::class.java).toJson(customer))
            .apply()
    }

    fun saveCoinTier(coinTier: CoinTier) {
        preferences.edit()
            .putString(KEY_COIN_TIER, moshi.adapter(CoinTier::class.java).toJson(coinTier))
            .apply()
    }

    companion object {
        const val KEY_CUSTOMER = "customer"
        const val KEY_COIN_TIER = "coin_tier"
    }
}
