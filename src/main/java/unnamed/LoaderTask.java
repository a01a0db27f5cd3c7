/*
 * Runs one of nine suspend blocks chosen by kind2. The blocks serve an image-capture session: one
 * checks whether a picked image is an equirectangular panorama, one scores a captured image's
 * sharpness and exposure, one writes captured bytes to a file, and one launches jobs one after
 * another. Others save a capture manifest and list its missing media, derive each feature's status
 * from stored files, send the manifest or fetch status over HTTP, or run a block on an event loop
 * until its job completes. call builds a fresh instance through createCopy and runs its
 * invokeSuspend with Unit. createCopy keeps input and arg unchanged, except for kinds 3 and 8,
 * whose input becomes the scope that createCopy receives. invokeSuspend returns its block's result
 * directly, and any throwable raised inside it goes out unchanged through rethrow.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import okhttp3.RequestBody;

// Several suspend blocks share this class; kind2 selects the one that runs.
public final class LoaderTask extends SuspendLambda implements BinaryFunction {
    /**
     * Selects the block invokeSuspend runs: 0 to 7 pick their own case, and any other value runs the last
     * case, which createCopy re-creates with kind 8.
     */
    public final byte kind2;
    /**
     * First operand of a block. The four-argument constructor sets it for kinds 0, 1, 2 and 4 to
     * 7; createCopy sets it to the received scope for kinds 3 and 8. invokeSuspend casts it per
     * kind, so a value of the wrong type fails there with ClassCastException.
     */
    public Object input;
    /**
     * Second operand, fixed at construction. For kinds 3 and 8 it is the SerialLauncher or
     * BinaryFunction that the block works on; for the other kinds it is the Uri, CapturedImage,
     * CaptureManifest or session id string named in createCopy.
     */
    public final Object arg;

    /**
     * Used for kinds 3 and 8, whose input is filled in by createCopy with the scope it receives.
     */
    public LoaderTask(Object arg, Continuation completion, byte kind) {
        super(2, completion);
        this.kind2 = kind;
        this.arg = arg;
    }

    /**
     * Used by createCopy for kinds 0, 1, 2 and 4 to 7, which carry both input and arg over
     * unchanged from the task being copied.
     */
    public LoaderTask(Object input, Object arg, Continuation completion, byte kind) {
        super(2, completion);
        this.kind2 = kind;
        this.input = input;
        this.arg = arg;
    }

    /**
     * Casts scope and completion, builds a new task through createCopy and runs it with Unit as
     * the resumed result, so each call works on its own copy. A scope that is not a CoroutineScope
     * fails with ClassCastException before any block runs.
     */
    @Override
    public final Object call(Object scope, Object completion) {
        byte kind = this.kind2;
        kotlin.Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                return ((LoaderTask) createCopy(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                return ((LoaderTask) createCopy(continuation, coroutineScope)).invokeSuspend(unit);
            // Kind 2 drops whatever the copy returns and answers Unit; every other kind returns
            // the block's result as it is.
            case 2:
                {
                    ((LoaderTask) createCopy(continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                return ((LoaderTask) createCopy(continuation, coroutineScope)).invokeSuspend(unit);
            case 4:
                return ((LoaderTask) createCopy(continuation, coroutineScope)).invokeSuspend(unit);
            case 5:
                return ((LoaderTask) createCopy(continuation, coroutineScope)).invokeSuspend(unit);
            case 6:
                return ((LoaderTask) createCopy(continuation, coroutineScope)).invokeSuspend(unit);
            case 7:
                return ((LoaderTask) createCopy(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((LoaderTask) createCopy(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    /**
     * Builds a fresh task of the same kind, casting the stored input and arg to the types that
     * kind's block expects. For kinds 0 to 2 and 4 to 7 the input parameter is ignored and this
     * task's input is reused. Kinds 3 and 8 take input as their scope. Any kind outside 0 to 7,
     * negative values included, is re-created as 8.
     */
    @Override
    public final Continuation createCopy(Continuation completion, Object input) {
        byte kind = this.kind2;
        Object argValue = this.arg;
        switch (kind) {
            case 0:
                return new LoaderTask((Application) this.input, (Uri) argValue, completion, (byte) 0);
            case 1:
                return new LoaderTask((ImageAnalyzer) this.input, (CapturedImage) argValue, completion, (byte) 1);
            case 2:
                return new LoaderTask((File) this.input, (CapturedImage) argValue, completion, (byte) 2);
            case 3:
                {
                    LoaderTask task = new LoaderTask((SerialLauncher) argValue, completion, (byte) 3);
                    task.input = input;
                    return task;
                }
            case 4:
                return new LoaderTask((SessionStore) this.input, (CaptureManifest) argValue, completion, (byte) 4);
            case 5:
                return new LoaderTask((SessionStore) this.input, (String) argValue, completion, (byte) 5);
            case 6:
                return new LoaderTask((CaptureSessionApi) this.input, (CaptureManifest) argValue, completion, (byte) 6);
            case 7:
                return new LoaderTask((CaptureSessionApi) this.input, (String) argValue, completion, (byte) 7);
            default:
                {
                    LoaderTask task = new LoaderTask((BinaryFunction) argValue, completion, (byte) 8);
                    task.input = input;
                    return task;
                }
        }
    }

    /**
     * First checks the resumed result with CoroutineUtils.throwOnFailure, then runs the block for
     * kind2. The locals declared before the switch are shared scratch space. accumulated holds the
     * byte count in kind 0 and the stored revision in kind 4. counter counts Laplacian samples in
     * kind 1, stands in as a zero height in kind 0 and flags success in kind 3. col is kind 1's
     * column index. output holds the nullable result of kinds 5, 7 and 8.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte kind = this.kind2;
            long accumulated = 0L;
            int counter = 0;
            int col = 1;
            Object argValue = this.arg;
            Object output = null;
            switch (kind) {
                case 0:
                    {
                        // Reads the image (at most 120 MiB) and classifies it as an equirectangular panorama.
                        CoroutineUtils.throwOnFailure(result);
                        ContentResolver contentResolver = ((Application) this.input).getContentResolver();
                        // getClass() throws NullPointerException at once if the application
                        // returned no resolver, before any stream is opened.
                        contentResolver.getClass();
                        Uri uri = (Uri) argValue;
                        // Starting result, returned when the image cannot be read or exceeds the
                        // size cap; later steps replace it with UnsupportedPanorama or
                        // NotPanorama.
                        Object value = UnreadableImage.INSTANCE;
                        Object bytesOrError;
                        // The labeled blocks act as a Result. break opened leaves bytesOrError
                        // holding the byte array or null, and break failed wraps the caught
                        // throwable in ResultFailure. Only the over-size path returns directly
                        // from inside them.
                        opened: {
                            Throwable failure;
                            failed: {
                                InputStream stream;
                                try {
                                    stream = contentResolver.openInputStream(uri);
                                    // A null stream from openInputStream leaves bytes null, so the
                                    // block ends with UnreadableImage without touching the
                                    // decoder.
                                    if (stream == null) {
                                        bytesOrError = null;
                                        break opened;
                                    }
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break failed;
                                }
                                tooLarge: {
                                    try {
                                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                                        // Reads in 64 KiB chunks into a growing buffer.
                                        byte[] chunk = new byte[65536];
                                        while (true) {
                                            int read = stream.read(chunk);
                                            if (read < 0) {
                                                bytesOrError = buffer.toByteArray();
                                                break;
                                            }
                                            accumulated += (long) read;
                                            // The total is checked before the chunk is written.
                                            // With 125829120 = 120 * 1024 * 1024, a stream of
                                            // exactly that many bytes is accepted, and one more
                                            // byte takes the over-size exit.
                                            if (accumulated > 125829120L) {
                                                break tooLarge;
                                            }
                                            buffer.write(chunk, 0, read);
                                        }
                                    } catch (Throwable ex) {
                                        try {
                                            throw ex;
                                        } catch (Throwable ex2) {
                                            try {
                                                CloseableKt.closeFinally(stream, ex);
                                                throw ex2;
                                            } catch (Throwable ex3) {
                                                failure = ex3;
                                                break failed;
                                            }
                                        }
                                    }
                                    // After a full read the stream is closed; an exception from
                                    // close discards the bytes already read and records a failure
                                    // instead.
                                    try {
                                        stream.close();
                                        break opened;
                                    } catch (Throwable ex) {
                                        failure = ex;
                                        break failed;
                                    }
                                }
                                // Over-size path: closes the stream and returns UnreadableImage.
                                // If close throws, the failure path is taken, and that also ends
                                // with UnreadableImage, because the bytes are null.
                                try {
                                    stream.close();
                                    return value;
                                } catch (Throwable ex) {
                                    failure = ex;
                                }
                            }
                            bytesOrError = new ResultFailure(failure);
                        }
                        // Any failure while opening, reading or closing leaves bytes null, and the
                        // block returns the UnreadableImage default.
                        byte[] bytes = (byte[]) (bytesOrError instanceof ResultFailure ? null : bytesOrError);
                        if (bytes != null) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            // A bounds-only decode fills outWidth, outHeight and outMimeType
                            // without allocating pixels. A width of 0 or less, or a type other
                            // than JPEG, skips every panorama check, and the result stays
                            // UnreadableImage.
                            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                            if (options.outWidth > 0 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                                // Only the first 262144 bytes (256 KiB), decoded as UTF-8, are
                                // searched. An XMP packet that starts or ends beyond that point is
                                // treated as absent.
                                int min = Math.min(bytes.length, 262144);
                                Charset charset = Charsets.UTF_8;
                                String head = new String(bytes, 0, min, charset);
                                int xmpStart = StringSearch.indexOf(head, "<x:xmpmeta", 0, false, 6);
                                Integer xmpStartBoxed = xmpStart;
                                if (xmpStart < 0) {
                                    xmpStartBoxed = null;
                                }
                                String xmp;
                                // xmp runs from the opening tag up to, but not including, the
                                // closing tag. A missing opening or closing tag leaves it null.
                                if (xmpStartBoxed != null) {
                                    int startIndex = xmpStartBoxed;
                                    int xmpEnd = StringSearch.indexOf(head, "</x:xmpmeta>", startIndex, false, 4);
                                    Integer xmpEndBoxed = xmpEnd;
                                    if (xmpEnd < 0) {
                                        xmpEndBoxed = null;
                                    }
                                    if (xmpEndBoxed != null) {
                                        xmp = head.substring(startIndex, xmpEndBoxed.intValue());
                                    } else {
                                        xmp = null;
                                    }
                                } else {
                                    xmp = null;
                                }
                                PanoramaXmp metadata;
                                // Panorama fields are read only when the packet mentions GPano.
                                // Each size attribute that is absent or that
                                // StringParsing.toIntOrNull rejects becomes null instead of
                                // failing the image.
                                if (xmp != null && StringSearch.contains(xmp, "GPano", false)) {
                                    String projectionType = XmpReader.attribute(xmp, "ProjectionType");
                                    String headingText = XmpReader.attribute(xmp, "PoseHeadingDegrees");
                                    Double heading;
                                    if (headingText != null) {
                                        Number number;
                                        try {
                                            // A heading that fails NumberStringChecks.parsesAsDouble or does not parse as a
                                            // double is dropped rather than failing the image.
                                            if (NumberStringChecks.parsesAsDouble(headingText)) {
                                                number = Double.parseDouble(headingText);
                                            } else {
                                                number = null;
                                            }
                                        } catch (NumberFormatException e) {
                                            number = null;
                                        }
                                        if (number != null) {
                                            // Normalises the heading into [0, 360). For example,
                                            // -90 gives (-90 + 360) % 360 = 270, and 450 gives (90
                                            // + 360) % 360 = 90.
                                            heading = (number.doubleValue() % 360.0 + 360.0) % 360.0;
                                        } else {
                                            heading = null;
                                        }
                                    } else {
                                        heading = null;
                                    }
                                    String fullWidthText = XmpReader.attribute(xmp, "FullPanoWidthPixels");
                                    Integer fullWidth = fullWidthText != null ? StringParsing.toIntOrNull(fullWidthText) : null;
                                    String fullHeightText = XmpReader.attribute(xmp, "FullPanoHeightPixels");
                                    Integer fullHeight = fullHeightText != null ? StringParsing.toIntOrNull(fullHeightText) : null;
                                    String croppedWidthText = XmpReader.attribute(xmp, "CroppedAreaImageWidthPixels");
                                    Integer croppedWidth = croppedWidthText != null ? StringParsing.toIntOrNull(croppedWidthText) : null;
                                    String croppedHeightText = XmpReader.attribute(xmp, "CroppedAreaImageHeightPixels");
                                    Integer croppedHeight = croppedHeightText != null ? StringParsing.toIntOrNull(croppedHeightText) : null;
                                    metadata = new PanoramaXmp(projectionType, heading, fullWidth, fullHeight, croppedWidth, croppedHeight);
                                } else {
                                    metadata = null;
                                }
                                String projection = metadata != null ? (String) metadata.projectionType : null;
                                NotPanorama fallback = NotPanorama.INSTANCE;
                                // Proceeds when no projection is declared or StringParsing.equals matches it
                                // against "equirectangular". Any other declared projection falls
                                // through to NotPanorama.
                                if (projection == null || StringParsing.equals((String) metadata.projectionType, "equirectangular", true)) {
                                    // From here on, a rejected image yields UnsupportedPanorama
                                    // rather than NotPanorama.
                                    value = UnsupportedPanorama.INSTANCE;
                                    if (metadata != null) {
                                        Integer fullWidth = (Integer) metadata.fullWidth;
                                        if (fullWidth != null) {
                                            // Cropping is checked only when both full and cropped
                                            // widths are present. For example, full 8000 with
                                            // cropped 6000 is rejected, while 8000 and 8000 go on
                                            // to the height check.
                                            Integer croppedWidth = (Integer) metadata.croppedWidth;
                                            if (croppedWidth != null) {
                                                // When both values are present, croppedWidth smaller than
                                                // fullWidth rejects the image.
                                                if (croppedWidth.intValue() < fullWidth.intValue()) {
                                                    return value;
                                                }
                                                Integer croppedHeight = (Integer) metadata.croppedHeight;
                                                // A missing croppedHeight counts as 0, and a missing
                                                // fullHeight bounds it by 0, so this check can only
                                                // reject when at least one value is present.
                                                int croppedHeightValue = croppedHeight != null ? croppedHeight.intValue() : 0;
                                                Integer fullHeight = (Integer) metadata.fullHeight;
                                                // For example, croppedHeight 3000 against fullHeight
                                                // 4000 rejects the image, while equal heights pass.
                                                if (croppedHeightValue < (fullHeight != null ? fullHeight.intValue() : counter)) {
                                                    return value;
                                                }
                                            }
                                        }
                                    }
                                    // The decoded size must have a 2:1 aspect ratio within 0.05
                                    // either way. 8000 by 4000 gives 2.0 and passes; 4000 by 2100
                                    // gives about 1.905 and fails.
                                    int outWidth = options.outWidth;
                                    int outHeight = options.outHeight;
                                    double ratio = (double) outWidth / outHeight;
                                    if (1.95 <= ratio && ratio <= 2.05) {
                                        // The heading comes from the XMP metadata when present;
                                        // the full bytes go back with the dimensions so the caller
                                        // has the image itself.
                                        Double headingDeg = metadata != null ? (Double) metadata.headingDeg : null;
                                        Long capturedAt;
                                        // Reads DateTimeOriginal through ExifInterface and parses
                                        // it as yyyy:MM:dd HH:mm:ss with a US locale in the
                                        // default time zone, giving epoch milliseconds. A missing
                                        // tag, a parse error or any other exception leaves
                                        // capturedAt null rather than failing the image.
                                        exifDone: {
                                            Object parsed;
                                            try {
                                                ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                                                String attribute = new ExifInterface(stream)
                                                        .getAttribute("DateTimeOriginal");
                                                if (attribute == null) {
                                                    capturedAt = null;
                                                    break exifDone;
                                                }
                                                Locale locale = Locale.US;
                                                Date date = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", locale)
                                                        .parse(attribute);
                                                if (date != null) {
                                                    parsed = date.getTime();
                                                } else {
                                                    parsed = null;
                                                }
                                            } catch (Throwable e) {
                                                parsed = new ResultFailure(e);
                                            }
                                            capturedAt = (Long) (parsed instanceof ResultFailure ? null : parsed);
                                        }
                                        return new PanoramaImage(bytes, outWidth, outHeight, headingDeg, capturedAt);
                                    }
                                    // A ratio outside the range gives UnsupportedPanorama when
                                    // GPano metadata was found, and NotPanorama when there was
                                    // none.
                                    if (metadata != null) {
                                        return value;
                                    }
                                }
                                value = fallback;
                            }
                        }
                        return value;
                    }
                case 1:
                    {
                        // Sharpness (Laplacian variance) and exposure figures of a downscaled grayscale copy.
                        CoroutineUtils.throwOnFailure(result);
                        byte[] bytes = ((CapturedImage) argValue).bytes;
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                        BitmapFactory.Options options1 = new BitmapFactory.Options();
                        // The bounds-only decode supplies the full width, and inSampleSize =
                        // max(1, width / 200) shrinks the image. For example, 4000 pixels wide
                        // gives 20, while any width under 400 decodes at full size.
                        options1.inSampleSize = Math.max(1, options.outWidth / 200);
                        Bitmap bitmap1 = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options1);
                        // If the bitmap cannot be decoded, the block returns null instead of
                        // stats.
                        if (bitmap1 != null) {
                            int gridWidth = bitmap1.getWidth();
                            int pixelCount = bitmap1.getHeight() * gridWidth;
                            int[] pixels = new int[pixelCount];
                            bitmap1.getPixels(pixels, 0, bitmap1.getWidth(), 0, 0, bitmap1.getWidth(), bitmap1.getHeight());
                            int[] grays = new int[pixelCount];
                            // Converts each ARGB pixel to gray with the standard luma weights 299,
                            // 587 and 114 per thousand for red, green and blue. For example, pure
                            // red 255 gives 255 * 299 / 1000 = 76.
                            for (int p = 0; p < pixelCount; p++) {
                                int pixel = pixels[p];
                                grays[p] = ((pixel & 0xff) * 114 + ((pixel >> 8 & 0xff) * 587 + (pixel >> 16 & 0xff) * 299))
                                        / 1000;
                            }
                            int gridWidth1 = bitmap1.getWidth();
                            int gridHeight = bitmap1.getHeight();
                            // At least a 3 by 3 grid is needed so the Laplacian has an interior
                            // pixel; a smaller bitmap reaches Assertions.failRequirement instead
                            // of returning stats.
                            if (pixelCount == gridWidth1 * gridHeight && gridWidth1 >= 3 && gridHeight >= 3) {
                                int brightCount = 0;
                                int darkCount = 0;
                                double sum = 0.0;
                                // Gray values of 250 and above count as bright and 8 and below as
                                // dark. Both counts are later divided by the number of pixels.
                                for (int idx = 0; idx < pixelCount; idx++) {
                                    int gray = grays[idx];
                                    sum += (double) gray;
                                    if (gray >= 250) {
                                        brightCount++;
                                    }
                                    if (gray <= 8) {
                                        darkCount++;
                                    }
                                }
                                int lastRow = gridHeight - 1;
                                int row = 1;
                                double laplacianSum = 0.0;
                                double laplacianSqSum = 0.0;
                                // The 4-neighbour Laplacian is sampled at interior pixels only.
                                // col starts at 1 and is reset to 1 after each row, giving (width
                                // - 2) * (height - 2) samples; a 4 by 4 grid gives 4.
                                while (row < lastRow) {
                                    int lastCol = gridWidth1 - 1;
                                    for (; col < lastCol; col++) {
                                        int center = row * gridWidth1 + col;
                                        // A flat area gives 0. A pixel at 0 next to one neighbour
                                        // at 200, with the other neighbours at 0, gives 200, so
                                        // sharper edges raise the variance.
                                        double lap = grays[center - 1] + grays[center + 1] + grays[center - gridWidth1] + grays[center + gridWidth1]
                                                - grays[center] * 4;
                                        laplacianSum += lap;
                                        laplacianSqSum += lap * lap;
                                        counter++;
                                    }
                                    row++;
                                    col = 1;
                                }
                                double count = counter;
                                double mean = laplacianSum / count;
                                double pixelTotal = pixelCount;
                                // Sharpness is the Laplacian variance, mean of squares minus
                                // square of mean. The other fields are the mean gray level and the
                                // bright and dark pixel fractions.
                                ImageQualityStats stats = new ImageQualityStats(laplacianSqSum / count - mean * mean, sum / pixelTotal, brightCount / pixelTotal, darkCount / pixelTotal);
                                // Frees the bitmap's pixels once every value has been taken from
                                // it; bitmap1 must not be read after this.
                                bitmap1.recycle();
                                return stats;
                            }
                            Assertions.failRequirement("Failed requirement.");
                        }
                        return null;
                    }
                case 2:
                    {
                        CoroutineUtils.throwOnFailure(result);
                        File file = (File) this.input;
                        byte[] bytes = ((CapturedImage) argValue).bytes;
                        // Opening the stream truncates file; the captured bytes are written over
                        // it. On a write error the stream is closed through
                        // CloseableKt.closeFinally and the error propagates; otherwise it is
                        // closed normally and Unit is returned.
                        FileOutputStream stream = new FileOutputStream(file);
                        try {
                            stream.write(bytes);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                CloseableKt.closeFinally(stream, error);
                            }
                        }
                        stream.close();
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        CoroutineUtils.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.input;
                        SerialLauncher holder = (SerialLauncher) argValue;
                        // Takes and clears the active job, then launches a SerialJobBlock that is
                        // handed the previous job and the holder.
                        Job previous = (Job) holder.activeJob.getAndSet(null);
                        AtomicReference ref = holder.activeJob;
                        Job job = CoroutineBuilderHelpers.launch(scope, null, null, new SerialJobBlock(previous, holder, null, (byte) 2), 3);
                        while (true) {
                            // Stores the new job only if the slot is still empty and returns true.
                            // The empty check is retried while the slot reads null. If another job
                            // has taken the slot, it returns false and the launched job stays
                            // unstored.
                            if (ref.compareAndSet(null, job)) {
                                counter = 1;
                            } else if (ref.get() == null) {
                                continue;
                            }
                            return counter != 0;
                        }
                    }
                case 4:
                    {
                        CoroutineUtils.throwOnFailure(result);
                        SessionStore sessionStore = (SessionStore) this.input;
                        CaptureManifest manifest = (CaptureManifest) argValue;
                        Iterable segments = manifest.standpoints;
                        String sessionId = manifest.sessionId;
                        File root = sessionStore.rootDir;
                        File sessionDir = new File(root, sessionId);
                        // Creates the session directory before any file in it is read or written.
                        sessionDir.mkdirs();
                        File revisionFile = new File(sessionDir, "revision");
                        long revision = manifest.revision;
                        File existing;
                        if (revisionFile.exists()) {
                            existing = revisionFile;
                        } else {
                            existing = null;
                        }
                        // A missing revision file, or one whose text StringParsing.toLongOrNull
                        // rejects, leaves the stored revision at 0.
                        if (existing != null) {
                            Long storedRevision = StringParsing.toLongOrNull(FileReadWrite.readText(existing));
                            if (storedRevision != null) {
                                accumulated = storedRevision;
                            }
                        }
                        long max = Math.max(revision, accumulated);
                        // The manifest and revision are rewritten only when the incoming revision
                        // is at least the stored one. For example, stored 5 with incoming 4 keeps
                        // the old manifest.json and still reports 5. A negative revision with no
                        // stored file is never written, because max is then 0.
                        if (revision >= max) {
                            FileReadWrite.writeText(new File(sessionDir, "manifest.json"), sessionStore.json.encodeToString((KSerializerBase) CaptureManifest.Companion.serializer(), manifest));
                            FileReadWrite.writeText(revisionFile, String.valueOf(max));
                        }
                        // Collects every media name the manifest refers to. This covers each
                        // route's fileName, plus fileName + ".depth" when the route has depth,
                        // each non-null boundary fileName, and the id of each tag whose hasMedia
                        // is set.
                        ListBuilder paths = CollectionHelpers.createListBuilder();
                        ArrayList routes = new ArrayList<>();
                        for (Feature feature : (Iterable<Feature>) segments) {
                            MutableCollectionsKt.addAll(feature.routes, routes);
                        }
                        int routeCount = routes.size();
                        int routeIndex = 0;
                        while (routeIndex < routeCount) {
                            Object item = routes.get(routeIndex);
                            routeIndex++;
                            Route route = (Route) item;
                            paths.add(route.fileName);
                            if (route.depth != null) {
                                paths.add(route.fileName + ".depth");
                            }
                        }
                        ArrayList anchors = new ArrayList<>();
                        for (Feature feature : (Iterable<Feature>) segments) {
                            Boundary anchor = feature.boundary;
                            if (anchor != null) {
                                anchors.add(anchor);
                            }
                        }
                        int anchorCount = anchors.size();
                        int anchorIndex = 0;
                        while (anchorIndex < anchorCount) {
                            Object item = anchors.get(anchorIndex);
                            anchorIndex++;
                            paths.add(((Boundary) item).fileName);
                        }
                        Iterable tags = manifest.tags;
                        ArrayList taggedItems = new ArrayList<>();
                        for (Object item : tags) {
                            Object tag;
                            Object tagCopy = tag = item;
                            if (((AnnotationItem) tag).hasMedia) {
                                taggedItems.add(tagCopy);
                            }
                        }
                        int tagCount = taggedItems.size();
                        int tagIndex = 0;
                        while (tagIndex < tagCount) {
                            Object item = taggedItems.get(tagIndex);
                            tagIndex++;
                            paths.add(((AnnotationItem) item).id);
                        }
                        // missing keeps, in list order, the names whose file from
                        // sessionStore.mediaFile does not exist. It is returned with the session
                        // id and the revision kept above.
                        ListBuilder distinct = CollectionHelpers.build(paths);
                        ArrayList missing = new ArrayList<>();
                        ListIterator iterator = distinct.listIterator(0);
                        while (true) {
                            ListIterator cursor = iterator;
                            if (!cursor.hasNext()) {
                                return new ManifestSyncResult(sessionId, max, missing);
                            }
                            Object path;
                            Object pathCopy = path = cursor.next();
                            if (!sessionStore.mediaFile(sessionId, (String) path).exists()) {
                                missing.add(pathCopy);
                            }
                        }
                    }
                case 5:
                    {
                        // Derives each feature's state from which media files exist and how recently they changed.
                        CoroutineUtils.throwOnFailure(result);
                        SessionStore sessionStore = (SessionStore) this.input;
                        String sessionId = (String) argValue;
                        File root = sessionStore.rootDir;
                        File sessionDir = new File(root, sessionId);
                        sessionDir.mkdirs();
                        File manifestFile = new File(sessionDir, "manifest.json");
                        // Without a manifest.json the block returns null rather than a status.
                        if (manifestFile.exists()) {
                            CaptureManifest manifest = (CaptureManifest) CoroutineUtils.json(new DbQueryTask((byte) 25)).decodeFromString((KSerializerBase) CaptureManifest.Companion.serializer(), FileReadWrite.readText(manifestFile));
                            // The clock is read once, so every feature is judged against the same
                            // instant.
                            long currentTimeMillis = System.currentTimeMillis();
                            Iterable segments = manifest.standpoints;
                            int capacity = CollectionUtils.collectionSizeOrDefault(segments, 10);
                            ArrayList statuses = new ArrayList<>(capacity);
                            for (Feature feature : (Iterable<Feature>) segments) {
                                Iterable routes = feature.routes;
                                Boundary boundary = feature.boundary;
                                int routeCapacity = CollectionUtils.collectionSizeOrDefault(routes, 10);
                                ArrayList routeIds = new ArrayList<>(routeCapacity);
                                for (Route route : (Iterable<Route>) routes) {
                                    routeIds.add(route.fileName);
                                }
                                String anchorId;
                                if (boundary != null) {
                                    anchorId = boundary.fileName;
                                } else {
                                    anchorId = null;
                                }
                                // expected lists the feature's route files, then its boundary file
                                // if there is one; depth files and tags are not counted here.
                                ArrayList expected = ListOps.plus(routeIds, anchorId != null ? CollectionHelpers.listOf(anchorId) : CollectionsKt.emptyList());
                                ArrayList present = new ArrayList<>();
                                int size = expected.size();
                                int index = 0;
                                while (index < size) {
                                    Object item = expected.get(index);
                                    index++;
                                    if (sessionStore.mediaFile(sessionId, (String) item).exists()) {
                                        present.add(item);
                                    }
                                }
                                // latest is the newest lastModified among the present files, or
                                // null when none are present.
                                Iterator iterator = present.iterator();
                                Long latest;
                                if (!iterator.hasNext()) {
                                    latest = null;
                                } else {
                                    long modified = sessionStore.mediaFile(sessionId, (String) iterator.next()).lastModified();
                                    latest = new Long(modified);
                                    while (iterator.hasNext()) {
                                        long nextModified = sessionStore.mediaFile(sessionId, (String) iterator.next()).lastModified();
                                        Long next = new Long(nextModified);
                                        if (((Comparable) latest).compareTo((Object) next) < 0) {
                                            latest = next;
                                        }
                                    }
                                }
                                // Any missing file gives waiting_for_media. An empty expected
                                // list, or a newest file older than 20000 ms, gives ready. Older
                                // than 12000 ms gives processing. Older than 4000 ms with no
                                // boundary gives stitching, and anything newer gives queued. For
                                // example, an age of 8000 ms is stitching without a boundary and
                                // queued with one. A file time in the future also counts as
                                // queued.
                                String status = present.size() < expected.size() ? "waiting_for_media"
                                        : latest != null && currentTimeMillis - latest.longValue() <= 20000L
                                        ? currentTimeMillis - latest.longValue() > 12000L ? "processing"
                                        : currentTimeMillis - latest.longValue() > 4000L && boundary == null ? "stitching"
                                        : "queued" : "ready";
                                String featureId = feature.id;
                                int rank = feature.rank;
                                int presentSize = present.size();
                                Integer presentCount = new Integer(presentSize);
                                int expectedSize = expected.size();
                                Integer expectedCount = new Integer(expectedSize);
                                // Each entry also carries the feature's id and rank and its
                                // present and expected file counts, in manifest order.
                                statuses.add(new FeatureStatus(featureId, rank, status, presentCount, expectedCount));
                            }
                            output = new SessionStatus(sessionId, statuses);
                        }
                        return output;
                    }
                case 6:
                    {
                        CoroutineUtils.throwOnFailure(result);
                        CaptureSessionApi api = (CaptureSessionApi) this.input;
                        RequestBuilder requestBuilder = new RequestBuilder((byte) 4);
                        CaptureManifest manifest = (CaptureManifest) argValue;
                        String sessionId = manifest.sessionId;
                        requestBuilder.url(api.buildCaptureSessionUrl(sessionId));
                        JsonCodec jsonCodec = api.json;
                        // PUTs the manifest, encoded with api.json and tagged with
                        // api.jsonMediaType, to the session URL from buildCaptureSessionUrl. The
                        // headers from addAuthHeaders are added before the request is built.
                        requestBuilder.method("PUT", RequestBody.create(jsonCodec.encodeToString((KSerializerBase) CaptureManifest.Companion.serializer(), manifest), api.jsonMediaType));
                        api.addAuthHeaders(requestBuilder);
                        HttpRequest request = new HttpRequest(requestBuilder);
                        ApiHttpClient client = api.client;
                        client.getClass();
                        // getClass() throws NullPointerException if the api has no client. The
                        // response is closed on both the success path and the failure path.
                        HttpResponse response = new HttpCall(client, request).execute();
                        ManifestSyncResult result2;
                        try {
                            CaptureSessionApi.throwForStatus(response, null);
                            // throwForStatus is called before the body is read. The body is
                            // decoded as a ManifestSyncResponse, and only its result field is
                            // returned.
                            result2 = ((ManifestSyncResponse) jsonCodec.decodeFromString((KSerializerBase) ManifestSyncResponse.Companion.serializer(), response.body.string())).result;
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                CloseableKt.closeFinally(response, error);
                            }
                        }
                        response.close();
                        return result2;
                    }
                case 7:
                    {
                        CoroutineUtils.throwOnFailure(result);
                        CaptureSessionApi api = (CaptureSessionApi) this.input;
                        RequestBuilder requestBuilder = new RequestBuilder((byte) 4);
                        String sessionId = (String) argValue;
                        // GETs the session URL with /status appended, using the same auth headers
                        // as the PUT.
                        requestBuilder.url(api.buildCaptureSessionUrl(sessionId).concat("/status"));
                        requestBuilder.method("GET", null);
                        api.addAuthHeaders(requestBuilder);
                        HttpRequest request = new HttpRequest(requestBuilder);
                        ApiHttpClient client = api.client;
                        client.getClass();
                        HttpResponse response = new HttpCall(client, request).execute();
                        try {
                            int statusCode = response.getCode();
                            // A 404 or 405 code returns null without calling throwForStatus or
                            // reading the body; any other code is checked and decoded as a
                            // SessionStatusResponse.
                            if (statusCode != 404 && statusCode != 405) {
                                CaptureSessionApi.throwForStatus(response, null);
                                output = ((SessionStatusResponse) api.json.decodeFromString((KSerializerBase) SessionStatusResponse.Companion.serializer(), response.body.string())).status;
                            }
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                CloseableKt.closeFinally(response, error);
                            }
                        }
                        response.close();
                        return output;
                    }
                default:
                    {
                        CoroutineUtils.throwOnFailure(result);
                        // Takes the scope's element under continuationInterceptorKey and casts it
                        // to EventLoopElement. getClass throws NullPointerException if the context
                        // has no such element, and the cast fails if it is another type.
                        MergedCoroutineContext context = ((CoroutineScopeBase) this.input).getCoroutineContext();
                        ComposeUiNodeSetters key = ComposeUiNodeSetters.continuationInterceptorKey;
                        CoroutineContextElement element = context.get(key);
                        element.getClass();
                        EventLoopElement eventLoop = (EventLoopElement) element;
                        // loop is a job with no parent that the CaptureTask wrapping block is
                        // given. The code below waits for loop's state before returning.
                        JobSupport loop = new CompletableDeferredImpl(true);
                        loop.initParentJob(null);
                        BinaryFunction block = (BinaryFunction) argValue;
                        CaptureTask task = new CaptureTask(loop, block, null, (byte) 20);
                        MergedCoroutineContext context2 = CoroutineContextKt.foldCopies(EmptyCoroutineContext.INSTANCE, eventLoop, true);
                        CoroutineDispatcher dispatcher = DefaultDispatcherHolder.DEFAULT;
                        // Adds DefaultDispatcherHolder.DEFAULT only when the context neither is it nor has an element for
                        // ComposeUiNodeSetters.continuationInterceptorKey.
                        MergedCoroutineContext context3 = context2 != dispatcher && context2.get(key) == null ? context2.plus(dispatcher) : context2;
                        AbstractCoroutine coroutine = new StandaloneCoroutine(context3, true);
                        // Starts the coroutine with MergedCoroutineStart.UNDISPATCHED, passing the
                        // coroutine itself as receiver and task as the block.
                        coroutine.start(MergedCoroutineStart.UNDISPATCHED, coroutine, task);
                        // While loop is still incomplete, runBlocking on eventLoop runs a
                        // JoinBlock for it and its result is returned at once. An
                        // InterruptedException only sends control back to re-check the state.
                        while (loop.getState() instanceof IncompleteJobState) {
                            try {
                                if (false) {
                                    throw (InterruptedException) null;
                                }
                                output = BlockingBuilders.runBlocking(eventLoop, new JoinBlock(loop, null, (byte) 11));
                            } catch (InterruptedException interrupted) {
                                continue;
                            }
                            return output;
                        }
                        Object state = loop.getState();
                        // Once the loop job has finished, an CompletedExceptionally state rethrows its stored
                        // throwable; any other state is unwrapped by CoroutineBuilderHelpers.unboxState.
                        if (!(state instanceof IncompleteJobState)) {
                            if (state instanceof CompletedExceptionally) {
                                throw ((CompletedExceptionally) state).cause;
                            }
                            output = CoroutineBuilderHelpers.unboxState(state);
                        } else {
                            Assertions.failState("This job has not completed yet");
                        }
                        return output;
                    }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The unchecked cast to T erases to Throwable, so any throwable, checked or not, leaves
     * unchanged. The declared RuntimeException return lets invokeSuspend write throw
     * rethrow(error).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
