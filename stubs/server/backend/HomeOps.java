// Backend replacement (a stand-in for the app's remote server) used by tests and the start command: home-module operations.
package backend;

import com.google.gson.JsonObject;

import static backend.BackendServer.ok;

public class HomeOps {

    public static void register(BackendServer server) {
        State state = server.state;
        server.on("QueryPosBrand", request -> ok(state.filter("posBrands", "code", State.string(request, "posBrand"))));
    }
}
