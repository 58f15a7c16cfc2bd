/*
 * Blocking key-value settings over a preferences DataStore. init must run first, because the
 * lateinit store throws on any access before it is set. getData reads the current snapshot and
 * putData writes one key, both inside runBlocking on the calling thread.
 */
package com.example.completecomicsbook.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The app's stored settings: the preferences DataStore "settings". Reads and writes block the
 * calling thread. The value's type (String, Int, Boolean or Long) picks the key type.
 */
object DataStoreUtils {
    private lateinit var dataStore: DataStore<Preferences>

    /**
     * Called once by the Application before any read or write.
     */
    fun init(context: Context) {
        val appContext = context.applicationContext
        // The application context keeps the store from holding on to an activity.
        dataStore = PreferenceDataStoreFactory.create { appContext.preferencesDataStoreFile("settings") }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getData(key: String, default: T): T = runBlocking {
        // first() takes one snapshot of the stored values and stops collecting.
        val preferences = dataStore.data.first()
        // The runtime type of the default picks the key type. For example, getData("agree", false)
        // reads a Boolean key. A null default, or any type other than the four, falls to the
        // throwing branch.
        when (default) {
            is String -> preferences[stringPreferencesKey(key)] ?: default
            is Int -> preferences[intPreferencesKey(key)] ?: default
            is Boolean -> preferences[booleanPreferencesKey(key)] ?: default
            is Long -> preferences[longPreferencesKey(key)] ?: default
            else -> throw IllegalArgumentException("Unsupported type for $key")
        } as T
    }

    fun <T> putData(key: String, value: T) {
        runBlocking {
            // edit returns only after the change is stored. A value of an unsupported type throws
            // inside the edit, so nothing is written.
            dataStore.edit { preferences ->
                when (value) {
                    is String -> preferences[stringPreferencesKey(key)] = value
                    is Int -> preferences[intPreferencesKey(key)] = value
                    is Boolean -> preferences[booleanPreferencesKey(key)] = value
                    is Long -> preferences[longPreferencesKey(key)] = value
                    else -> throw IllegalArgumentException("Unsupported type for $key")
                }
            }
        }
    }
}
