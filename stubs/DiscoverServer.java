// Stand-in for the movie database's discover/movie endpoint, on localhost: java stubs/DiscoverServer.java PORT
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class DiscoverServer {
    static final List<Map<String, String>> MOVIES = List.of(
            Map.of("title", "Alien", "poster_path", "/alien.jpg", "year", "1979", "genre", "27"),
            Map.of("title", "Heat", "poster_path", "/heat.jpg", "year", "1995", "genre", "80"),
            Map.of("title", "Up", "poster_path", "/up.jpg", "year", "2009", "genre", "16"));

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/discover/movie", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            // The reply holds only a results array of title and poster_path objects, with no page
            // or total counts, unlike the movie database's discover/movie endpoint.
            StringJoiner results = new StringJoiner(",", "{\"results\":[", "]}");
            for (Map<String, String> movie : MOVIES) {
                boolean matches = true;
                for (String pair : Objects.toString(query, "").split("&")) {
                    String[] parts = URLDecoder.decode(pair, StandardCharsets.UTF_8).split("=", 2);
                    matches &= !movie.containsKey(parts[0]) || parts.length > 1 && movie.get(parts[0]).equals(parts[1]);
                }
                if (matches)
                    results.add("{\"title\":\"" + movie.get("title") + "\",\"poster_path\":\"" + movie.get("poster_path") + "\"}");
            }
            byte[] body = results.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
