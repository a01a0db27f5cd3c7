package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The app's OkHttpClient, with the two calls ApiClient makes on it. */
public class ApiHttpClient extends OkHttpClient {
    /** POSTs an empty body of the given type; the answer is closed unread. */
    public final void post(String url, MediaType mediaType) throws java.io.IOException {
        newCall(new Request.Builder().url(url).post(RequestBody.create(new byte[0], mediaType)).build()).execute().close();
    }

    /** GETs a JSON array of {id, value} objects. */
    public final List<RemoteItem> fetchItems(String url) throws java.io.IOException {
        try (Response response = newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) throw new HttpStatusException(response.code(), "HTTP " + response.code() + " from " + url);
            List<RemoteItem> items = new ArrayList<>();
            for (JsonElement item : JsonElementKt.getJsonArray(kotlinx.serialization.json.Json.Default.parseToJsonElement(response.body().string()))) {
                items.add(new RemoteItem(text(item, "id"), text(item, "value")));
            }
            return items;
        }
    }

    private static String text(JsonElement item, String key) {
        JsonElement value = JsonElementKt.getJsonObject(item).get(key);
        return value == null ? null : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(value));
    }
}
