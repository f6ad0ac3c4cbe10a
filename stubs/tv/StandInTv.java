// A plain stand-in TV for runs and tests: it answers SSDP searches and a small HTTP+JSON control protocol,
// asks for a PIN before issuing a client key, and prints one line per thing it is asked to do. JDK only.
// Run: java stubs/tv/StandInTv.java [--ssdp-port N] [--http-port N] [--name NAME] [--model MODEL] [--apps FILE]
// (port 0 = any free port; the bound ports are printed in the READY line).
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class StandInTv {
    static final String SEARCH_TARGET = "urn:schemas-upnp-org:device:tv-remote-control:1";
    static final Set<String> KEYS = Set.of("HOME", "BACK", "SETTINGS", "GUIDE", "UP", "DOWN", "LEFT", "RIGHT", "ENTER",
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9");
    static final Pattern OBJECT = Pattern.compile("\\{[^{}]*\\}");
    static final Pattern FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    final String name;
    final String model;
    final List<Map<String, String>> apps;
    final Set<String> clientKeys = new HashSet<>();
    final String uuid = UUID.randomUUID().toString();
    final SecureRandom random = new SecureRandom();
    String pin;
    int httpPort;

    StandInTv(String name, String model, List<Map<String, String>> apps) {
        this.name = name;
        this.model = model;
        this.apps = apps;
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>(Map.of("--ssdp-port", "1900", "--http-port", "3000",
                "--name", "Stand-in TV", "--model", "STANDIN-1", "--apps", "stubs/tv/apps.json"));
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (!opt.containsKey(args[i])) throw new IllegalArgumentException("unknown option " + args[i]);
            opt.put(args[i], args[i + 1]);
        }
        List<Map<String, String>> apps = new ArrayList<>();
        Matcher objects = OBJECT.matcher(Files.readString(Path.of(opt.get("--apps"))));
        while (objects.find()) apps.add(parse(objects.group()));
        StandInTv tv = new StandInTv(opt.get("--name"), opt.get("--model"), apps);

        MulticastSocket ssdp = new MulticastSocket(Integer.parseInt(opt.get("--ssdp-port")));
        try {
            ssdp.joinGroup(new InetSocketAddress(InetAddress.getByName("239.255.255.250"), 0), null);
        } catch (IOException e) {
            System.err.println("multicast not available (" + e.getMessage() + "), unicast searches only");
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(Integer.parseInt(opt.get("--http-port"))), 0);
        http.createContext("/", tv::handle);
        http.start();
        tv.httpPort = http.getAddress().getPort();
        Thread ssdpThread = new Thread(() -> tv.answerSearches(ssdp), "ssdp");
        ssdpThread.setDaemon(true);
        ssdpThread.start();
        tv.print("READY ssdp=" + ssdp.getLocalPort() + " http=" + tv.httpPort);
    }

    void print(String line) {
        System.out.println(line);
        System.out.flush();
    }

    void answerSearches(DatagramSocket socket) {
        byte[] buf = new byte[2048];
        while (true) {
            try {
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                socket.receive(packet);
                String request = new String(buf, 0, packet.getLength(), StandardCharsets.UTF_8);
                String upper = request.toUpperCase();
                String st = header(request, "ST");
                if (!upper.startsWith("M-SEARCH * HTTP/1.1") || !upper.contains("SSDP:DISCOVER")
                        || !(SEARCH_TARGET.equals(st) || "ssdp:all".equals(st))) continue;
                String host = "127.0.0.1";
                if (!packet.getAddress().isLoopbackAddress()) {
                    try (DatagramSocket probe = new DatagramSocket()) {
                        probe.connect(packet.getSocketAddress());
                        host = probe.getLocalAddress().getHostAddress();
                    }
                }
                String answer = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\n"
                        + "LOCATION: http://" + host + ":" + httpPort + "/\r\n"
                        + "SERVER: Java/" + System.getProperty("java.version") + " UPnP/1.0 StandInTv/1.0\r\n"
                        + "ST: " + SEARCH_TARGET + "\r\nUSN: uuid:" + uuid + "::" + SEARCH_TARGET + "\r\n"
                        + "X-FRIENDLY-NAME: " + name + "\r\nX-MODEL-NAME: " + model + "\r\n\r\n";
                byte[] out = answer.getBytes(StandardCharsets.UTF_8);
                socket.send(new DatagramPacket(out, out.length, packet.getSocketAddress()));
            } catch (IOException e) {
                System.err.println("ssdp: " + e);
            }
        }
    }

    static String header(String request, String name) {
        for (String line : request.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) return line.substring(colon + 1).trim();
        }
        return null;
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/icons/") && "GET".equals(ex.getRequestMethod())) {
            reply(ex, 200, "image/png", icon(path));
            return;
        }
        Map<String, String> in = parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        boolean paired = clientKeys.contains(in.get("clientKey"));
        if (!"POST".equals(ex.getRequestMethod())) {
            json(ex, 405, "{\"error\":\"POST only\"}");
        } else if (path.equals("/hello")) {
            if (paired) {
                print("CONNECTED");
                json(ex, 200, "{\"status\":\"connected\"}");
            } else {
                pin = String.format("%06d", random.nextInt(1_000_000));
                print("PIN " + pin);
                json(ex, 200, "{\"status\":\"pairing\"}");
            }
        } else if (path.equals("/pair")) {
            if (pin == null || !pin.equals(in.get("pin"))) {
                json(ex, 403, "{\"error\":\"wrong pin\"}");
                return;
            }
            pin = null;
            String key = UUID.randomUUID().toString();
            clientKeys.add(key);
            print("PAIRED");
            json(ex, 200, "{\"clientKey\":\"" + key + "\"}");
        } else if (!paired) {
            json(ex, 401, "{\"error\":\"not paired\"}");
        } else if (path.equals("/key") && KEYS.contains(in.get("key"))) {
            done(ex, "KEY " + in.get("key"));
        } else if ((path.equals("/volume") || path.equals("/channel")) && ("UP".equals(in.get("direction")) || "DOWN".equals(in.get("direction")))) {
            done(ex, path.substring(1).toUpperCase() + " " + in.get("direction"));
        } else if (path.equals("/power") && "OFF".equals(in.get("state"))) {
            done(ex, "POWER OFF");
        } else if (path.equals("/launch") && apps.stream().anyMatch(a -> a.get("id").equals(in.get("id")))) {
            done(ex, "LAUNCH " + in.get("id"));
        } else if (path.equals("/apps")) {
            String base = "http://" + ex.getLocalAddress().getAddress().getHostAddress() + ":" + httpPort;
            StringBuilder sb = new StringBuilder("{\"apps\":[");
            for (Map<String, String> app : apps) {
                if (sb.charAt(sb.length() - 1) == '}') sb.append(',');
                String icon = app.getOrDefault("icon", "");
                sb.append("{\"id\":").append(quote(app.get("id"))).append(",\"name\":").append(quote(app.get("name")))
                        .append(",\"icon\":").append(quote(icon.startsWith("/") ? base + icon : icon))
                        .append(",\"bgColor\":").append(quote(app.get("bgColor"))).append('}');
            }
            json(ex, 200, sb.append("]}").toString());
        } else {
            json(ex, 404, "{\"error\":\"unknown request\"}");
        }
    }

    void done(HttpExchange ex, String line) throws IOException {
        print(line);
        json(ex, 200, "{\"status\":\"ok\"}");
    }

    void json(HttpExchange ex, int code, String body) throws IOException {
        reply(ex, code, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** A 64x64 two-tone square whose colour depends on the icon's path. */
    static byte[] icon(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 64, 64);
        g.setColor(new Color(path.hashCode() & 0x7f7f7f));
        g.fillRect(12, 12, 40, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Flat JSON object of strings -> map (enough for the requests and the apps file). */
    static Map<String, String> parse(String json) {
        Map<String, String> map = new LinkedHashMap<>();
        Matcher m = FIELD.matcher(json);
        while (m.find()) map.put(m.group(1), m.group(2).replaceAll("\\\\(.)", "$1"));
        return map;
    }

    static String quote(String s) {
        return s == null ? "\"\"" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
