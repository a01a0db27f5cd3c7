package unnamed;

/** emoji2's metadata loader callback (library copy, not reached by the app). */
public abstract class MetadataRepoLoaderCallback {
    public abstract void onFailed(Throwable e);

    public abstract void onLoaded(MetadataRepo result);
}
