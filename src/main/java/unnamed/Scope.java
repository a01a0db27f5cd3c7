package unnamed;

/** A composition scope as the merged Compose runtime bodies pass it (smallest declaration: only passed on). */
public interface Scope {
}
