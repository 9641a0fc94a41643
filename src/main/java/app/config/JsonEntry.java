/*
 * Holds one key and one JSON object and writes them as a single entry into a target JSONObject.
 */
package app.config;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEntry implements JsonWritable {

    public final String key;

    public final JSONObject value;

    public JsonEntry(String key, JSONObject value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeTo(JSONObject jsonObject) throws JSONException {
        // Replaces any mapping the target already has for this key.
        jsonObject.put(this.key, this.value);
    }

}
