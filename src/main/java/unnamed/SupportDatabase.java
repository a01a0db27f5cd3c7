package unnamed;

/** Room's SupportSQLiteDatabase as the library copy in Migration names it (not reached by the app). */
public interface SupportDatabase {
}
