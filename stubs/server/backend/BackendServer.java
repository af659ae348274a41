// Backend replacement (a stand-in for the app's remote server) used by tests and the start command.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers POST /prep/entry on 127.0.0.1. The body's "transCode" names the operation; its handler
 * computes the reply {"returnCode", "message": {"message"}, "result"} from the request and the state.
 */
public class BackendServer {

    /** One operation: the request body in, the reply body out. */
    public interface Operation {
        JsonObject handle(JsonObject request);
    }

    public final State state;
    public final Map<String, Operation> operations = new HashMap<>();
    private final HttpServer server;

    private BackendServer(int port, State state) throws IOException {
        this.state = state;
        AccountOps.register(this);
        HomeOps.register(this);
        MainOps.register(this);
        AchievementOps.register(this);
        StudyOps.register(this);
        MineOps.register(this);
        MallOps.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/prep/entry", this::serve);
        server.createContext("/agreement.html", this::agreement);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port, State.load(State.DATA_FILE));
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot start: " + e, e);
        }
    }

    public void on(String name, Operation operation) {
        operations.put(name, operation);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The live user record for tests (password included), or null. */
    public JsonObject user(String accountNo) {
        synchronized (state) {
            return state.find("users", "accountNo", accountNo);
        }
    }

    /** The live list of a named collection for tests. */
    public List<JsonObject> records(String name) {
        synchronized (state) {
            return state.records(name);
        }
    }

    public static JsonObject ok(JsonElement result) {
        JsonObject reply = fail("0000", "成功");
        if (result != null) {
            reply.add("result", result);
        }
        return reply;
    }

    public static JsonObject fail(String code, String message) {
        JsonObject text = new JsonObject();
        text.addProperty("message", message);
        JsonObject reply = new JsonObject();
        reply.addProperty("returnCode", code);
        reply.add("message", text);
        return reply;
    }

    public JsonObject answer(JsonObject request) {
        String name = State.string(request, "transCode");
        Operation operation = name == null ? null : operations.get(name);
        if (operation == null) {
            return fail("9999", "不支持的操作: " + name);
        }
        synchronized (state) {
            return operation.handle(request);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            JsonElement body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            JsonObject reply = body.isJsonObject() ? answer(body.getAsJsonObject()) : fail("9999", "请求格式错误");
            byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    /** The agreement page the app's web screen opens: the stored agreement of the query's type. */
    private void agreement(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        JsonObject agreement;
        synchronized (state) {
            agreement = state.find("agreements", "type", query == null ? null : query.replace("type=", ""));
        }
        String page = agreement == null ? "<html><body>协议不存在</body></html>"
                : "<html><head><title>" + State.string(agreement, "title") + "</title></head><body>" + State.string(agreement, "content") + "</body></html>";
        byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(agreement == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend at " + server.baseUrl());
    }
}
