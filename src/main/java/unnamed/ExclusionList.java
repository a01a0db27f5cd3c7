package unnamed;

/** Holder of the excluded values ExclusionFilter tests against (smallest declaration). */
public interface ExclusionList {
    java.util.Collection<?> items();
}
