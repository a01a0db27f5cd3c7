package unnamed;

/** kotlin.collections.IntIterator under its obfuscated name. */
public abstract class vw0 extends kotlin.collections.IntIterator {
}
