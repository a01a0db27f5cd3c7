/*
 * Exposes a primary and a secondary result from one source.
 */
package unnamed;

public interface ResultSource {
    PrimaryResult primary();

    SecondaryResult secondary();
}
