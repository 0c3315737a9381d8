/*
 * Gives ElementEncoder's companion the names getString, putString and remove, each delegating one
 * to one to its shared-preference helper.
 */
package app.notes

import app.util3.ElementEncoder

// The names under which the data store reads and writes the plain "lasting" preferences file through ElementEncoder's
// companion (ReminderCache: AppPreferences.getString/putString, DataController: AppPreferences.remove).

internal fun ElementEncoder.Companion.getString(key: String): String? = getSharedString(key)

/**
 * A null value is passed as is to putSharedString.
 */
internal fun ElementEncoder.Companion.putString(key: String, value: String?) = putSharedString(key, value)

internal fun ElementEncoder.Companion.remove(key: String) = removePref(key)
