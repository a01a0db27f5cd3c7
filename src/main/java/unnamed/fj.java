package unnamed;

/** emoji2's metadata repository under its obfuscated name; g its metadata list (library copy, not reached by the app). */
public class fj {
    public nd1 g;
}
