/*
 * Runs one media upload as a two-step suspend state machine: a blocking JSON POST obtains an
 * UploadTicket, then TusUploader sends the file with this object as its continuation. The label
 * field routes re-entry, so a resume after the tus upload returns that result directly without a
 * second ticket request. Each call builds a fresh copy, so every invocation starts at label 0.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import okhttp3.RequestBody;

/**
 * The merged suspend lambda of a media upload (kind 1, CaptureSessionApi.uploadMedia): POSTs
 * {path, sha256, byteSize} to the session's media URL for a tus ticket, then uploads the file by
 * tus and returns the upload URL.
 */
public final class MediaUploadLambda extends SuspendLambda implements BinaryFunction {
    private final CaptureSessionApi api;
    private final File file;
    private final String sha256;
    private final String sessionId;
    private final String path;
    private final byte kind;
    /** 0 before the ticket request, 1 while the tus upload runs. */
    private int label;

    public MediaUploadLambda(CaptureSessionApi api, File file, String sha256, String sessionId, String path, Continuation completion, byte kind) {
        super(2, completion);
        this.api = api;
        this.file = file;
        this.sha256 = sha256;
        this.sessionId = sessionId;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object call(Object scope, Object completion) {
        return ((MediaUploadLambda) createCopy((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation createCopy(Continuation completion, Object value) {
        return new MediaUploadLambda(api, file, sha256, sessionId, path, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        if (label == 1) {
            return result;
        }
        Map<String, JsonElement> request = new LinkedHashMap<>();
        request.put("path", JsonElementKt.JsonPrimitive(path));
        request.put("sha256", JsonElementKt.JsonPrimitive(sha256));
        // File.length() is 0 for a file that does not exist, so byteSize would then be 0.
        request.put("byteSize", JsonElementKt.JsonPrimitive(file.length()));
        RequestBuilder builder = new RequestBuilder((byte) 4);
        builder.url(api.buildCaptureSessionUrl(sessionId).concat("/media"));
        builder.method("POST", RequestBody.create(new JsonObject(request).toString(), api.jsonMediaType));
        api.addAuthHeaders(builder);
        UploadTicket ticket;
        // try-with-resources closes the response before the tus upload starts; any exception,
        // including one from throwForUploadError, passes through rethrow unwrapped.
        try (HttpResponse response = new HttpCall(api.client, new HttpRequest(builder)).execute()) {
            if (!response.isSuccessful()) {
                CaptureSessionApi.throwForUploadError(api, response);
            }
            ticket = (UploadTicket) api.json.decodeFromString(UploadTicket.Companion.serializer(), response.body.string());
        } catch (Exception e) {
            throw rethrow(e);
        }
        // Set before the upload call so that when TusUploader resumes this continuation,
        // invokeSuspend takes the early return.
        label = 1;
        // Progress callbacks are discarded.
        Function4<Object, Object, Object, Object, Object> noProgress = (url, sent, total, continuation) -> kotlin.Unit.INSTANCE;
        return new TusUploader(api.client).upload(file, ticket, null, noProgress, this);
    }

    /**
     * Throws any Throwable, checked ones too, without wrapping, since the unchecked cast to T lets
     * javac skip the throws check.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
