package unnamed;

/** kotlinx Dispatchers under its obfuscated name: a (Default) is read only into unused locals, so it holds no dispatcher. */
public final class y80 {
    public static final y50 a = null;
}
