package unnamed;

/** What a Converter maps a Source to (smallest declaration: nothing reads its members). */
public interface Output {
}
