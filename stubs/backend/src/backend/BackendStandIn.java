/*
 * Stand-in for the app's own servers (app.example/api, generic-api, reward-api, captain-wallet-api,
 * leads, ...), which can't be had here. One okhttp MockWebServer answers every request from a JSON
 * file in a data folder named after the method and the path, host first:
 *   <data>/POST/app.example/api/v1/login.json      (a sibling login.code holds another status code)
 * An answer for one query parameter, <path>?page=2.json, is taken before the plain one. It records
 * what was sent, and answers 404 for the rest. start() points the app's base URLs at it through the
 * karyakarta.backend setting (network.RestClient.backendUrl); an endpoint declared with an absolute
 * path ("/api/v1/sr/status") replaces the base URL's path, so it arrives without the host.
 */
package backend;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendStandIn extends Dispatcher {
    /** What the app sent: method, path (host first), query (or null) and body. */
    public static final class Sent {
        public final String method, path, query, body;

        Sent(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    private static BackendStandIn running;
    private final MockWebServer server = new MockWebServer();
    private volatile File data;
    public final List<Sent> sent = new CopyOnWriteArrayList<>();

    private BackendStandIn() {
    }

    /** Starts the server once per process (the app keeps its Retrofit clients) and serves from dataDir. */
    public static synchronized BackendStandIn start(File dataDir) throws IOException {
        if (running == null) {
            running = new BackendStandIn();
            running.server.setDispatcher(running);
            running.server.start(0);
            System.setProperty("karyakarta.backend", running.server.url("/").toString());
        }
        running.data = dataDir;
        running.sent.clear();
        return running;
    }

    /** Writes an answer into the data folder: path as "app.example/api/v1/login" (or ".../list?page=2"). */
    public BackendStandIn answer(String method, String path, int code, String json) throws IOException {
        File f = new File(data, method + "/" + path + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
        File c = new File(data, method + "/" + path + ".code");
        if (code == 200) c.delete();
        else Files.write(c.toPath(), String.valueOf(code).getBytes(StandardCharsets.UTF_8));
        return this;
    }

    public BackendStandIn answer(String method, String path, String json) throws IOException {
        return answer(method, path, 200, json);
    }

    /** The last request sent to a path (host first), or null. */
    public Sent last(String method, String path) {
        for (int i = sent.size() - 1; i >= 0; i--) {
            Sent s = sent.get(i);
            if (s.method.equals(method) && s.path.equals(path)) return s;
        }
        return null;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath().substring(1);
        String query = request.getRequestUrl().query();
        sent.add(new Sent(request.getMethod(), path, query, request.getBody().readUtf8()));
        String name = request.getMethod() + "/" + path;
        if (query != null) {
            for (String pair : query.split("&")) {
                if (new File(data, name + "?" + pair + ".json").isFile()) {
                    name += "?" + pair;
                    break;
                }
            }
        }
        File f = new File(data, name + ".json");
        if (!f.isFile()) return new MockResponse().setResponseCode(404).setBody("{\"message\":\"not found\"}");
        try {
            File c = new File(data, name + ".code");
            int code = c.isFile() ? Integer.parseInt(new String(Files.readAllBytes(c.toPath())).trim()) : 200;
            return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                    .setBody(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }
}
