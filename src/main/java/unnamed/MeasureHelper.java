package unnamed;

/** Library base that LayoutCache (library copy) extends; static helpers are added as callers need them. */
public abstract class MeasureHelper {
}
