/*
 * Exposes a Path2's points as its state and reads them again on each getState call.
 */
package unnamed;

public final class DelegatingProvider extends ProjectionUtils {
    public final Path2 source;

    public DelegatingProvider(Path2 path2) {
        this.source = path2;
    }

    @Override
    public final PointsMode getState() {
        return this.source.getPoints();
    }
}
