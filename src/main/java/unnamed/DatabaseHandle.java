/*
 * A Closeable database handle exposing its name, SqlOpenHelper delegate and write-ahead logging
 * switch.
 */
package unnamed;

import java.io.Closeable;

public interface DatabaseHandle extends Closeable {
    String getDatabaseName();
    SqlOpenHelper getDelegate();
    void setWriteAheadLoggingEnabled(boolean enabled);
}
