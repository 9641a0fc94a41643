/*
 * Wraps a named list of X509 certificates and, through writeTo, serializes it into a JSON object
 * as one array under that name, each certificate converted by the inherited certificateToJson.
 */
package app.config;

import java.security.cert.X509Certificate;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CertificateArrayItem extends CertificateInfo {
    public final ArrayList<X509Certificate> certificates;
    public final String name;

    public CertificateArrayItem(String key, ArrayList<X509Certificate> value) {
        name = key;
        certificates = value;
    }

    @Override
    public void writeTo(JSONObject data) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (X509Certificate value : certificates) {
            // Null entries are skipped, so the array can be shorter than the list, and an all-null
            // list still writes an empty array.
            if (value == null) {
                continue;
            }
            JSONObject jsonObject = certificateToJson(value);
            jsonArray.put(jsonObject);
        }
        data.put(name, jsonArray);
    }
}
