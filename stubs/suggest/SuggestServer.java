/**
 * Stands in for the suggestion server (suggestqueries.google.com/complete/search), which is not reachable here.
 * It answers the app's request form GET /complete/search?client=firefox&q=..&hl=.. with the firefox-client JSON
 * ["q",["suggestion",...]], the suggestions being the entries of its word list that start with q (ignoring case).
 * The app's setting R.string.suggest_base_url points at it (http://127.0.0.1:8765/complete/).
 * Start: java -cp target/classes suggest.SuggestServer [port]
 */
package suggest;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SuggestServer {
    public static final int PORT = 8765;

    static final String[] WORDS = {
        "weather", "weather today", "weather tomorrow", "weather forecast", "weather radar", "wear os",
        "web search", "website builder", "wedding dresses", "weekend plans", "kotlin", "kotlin coroutines",
        "maps", "music", "movies near me", "news", "news today", "recipes", "restaurants near me", "translate",
        "translator", "train tickets", "youtube", "youtube music", "voice search", "video editor",
    };

    private static HttpServer server;

    /** Starts the server once on 127.0.0.1:port; later calls keep the running one. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/complete/search", exchange -> {
            String q = param(exchange.getRequestURI().getRawQuery(), "q");
            // Only q is read; client and hl are ignored, so answers never vary by language.
            byte[] body = (q == null ? "[]" : json(q, suggest(q))).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(q == null ? 400 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    static List<String> suggest(String q) {
        List<String> result = new ArrayList<>();
        String prefix = q.toLowerCase(Locale.ROOT);
        for (String word : WORDS) {
            // Keeps the first 10 matches in list order.
            if (word.startsWith(prefix) && result.size() < 10) result.add(word);
        }
        return result;
    }

    private static String param(String rawQuery, String name) {
        if (rawQuery == null) return null;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String json(String q, List<String> items) {
        StringBuilder sb = new StringBuilder("[").append(quote(q)).append(",[");
        for (int i = 0; i < items.size(); i++) sb.append(i > 0 ? "," : "").append(quote(items.get(i)));
        return sb.append("]]").toString();
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("suggestion server on http://127.0.0.1:" + server.getAddress().getPort() + "/complete/search");
    }
}
