/*
 * Stand-in for the RICOH THETA 360 camera (a device reached over its own Wi-Fi): answers the
 * Open Spherical Camera HTTP commands that ThetaHDRCaptureActivity sends, on a chosen port.
 * Session path (THETA S: camera.startSession gives a sessionId, camera.getImage sends the file)
 * or sessionless path (THETA V: no sessionId, the file is fetched from its fileUrl).
 * Each camera.takePicture renders an equirectangular scene at three exposures; with the "hdr"
 * filter set they are merged into the picture, otherwise the middle exposure is the picture.
 *
 * Start: java theta.ThetaCameraServer [port] [session|sessionless] [width]
 * or from a test: ThetaCameraServer.start(port, true) ... stop().
 */
package theta;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Serves Open Spherical Camera commands through the JDK HTTP server, and execute, status and file
 * share one lock over the options, files, commands and polls maps. In session mode a client must
 * call camera.startSession first and pass its SID_ id to setOptions, getOptions and takePicture.
 * takePicture stores a synthetic JPEG at once and returns an id, and status polls on that id end
 * in a fileUri for camera.getImage or, sessionless, a fileUrl served under /files/.
 */
public class ThetaCameraServer {
    private final HttpServer server;
    private final boolean sessionMode;
    private final int width;
    private final JSONObject options = new JSONObject();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, String> commands = new LinkedHashMap<>();
    private int pictureCount = 0;
    private int sessionCount = 0;

