/*
 * Builds a request body as a map that Gson writes as JSON, seeded with the operation name.
 */
package app.core.request;

import java.util.HashMap;
import java.util.Map;

/**
 * The body of one prep/entry request: the operation name under transCode and the added fields,
 * sent as one JSON object.
 */
public class RequestParams extends HashMap<String, Object> {

    public RequestParams(String transCode) {
        put("transCode", transCode);
    }

    public void addParam(String key, Object value) {
        // A key already present, transCode included, is overwritten, and the last value wins.
        put(key, value);
    }

    public void addAll(Map<String, String> values) {
        putAll(values);
    }
}
