// A small working replacement of the Connect SDK written for this project (not the SDK itself).
package com.connectsdk.device;

import com.connectsdk.core.AppInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A TV found by discovery. Blocking calls: POST of a small JSON object to http://ip:port/&lt;path&gt;,
 * JSON answer; every control call carries the client key issued at pairing.
 */
public class ConnectableDevice {
    /** Client keys from earlier pairings, by "ip:port" of the TV. */
    private static final Map<String, String> CLIENT_KEYS = new ConcurrentHashMap<>();

    public enum ConnectResult { CONNECTED, PAIRING_REQUIRED }

    private final String friendlyName;
    private final String modelName;
    private final String ipAddress;
    private final int port;
    private volatile boolean connected;

    public ConnectableDevice(String friendlyName, String modelName, String ipAddress, int port) {
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.ipAddress = ipAddress;
        this.port = port;
    }

    public String getFriendlyName() { return friendlyName; }
    public String getModelName() { return modelName; }
    public String getIpAddress() { return ipAddress; }
    public void disconnect() { connected = false; }

    /**
     * Blocks and returns CONNECTED or PAIRING_REQUIRED. In the Connect SDK, connect() returns
     * nothing and reports the outcome through ConnectableDeviceListener callbacks.
     */
    public ConnectResult connect() throws IOException {
        JSONObject answer = post("hello", body(), false);
        connected = "connected".equals(answer.optString("status"));
        return connected ? ConnectResult.CONNECTED : ConnectResult.PAIRING_REQUIRED;
    }

    /**
     * Returns whether the TV accepted the PIN. The Connect SDK's sendPairingKey returns nothing,
     * and the outcome arrives through the device listener.
     */
    public boolean sendPairingKey(String pin) throws IOException {
        JSONObject answer = post("pair", body("pin", pin), true);
        String key = answer == null ? "" : answer.optString("clientKey");
        if (key.isEmpty()) return false;
        CLIENT_KEYS.put(address(), key);
        connected = true;
        return true;
    }

    public void sendKey(String key) throws IOException { command("key", body("key", key)); }
    public void volumeUp() throws IOException { command("volume", body("direction", "UP")); }
    public void volumeDown() throws IOException { command("volume", body("direction", "DOWN")); }
    public void channelUp() throws IOException { command("channel", body("direction", "UP")); }
    public void channelDown() throws IOException { command("channel", body("direction", "DOWN")); }
    public void powerOff() throws IOException { command("power", body("state", "OFF")); }
    public void launchApp(AppInfo app) throws IOException { command("launch", body("id", app.getId())); }

    /**
     * The Connect SDK has no such blocking method on the device; apps are listed through its
     * Launcher capability, with a listener.
     */
    public List<AppInfo> getAppList() throws IOException {
        JSONObject answer = command("apps", body());
        List<AppInfo> apps = new ArrayList<>();
        try {
            JSONArray list = answer.getJSONArray("apps");
            for (int i = 0; i < list.length(); i++) {
                JSONObject app = list.getJSONObject(i);
                apps.add(new AppInfo(app.getString("id"), app.optString("name"), app.optString("icon"), app.optString("bgColor")));
            }
        } catch (JSONException e) {
            throw new IOException("bad app list from " + address(), e);
        }
        return apps;
    }

    private String address() { return ipAddress + ":" + port; }

    private JSONObject body(String... pairs) throws IOException {
        try {
            JSONObject json = new JSONObject();
            String key = CLIENT_KEYS.get(address());
            if (key != null) json.put("clientKey", key);
            for (int i = 0; i + 1 < pairs.length; i += 2) json.put(pairs[i], pairs[i + 1]);
            return json;
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private JSONObject command(String path, JSONObject body) throws IOException {
        if (!connected) throw new IOException("not connected to " + address());
        return post(path, body, false);
    }

    /** POSTs body to the TV; a 403 answer gives null when refusable, every other failure throws. */
    private JSONObject post(String path, JSONObject body, boolean refusable) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL("http://" + address() + "/" + path).openConnection();
        try {
            http.setConnectTimeout(5000);
            http.setReadTimeout(10000);
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = http.getResponseCode();
            if (code == 403 && refusable) return null;
            if (code == 401) connected = false;
            if (code != 200) throw new IOException("TV " + address() + " answered " + code + " to /" + path);
            try (InputStream in = http.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
                return new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            } catch (JSONException e) {
                throw new IOException("bad answer from " + address(), e);
            }
        } finally {
            http.disconnect();
        }
    }
}
