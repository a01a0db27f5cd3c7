/*
 * Talks to an HTTP API for capture sessions scoped by one organization and one project. Each
 * suspending operation (status lookup, manifest upload, retry, media upload) gives this instance
 * to a task object that executeSuspend runs on the IO dispatcher. throwForUploadError and
 * throwForStatus turn error responses into exceptions. The first looks for headroom and
 * storage-quota cases in the parsed error body, then defers to the second, which maps the status
 * code to an exception type.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import okhttp3.MediaType;

public final class CaptureSessionApi implements FontResourceSource {
    /**
     * A match anywhere in the joined error summary marks the failure as a headroom case; any one
     * of the three phrases is enough.
     */
    public static final CompiledRegex HEADROOM_PATTERNS;
    public final ApiHttpClient client;
    public final String baseUrl;
    public final String organizationId;
    public final String projectId;
    public final String authToken;
    /**
     * Built once per instance from CoroutineUtils.json with a JsonConfigLambda, and shared by
     * every request made through this instance.
     */
    public final DataLoader json;
    public final MediaType jsonMediaType;

    public CaptureSessionApi(ApiHttpClient client, String baseUrl, String organizationId, String projectId, String authToken) {
        // Calling getClass() throws a NullPointerException at once when client is null.
        client.getClass();
        this.client = client;
        this.baseUrl = baseUrl;
        this.organizationId = organizationId;
        this.projectId = projectId;
        this.authToken = authToken;
        this.json = CoroutineUtils.json(new JsonConfigLambda((byte) 3));
        this.jsonMediaType = MediaType.get("application/json");
    }


    /**
     * Returns quietly when the response is successful. Otherwise the status picks the exception type. 408,
     * 429 and any 5xx other than 503 and 507 end in an HttpStatusException carrying the status.
     */
    public static void throwForStatus(HttpResponse response, ApiErrorBody errorBody) throws ApiException, RetryableServerException, HttpStatusException {
        if (response.isSuccessful()) {
            return;
        }
        // For a 404, message reads "HTTP 404 from " followed by the request URL.
        int status = response.getCode();
        String message = "HTTP " + status + " from " + response.response.request().url();
        if (status == 401) throw new ApiException("auth_expired", message);
        if (status == 423) throw new ApiException("locked", message);
        // 410 and 403 both map to the forbidden error code.
        if (status == 410 || status == 403) throw new ApiException("forbidden", message);
        if (status == 404) throw new ApiException("not_found", message);
        // Checked before the 4xx range, so 503 and 507 become retryable and never reach
        // HttpStatusException.
        if (status == 503 || status == 507) throw new RetryableServerException(message);

        // Client errors other than 408 and 429 become an ApiException with code http_<status>. 408
        // and 429 drop through to the HttpStatusException at the end.
        if (400 <= status && status < 500) {
            if (status != 408 && status != 429) {
                // The body is parsed only when the caller passed none, so a body that
                // throwForUploadError already parsed is reused.
                if (errorBody == null) {
                    ApiErrorBody.Companion.getClass();
                    errorBody = SettingsParser.deserializeOrNull(response);
                }
                // A 422 whose body code is plan_limit_reached is reported as locked, the same as a
                // 423.
                if (status == 422 && Intrinsics.areEqual(errorBody != null ? errorBody.code : null, "plan_limit_reached")) {
                    throw new ApiException("locked", message);
                }
                String error = "http_" + status;
                String detail = errorBody != null ? errorBody.message : null;
                // A missing or blank body message gives a null detail, so the ApiException carries
                // no detail text.
                if (detail == null || TextHelpers.isBlank(detail)) {
                    detail = null;
                }
                throw new ApiException(error, message, detail);
            }
        }

        // Reached for 408, 429, every 5xx other than 503 and 507, and any other non-successful
        // status outside 4xx, such as a 3xx.
        throw new HttpStatusException(status, message);
    }

    /**
     * Parses the error body once, then checks in order. An unparsed body goes to throwForStatus
     * with no body. A headroom error throws RetryableServerException. A quota or byteSize
     * validation error throws StorageQuotaExceededException. Anything else goes to throwForStatus
     * with the parsed body. For a failed response, every path ends in a throw.
     */
    public static void throwForUploadError(CaptureSessionApi api, HttpResponse response) throws ApiException, StorageQuotaExceededException, RetryableServerException, HttpStatusException {
        ApiErrorBody.Companion.getClass();
        ApiErrorBody error = SettingsParser.deserializeOrNull(response);

        Iterable detailList;
        ApiErrorDetail byteSizeDetail;
        // Finds the first detail whose pointer is /byteSize. The do-while leaves candidate null
        // when no detail matches.
        if (error != null && (detailList = error.details) != null) {
            Iterator iterator = detailList.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Intrinsics.areEqual(((ApiErrorDetail) candidate).pointer, "/byteSize"));
            byteSizeDetail = (ApiErrorDetail) candidate;
        } else {
            byteSizeDetail = null;
        }

        // Joins the non-null body message and byteSize message with a space. For example, "Upload
        // too large" and "exceeds limit" give "Upload too large exceeds limit".
        String summary = ListOps.joinToString(ListUtils.listOfNonNull(new String[]{
                error != null ? error.message : null,
                byteSizeDetail != null ? byteSizeDetail.message : null
        }), " ", null, null, null, 62);

        // Without a parsed body, only the status code is left to classify the error.
        if (error == null) {
            throwForStatus(response, null);
            return;
        }

        List details = error.details;
        boolean isHeadroom = false;
        // Any detail pointing at /headroom marks a headroom case, whatever its position in the
        // list.
        if (details != null && !details.isEmpty()) {
            Iterator iterator = details.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(((ApiErrorDetail) iterator.next()).pointer, "/headroom")) {
                    isHeadroom = true;
                    break;
                }
            }
        }

        // Runs before the quota checks, so a body that has both headroom and quota signs is
        // treated as retryable. For example, the summary "space cannot be reserved" matches.
        if (isHeadroom || HEADROOM_PATTERNS.nativePattern.matcher(summary).find()) {
            String headroomMessage = "HTTP 422 headroom: ".concat(summary);
            throw new RetryableServerException(headroomMessage);
        }

        String code = error.code;
        String message = error.message;

        // When there is no top-level message, the byteSize detail's message is used. If both are
        // null, the exception gets a null message.
        if (Intrinsics.areEqual(code, "storage_quota_exceeded")) {
            if (message == null) {
                message = byteSizeDetail != null ? byteSizeDetail.message : null;
            }
            throw new StorageQuotaExceededException(message);
        }

        String firstDetailPath = null;
        // Only a validation_failed whose first detail points at /byteSize counts as a quota error;
        // a /byteSize detail further down the list does not.
        if (Intrinsics.areEqual(code, "validation_failed")) {
            ApiErrorDetail firstDetail = (ApiErrorDetail) ListOps.firstOrNull(details);
            if (firstDetail != null) {
                firstDetailPath = firstDetail.pointer;
            }
            if (Intrinsics.areEqual(firstDetailPath, "/byteSize")) {
                // Here the byteSize message overrides the top-level one, the reverse of the
                // precedence in the storage_quota_exceeded branch.
                if (byteSizeDetail != null && byteSizeDetail.message != null) {
                    message = byteSizeDetail.message;
                }
                throw new StorageQuotaExceededException(message);
            }
        }

        // The parsed body is passed along so throwForStatus does not read the response again and
        // can check plan_limit_reached.
        throwForStatus(response, error);
    }

    @Override
    public Object getSessionStatus(String id, Continuation continuation) {
        // Runs on the IO dispatcher; the LoaderTask receives this instance and the session id.
        return ComposeHelpers.executeSuspend(Dispatchers.getIO(), new LoaderTask(this, id, null, (byte) 7), continuation);
    }

    @Override
    public Object putManifest(CaptureManifest manifest, Continuation continuation) {
        // Same pattern as getSessionStatus, with the manifest handed to the task.
        return ComposeHelpers.executeSuspend(Dispatchers.getIO(), new LoaderTask(this, manifest, null, (byte) 6), continuation);
    }

    /**
     * Mutates the given builder: it adds the token as a Bearer credential and asks for JSON
     * responses.
     */
    public final void addAuthHeaders(RequestBuilder headers) {
        headers.header("Authorization", "Bearer ".concat(this.authToken));
        headers.header("Accept", "application/json");
    }

    @Override
    public Object retryStandpoint(String key, String source, Continuation continuation) {
        return ComposeHelpers.executeSuspend(Dispatchers.getIO(), new SuspendTask(this, key, source, null, (byte) 5), continuation);
    }

    @Override
    public Object uploadMedia(String key, String path, File source, String target, Continuation continuation) {
        return ComposeHelpers.executeSuspend(Dispatchers.getIO(), new MediaUploadLambda(this, source, target, key, path, null, (byte) 1), continuation);
    }

    /**
     * The base URL goes through trimEnd with '/' before "/organizations/" is appended.
     */
    public final String buildCaptureSessionUrl(String sessionId) {
        char[] chars = new char[]{'/'};
        // Only trailing slashes are removed. For example, base "B//" with org o, project p and
        // session s gives "B/organizations/o/projects/p/capture-sessions/s".
        String base = TextHelpers.trimEnd(this.baseUrl, chars);
        return base + "/organizations/" + this.organizationId + "/projects/" + this.projectId + "/capture-sessions/" + sessionId;
    }

    static {
        HEADROOM_PATTERNS = new CompiledRegex("cannot be reserved|headroom|cannot be verified", 0);
    }
}
