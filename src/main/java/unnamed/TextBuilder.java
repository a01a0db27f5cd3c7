package unnamed;

/** The text content DispatchInvoker's second type paints (library copy, not reached by the app). */
public interface TextBuilder {
}
