package unnamed;

/** Placeable that Measurable.e returns (library copy): f its width, g its height. */
public abstract class Placeable {
    public int width;
    public int height;
}
