/*
 * Runs one of five short jobs as a two-argument coroutine lambda: JPEG-encoding a camera frame
 * together with its pose and location, dismissing a tooltip, bumping a counter, opening a text
 * classification session, or totalling the bytes stored under two data folders beside the free
 * space. call never runs the receiver itself; it first makes a copy bound to the given
 * continuation through createCopy, then resumes that copy through invokeSuspend with Unit. The id
 * and data fields are the only state, and both pass unchanged from the receiver to the copy,
 * except that any id above 3 becomes 4.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * One coroutine body serves five tasks. The id decides which type data is cast to and what invokeSuspend runs.
 * Any id above 3 takes the default branch and casts data to Context.
 */
public final class MultiTask extends SuspendLambda implements BinaryFunction {
    /**
     * Selects the job in all three methods; fixed at construction, so one instance always runs the
     * same branch.
     */
    public final byte id;
    /**
     * The job's input, cast to the id's type in createCopy and again in invokeSuspend; a
     * mismatched type fails with ClassCastException at the first cast.
     */
    public final Object data;

    public MultiTask(Object object, Continuation continuation, byte ordinal) {
        // Arity 2 matches the two parameters of call.
        super(2, continuation);
        this.id = ordinal;
        this.data = object;
    }

    @Override
    public final Object call(Object object, Object continuation) {
        byte ordinal = this.id;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (ordinal) {
            case 0: {
                // Cases 1 and 2 discard the result of invokeSuspend and return unit. The other cases return
                // whatever invokeSuspend returns.
                return ((MultiTask) createCopy((Continuation) continuation, object)).invokeSuspend(unit);
            }

            case 1: {
                ((MultiTask) createCopy((Continuation) continuation, object)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((MultiTask) createCopy((Continuation) continuation, object)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                return ((MultiTask) createCopy((Continuation) continuation, object)).invokeSuspend(unit);
            }
            default: {
                return ((MultiTask) createCopy((Continuation) continuation, object)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation createCopy(Continuation continuation, Object object) {
        byte ordinal = this.id;
        Object anObject = this.data;
        // The object argument is ignored: every copy reuses this.data, so the first value handed
        // to call never changes what the job works on.
        switch (ordinal) {
            case 0:
                return new MultiTask((FrameData) anObject, continuation, (byte) 0);
            case 1:
                return new MultiTask((TooltipState) anObject, continuation, (byte) 1);
            case 2:
                return new MultiTask((AtomicCounterHolder) anObject, continuation, (byte) 2);
            case 3:
                return new MultiTask((TextClassificationOwner) anObject, continuation, (byte) 3);
            default:
                return new MultiTask((Context) anObject, continuation, (byte) 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        byte ordinal = this.id;
        kotlin.Unit unit = Unit.INSTANCE;
        Object anObject = this.data;
        switch (ordinal) {
            case 0: {
                // Rethrows when the resumed value is a failure result; call always resumes with
                // Unit, so this check only matters for other resumers.
                CoroutineUtils.throwOnFailure(object);
                // Encodes the NV21 frame as JPEG and pairs it with the frame's pose and metadata
                FrameData frame = (FrameData) anObject;
                float[] translation = frame.pose.getTranslation();
                float[] rotationQuaternion = frame.pose.getRotationQuaternion();
                byte[] imageData = frame.imageData;
                int width = frame.width;
                int height = frame.height;
                // Only the starting buffer size, half the pixel count: a 640 by 480 frame starts
                // with 153600 bytes, and the stream grows if the JPEG needs more.
                int capacity = width * height / 2;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(capacity);
                // The crop rectangle spans the whole frame, and 92 is the JPEG quality on the 0 to
                // 100 scale that compressToJpeg takes.
                new YuvImage(imageData, 17, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 92, byteArrayOutputStream);
                byte[] bytes = byteArrayOutputStream.toByteArray();
                int frameWidth = frame.width;
                int frameHeight = frame.height;
                double latitude = frame.latitude;
                double longitude = frame.longitude;
                double altitude = frame.altitude;
                double accuracy = frame.accuracy;
                // Quaternion components go in array order, indices 0 to 3, exactly as
                // getRotationQuaternion returned them.
                Rotation rotation = new Rotation(rotationQuaternion[0], rotationQuaternion[1], rotationQuaternion[2], rotationQuaternion[3]);
                double x = translation[0];
                // Float translation components are widened to double for the position.
                CameraPose position = new CameraPose(x, translation[1], translation[2]);
                FrameMetadata metadata = frame.metadata;
                Long timestamp = frame.timestamp;
                Integer sequence = frame.sequence;
                // Width and height are read from the frame again, so the result reports the same
                // dimensions the JPEG was encoded at.
                return new EncodedFrame(bytes, frameWidth, frameHeight, latitude, longitude, altitude, accuracy, rotation, position, metadata, timestamp, sequence);
            }

            case 1: {
                CoroutineUtils.throwOnFailure(object);
                ((TooltipState) anObject).dismiss();
                return unit;
            }
            case 2: {
                CoroutineUtils.throwOnFailure(object);
                ((AtomicCounterHolder) anObject).counter.incrementAndGet();
                return unit;
            }
            case 3: {
                CoroutineUtils.throwOnFailure(object);
                TextClassificationOwner owner = (TextClassificationOwner) anObject;
                Context context = owner.context;
                TextWidgetType widget = owner.widgetType;
                // The same context supplies both the classification service and the package name
                // used to build the session context.
                TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
                // Ordinal 0 maps to "edittext" and 1 to "textview". Any other ordinal calls NoWhenBranchMatched.throwNoWhenBranchMatched(),
                // and the method returns null.
                int widgetOrdinal = widget.ordinal();
                String widgetType;
                if (widgetOrdinal != 0) {
                    if (widgetOrdinal != 1) {
                        NoWhenBranchMatched.throwNoWhenBranchMatched();
                        return null;
                    }
                    widgetType = "textview";
                } else {
                    widgetType = "edittext";
                }
                String packageName = context.getPackageName();
                // The session is stored in owner.textClassifier and also returned.
                return owner.textClassifier = manager.createTextClassificationSession(new TextClassificationContext.Builder(packageName,
                        widgetType).build());
            }
            default: {
                CoroutineUtils.throwOnFailure(object);
                // Sums the file sizes below each data directory and reports the free space next to it
                Iterable directories = CollectionHelpers.asList(new String[]{"capture", "fake-server"});
                Context context = (Context) anObject;
                long total = 0L;
                for (String dirName : (Iterable<String>) directories) {
                    File filesDir = context.getFilesDir();
                    File directory = new File(filesDir, dirName);
                    DirectoryWalk walk = new DirectoryWalk(directory);
                    RegularFileFilter filter = new RegularFileFilter((byte) 25);
                    // The walk goes through this filter before summing, so only the entries it
                    // lets through contribute their length.
                    FilteredSequence files = new FilteredSequence(walk, true, filter);
                    FilteringIterator iterator = new FilteringIterator(files);
                    long size = 0L;
                    while (iterator.hasNext()) {
                        size += ((File) iterator.next()).length();
                    }
                    // Per-folder sums accumulate: 3000 bytes under capture and 500 under
                    // fake-server give a total of 3500.
                    total += size;
                }
                Long totalSize = new Long(total);
                // Free space is measured once, on the filesystem holding getFilesDir(). The pair
                // passed to Point is (total, usableSpace), in that order.
                long usableSpace = context.getFilesDir().getUsableSpace();
                Long usable = new Long(usableSpace);
                return new Point(totalSize, usable);
            }
        }
    }
}
