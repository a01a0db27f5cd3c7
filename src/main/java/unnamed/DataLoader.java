package unnamed;

import kotlinx.serialization.json.Json;

/** The Json codec (JsonCodec) under CaptureSessionApi's name. */
public final class DataLoader extends JsonCodec {
    public DataLoader(Json json) {
        super(json);
    }
}
