/*
 * A content provider registered for the com.android.calendar authority in Robolectric's resolver.
 * Calendar queries see one fixed row, inserts are recorded in a shared list, and deletes and
 * updates change nothing.
 */
package com.cyletix.lasting

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.shadows.ShadowContentResolver

/**
 * Stand-in for the phone's calendar (its provider, "com.android.calendar", a device app that Robolectric doesn't
 * have): one calendar, and the events the app adds to it, kept in [added] for the tests and the start to see.
 */
class DeviceCalendar : ContentProvider() {
    companion object {
        /**
         * Shared by every instance and kept across tests until the next install clears it.
         */
        val added = mutableListOf<ContentValues>()

        /** An empty calendar, the provider that answers for it (installed as a phone's is, before the app runs). */
        fun install(context: Context) {
            added.clear()
            val provider = DeviceCalendar().apply { attachInfo(context, ProviderInfo().apply { authority = "com.android.calendar" }) }
            ShadowContentResolver.registerProviderInternal("com.android.calendar", provider)
        }
    }

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
        MatrixCursor(projection ?: arrayOf("_id")).apply { if (uri.path!!.contains("calendars")) addRow(arrayOf<Any>(7L, 1)) }
    /**
     * Returns the insert's position as its id: the first insert yields the URI plus /1, the second
     * /2.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri { added += values!!; return Uri.withAppendedPath(uri, "${added.size}") }
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
