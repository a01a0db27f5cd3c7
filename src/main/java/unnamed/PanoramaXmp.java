package unnamed;

/**
 * The GPano figures of a photo's XMP packet (LoaderTask kind 0), under the field names the code
 * reads: method = ProjectionType, url = PoseHeadingDegrees, headers/cookieJar = full pano
 * width/height, cache/timeSource = cropped area width/height.
 */
public final class PanoramaXmp {
    public final String method;
    public final Double url;
    public final Integer headers;
    public final Integer cookieJar;
    public final Integer cache;
    public final Integer timeSource;

    public PanoramaXmp(String projectionType, Double headingDeg, Integer fullWidth, Integer fullHeight, Integer croppedWidth, Integer croppedHeight) {
        this.method = projectionType;
        this.url = headingDeg;
        this.headers = fullWidth;
        this.cookieJar = fullHeight;
        this.cache = croppedWidth;
        this.timeSource = croppedHeight;
    }
}
