package unnamed;

/** ComposeUiNode.Constructor under its obfuscated name. */
public final class w21 {
    public static final kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> X = UiNode.constructor;
}
