/*
 * Resolves a typeface for a cache key. The LRU cache is checked first; then FontProvider turns the
 * query into a list of FontInfo arrays, a result code is derived from the first array, and
 * TypefaceCompat builds the typeface, which is cached only on success. The static state is created
 * once in the class initializer and shared by all callers, and every exit of loadFontSync ends the
 * trace section it began.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Synchronous font loading with a cache of loaded typefaces.
 */
public abstract class TypefaceLoader {
    public static final ThreadPoolExecutor executor;
    public static final SimpleArrayMap pendingReplies;
    public static final LruCache memoryCache;
    public static final Object lock;

    static {
        FontRequestThreadFactory threadFactory = new FontRequestThreadFactory();
        LinkedBlockingDeque linkedBlockingDeque = new LinkedBlockingDeque();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // With core size 0, allowCoreThreadTimeOut, a maximum of 1 and a 10000 ms keep-alive, at
        // most one worker thread exists and it ends after ten idle seconds; the unbounded deque
        // queues any further tasks.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, timeUnit, linkedBlockingDeque, threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        pendingReplies = new SimpleArrayMap(0);
        lock = new Object();

        // Built with 16 as its size limit; entries are keyed by cacheKey and hold Typeface values.
        memoryCache = new LruCache(16);
    }

    // Result codes: -1 package not found, -2 failed lookup, -3 unusable font, 1 no fonts, otherwise the font's own code.
    public static FontRequestResult loadFontSync(String cacheKey, Context context, List query) {
        LruCache cache = memoryCache;
        Trace.beginSection(StringResourcesKt.traceSectionLabel("getFontSync"));
        try {
            // A hit returns right away and skips FontProvider and TypefaceCompat entirely.
            Typeface cached = (Typeface) cache.get(cacheKey);
            if (cached != null) {
                return new FontRequestResult(cached);
            }
            FlaggedValue fetched;
            try {
                fetched = FontProvider.getFontFamilyResult(context, query);
            } catch (PackageManager.NameNotFoundException e) {
                return new FontRequestResult(-1);
            }
            List packages = (List) fetched.value;
            int resultCode;
            // When fetched.flag is set, packages is never read and -2 is returned.
            if (fetched.flag) {
                resultCode = -2;
            } else {
                // When fetched.flag is false, at least one entry is expected. Only the fonts of the
                // first entry decide the result code.
                FontInfo[] bestPkg = (FontInfo[])packages.get(0);
                if (bestPkg != null && bestPkg.length != 0) {
                    FontInfo[] arr = bestPkg;
                    int i = 0;
                    // Stops at the first font with a nonzero code: codes 0, 0, 3 give 3, codes 0,
                    // -5 give -3, and all zeros give 0, which lets loading continue.
                    while (true) {
                        if (i >= arr.length) {
                            resultCode = 0;
                            break;
                        }
                        int code = arr[i].resultCode;
                        if (code != 0) {
                            resultCode = code < 0 ? -3 : code;
                            break;
                        }
                        ++i;
                    }
                } else {
                    resultCode = 1;
                }
            }
            if (resultCode != 0) {
                return new FontRequestResult(resultCode);
            }
            Typeface result = null;
            // More than one entry takes the fallback path. Its nested trace section is closed in
            // its own finally, so sections stay balanced even if creation throws.
            if (packages.size() > 1) {
                Trace.beginSection(StringResourcesKt.traceSectionLabel("TypefaceCompat.createFromFontInfoWithFallback"));
                try {
                    result = TypefaceCompat.typefaceCompatImpl.createFromFontInfoWithFallback(context, packages);
                } finally {
                    Trace.endSection();
                }
            } else {
                FontInfo[] single = (FontInfo[])packages.get(0);
                result = TypefaceCompat.createFromFontInfo(context, single);
            }
            // Only a non-null typeface is stored, so after a failure a later call with the same
            // key repeats the whole lookup.
            if (result != null) {
                cache.put(cacheKey, result);
                return new FontRequestResult(result);
            }
            return new FontRequestResult(-3);
        } finally {
            Trace.endSection();
        }
    }
}
