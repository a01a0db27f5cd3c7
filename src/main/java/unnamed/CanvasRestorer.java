package unnamed;

/** Outlined data-class helpers: one hashCode step ((acc + hash) * factor) and a toString start. */
public final class CanvasRestorer {
    /** prefix + value + suffix, as the toString of FontVariation.Setting builds it. */
    public static String buildSettingString(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static int hashString(String value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    public static int hashInt(int value, int acc, int factor) {
        return (acc + value) * factor;
    }

    public static int combine(int value, int acc, int factor) {
        return hashInt(value, acc, factor);
    }

    public static int hashLong(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static int combineString(String value, int acc, int factor) {
        return hashString(value, acc, factor);
    }

    public static int combineLong(long value, int acc, int factor) {
        return hashLong(value, acc, factor);
    }

    public static StringBuilder newBuilder(String a, String b, String c, String d, String e) {
        return startBuilder(a, b, c, d, e);
    }

    /** Sets the node's composite key hash (Updater.set with SetCompositeKeyHash). */
    public static void setCompositeHash(int hash, Composer composer, Object setter, Composer same) {
        NodeUpdater.set(setter, composer, hash);
    }

    /** A string resource read inside its own replace group. */
    public static String groupString(Composer composer, int key, int id, Composer same, boolean node) {
        composer.startReplaceGroup(key);
        String text = StringResources.stringResource(id, composer);
        composer.endGroup(node);
        return text;
    }

    public static int combineInt(int value, int acc, int factor) {
        return hashInt(value, acc, factor);
    }

    public static int combineObject(Object value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    /** Updater.set's write of the key hash as the library copy BottomSheetContent calls it (not reached by the app). */
    public static void applyKeyHash(int value, Composer composer, int hash, KeyHashSetter setter) {
        throw new UnsupportedOperationException("library internals");
    }
}
