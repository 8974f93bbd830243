// Stand-in for the app's server (its real backend can't be had): a small local HTTP server on
// 127.0.0.1 that answers the endpoints the app calls, keeping its state in memory, seeded from
// stubs/backend/seed.json. Not part of the app; tests and the start command run it.
package stub.backend;

import com.google.gson.JsonObject;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in's HTTP side: a minimal HTTP/1.1 server (keep-alive, Content-Length or
 * chunked bodies), form and multipart bodies, media files. The endpoints live in {@link Backend}.
 * It is written on a plain ServerSocket because the JDK's com.sun.net.httpserver answers 400 to a
 * request target that starts with "//", which a base URL ending in "/" joined to "/applogin/..."
 * sends.
 */
public class BackendServer {
    private int requestedPort;
    private final Path seed;
    private volatile Backend backend;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private ServerSocket listener;
    private ExecutorService threads;

    /** Loads the default seed (stubs/backend/seed.json). Port 0 takes a free port. */
    public BackendServer(int port) {
        this(port, defaultSeed());
    }

    /** Loads the seed from the given file. Port 0 takes a free port. */
    public BackendServer(int port, Path seed) {
        this.requestedPort = port;
        this.seed = seed;
        reset();
    }

    /** Drops all state and loads the seed again (tests start each job from it). */
    public void reset() {
        try {
            this.backend = new Backend(Files.readString(seed, StandardCharsets.UTF_8), this::baseUrl);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + seed, e);
        }
    }

    public synchronized void start() {
        try {
            listener = new ServerSocket();
            listener.setReuseAddress(true);
            listener.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort));
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + requestedPort, e);
        }
        threads = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        ServerSocket l = listener;
        threads.execute(() -> {
            while (!l.isClosed()) {
                try {
                    Socket s = l.accept();
                    open.add(s);
                    threads.execute(() -> serve(s));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
        System.out.println("[backend stand-in] listening on " + baseUrl());
    }

    public synchronized void stop() {
        if (listener == null) return;
        requestedPort = listener.getLocalPort(); // a later start() serves the same address again
        try {
            listener.close();
        } catch (IOException ignored) {
            // already closed
        }
        for (Socket s : open) {
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        threads.shutdownNow();
        listener = null;
    }

    public int port() {
        return listener.getLocalPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The newest OTP issued for this mobile, or null. */
    public String lastOtp(String mobile) {
        return backend.lastOtp(mobile);
    }

    /** The live state (customers, ledger, tokens, otps, outbox ...), as the endpoints keep it. */
    public JsonObject state() {
        return backend.state();
    }

    /** Runs the stand-in alone: java ... stub.backend.BackendServer [port] [seed.json] */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = args.length > 1 ? new BackendServer(port, Paths.get(args[1])) : new BackendServer(port);
        s.start();
        Thread.currentThread().join(); // the server's threads are daemons; run until killed
    }

    /** stubs/backend/seed.json: -Dbackend.seed, else looked up from the working folder upwards. */
    static Path defaultSeed() {
        String prop = System.getProperty("backend.seed");
        if (prop != null) return Paths.get(prop);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path p = dir.resolve("stubs/backend/seed.json");
            if (Files.isRegularFile(p)) return p;
        }
        throw new IllegalStateException("stubs/backend/seed.json not found from " + Paths.get("").toAbsolutePath());
    }

    // ---------------------------------------------------------------- HTTP

    /** The path of a request target, query dropped, repeated slashes collapsed ("//applogin/x" is "/applogin/x"). */
    static String normalisedPath(String target) {
        String path = target;
        if (path.startsWith("http://") || path.startsWith("https://")) {
            int slash = path.indexOf('/', path.indexOf("//") + 2);
            path = slash < 0 ? "/" : path.substring(slash);
        }
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        path = ("/" + path).replaceAll("/{2,}", "/");
        return path;
    }

    private void serve(Socket s) {
        try (s; InputStream in = new BufferedInputStream(s.getInputStream());
             OutputStream out = new BufferedOutputStream(s.getOutputStream())) {
            while (true) {
                String requestLine = readLine(in);
                if (requestLine == null) return;
                if (requestLine.isEmpty()) continue;
                String[] parts = requestLine.split(" ");
                Map<String, String> headers = new LinkedHashMap<>();
                for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                    int colon = h.indexOf(':');
                    if (colon > 0) headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
                }
                if (parts.length != 3) {
                    respond(out, 400, "text/plain", "Bad request".getBytes(StandardCharsets.UTF_8), true);
                    return;
                }
                if ("100-continue".equalsIgnoreCase(headers.get("expect"))) {
                    out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                }
                byte[] body = readBody(in, headers);
                boolean close = "close".equalsIgnoreCase(headers.get("connection")) || "HTTP/1.0".equals(parts[2]);
                handle(out, parts[0], normalisedPath(parts[1]), headers.get("content-type"), body, close);
                if (close) return;
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            open.remove(s);
        }
    }

    private void handle(OutputStream out, String method, String path, String contentType, byte[] body, boolean close)
            throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] answer;
        try {
            byte[] media = "GET".equals(method) ? backend.media(path) : null;
            if (media != null) {
                type = path.endsWith(".wav") ? "audio/wav" : path.endsWith(".jpg") ? "image/jpeg" : "image/png";
                answer = media;
            } else if (!backend.hasEndpoint(path)) {
                code = 404;
                answer = utf8("{\"status\":false,\"message\":\"Not found\"}");
            } else if (!"POST".equals(method)) {
                code = 405;
                answer = utf8("{\"status\":false,\"message\":\"Method not allowed\"}");
            } else {
                answer = utf8(backend.call(path, parseBody(contentType, body)));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            answer = utf8("{\"status\":false,\"message\":\"Server error\"}");
        }
        respond(out, code, type, answer, close);
    }

    private static void respond(OutputStream out, int code, String type, byte[] body, boolean close) throws IOException {
        String reason = code == 200 ? "OK" : code == 404 ? "Not Found" : code == 405 ? "Method Not Allowed"
            : code == 400 ? "Bad Request" : "Internal Server Error";
        String head = "HTTP/1.1 " + code + " " + reason + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
            + (close ? "\r\nConnection: close" : "") + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (String size = readLine(in); size != null; size = readLine(in)) {
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) {
                    for (String t = readLine(in); t != null && !t.isEmpty(); t = readLine(in)) {
                        // trailers are ignored
                    }
                    break;
                }
                body.write(in.readNBytes(n));
                readLine(in);
            }
            return body.toByteArray();
        }
        String length = headers.get("content-length");
        return length == null ? new byte[0] : in.readNBytes(Integer.parseInt(length.trim()));
    }

    /** One CRLF- or LF-terminated line, or null at end of stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') line.write(b);
        if (b == -1 && line.size() == 0) return null;
        String s = line.toString(StandardCharsets.ISO_8859_1);
        return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /** Form fields of an x-www-form-urlencoded or multipart/form-data body. */
    static Map<String, String> parseBody(String contentType, byte[] body) {
        Map<String, String> form = new LinkedHashMap<>();
        String ct = contentType == null ? "" : contentType;
        if (ct.toLowerCase().startsWith("multipart/form-data")) {
            String boundary = null;
            for (String p : ct.split(";")) {
                p = p.trim();
                if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
            }
            if (boundary == null) return form;
            // ISO-8859-1 maps bytes 1:1, so splitting is safe; values are turned back into UTF-8.
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : raw.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                if (headEnd < 0) continue;
                String head = part.substring(0, headEnd);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!m.find()) continue;
                String value = part.substring(headEnd + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                form.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        } else {
            String raw = new String(body, StandardCharsets.UTF_8);
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
