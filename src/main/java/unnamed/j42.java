package unnamed;

import androidx.sqlite.SQLiteStatement;

/** SqlStatement under its obfuscated name: C() steps, k(i) reads text. */
public final class j42 extends SqlStatement {
    public j42(SQLiteStatement statement) {
        super(statement);
    }

    public boolean C() {
        return step();
    }

    public String k(int index) {
        return getString(index);
    }
}
