package unnamed;

/** One upload option row: its sync mode and its title and body strings. */
public final class SettingsOption {
    public final Object network;
    public final Integer titleRes;
    public final Object bodyRes;

    public SettingsOption(Object network, Integer titleRes, Object bodyRes) {
        this.network = network;
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
    }
}
