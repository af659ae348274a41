/*
 * Builds one JSONObject entry: key and value are written first, and hidden, index, label and href
 * are added only when they carry a value.
 */
package app.util;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    /**
     * For example, buildEntry("a", 5, false, -1, "", null) yields just the key and value, while
     * hidden=true and index=0 would add both of those entries.
     */
    public static JSONObject buildEntry(String key, Object value, boolean hidden, int index, String label, String href) {
        JSONObject object = new JSONObject();
        try {
            object.put("key", key);
            object.put("value", value);
            if (hidden) {
                object.put("hidden", true);
            }
            // Zero counts as present, so index 0 is written and any negative index is left out.
            if (index >= 0) {
                object.put("index", index);
            }
            if (!TextUtils.isEmpty(label)) {
                object.put("label", label);
            }
            if (!TextUtils.isEmpty(href)) {
                object.put("href", href);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
