package unnamed;

/** Compose's Modifier.Node as the library copies name it; members are added as callers need them. */
public abstract class ModifierNodeBase {
}
