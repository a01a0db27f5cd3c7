package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** androidx.sqlite SupportSQLiteOpenHelper (the delegate of DatabaseHandle). */
public interface SqlOpenHelper extends SupportSQLiteOpenHelper {
}
