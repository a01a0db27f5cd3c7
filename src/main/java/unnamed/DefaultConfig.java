package unnamed;

/** Merged-lambda class built with a kind byte; DefaultConfigHolder keeps instance 9 (smallest declaration). */
public class DefaultConfig {
    public DefaultConfig(byte kind) {
    }
}
