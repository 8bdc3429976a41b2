// Stands in for the app's backend server, which can't be had here. It answers the app's
// form-encoded POST /app/<serviceMethodName> calls from data.json (read at every request) and serves
// GET /files/<name> from the files folder beside data.json. Loopback only.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendServer {
    private static final Set<String> OBJECT_CALLS = new HashSet<>(Arrays.asList(
            "getCommonUpdateInfo", "getSplashAdvert", "getPayStatusInfo"));
    private static final Set<String> LIST_CALLS = new HashSet<>(Arrays.asList(
            "getOfficeHomeList", "getOfficeMoreList", "getImageList", "getPhotoTextList",
            "getOfficeDetailsList", "getPianoPageList", "getPianoPageDetailsInfo"));

    private final File dataFile;
    private final HttpServer server;
    private final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();

    private BackendServer(File dataFile, HttpServer server) {
        this.dataFile = dataFile.getAbsoluteFile();
        this.server = server;
    }

    /** Starts serving on 127.0.0.1:port. */
    public static BackendServer start(File dataFile, int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            final BackendServer backend = new BackendServer(dataFile, http);
            http.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    try {
                        backend.route(exchange);
                    } catch (RuntimeException e) {
                        send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                    } finally {
                        exchange.close();
                    }
                }
            });
            http.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** The fields of every putApplicationInfo call, in arrival order. */
    public List<Map<String, String>> reports() {
        return reports;
    }

    private void route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if ("POST".equals(method) && path.startsWith("/app/")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String host = exchange.getRequestHeaders().getFirst("Host");
            if (host == null) {
                host = "127.0.0.1:" + server.getAddress().getPort();
            }
            JsonObject answer = answer(path.substring("/app/".length()), parseForm(body), "http://" + host + "/");
            if (answer == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } else if ("GET".equals(method) && path.startsWith("/files/")) {
            String name = path.substring("/files/".length());
            File file = new File(new File(dataFile.getParentFile(), "files"), name);
            if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.contains("..") || !file.isFile()) {
                send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, contentType(name), Files.readAllBytes(file.toPath()));
            }
        } else {
            send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The JSON answer for one call, or null for an unknown call. base is "http://<Host>/". */
    private JsonObject answer(String name, Map<String, String> form, String base) throws IOException {
        if ("putApplicationInfo".equals(name)) {
            reports.add(form);
            return result(new JsonArray());
        }
        JsonObject data = readData();
        if ("getAppUpdateInfo".equals(name)) {
            JsonObject best = null;
            JsonArray versions = data.has("versions") ? data.getAsJsonArray("versions") : new JsonArray();
            for (JsonElement element : versions) {
                JsonObject v = element.getAsJsonObject();
                if (matches(v, "appName", form) && matches(v, "applicationMark", form)
                        && (best == null || v.get("versionCode").getAsInt() > best.get("versionCode").getAsInt())) {
                    best = v;
                }
            }
            if (best == null) {
                return failure("no version");
            }
            JsonObject version = new JsonObject();
            version.add("versionCode", best.get("versionCode"));
            version.add("versionName", best.get("versionName"));
            version.add("content", best.get("content"));
            version.addProperty("apkFileUrl", base + "files/" + best.get("apkFile").getAsString());
            return result(version);
        }
        if (OBJECT_CALLS.contains(name)) {
            JsonElement object = member(data, "objects", name);
            return object == null ? failure("no data") : result(rewrite(object, base));
        }
        if (LIST_CALLS.contains(name)) {
            JsonElement list = member(data, "lists", name);
            return result(list == null ? new JsonArray() : page(rewrite(list, base).getAsJsonArray(), form));
        }
        return null;
    }

    /** The form's page (default 1) of pageSize items (default all) of the list. */
    private static JsonArray page(JsonArray list, Map<String, String> form) {
        int page = form.containsKey("page") ? Integer.parseInt(form.get("page")) : 1;
        int size = form.containsKey("pageSize") ? Integer.parseInt(form.get("pageSize")) : list.size();
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            answer.add(list.get(i));
        }
        return answer;
    }

    private JsonObject readData() throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(dataFile.toPath()), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, JsonObject.class);
        }
    }

    private static JsonElement member(JsonObject data, String group, String name) {
        JsonObject members = data.has(group) ? data.getAsJsonObject(group) : null;
        return members == null ? null : members.get(name);
    }

    private static boolean matches(JsonObject record, String key, Map<String, String> form) {
        return record.has(key) && record.get(key).getAsString().equals(form.get(key));
    }

    private static JsonObject result(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "200");
        answer.addProperty("msg", "ok");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject failure(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "404");
        answer.addProperty("msg", msg);
        return answer;
    }

    /** Turns every string value "files/..." into an absolute URL on this server, in place. */
    private static JsonElement rewrite(JsonElement element, String base) {
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, rewrite(array.get(i), base));
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(rewrite(entry.getValue(), base));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith("files/")) {
            return new JsonPrimitive(base + element.getAsString());
        }
        return element;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (name.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    /** Args: data file (default stubs/backend/data.json), port (default 8088). Runs until killed. */
    public static void main(String[] args) throws InterruptedException {
        File dataFile = new File(args.length > 0 ? args[0] : "stubs/backend/data.json");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8088;
        start(dataFile, port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/ with data "
                + dataFile.getAbsolutePath());
        Thread.currentThread().join();
    }
}
