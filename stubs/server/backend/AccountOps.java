// Backend replacement (a stand-in for the app's remote server) used by tests and the start command: account operations.
package backend;

import com.google.gson.JsonObject;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

public class AccountOps {

    public static void register(BackendServer server) {
        State state = server.state;
        server.on("Login", request -> login(state, request));
        server.on("Logout", request -> logout(state));
    }

    /** Checks accountNo/password against the stored user; replies the user without the password. */
    static JsonObject login(State state, JsonObject request) {
        JsonObject user = state.find("users", "accountNo", State.string(request, "accountNo"));
        String password = State.string(request, "password");
        if (user == null || password == null || !password.equals(State.string(user, "password"))) {
            return fail("1001", "账号或密码错误");
        }
        state.loggedIn = State.string(user, "accountNo");
        JsonObject result = user.deepCopy();
        result.remove("password");
        return ok(result);
    }

    static JsonObject logout(State state) {
        state.loggedIn = null;
        return ok(null);
    }
}
