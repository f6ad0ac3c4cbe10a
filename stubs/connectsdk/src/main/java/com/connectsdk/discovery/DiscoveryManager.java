// A small working replacement of the Connect SDK written for this project (not the SDK itself).
package com.connectsdk.discovery;

import com.connectsdk.device.ConnectableDevice;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Finds TVs with one SSDP M-SEARCH. */
public final class DiscoveryManager {
    private static final String SEARCH_TARGET = "urn:schemas-upnp-org:device:tv-remote-control:1";

    /**
     * Only static calls are offered here. The Connect SDK's DiscoveryManager is a singleton, set
     * up with init(context) and getInstance(), that searches in the background after start() and
     * reports devices to listeners.
     */
    private DiscoveryManager() {}

    // Answer headers read: LOCATION (http://ip:port/ of the TV's control server), X-FRIENDLY-NAME, X-MODEL-NAME.
    public static List<ConnectableDevice> search(int timeoutMillis) throws IOException {
        String[] target = System.getProperty("connectsdk.ssdp.address", "239.255.255.250:1900").split(":");
        InetSocketAddress to = new InetSocketAddress(target[0], Integer.parseInt(target[1]));
        String request = "M-SEARCH * HTTP/1.1\r\nHOST: " + target[0] + ":" + target[1] + "\r\n"
                + "MAN: \"ssdp:discover\"\r\nMX: " + Math.max(1, timeoutMillis / 1000) + "\r\n"
                + "ST: " + SEARCH_TARGET + "\r\n\r\n";
        byte[] out = request.getBytes(StandardCharsets.US_ASCII);
        Map<String, ConnectableDevice> found = new LinkedHashMap<>();
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.send(new DatagramPacket(out, out.length, to));
            long deadline = System.currentTimeMillis() + timeoutMillis;
            byte[] buf = new byte[2048];
            while (true) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) break;
                socket.setSoTimeout((int) left);
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    break;
                }
                Map<String, String> headers = parse(new String(buf, 0, packet.getLength(), StandardCharsets.UTF_8));
                String location = headers.get("LOCATION");
                if (location == null || found.containsKey(location)) continue;
                try {
                    URL url = new URL(location);
                    found.put(location, new ConnectableDevice(headers.get("X-FRIENDLY-NAME"), headers.get("X-MODEL-NAME"),
                            url.getHost(), url.getPort() == -1 ? 80 : url.getPort()));
                } catch (IOException ignored) {
                    // an answer with a bad LOCATION is skipped
                }
            }
        }
        return new ArrayList<>(found.values());
    }

    private static Map<String, String> parse(String answer) {
        Map<String, String> headers = new LinkedHashMap<>();
        String[] lines = answer.split("\r\n");
        if (lines.length == 0 || !lines[0].startsWith("HTTP/1.1 200")) return headers;
        for (String line : lines) {
            int colon = line.indexOf(':');
            if (colon > 0) headers.put(line.substring(0, colon).trim().toUpperCase(Locale.ROOT), line.substring(colon + 1).trim());
        }
        return headers;
    }
}
