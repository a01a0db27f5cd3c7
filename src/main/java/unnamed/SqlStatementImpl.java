package unnamed;

import androidx.sqlite.SQLiteStatement;

/** SqlStatement: C() steps, k(i) reads text. */
public final class SqlStatementImpl extends SqlStatement {
    public SqlStatementImpl(SQLiteStatement statement) {
        super(statement);
    }

    public boolean C() {
        return step();
    }

    public String k(int index) {
        return getString(index);
    }
}
