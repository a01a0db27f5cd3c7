package unnamed;

/**
 * The GPano figures of a photo's XMP packet (LoaderTask kind 0): projectionType = ProjectionType,
 * headingDeg = PoseHeadingDegrees, fullWidth/fullHeight = full pano width/height,
 * croppedWidth/croppedHeight = cropped area width/height.
 */
public final class PanoramaXmp {
    public final String projectionType;
    public final Double headingDeg;
    public final Integer fullWidth;
    public final Integer fullHeight;
    public final Integer croppedWidth;
    public final Integer croppedHeight;

    public PanoramaXmp(String projectionType, Double headingDeg, Integer fullWidth, Integer fullHeight, Integer croppedWidth, Integer croppedHeight) {
        this.projectionType = projectionType;
        this.headingDeg = headingDeg;
        this.fullWidth = fullWidth;
        this.fullHeight = fullHeight;
        this.croppedWidth = croppedWidth;
        this.croppedHeight = croppedHeight;
    }
}
