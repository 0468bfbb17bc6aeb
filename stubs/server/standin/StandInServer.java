/*
 * STAND-IN for the two servers the app talks to, which can't be had here: the wish-data server
 * (POST /wishes/cat.php and /wishes/imgs.php, form field pkg) and the SDK server (GET
 * .../Web-services/Displayrecord.php?PackageName=...). It answers from stubs/server/data, choosing
 * the records by the request's package (an unknown package gets empty lists), and serves the
 * images in data/img by file name. The app's URLs stay as written: start() points Java's proxy
 * setting at this server, which Volley, Glide, Retrofit and URLConnection all follow.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class StandInServer {
    private static final Path DATA = Paths.get("stubs", "server", "data");
    private final HttpServer server;
    private final JsonObject wishes = read("wishes.json");
    private final JsonObject sdk = read("sdk.json");

    private StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/wishes/cat.php", wishList("cat"));
        server.createContext("/wishes/imgs.php", wishList("imgs"));
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                Path image = DATA.resolve("img").resolve(path.substring(path.lastIndexOf('/') + 1));
                if (path.endsWith("/Web-services/Displayrecord.php")) {
                    JsonObject records = sdk.getAsJsonObject(field(exchange.getRequestURI().getRawQuery(), "PackageName"));
                    send(exchange, 200, "application/json", (records != null ? records : emptySdk()).toString().getBytes(StandardCharsets.UTF_8));
                } else if (!path.endsWith("/") && Files.isRegularFile(image)) {
                    send(exchange, 200, "image/png", Files.readAllBytes(image));
                } else {
                    send(exchange, 404, "text/plain", new byte[0]);
                }
            }
        });
        server.start();
    }

    /** Starts a server on a free loopback port and sends the JVM's plain-HTTP traffic to it. */
    public static StandInServer start() throws IOException {
        StandInServer standIn = new StandInServer();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(standIn.server.getAddress().getPort()));
        return standIn;
    }

    public void stop() {
        server.stop(0);
    }

    private HttpHandler wishList(final String list) {
        return new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject records = wishes.getAsJsonObject(field(form, "pkg"));
                JsonObject answer = new JsonObject();
                answer.add("message", records != null ? records.getAsJsonArray(list) : new JsonArray());
                send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        };
    }

    private static JsonObject emptySdk() {
        JsonObject empty = new JsonObject();
        empty.addProperty("ads_show_flag", "0");
        for (String list : new String[]{"Cross_platform_data", "All_hotlink", "Accountwise_App", "video_ads"}) {
            empty.add(list, new JsonArray());
        }
        return empty;
    }

    /** The value of one field of a query string or urlencoded form, or "" when it is absent. */
    private static String field(String encoded, String name) {
        if (encoded != null) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject read(String name) {
        try (Reader reader = Files.newBufferedReader(DATA.resolve(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data " + name, e);
        }
    }
}
