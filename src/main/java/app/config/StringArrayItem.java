/*
 * Holds a name and a list of strings and writes them as a JSON array under that name. Its value
 * equality lets the containsAll check in ReportBuilder.submit match items from an earlier
 * submission.
 */
package app.config;

import java.util.Objects;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StringArrayItem implements JsonWritable {
    public final ArrayList<String> values;
    public final String name;

    public StringArrayItem(String key, ArrayList<String> value) {
        name = key;
        values = value;
    }

    @Override
    public void writeTo(JSONObject data) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (String value : values) {
            jsonArray.put(value);
        }
        data.put(name, jsonArray);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        StringArrayItem otherObj = (StringArrayItem) obj;
        // Items are equal when the names match and the lists hold equal strings in the same order;
        // Objects.equals also treats two null lists as equal.
        return name.equals(otherObj.name) && Objects.equals(values, otherObj.values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, values);
    }
}
