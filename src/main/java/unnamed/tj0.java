package unnamed;

/** Library base that InProgressState (library copy) extends; static helpers of the same merged class are added as callers need them. */
public abstract class tj0 {
}
