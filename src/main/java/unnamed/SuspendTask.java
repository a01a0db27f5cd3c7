/*
 * Bundles eight coroutine bodies in one SuspendLambda and runs the one named by variant: deleting
 * the current device token over HTTP, starting location updates after a readiness check, saving a
 * captured frame with a downsampled JPEG preview, saving a payload and an optional attachment,
 * completing dialog back-stack transitions, posting a standpoint retry, checking an 8-character
 * code, and launching two child jobs. call makes a fresh copy through createCopy, which recasts
 * primary, secondary and tertiary to that variant's types, then runs invokeSuspend on the copy.
 * invokeSuspend keeps no resume state, so each body runs through in one call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavBackStackEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// variant selects which of the merged coroutine bodies runs
public final class SuspendTask extends SuspendLambda implements BinaryFunction {
   /**
    * Fixed at construction and carried over by createCopy, so a copy always runs the same body as
    * its source.
    */
   public final byte variant;
   /**
    * Not final because variant 7 fills it after construction with the value passed to createCopy.
    */
   public Object primary;
   public final Object secondary;
   public final Object tertiary;

   /**
    * What primary, secondary and tertiary hold depends on variant, as the casts in createCopy show.
    */
   public SuspendTask(Object primary, Object secondary, Object tertiary, Continuation completion, byte variant) {
      super(2, completion);
      this.variant = variant;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   /**
    * Variant 7 leaves primary null until createCopy stores its value argument there.
    */
   public SuspendTask(PairedJobInput secondary, SecondaryJobInput tertiary, Continuation completion) {
      super(2, completion);
      this.variant = 7;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   /**
    * Stores code in secondary and the two callbacks in primary and tertiary, the slots that
    * invokeSuspend reads for variant 6.
    */
   public SuspendTask(String code, OneArgFunction onValid, NoArgFunction onInvalid, Continuation completion) {
      super(2, completion);
      this.variant = 6;
      this.secondary = code;
      this.primary = onValid;
      this.tertiary = onInvalid;
   }

   /**
    * Variants 2, 5 and 7 return the value from invokeSuspend; the others drop it and return Unit.
    * completionArg becomes the copy's completion.
    */
   @Override
   public final Object call(Object scopeArg, Object completionArg) {
      byte variant = this.variant;
      kotlin.Unit unit = Unit.INSTANCE;
      SuspendTask task;
      CoroutineScope scope;
      Continuation completion;
      switch(variant) {
      case 0:
         scope = (CoroutineScope)scopeArg;
         completion = (Continuation)completionArg;
         task = (SuspendTask)this.createCopy(completion, scope);
         task.invokeSuspend(unit);
         return unit;
      case 1:
         scope = (CoroutineScope)scopeArg;
         completion = (Continuation)completionArg;
         task = (SuspendTask)this.createCopy(completion, scope);
         task.invokeSuspend(unit);
         return unit;
      case 2:
         scope = (CoroutineScope)scopeArg;
         completion = (Continuation)completionArg;
         return ((SuspendTask)this.createCopy(completion, scope)).invokeSuspend(unit);
      case 3:
         scope = (CoroutineScope)scopeArg;
         completion = (Continuation)completionArg;
         task = (SuspendTask)this.createCopy(completion, scope);
         task.invokeSuspend(unit);
         return unit;
      case 4:
         scope = (CoroutineScope)scopeArg;
         completion = (Continuation)completionArg;
         task = (SuspendTask)this.createCopy(completion, scope);
         task.invokeSuspend(unit);
         return unit;
      case 5:
         scope = (CoroutineScope)scopeArg;
         completion = (Continuation)completionArg;
         return ((SuspendTask)this.createCopy(completion, scope)).invokeSuspend(unit);
      case 6:
         scope = (CoroutineScope)scopeArg;
         completion = (Continuation)completionArg;
         task = (SuspendTask)this.createCopy(completion, scope);
         task.invokeSuspend(unit);
         return unit;
      default:
         scope = (CoroutineScope)scopeArg;
         completion = (Continuation)completionArg;
         return ((SuspendTask)this.createCopy(completion, scope)).invokeSuspend(unit);
      }
   }

   /**
    * Each branch returns a new task and leaves this one unchanged, so a single instance can be
    * started many times. value is ignored except by variant 7, which keeps it as primary.
    */
   @Override
   public final Continuation createCopy(Continuation completion, Object value) {
      byte variant = this.variant;
      Object tertiary = this.tertiary;
      Object secondary = this.secondary;
      Continuation created;
      SuspendTask task;
      switch(variant) {
      case 0:
         created = (Continuation)(new SuspendTask((ApiClient)this.primary, (String)secondary, (String)tertiary, completion, (byte)0));
         return created;
      case 1:
         created = (Continuation)(new SuspendTask((ReadinessCheck)this.primary, (LocationSession)secondary, (MutableState)tertiary, completion, (byte)1));
         return created;
      case 2:
         created = (Continuation)(new SuspendTask((File)this.primary, (EncodedFrame)secondary, (File)tertiary, completion, (byte)2));
         return created;
      case 3:
         created = (Continuation)(new SuspendTask((File)this.primary, (File)secondary, (CapturePayload)tertiary, completion, (byte)3));
         return created;
      case 4:
         created = (Continuation)(new SuspendTask((State)this.primary, (DialogNavigator)secondary, (SnapshotStateList)tertiary, completion, (byte)4));
         return created;
      case 5:
         created = (Continuation)(new SuspendTask((CaptureSessionApi)this.primary, (String)secondary, (String)tertiary, completion, (byte)5));
         return created;
      case 6:
         // Variant 6 goes through its own constructor, which puts the callbacks back into primary
         // and tertiary.
         created = (Continuation)(new SuspendTask((String)secondary, (OneArgFunction)this.primary, (NoArgFunction)tertiary, completion));
         return created;
      default:
         task = new SuspendTask((PairedJobInput)secondary, (SecondaryJobInput)tertiary, completion);
         task.primary = value;
         created = (Continuation)task;
         return created;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         byte variant = this.variant;
         kotlin.Unit unit = Unit.INSTANCE;
         Object tertiary = this.tertiary;
         Object secondary = this.secondary;
         switch(variant) {
         case 0: {
            CoroutineUtils.throwOnFailure(result);
            ApiHttpClient client = ((ApiClient)this.primary).client;
            // Sends a DELETE to auth/device-tokens/current under the base in secondary, with
            // tertiary as the bearer token; the response is not read and is closed right after
            // execute.
            RequestBuilder request = new RequestBuilder((byte)4);
            request.url(ApiClient.joinPath((String)secondary, "auth/device-tokens/current"));
            request.method("DELETE", RequestBodies.EMPTY);
            request.header("Authorization", "Bearer " + (String)tertiary);
            request.header("Accept", "application/json");
            HttpRequest built = new HttpRequest(request);
            client.getClass();
            (new HttpCall(client, built)).execute().close();
            return unit;
         }
         case 1: {
            CoroutineUtils.throwOnFailure(result);
            // The state flag is set and the listener started only when isReady returns true;
            // otherwise this body does nothing.
            if (((ReadinessCheck)this.primary).isReady()) {
               ((MutableState)tertiary).setValue(Boolean.TRUE);
               ((LocationSession)secondary).locationListener.start();
            }
            return unit;
         }
         case 2: {
            CoroutineUtils.throwOnFailure(result);
            // secondary must be an EncodedFrame, or the cast below throws ClassCastException.
            FileOutputStream stream = new FileOutputStream((File)this.primary);
            EncodedFrame capture = (EncodedFrame)secondary;
            try {
               stream.write(capture.bytes);
               stream.getFD().sync();
            } catch (Throwable e) {
               // On failure CloseableKt.closeFinally receives the stream and the error, then the original error is
               // rethrown.
               CloseableKt.closeFinally(stream, e);
               throw e;
            }
            // The whole frame is written and synced before decoding for the preview begins.
            stream.close();
            BitmapFactory.Options options = new BitmapFactory.Options();
            EncodedFrame image = capture;
            // inSampleSize is the largest power of two not above width / 1024, and at least 1:
            // width 3000 gives 2, width 5000 gives 4, and width 900 gives 0, so 1.
            options.inSampleSize = Math.max(1, Integer.highestOneBit(image.width / 1024));
            byte[] bytes = image.bytes;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            kotlin.Unit written = null;
            // If decoding returns null, the preview is skipped and this body returns null instead
            // of Unit, which call hands back to its caller.
            if (bitmap != null) {
               FileOutputStream previewStream = new FileOutputStream((File)tertiary);
               try {
                  // Writes JPEG at quality 85 to the tertiary file; the bitmap is recycled only
                  // after that write succeeds and the stream is closed.
                  bitmap.compress(Bitmap.CompressFormat.JPEG, 85, previewStream);
               } catch (Throwable e) {
                  CloseableKt.closeFinally(previewStream, e);
                  throw e;
               }
               previewStream.close();
               bitmap.recycle();
               written = unit;
            }
            return written;
         }
         case 3: {
            File extraFile = (File)secondary;
            CoroutineUtils.throwOnFailure(result);
            FileOutputStream stream = new FileOutputStream((File)this.primary);
            CapturePayload payload = (CapturePayload)tertiary;
            try {
               stream.write(payload.bytes);
               stream.getFD().sync();
            } catch (Throwable e) {
               CloseableKt.closeFinally(stream, e);
               throw e;
            }
            stream.close();
            // A null secondary skips the extra file; otherwise payload.attachment.content is cast
            // to byte[] and written there.
            if (extraFile != null) {
               FileOutputStream extraStream = new FileOutputStream(extraFile);
               try {
                  extraStream.write((byte[])payload.attachment.content);
               } catch (Throwable e) {
                  CloseableKt.closeFinally(extraStream, e);
                  throw e;
               }
               extraStream.close();
            }
            return unit;
         }
         case 4: {
            CoroutineUtils.throwOnFailure(result);
            // The set is read from the State once, before iteration, so entries added to it later
            // are not visited in this pass.
            Iterable entries = (Iterable)(Set)((State)this.primary).getValue();
            DialogNavigator target = (DialogNavigator)secondary;
            SnapshotStateList pending = (SnapshotStateList)tertiary;
            Iterator iterator = entries.iterator();

            while(iterator.hasNext()) {
               NavBackStackEntry entry = (NavBackStackEntry)iterator.next();
               // An entry is skipped if target's list already contains it or pending holds it.
               // target.getState() is looked up again on every pass.
               if (!((List)target.getState().backStack.flow.getValue()).contains(entry) && !pending.contains(entry)) {
                  target.getState().markTransitionComplete(entry);
               }
            }
            return unit;
         }
         case 5: {
            CoroutineUtils.throwOnFailure(result);
            CaptureSessionApi api = (CaptureSessionApi)this.primary;
            RequestBuilder request = new RequestBuilder((byte)4);
            String key = (String)secondary;
            String base = api.buildCaptureSessionUrl(key);
            String standpointId = (String)tertiary;
            // The URL is the session URL for key followed by /standpoints/<standpointId>/retry,
            // posted with an empty body and with the auth headers that api adds.
            request.url(new StringBuilder(base).append("/standpoints/").append(standpointId).append("/retry").toString());
            byte[] empty = new byte[0];
            Ranges.check(0L, 0L, 0L);
            request.method("POST", new OffsetBody(null, 0, empty));
            api.addAuthHeaders(request);
            HttpRequest built = new HttpRequest(request);
            ApiHttpClient client = api.client;
            client.getClass();
            HttpResponse response = (new HttpCall(client, built)).execute();
            // A 409 status gives false without the status check; any other status goes through
            // CaptureSessionApi.throwForStatus and gives true if that call returns. The response
            // is closed on both paths, through closeFinally when something is thrown.
            boolean accepted = false;
            Boolean retried;
            try {
               if (response.getCode() != 409) {
                  CaptureSessionApi.throwForStatus(response, null);
                  accepted = true;
               }
               retried = accepted;
            } catch (Throwable e) {
               CloseableKt.closeFinally(response, e);
               throw e;
            }
            response.close();
            return retried;
         }
         case 6: {
            CoroutineUtils.throwOnFailure(result);
            String code = (String)secondary;
            // onValid receives the original code, not the result of MaterializeHelpers.trim. A null code or any other
            // length goes to onInvalid.
            if (code != null && MaterializeHelpers.trim(code).length() == 8) {
               ((OneArgFunction)this.primary).call(code);
            } else {
               NoArgFunction.a((NoArgFunction)tertiary);
            }
            return unit;
         }
         default: {
            CoroutineUtils.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope)this.primary;
            PairedJobInput first = (PairedJobInput)secondary;
            SecondaryJobInput second = (SecondaryJobInput)tertiary;
            // primary holds the scope that createCopy stored. Both jobs share first and second and
            // start UNDISPATCHED, so each begins running in the current thread before launch
            // returns; only the second job is returned.
            SuspendTaskJobLambda firstJob = new SuspendTaskJobLambda(first, second, null, (byte)1);
            CoroutineStart start = CoroutineStart.UNDISPATCHED;
            CoroutineBuilderHelpers.launch(scope, null, start, firstJob, 1);
            return CoroutineBuilderHelpers.launch(scope, null, start, new SuspendTaskJobLambda(first, second, null, (byte)2), 1);
         }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The cast to T is erased, so the original throwable, checked or not, is thrown unchanged; the
    * RuntimeException return type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
