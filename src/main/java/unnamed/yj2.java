package unnamed;

/** Compose snapshot StateRecord as tg2 (library copy) extends it: a(assign), b(create). */
public abstract class yj2 {
    public yj2(long id) {
    }

    public abstract void a(yj2 other);

    public abstract yj2 b(long id);
}
