// Backend replacement (a stand-in for the app's remote server) used by tests and the start command: start-up operations.
package backend;

import com.google.gson.JsonObject;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

public class MainOps {

    public static void register(BackendServer server) {
        State state = server.state;
        server.on("QueryAppVersion", request -> version(state, request));
        server.on("QueryUserInfo", request -> userInfo(state, request));
    }

    /** Compares the client's version with the stored release of its client type. */
    static JsonObject version(State state, JsonObject request) {
        JsonObject release = state.find("appVersions", "clientType", State.string(request, "clientType"));
        if (release == null) {
            return fail("1002", "未知的客户端类型");
        }
        String client = State.string(request, "clientVersion");
        JsonObject result = new JsonObject();
        result.addProperty("clientVersion", State.string(release, "latestVersion"));
        result.addProperty("updatePath", State.string(release, "updatePath"));
        result.addProperty("updateContent", State.string(release, "updateContent"));
        result.addProperty("needUpdate", compare(client, State.string(release, "latestVersion")) < 0);
        result.addProperty("forceUpdate", compare(client, State.string(release, "minVersion")) < 0);
        return ok(result);
    }

    /** Dotted versions compared part by part as numbers. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    static JsonObject userInfo(State state, JsonObject request) {
        JsonObject user = state.find("users", "userId", State.string(request, "userId"));
        if (user == null) {
            return fail("1003", "用户不存在");
        }
        JsonObject result = user.deepCopy();
        result.remove("password");
        return ok(result);
    }
}