    private ThetaCameraServer(int port, boolean sessionMode, int width) throws IOException {
        this.sessionMode = sessionMode;
        this.width = width;
        try {
            options.put("captureMode", "image");
            options.put("iso", 0);
            options.put("exposureProgram", 2);
            options.put("exposureCompensation", 0);
            options.put("_filter", "off");
            options.put("fileFormat", new JSONObject().put("type", "jpeg").put("width", width).put("height", width / 2));
            options.put("_shutterVolume", 100);
            options.put("whiteBalance", "auto");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/osc/commands/execute", this::execute);
        server.createContext("/osc/commands/status", this::status);
        server.createContext("/files/", this::file);
    }

    public static ThetaCameraServer start(int port, boolean sessionMode) throws IOException {
        return start(port, sessionMode, 1024);
    }

    public static ThetaCameraServer start(int port, boolean sessionMode, int width) throws IOException {
        ThetaCameraServer camera = new ThetaCameraServer(port, sessionMode, width);
        camera.server.start();
        return camera;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * Files still held by the camera (camera.delete removes them).
     */
    public synchronized int getFileCount() {
        return files.size();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        boolean session = args.length < 2 || !args[1].equals("sessionless");
        int width = args.length > 2 ? Integer.parseInt(args[2]) : 1024;
        ThetaCameraServer camera = start(port, session, width);
        System.out.println("Theta stand-in on 127.0.0.1:" + camera.getPort() + (session ? " (session)" : " (sessionless)"));
    }

    private synchronized void execute(HttpExchange exchange) throws IOException {
        try {
            JSONObject command = new JSONObject(readBody(exchange));
            String name = command.getString("name");
            JSONObject parameters = command.optJSONObject("parameters");
            if (parameters == null) {
                parameters = new JSONObject();
            }
            JSONObject reply = new JSONObject().put("name", name);
            switch (name) {
                case "camera.startSession":
                    if (!sessionMode) {
                        reply.put("state", "error").put("error", new JSONObject().put("code", "unknownCommand").put("message", "Command executed is currently disabled."));
                        send(exchange, 400, reply);
                        return;
                    }
                    sessionCount++;
                    reply.put("state", "done").put("results", new JSONObject().put("sessionId", "SID_" + String.format("%04d", sessionCount)).put("timeout", 180));
                    break;
                case "camera.setOptions":
                    if (!checkSession(parameters, reply)) {
                        send(exchange, 400, reply);
                        return;
                    }
                    JSONObject newOptions = parameters.getJSONObject("options");
                    Iterator<String> keys = newOptions.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        options.put(key, newOptions.get(key));
                    }
                    reply.put("state", "done");
                    break;
                case "camera.getOptions":
                    if (!checkSession(parameters, reply)) {
                        send(exchange, 400, reply);
                        return;
                    }
                    JSONArray optionNames = parameters.getJSONArray("optionNames");
                    JSONObject values = new JSONObject();
                    for (int i = 0; i < optionNames.length(); i++) {
                        String option = optionNames.getString(i);
                        if (options.has(option)) {
                            values.put(option, options.get(option));
                        }
                    }
                    reply.put("state", "done").put("results", new JSONObject().put("options", values));
                    break;
                case "camera.takePicture":
                    if (!checkSession(parameters, reply)) {
                        send(exchange, 400, reply);
                        return;
                    }
                    pictureCount++;
                    String id = String.valueOf(pictureCount);
                    String path = String.format("100RICOH/R%07d.JPG", pictureCount);
                    // Unlike a real capture, the picture is rendered before the reply is sent, so
                    // the file already exists while the state still says inProgress.
                    files.put(path, takePicture(pictureCount));
                    commands.put(id, path);
                    reply.put("state", "inProgress").put("id", id).put("progress", new JSONObject().put("completion", 0));
                    break;
                case "camera.getImage":
                    byte[] image = files.get(parameters.optString("fileUri"));
                    if (image == null) {
                        reply.put("state", "error").put("error", new JSONObject().put("code", "invalidParameterValue").put("message", "Unknown file"));
                        send(exchange, 400, reply);
                        return;
                    }
                    exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
                    send(exchange, 200, image);
                    return;
                case "camera.delete":
                    if (parameters.has("fileUrls")) {
                        JSONArray fileUrls = parameters.getJSONArray("fileUrls");
                        for (int i = 0; i < fileUrls.length(); i++) {
                            String url = fileUrls.getString(i);
                            // Both all and image clear every held file; any other entry is taken
                            // as a URL, and the part after /files/ is the key that is removed.
                            if (url.equals("all") || url.equals("image")) {
                                files.clear();
                            } else {
                                files.remove(url.substring(url.indexOf("/files/") + "/files/".length()));
                            }
                        }
                    } else {
                        files.remove(parameters.optString("fileUri"));
                    }
                    reply.put("state", "done");
                    break;
                default:
                    reply.put("state", "error").put("error", new JSONObject().put("code", "unknownCommand").put("message", name));
                    send(exchange, 400, reply);
                    return;
            }
            send(exchange, 200, reply);
        } catch (JSONException e) {
            send(exchange, 400, ("{\"state\":\"error\",\"error\":{\"code\":\"invalidParameterName\",\"message\":\"" + e.getMessage().replace('"', '\'') + "\"}}").getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * A pending takePicture is "inProgress" on its first poll and "done" afterwards.
     */
    private final Map<String, Integer> polls = new LinkedHashMap<>();

    private synchronized void status(HttpExchange exchange) throws IOException {
        try {
            JSONObject request = new JSONObject(readBody(exchange));
            String id = request.getString("id");
            String path = commands.get(id);
            JSONObject reply = new JSONObject().put("name", "camera.takePicture").put("id", id);
            if (path == null) {
                reply.put("state", "error").put("error", new JSONObject().put("code", "invalidParameterValue").put("message", "Unknown command id"));
                send(exchange, 400, reply);
                return;
            }
            // Completion is counted in polls, not time: the first status request for an id says
            // inProgress at 0.5 and every later one says done, even after the file has been
            // deleted.
            int count = polls.containsKey(id) ? polls.get(id) + 1 : 1;
            polls.put(id, count);
            if (count < 2) {
                reply.put("state", "inProgress").put("progress", new JSONObject().put("completion", 0.5));
            } else if (sessionMode) {
                reply.put("state", "done").put("results", new JSONObject().put("fileUri", path));
            } else {
                reply.put("state", "done").put("results", new JSONObject().put("fileUrl", "http://127.0.0.1:" + getPort() + "/files/" + path));
            }
            send(exchange, 200, reply);
        } catch (JSONException e) {
            send(exchange, 400, "{\"state\":\"error\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized void file(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/files/".length());
        byte[] image = files.get(path);
        if (image == null) {
            send(exchange, 404, new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        send(exchange, 200, image);
    }

    private boolean checkSession(JSONObject parameters, JSONObject reply) throws JSONException {
        if (sessionMode && !parameters.optString("sessionId").startsWith("SID_")) {
            reply.put("state", "error").put("error", new JSONObject().put("code", "invalidSessionId").put("message", "Session id missing"));
            return false;
        }
        return true;
    }

    /**
     * Renders the scene at -2, 0 and +2 EV (plus the exposure compensation option). The "hdr"
     * filter merges the three, weighting each pixel by how well it is exposed.
     */
    private byte[] takePicture(int number) throws IOException {
        int height = width / 2;
        double compensation = options.optDouble("exposureCompensation", 0);
        boolean hdr = "hdr".equals(options.optString("_filter"));
        double[] stops = hdr ? new double[]{-2, 0, 2} : new double[]{0};

        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                double[] radiance = scene(x / (double) width, y / (double) height, number);
                int rgb = 0;
                for (int c = 0; c < 3; c++) {
                    double sum = 0;
                    double weights = 0;
                    for (double stop : stops) {
                        double value = Math.min(1.0, radiance[c] * Math.pow(2, stop + compensation));
                        double encoded = Math.pow(value, 1 / 2.2);
                        // A mid-grey encoded value of 0.5 weighs about 1 and a clipped 1.0 about
                        // 0.044, so in a window pixel (red radiance 2.25 for picture 3) the -2 EV
                        // frame, encoded near 0.77 with weight near 0.40, outweighs the two
                        // clipped frames together.
                        double weight = hdr ? Math.exp(-Math.pow(encoded - 0.5, 2) / 0.08) + 1e-4 : 1;
                        sum += weight * encoded;
                        weights += weight;
                    }
                    rgb = (rgb << 8) | (int) Math.round(255 * sum / weights);
                }
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /**
     * Linear radiance of a simple interior: bright windows in the upper half, darker seats and
     * floor below, a different hue per picture number.
     */
    private static double[] scene(double u, double v, int number) {
        double base = v < 0.5 ? 0.35 : 0.08 + 0.1 * (1 - v);
        boolean window = v > 0.2 && v < 0.45 && ((int) (u * 8)) % 2 == 0;
        if (window) {
            base = 2.5;
        }
        double hue = (number % 3) * 0.15;
        return new double[]{base * (0.9 + hue), base * (0.8 + 0.5 * u * 0.2), base * (0.7 + 0.3 * (1 - u) - hue / 2)};
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            body.write(buffer, 0, read);
        }
        in.close();
        return new String(body.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, JSONObject reply) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        send(exchange, status, reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
