/*
 * Adds a DataStore property to PocketApp whose reads are delegated to this file's private
 * dataStore value.
 */
package app.preferences

import androidx.datastore.a_2
import androidx.datastore.core.DataStore
import com.garlelio.customer.PocketApp

private val dataStore = a_2.a()

val PocketApp.UserPreferenceDataStore: DataStore<*> by dataStore
