/*
 * Holds one configured kotlinx Json instance and forwards string decoding and encoding to it, so
 * every call through this codec uses that instance's settings.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

/** kotlinx Json: decodeFromString and encodeToString. */
public class JsonCodec {
    public final Json json;

    public JsonCodec(Json json) {
        this.json = json;
    }

    /**
     * kotlinx throws SerializationException on malformed or mismatched text; with the raw strategy
     * type, the caller must cast the result.
     */
    public final Object decodeFromString(DeserializationStrategy deserializer, String text) {
        return json.decodeFromString(deserializer, text);
    }

    public final String encodeToString(SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }
}
