package unnamed;

/** Kotlin's marker for a mutable list iterator, under its obfuscated name. */
public interface q01 extends kotlin.jvm.internal.markers.KMutableListIterator {
}
