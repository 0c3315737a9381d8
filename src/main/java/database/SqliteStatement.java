/*
 * Adapts an Android SQLiteStatement to StatementExecutor. Argument binding is inherited from
 * FrameworkSQLiteProgram, while inserts and update/delete execution are forwarded to the
 * statement.
 */
package database;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import sqlitedb.StatementExecutor;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatement extends FrameworkSQLiteProgram implements StatementExecutor {

    public final SQLiteStatement statement;

    public SqliteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public long executeInsert() {
        // Returns the new row ID, or -1 if the insert failed.
        return statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
