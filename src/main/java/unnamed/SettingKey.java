package unnamed;

/** A semantics KProperty as the merged library lambdas name it (not reached by the app). */
public interface SettingKey {
}
