package unnamed;

/** emoji2's metadata loader callback (library copy, not reached by the app). */
public abstract class MetadataRepoLoaderCallback {
    public abstract void a(Throwable e);

    public abstract void b(MetadataRepo result);
}
