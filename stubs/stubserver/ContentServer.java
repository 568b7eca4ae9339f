// Stands in for the app's content servers: the category feeds (api.example, backend.example,
// content.example), the sticker feed and images (media.example), the frame and thumbnail images
// (assets.example), a push message's big picture, and the feedback form server
// (www.feedback-server.example). Runs as its own process, see scripts/test.sh.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Answers every request with the file stubs/data/HOST/PATH (the scheme and method don't matter),
 * and 404 when there is none. A form POSTed to the feedback host is also appended to the
 * feedback log, one key=value line per field and an empty line after each form.
 *
 * System properties (defaults are relative to the project root):
 * stub.data (stubs/data), stub.keystore (target/stub-server/keystore.jks), stub.password
 * (changeit), stub.feedbackLog (target/stub-server/feedback.log), stub.httpsPort (443),
 * stub.httpPort (80).
 */
public final class ContentServer {
    static final String FEEDBACK_HOST = "www.feedback-server.example";

    final Path data;
    final Path feedbackLog;

    ContentServer(Path data, Path feedbackLog) {
        this.data = data;
        this.feedbackLog = feedbackLog;
    }

    public static void main(String[] args) throws Exception {
        Path data = Paths.get(System.getProperty("stub.data", "stubs/data")).toAbsolutePath().normalize();
        Path log = Paths.get(System.getProperty("stub.feedbackLog", "target/stub-server/feedback.log"));
        char[] password = System.getProperty("stub.password", "changeit").toCharArray();
        int httpsPort = Integer.getInteger("stub.httpsPort", 443);
        int httpPort = Integer.getInteger("stub.httpPort", 80);

        // Each server run starts an empty feedback log.
        Files.createDirectories(log.toAbsolutePath().getParent());
        Files.write(log, new byte[0]);
        ContentServer server = new ContentServer(data, log);

        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "target/stub-server/keystore.jks"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        for (HttpServer s : new HttpServer[]{https, http}) {
            s.createContext("/", server::handle);
            s.setExecutor(Executors.newCachedThreadPool());
            s.start();
        }
        System.out.println("stub content server on 127.0.0.1:" + httpsPort + " (https) and :" + httpPort
                + " (http), data " + data + ", feedback log " + log);
    }

    void handle(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            System.out.println(exchange.getRequestMethod() + " " + host + path);
            if (host.equals(FEEDBACK_HOST) && "POST".equals(exchange.getRequestMethod())) {
                keepForm(new String(body, StandardCharsets.UTF_8));
            }
            Path file = data.resolve(host + path).normalize();
            if (host.isEmpty() || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] content = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png")
                    ? "image/png" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        } finally {
            exchange.close();
        }
    }

    // Appends the form's fields, URL-decoded; line breaks inside a value are written as \n.
    synchronized void keepForm(String form) throws IOException {
        StringBuilder text = new StringBuilder();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            text.append(key).append('=').append(value.replace("\\", "\\\\").replace("\r", "").replace("\n", "\\n")).append('\n');
        }
        text.append('\n');
        Files.write(feedbackLog, text.toString().getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }
}
