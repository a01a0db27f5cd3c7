package unnamed;

/** One of the two state boxes DualStateHolder creates (smallest declaration: no member is used). */
public class StateBox {
}
