package app.db.schema

import database.DatabaseConnection
import java.util.TreeMap

/**
 * columns is keyed by column name. indices is null when an index query lacks an expected result
 * column; otherwise it holds the set read from the queries, which may be empty.
 */
class TableInfo(
    val name: String,
    val columns: Map<String, Column>,
    val foreignKeys: Set<ForeignKey>,
    val indices: Set<Index>?
) {
    companion object {
        /**
         * Runs all queries one after another on the same connection. The table and index names are
         * placed into the SQL text inside backticks rather than bound as arguments.
         */
        fun read(database: DatabaseConnection, tableName: String): TableInfo {
            val columns = database
                .query("PRAGMA table_info(`$tableName`)")
                .use { cursor ->
                    if (cursor.columnCount <= 0) {
                        emptyMap<String, Column>()
                    } else {
                        val nameIndex = cursor.getColumnIndex("name")
                        val typeIndex = cursor.getColumnIndex("type")
                        val notNullIndex = cursor.getColumnIndex("notnull")
                        val pkIndex = cursor.getColumnIndex("pk")
                        val defaultIndex = cursor.getColumnIndex("dflt_value")
                        
                        // Rows are keyed by column name, so a repeated name keeps only the last
                        // row. pk is the column's 1-based position in the primary key, or 0 when
                        // the column is not part of it.
                        buildMap {
                            while (cursor.moveToNext()) {
                                val name = cursor.getString(nameIndex)
                                val type = cursor.getString(typeIndex)
                                // SQLite reports notnull as 0 or 1, so any nonzero value means NOT
                                // NULL.
                                val notNull = cursor.getInt(notNullIndex) != 0
                                val primaryKeyPosition = cursor.getInt(pkIndex)
                                val defaultValue = cursor.getString(defaultIndex)
                                
                                put(name, Column(name, type, notNull, primaryKeyPosition, defaultValue, 2))
                            }
                        }
                    }
                }

            // foreign_key_list returns one row per column of each key. Rows of one key share id
            // and are numbered by seq from 0. The cursor is read twice: first to collect every
            // column pair, then to build one ForeignKey per id.
            val foreignKeys = database.query("PRAGMA foreign_key_list(`$tableName`)").use { cursor ->
                val idIndex = cursor.getColumnIndex("id")
                val seqIndex = cursor.getColumnIndex("seq")
                val tableIndex = cursor.getColumnIndex("table")
                val onDeleteIndex = cursor.getColumnIndex("on_delete")
                val onUpdateIndex = cursor.getColumnIndex("on_update")
                val idColIdx = cursor.getColumnIndex("id")
                val seqColIdx = cursor.getColumnIndex("seq")
                val fromIdx = cursor.getColumnIndex("from")
                val toIdx = cursor.getColumnIndex("to")
                
                // Sorting uses ForeignKeyColumn's own ordering, which sets the order of
                // fromColumns and toColumns below.
                val ordered = buildList {
                    while (cursor.moveToNext()) {
                        val id = cursor.getInt(idColIdx)
                        val seq = cursor.getInt(seqColIdx)
                        val from = cursor.getString(fromIdx)
                        val to = cursor.getString(toIdx)
                        add(ForeignKeyColumn(from, id, seq, to))
                    }
                }.sorted()
                
                // Rewinds to before the first row so the second loop sees every row again. Without
                // this, moveToNext would return false at once and the set would be empty.
                cursor.moveToPosition(-1)
                
                buildSet {
                    while (cursor.moveToNext()) {
                        // Only the first row (seq 0) of each foreign key creates an entry
                        if (cursor.getInt(seqIndex) != 0) continue
                        val id = cursor.getInt(idIndex)
                        val fromColumns = mutableListOf<String>()
                        val toColumns = mutableListOf<String>()
                        // For key id 3 with rows (seq 0, a to x) and (seq 1, b to y), this gathers
                        // from a, b and to x, y into one ForeignKey. The table and the on_delete
                        // and on_update actions are taken from the seq 0 row.
                        ordered.filter { it.id == id }.forEach {
                            fromColumns.add(it.from)
                            toColumns.add(it.to)
                        }
                        val table = cursor.getString(tableIndex)
                        val onDelete = cursor.getString(onDeleteIndex)
                        val onUpdate = cursor.getString(onUpdateIndex)
                        add(ForeignKey(table, onDelete, onUpdate, fromColumns, toColumns))
                    }
                }
            }

            // index_list lists the indices on the table. If its result lacks name, origin or
            // unique, the whole indices value is null.
            val indices = database.query("PRAGMA index_list(`$tableName`)").use { cursor ->
                val nameIndex = cursor.getColumnIndex("name")
                val originIndex = cursor.getColumnIndex("origin")
                val uniqueIndex = cursor.getColumnIndex("unique")
                
                if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                    return@use null
                }

                buildSet {
                    while (cursor.moveToNext()) {
                        // "c": index created by a CREATE INDEX statement
                        if ("c" != cursor.getString(originIndex)) continue
                        val indexName = cursor.getString(nameIndex)
                        val unique = cursor.getInt(uniqueIndex) == 1
                        // index_xinfo returns one row per index column, plus rows for the rowid
                        // and for expressions. Those extra rows have a cid below 0 and are
                        // skipped. If the result lacks an expected column, the elvis below returns
                        // null from the outer use, so indices becomes null for the whole table
                        // rather than one index being skipped.
                        val index = database.query("PRAGMA index_xinfo(`$indexName`)").use { indexCursor ->
                            val seqnoIndex = indexCursor.getColumnIndex("seqno")
                            val cidIndex = indexCursor.getColumnIndex("cid")
                            val columnNameIndex = indexCursor.getColumnIndex("name")
                            val descIndex = indexCursor.getColumnIndex("desc")
                            if (seqnoIndex == -1 || cidIndex == -1 || columnNameIndex == -1 || descIndex == -1) {
                                null
                            } else {
                                // TreeMaps keyed by seqno keep names and sort orders in index
                                // position, so the two lists line up. For example, seqno 1 (b,
                                // DESC) and seqno 0 (a, ASC) give [a, b] and [ASC, DESC].
                                val columnsMap = TreeMap<Int, String>()
                                val ordersMap = TreeMap<Int, String>()
                                while (indexCursor.moveToNext()) {
                                    if (indexCursor.getInt(cidIndex) < 0) continue
                                    val seq = indexCursor.getInt(seqnoIndex)
                                    val columnName = indexCursor.getString(columnNameIndex)
                                    val order = if (indexCursor.getInt(descIndex) > 0) "DESC" else "ASC"
                                    columnsMap[seq] = columnName
                                    ordersMap[seq] = order
                                }
                                Index(indexName, unique, columnsMap.values.toList(), ordersMap.values.toList())
                            }
                        } ?: return@use null
                        add(index)
                    }
                }
            }

            return TableInfo(tableName, columns, foreignKeys, indices)
        }
    }

    /**
     * Compares name, columns and foreignKeys. When either side's indices is null, it returns true
     * without comparing indices, so a value read without index data matches any otherwise equal
     * one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableInfo) return false
        if (name != other.name) return false
        if (columns != other.columns) return false
        if (foreignKeys != other.foreignKeys) return false
        val other_indices = other.indices ?: return true
        val my_indices: Set<Index?> = indices ?: return true
        return my_indices == other_indices
    }

    /**
     * Leaves out indices, so values that equals treats as equal despite one null indices value
     * still share a hash code.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + columns.hashCode()
        result = 31 * result + foreignKeys.hashCode()
        return result
    }

    override fun toString(): String {
        return "TableInfo{name='$name', columns=$columns, foreignKeys=$foreignKeys, indices=$indices}"
    }
}
