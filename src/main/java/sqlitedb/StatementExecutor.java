/*
 * Splits writes by their result: an insert reports a row id, an update or delete reports a row
 * count.
 */
package sqlitedb;

/**
 * A compiled SQL statement that writes: runs an INSERT (giving the new row id, -1 on failure) or
 * an UPDATE/DELETE (giving the number of rows changed).
 */
public interface StatementExecutor {
    long executeInsert();

    int executeUpdateDelete();
}
