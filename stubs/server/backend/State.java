// Backend replacement (a stand-in for the app's remote server) used by tests and the start command: its in-memory data.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Named collections of JSON records, seeded from data.json; the logged-in account. */
public class State {

    public static final String DATA_FILE = "stubs/server/backend/data.json";

    public final Map<String, List<JsonObject>> collections = new HashMap<>();

    /** accountNo of the logged-in user, or null. */
    public String loggedIn;

    public static State load(String path) throws IOException {
        State state = new State();
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            JsonObject root = new JsonParser().parse(reader).getAsJsonObject();
            for (String name : root.keySet()) {
                List<JsonObject> records = state.records(name);
                for (JsonElement record : root.getAsJsonArray(name)) {
                    records.add(record.getAsJsonObject());
                }
            }
        }
        return state;
    }

    /** The live list of a collection (created empty when missing). */
    public List<JsonObject> records(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first record of the collection whose string field key equals value, or null. */
    public JsonObject find(String name, String key, String value) {
        for (JsonObject record : records(name)) {
            if (value != null && value.equals(string(record, key))) {
                return record;
            }
        }
        return null;
    }

    /** The records whose field key equals value; all of them when value is null or empty. */
    public JsonArray filter(String name, String key, String value) {
        JsonArray result = new JsonArray();
        for (JsonObject record : records(name)) {
            if (value == null || value.isEmpty() || value.equals(string(record, key))) {
                result.add(record.deepCopy());
            }
        }
        return result;
    }

    /** A field as a string, or null when absent or JSON null. */
    public static String string(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
