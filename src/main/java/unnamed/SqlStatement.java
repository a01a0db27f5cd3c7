/*
 * Wraps an androidx.sqlite statement so callers bind text, step through rows, read typed columns
 * and close it, with each call forwarded to the wrapped statement.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/** androidx.sqlite SQLiteStatement under the name the code uses; bindString takes the value first. */
public class SqlStatement {
    public final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Swaps the arguments into bindText's index-first order.
     */
    public void bindString(String value, int index) {
        statement.bindText(index, value);
    }

    public boolean step() {
        return statement.step();
    }

    public boolean isNull(int index) {
        return statement.isNull(index);
    }

    public long getLong(int index) {
        return statement.getLong(index);
    }

    public double getDouble(int index) {
        return statement.getDouble(index);
    }

    /**
     * Both getString and getText read the column with getText, so the two names return the same
     * text.
     */
    public String getString(int index) {
        return statement.getText(index);
    }

    public String getText(int index) {
        return statement.getText(index);
    }

    public void close() {
        statement.close();
    }
}
