package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** androidx.sqlite SupportSQLiteOpenHelper under its obfuscated name (the delegate of DatabaseHandle). */
public interface ym0 extends SupportSQLiteOpenHelper {
}
