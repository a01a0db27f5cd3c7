package unnamed;

/** Placeable that Measurable.measure returns (library copy): its width and height. */
public abstract class Placeable {
    public int width;
    public int height;
}
