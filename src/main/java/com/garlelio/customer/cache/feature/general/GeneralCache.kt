package com.garlelio.customer.cache.feature.general

import android.content.Context
import android.content.SharedPreferences
import app.customer.model.CustomerEntity
import com.squareup.moshi.Moshi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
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

    /** The stored customer, then again on every save; null while none is stored. */
    fun getCustomer(): Flow<CustomerEntity?> =
        observe(KEY_CUSTOMER) { moshi.adapter(CustomerEntity::class.java).fromJson(it) }

    /** The stored coin tier, then again on every save; null while none is stored. */
    fun getCoinTier(): Flow<CoinTier?> =
        observe(KEY_COIN_TIER) { moshi.adapter(CoinTier::class.java).fromJson(it) }

    private fun <T> observe(key: String, read: (String) -> T?): Flow<T?> = callbackFlow {
        trySend(preferences.getString(key, null)?.let(read))
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changed ->
            if (changed == key) trySend(prefs.getString(key, null)?.let(read))
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    companion object {
        const val KEY_CUSTOMER = "customer"
        const val KEY_COIN_TIER = "coin_tier"
    }
}
