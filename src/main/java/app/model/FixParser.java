/*
 * Contract for building a Fix from one JSON object with a PageTransformer; failures surface as
 * JSONException.
 */
package app.model;

import app.config.PageTransformer;

import org.json.JSONException;
import org.json.JSONObject;

public interface FixParser {
    Fix parse(PageTransformer pageTransformer, JSONObject json) throws JSONException;
}
