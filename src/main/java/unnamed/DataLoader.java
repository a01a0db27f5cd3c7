package unnamed;

import kotlinx.serialization.json.Json;

/** The Json codec (hz0) under CaptureSessionApi's name. */
public final class DataLoader extends hz0 {
    public DataLoader(Json json) {
        super(json);
    }
}
