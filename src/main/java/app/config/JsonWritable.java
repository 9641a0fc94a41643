package app.config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interface to insert any object into JSON.
 */
public interface JsonWritable {
    /**
     * The items shown put one entry keyed by their own name.
     */
    void writeTo(JSONObject builder) throws JSONException;
}
