/*
 * Six network conditions that work may require, with ordinals 0 to 5 in the order declared.
 */
package unnamed;

public enum WorkNetworkType {
   NOT_REQUIRED,
   CONNECTED,
   UNMETERED,
   NOT_ROAMING,
   METERED,
   TEMPORARILY_UNMETERED;
}
