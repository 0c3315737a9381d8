/*
 * Serves as the cursor factory for SQLite queries, wrapping each query and handing it to the
 * listener before the cursor over that query is built.
 */
package database

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import framework.QueryWrapper
import sqlite.QueryListener

class QueryCursorFactory(val applyQueryListener: QueryListener) : Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, SQLiteCursor> {
    override fun invoke(database: SQLiteDatabase?, driver: SQLiteCursorDriver?, editTable: String?, query: SQLiteQuery?): SQLiteCursor {
        // A null query throws here, before the listener is called.
        val wrapper = QueryWrapper(query!!)
        applyQueryListener.onQuery(wrapper)
        return SQLiteCursor(driver, editTable, query)
    }
}
