/*
 * Stand-in for the app's own server (users, features, cars, locations, state reports and
 * floor-plan images), which cannot be reached from here. A small HTTP server that answers the
 * GET requests the app sends, per site id, from its data folder:
 *   <data>/<site>/users.json, features.json, locations.json, cars.json,
 *   <data>/<site>/state_reports/<internal number>.json, <data>/<site>/floorplans/<file>.
 * Requests are told apart by the last part of the path; the site id comes from the query
 * parameter site_id. Unknown sites answer "invalid site-id", a missing site_id or data file
 * "Fatal error ...", an unknown internal number "car not found", the bodies the app checks for.
 * "${server}" in cars.json becomes http://<the Host of the request>, so thumbnail URLs point back
 * here.
 * Start: javac -d /tmp/appserver stubs/appserver/AppServer.java
 *        java -cp /tmp/appserver appserver.AppServer [port (8090)] [data folder (stubs/appserver/data)]
 */
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class AppServer {
    private final File dataFolder;

    public AppServer(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File data = new File(args.length > 1 ? args[1] : "stubs/appserver/data");
        start(port, data);
    }

    private static HttpServer server;

    /** Starts the server on 127.0.0.1 (port 0: a free one) and returns the port it listens on. */
    public static synchronized int start(int port, File data) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        final AppServer appServer = new AppServer(data);
        server.createContext("/", exchange -> {
            try {
                appServer.handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
        port = server.getAddress().getPort();
        System.out.println("AppServer listening on http://127.0.0.1:" + port + "/ with data " + data.getAbsolutePath());
        return port;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> parameters = new HashMap<>();
        if (rawQuery == null) {
            return parameters;
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                parameters.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return parameters;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> parameters = query(exchange.getRequestURI().getRawQuery());
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());

        // Floor-plan images: /floorplans/<site>/<file>
        String[] parts = path.split("/");
        if (parts.length == 4 && parts[1].equals("floorplans")) {
            File image = new File(new File(new File(dataFolder, parts[2]), "floorplans"), parts[3]);
            if (image.isFile()) {
                send(exchange, 200, Files.readAllBytes(image.toPath()), parts[3].endsWith(".png") ? "image/png" : "image/jpeg");
            } else {
                sendText(exchange, 404, "Fatal error: no such image " + path);
            }
            return;
        }

        String script = parts.length > 0 ? parts[parts.length - 1] : "";
        String siteId = parameters.get("site_id");
        if (siteId == null || siteId.isEmpty()) {
            sendText(exchange, 200, "Fatal error: site_id missing");
            return;
        }
        File siteFolder = new File(dataFolder, siteId);
        if (!siteFolder.isDirectory()) {
            sendText(exchange, 200, "invalid site-id");
            return;
        }

        String file;
        if (script.contains("users")) {
            file = "users.json";
        } else if (script.contains("features")) {
            file = "features.json";
        } else if (script.contains("locations")) {
            file = "locations.json";
        } else if (script.contains("cars")) {
            file = "cars.json";
        } else if (script.contains("state_report")) {
            String internalNumber = parameters.get("internal_number");
            if (internalNumber == null) {
                for (Map.Entry<String, String> parameter : parameters.entrySet()) {
                    if (!parameter.getKey().equals("site_id")) {
                        internalNumber = parameter.getValue();
                    }
                }
            }
            File report = new File(new File(siteFolder, "state_reports"), internalNumber + ".json");
            if (internalNumber == null || !report.isFile()) {
                sendText(exchange, 200, "car not found");
                return;
            }
            sendText(exchange, 200, new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8));
            return;
        } else {
            sendText(exchange, 404, "Fatal error: unknown request " + path);
            return;
        }

        File answer = new File(siteFolder, file);
        if (!answer.isFile()) {
            sendText(exchange, 200, "Fatal error: no " + file + " for site " + siteId);
            return;
        }
        String body = new String(Files.readAllBytes(answer.toPath()), StandardCharsets.UTF_8);
        String host = exchange.getRequestHeaders().getFirst("Host");
        body = body.replace("${server}", "http://" + host);
        sendText(exchange, 200, body);
    }

    private static void sendText(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, body.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String contentType) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
