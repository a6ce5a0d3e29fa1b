// Stand-in for the smart-home gateway device, which these machines lack. It is the gateway of
// cloud-data.json whose "address" is set: it listens on UDP port 1025 at that address (and at this
// machine's LAN broadcast address, or loopback's .255 on a host with no LAN, where the app's IOT_KEY? search goes), and takes the cloud
// channel's service calls to its iotId (PanelDevice.serviceHandler), answering each command through
// the channel that brought it (UDP, or the cloud's MobileChannel.dispatch; a cloud message is preceded
// by the cloud's copy of its last UDP one, which the app drops). Frames are ByteUtil's. Its sub
// devices, scenes, automations and alarm log start from gateway-data.json (on the class path, or the file
// that the system property stubs.gateway.data names) and change only through control, delete,
// rename and room commands and pushed alarms. It is started with the SDKs (IoTSmart.init), as a gateway
// is on before the phone app starts.
package gateway;

import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel;
import com.aliyun.alink.linksdk.tmp.device.panel.PanelDevice;
import com.aliyun.iot.aep.sdk.apiclient.LocalCloud;
import com.zallalix.sthome.utils.data.ByteUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class LocalGateway {

    public static final String DATA_PROPERTY = "stubs.gateway.data";
    private static final int PORT = 1025;
    private static LocalGateway sInstance;

    private final String deviceName;
    private final String iotId;
    private final String token;
    /** Announcing the bind token on the phone's hotspot until the app acknowledges it. */
    private volatile boolean onHotspot;
    private final JSONObject data;
    private final List<DatagramSocket> sockets = new ArrayList<>();
    private DatagramSocket unicast;
    /** Where the app last spoke from over UDP; alarms are pushed there, else over the cloud. */
    private volatile SocketAddress app;
    /** A gateway copies what it sends over UDP to the cloud; the app drops that copy (the cloud message after a UDP one). */
    private volatile JSONObject lastUdp;
    private int msgId;

    private LocalGateway(JSONObject device, JSONObject data) {
        deviceName = device.optString("deviceName");
        iotId = device.optString("iotId");
        token = device.optString("token");
        this.data = data;
    }

    /** Starts the gateway of the cloud data once; a gateway that cannot bind its address stays off the LAN. */
    public static synchronized void start() {
        if (sInstance != null) {
            return;
        }
        JSONArray devices = LocalCloud.readData().optJSONArray("devices");
        for (int i = 0; devices != null && i < devices.length(); i++) {
            JSONObject device = devices.optJSONObject(i);
            if (device != null && !device.optString("address").isEmpty()) {
                sInstance = new LocalGateway(device, readData());
                PanelDevice.serviceHandler = sInstance::onCloudCall;
                sInstance.listen(device.optString("address"));
                return;
            }
        }
    }

    public static synchronized void stop() {
        if (sInstance != null) {
            PanelDevice.serviceHandler = null;
            for (DatagramSocket socket : sInstance.sockets) {
                socket.close();
            }
            sInstance = null;
        }
    }

    /** The running gateway, or null. */
    public static synchronized LocalGateway get() {
        return sInstance;
    }

    /** The gateway's data as its commands have left it (devices, scenes, automations). */
    public synchronized JSONObject data() {
        return data;
    }

    /**
     * The gateway, in hotspot pairing mode, joins the phone's hotspot (the phone being this
     * machine) and sends its bind token to the app's port every half second, for a minute at most.
     */
    public static void joinHotspot() {
        start();
        LocalGateway gateway = get();
        gateway.onHotspot = true;
        Thread thread = new Thread(() -> {
            for (int i = 0; i < 120 && gateway.onHotspot; i++) {
                try {
                    gateway.send(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT),
                            new JSONObject().put("device_id", gateway.deviceName).put("token", gateway.token).toString());
                    Thread.sleep(500);
                } catch (JSONException | InterruptedException e) {
                    return;
                }
            }
        }, "stand-in gateway hotspot");
        thread.setDaemon(true);
        thread.start();
    }

    private static JSONObject readData() {
        String path = System.getProperty(DATA_PROPERTY);
        try (InputStream in = path != null ? new FileInputStream(path) : LocalGateway.class.getResourceAsStream("/gateway-data.json")) {
            if (in == null) {
                throw new IOException("gateway-data.json is not on the class path");
            }
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read the stand-in gateway data", e);
        }
    }

    private void listen(String address) {
        try {
            unicast = bind(InetAddress.getByName(address));
            byte[] loopback = null;
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!face.isUp()) {
                    continue;
                }
                for (InterfaceAddress lan : face.getInterfaceAddresses()) {
                    if (!(lan.getAddress() instanceof Inet4Address)) {
                        continue;
                    }
                    if (face.isLoopback()) {
                        loopback = lan.getAddress().getAddress();
                    } else if (lan.getBroadcast() != null) {
                        bind(lan.getBroadcast());
                    }
                }
            }
            if (sockets.size() == 1 && loopback != null) {
                // no LAN: the app's search goes to the loopback address's x.x.x.255
                loopback[3] = (byte) 255;
                bind(InetAddress.getByAddress(loopback));
            }
        } catch (IOException e) {
            System.err.println("stand-in gateway: no UDP at " + address + ": " + e);
        }
    }

    private DatagramSocket bind(InetAddress address) throws IOException {
        DatagramSocket socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(address, PORT));
        sockets.add(socket);
        Thread thread = new Thread(() -> receive(socket), "stand-in gateway " + address.getHostAddress());
        thread.setDaemon(true);
        thread.start();
        return socket;
    }

    private void receive(DatagramSocket socket) {
        byte[] buffer = new byte[1024];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
                String text = ByteUtil.getReceiveMessage(java.util.Arrays.copyOf(buffer, packet.getLength()));
                if (text != null) {
                    onUdp(new JSONObject(text), packet.getSocketAddress());
                }
            } catch (IOException | JSONException e) {
                if (!socket.isClosed()) {
                    System.err.println("stand-in gateway: " + e);
                }
            }
        }
    }

    private synchronized void onUdp(JSONObject message, SocketAddress from) throws JSONException {
        if (deviceName.equals(message.optString("device_id"))) { // hotspot pairing: the token's ack, the Wi-Fi
            onHotspot &= !message.has("app_ack");
            if (message.has("ssid")) {
                send(from, new JSONObject().put("device_id", deviceName).put("ack", "ok").toString());
            }
            return;
        }
        String devId = message.optString("devID");
        if (!"NULL".equals(devId) && !deviceName.equals(devId)) {
            return;
        }
        if ("IOT_KEY?".equals(message.optString("action"))) {
            app = from;
            sendUdp(from, new JSONObject().put("CMD_CODE", 0));
        } else if ("APP_SEND".equals(message.optString("action"))) {
            app = from;
            for (JSONObject reply : answer(message.getJSONObject("msg"))) {
                sendUdp(from, reply);
            }
        }
    }

    private boolean onCloudCall(String target, String params) {
        if (!iotId.equals(target)) {
            return false;
        }
        try {
            for (JSONObject reply : answer(new JSONObject(params).getJSONObject("args"))) {
                sendCloud(reply);
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Sends an alarm message (as ReceiveHandler reads alarmMessage) over UDP, or over the cloud when no app spoke over UDP,
     * and keeps it in the alarm log as HistoryDaoUtil reads a record: its chars 4-22 (kind, id, type, state), the time, 0000.
     */
    public synchronized void pushAlarm(String alarmMessage) throws JSONException {
        data.getJSONArray("alarms").put((alarmMessage + "000000000000000000").substring(4, 22)
                + hex((int) (System.currentTimeMillis() / 1000), 8) + "0000");
        push(new JSONObject().put("alarmMessage", alarmMessage));
    }

    /** Sends the reading that the sub device id keeps in its data's "info" (CMD_CODE 66), as a CO2 meter reports it. */
    public synchronized void report(int id) throws JSONException {
        push(reply(66, hex(id, 4), device(id).getString("info")));
    }

    private void push(JSONObject msg) throws JSONException {
        if (app != null) {
            sendUdp(app, msg);
        } else {
            sendCloud(msg);
        }
    }

    private void sendUdp(SocketAddress to, JSONObject msg) throws JSONException {
        msg.put("msg_ID", ++msgId);
        send(to, new JSONObject().put("action", "DEV_SEND").put("devID", deviceName).put("msg", msg).toString());
        lastUdp = msg;
    }

    private void send(SocketAddress to, String text) {
        byte[] frame = ByteUtil.getAllEncryption(text);
        try {
            unicast.send(new DatagramPacket(frame, frame.length, to));
        } catch (IOException e) {
            System.err.println("stand-in gateway: cannot send to " + to + ": " + e);
        }
    }

    private void sendCloud(JSONObject msg) throws JSONException {
        JSONObject copy = lastUdp;
        lastUdp = null;
        if (copy != null) { // the cloud's copy of the last UDP message, which the app drops, comes first
            MobileChannel.getInstance().dispatch("/thing/service/data_revive",
                    new JSONObject().put("deviceName", deviceName).put("value", copy).toString());
        }
        msg.put("msg_ID", ++msgId);
        MobileChannel.getInstance().dispatch("/thing/service/data_revive",
                new JSONObject().put("deviceName", deviceName).put("value", msg).toString());
    }

    private static JSONObject reply(int code, String str1, String str2) throws JSONException {
        return new JSONObject().put("CMD_CODE", code).put("data_str1", str1).put("data_str2", str2);
    }

    /** The replies to one APP_SEND command, in the order the gateway sends them. */
    private synchronized List<JSONObject> answer(JSONObject msg) throws JSONException {
        int code = msg.getInt("CMD_CODE");
        String rev1 = msg.optString("rev_str1");
        String rev2 = msg.optString("rev_str2");
        JSONArray devices = data.getJSONArray("devices");
        List<JSONObject> replies = new ArrayList<>();
        switch (code) {
            case 0x0B: // the app's ACK of a gateway message
                return replies;
            case 0x01: // control: the ACK, then the sub device's new state
                replies.add(reply(11, String.valueOf(code), "OK"));
                JSONObject device = device(Integer.parseInt(rev1, 16));
                if (device != null) {
                    String status = control(device, rev2);
                    device.put("status", status);
                    replies.add(reply(19, rev1 + device.getString("type") + device.getString("room"), status));
                }
                return replies;
            case 0x02: // add a sub device of type rev1: the new device, in no room, reports at once
            case 0x03: // pair again the device rev1 (type rev2): it reports at once
                replies.add(reply(11, String.valueOf(code), "OK"));
                JSONObject paired = code == 0x03 ? device(Integer.parseInt(rev1, 16)) : null;
                if (paired == null) {
                    int id = 1;
                    while (device(id) != null) {
                        id++;
                    }
                    paired = new JSONObject().put("id", id).put("type", code == 0x03 ? rev2 : rev1)
                            .put("status", "004646FF").put("room", "00").put("name", "");
                    devices.put(paired);
                }
                replies.add(reply(62, hex(paired.getInt("id"), 4) + paired.getString("type") + paired.getString("room"), ""));
                return replies;
            case 0x05: // rename a sub device: the name's UTF-8 hex, then its CRC
            case 0x35: // a sub device's room
                JSONObject changed = device(Integer.parseInt(rev1, 16));
                if (changed != null && code == 0x05) {
                    changed.put("name", new String(ByteUtil.HexStringToBinary(rev2.substring(0, rev2.length() - 4)), StandardCharsets.UTF_8));
                } else if (changed != null) {
                    changed.put("room", rev2);
                }
                replies.add(reply(11, String.valueOf(code), "OK"));
                return replies;
            case 0x06: // choose a scene: the ACK, then the current scene
                data.getJSONObject("scenes").put("current", Integer.parseInt(rev1, 16));
                replies.add(reply(11, String.valueOf(code), "OK"));
                replies.add(reply(28, rev1, ""));
                return replies;
            case 0x04: // delete the sub device rev1
                for (int i = 0; i < devices.length(); i++) {
                    if (devices.getJSONObject(i).getInt("id") == Integer.parseInt(rev1, 16)) {
                        devices.remove(i);
                        break;
                    }
                }
                replies.add(reply(11, String.valueOf(code), "OK"));
                return replies;
            case 0x17: // add or change a scene: sid, colour, 4 bytes, 16 bytes of name, code
                JSONArray sceneList = data.getJSONObject("scenes").getJSONArray("list");
                JSONObject scene = new JSONObject().put("sid", Integer.parseInt(rev1.substring(0, 2), 16))
                        .put("color", rev1.substring(2, 4)).put("name", text(rev1.substring(12, 44))).put("code", rev1.substring(44));
                remove(sceneList, scene.getInt("sid"));
                sceneList.put(scene);
                replies.add(reply(11, String.valueOf(code), "OK"));
                return replies;
            case 0x27: // delete a scene
                remove(data.getJSONObject("scenes").getJSONArray("list"), Integer.parseInt(rev1, 16));
                replies.add(reply(11, String.valueOf(code), "OK"));
                return replies;
            case 0x08: // add an automation (mid FFFF): the ACK names the mid it gets
            case 0x09: // change one
                JSONArray autos = data.getJSONArray("automations");
                int newMid = code == 0x09 ? Integer.parseInt(rev2.substring(0, 4), 16) : 1;
                while (code == 0x08 && index(autos, newMid) >= 0) {
                    newMid++;
                }
                JSONObject old = remove(autos, newMid);
                autos.put(new JSONObject().put("code", hex(newMid, 4) + rev2.substring(4)).put("name", old == null ? "" : old.optString("name")));
                replies.add(reply(11, String.valueOf(code), code == 0x08 ? "OK," + hex(newMid, 4) : "OK"));
                return replies;
            case 0x0A: // delete an automation
                remove(data.getJSONArray("automations"), Integer.parseInt(rev1, 16));
                replies.add(reply(11, String.valueOf(code), "OK"));
                return replies;
            case 0x39: // rename an automation
                int named = index(data.getJSONArray("automations"), Integer.parseInt(rev1, 16));
                if (named >= 0) {
                    data.getJSONArray("automations").getJSONObject(named).put("name", rev2);
                }
                replies.add(reply(11, String.valueOf(code), "OK"));
                return replies;
            case 0x0C: // gateway info: "00" "00" asks, anything else sets it
                JSONObject info = data.getJSONObject("info");
                if (!"00".equals(rev1) || !"00".equals(rev2)) {
                    info.put("data_str1", rev1).put("data_str2", rev2);
                }
                replies.add(reply(13, info.getString("data_str1"), info.getString("data_str2")));
                return replies;
            case 0x36: // all sub device states, when the app's CRC differs from the gateway's
                StringBuilder records = new StringBuilder();
                StringBuilder stored = new StringBuilder();
                for (int i = 0; i < devices.length(); i++) {
                    JSONObject d = devices.getJSONObject(i);
                    String id = hex(d.getInt("id"), 2);
                    String status = d.getString("status");
                    String room = d.getString("room");
                    stored.append(id).append(d.getString("type")).append(status).append(room);
                    records.append(id).append(d.getString("type")).append(status.charAt(1)).append(room.charAt(1))
                            .append(status, 2, 8);
                }
                boolean same = ByteUtil.stringToCRC(stored.toString()).equals(rev1);
                replies.add(reply(55, same ? "" : records.toString(), ""));
                return replies;
            case 0x18: // names, when the app's name CRC differs, then NAME_OVER
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < devices.length(); i++) {
                    names.append(ascii(devices.getJSONObject(i).optString("name")));
                }
                if (!ByteUtil.stringToCRC(names.toString()).equals(rev1)) {
                    for (int i = 0; i < devices.length(); i++) {
                        JSONObject d = devices.getJSONObject(i);
                        replies.add(reply(17, "", hex(d.getInt("id"), 4) + ascii(d.optString("name"))));
                    }
                }
                replies.add(reply(17, "", "NAME_OVER"));
                return replies;
            case 0x20: // scenes: current sid, the mask of the sids there are, the records
                JSONObject scenes = data.getJSONObject("scenes");
                JSONArray list = scenes.getJSONArray("list");
                StringBuilder sceneRecords = new StringBuilder();
                StringBuilder codes = new StringBuilder();
                int mask = 0;
                for (int i = 0; i < list.length(); i++) {
                    JSONObject s = list.getJSONObject(i);
                    mask |= 1 << s.getInt("sid");
                    codes.append(s.getString("code"));
                    String name = (ascii(s.getString("name")) + "00000000000000000000000000000000").substring(0, 32);
                    sceneRecords.append(hex(s.getInt("sid"), 2)).append(s.getString("color")).append("00000000")
                            .append(name).append(s.getString("code"));
                }
                boolean sameScenes = ByteUtil.stringToCRC(codes.toString()).equals(rev2);
                replies.add(reply(26, hex(scenes.getInt("current"), 2) + "0" + hex(mask, 4),
                        sameScenes ? "" : sceneRecords.toString()));
                return replies;
            case 0x1E: // automations, one a message, then FFFF with the map of their mids
            case 0x3A: // automation names likewise
                boolean isName = code == 0x3A;
                JSONArray automations = data.getJSONArray("automations");
                char[] bits = new char[256];
                java.util.Arrays.fill(bits, '0');
                for (int i = 0; i < automations.length(); i++) {
                    JSONObject a = automations.getJSONObject(i);
                    String mid = a.getString("code").substring(0, 4);
                    bits[Integer.parseInt(mid, 16)] = '1';
                    replies.add(isName ? reply(60, mid, ascii(a.optString("name"))) : reply(27, mid, a.getString("code")));
                }
                StringBuilder map = new StringBuilder();
                for (int i = 0; i < bits.length; i += 4) {
                    map.append(Integer.toHexString(Integer.parseInt(new String(bits, i, 4), 2)).toUpperCase(Locale.US));
                }
                replies.add(reply(isName ? 60 : 27, "FFFF", map.toString()));
                return replies;
            case 0x2C: // page rev1 of the gateway's alarm log, ten records a page, OVER after the last
                JSONArray alarms = data.getJSONArray("alarms");
                StringBuilder alarmPage = new StringBuilder();
                int first = (Integer.parseInt(rev1, 16) - 1) * 10;
                for (int i = Math.max(first, 0); i < Math.min(first + 10, alarms.length()); i++) {
                    alarmPage.append(alarms.getString(i));
                }
                replies.add(reply(45, rev1, first + 10 >= alarms.length() ? alarmPage + "OVER" : alarmPage.toString()));
                return replies;
            case 0x2F: // page rev1 of the alarm history of sub device rev2 (its "history" records, all on page 1)
                JSONObject logged = device(Integer.parseInt(rev2, 16));
                String history = logged == null || !"01".equals(rev1) ? "" : logged.optString("history") + "OVER";
                replies.add(reply(48, rev1 + rev2, history));
                return replies;
            case 0x31: // delete the alarm history of sub device rev2
            case 0x41: // delete the charts of sub device rev2
                JSONObject cleared = device(Integer.parseInt(rev2, 16));
                if (cleared != null) {
                    cleared.remove(code == 0x31 ? "history" : "charts");
                }
                replies.add(reply(11, String.valueOf(code), "OK"));
                return replies;
            case 0x43: // CO2 and climate history of the sub device rev1: one reply a type (1, 2, 3) it keeps
                JSONObject charts = device(Integer.parseInt(rev1, 16)) == null ? null
                        : device(Integer.parseInt(rev1, 16)).optJSONObject("charts");
                for (int type = 1; charts != null && type <= 3; type++) {
                    replies.add(reply(64, rev1 + "0" + type, charts.optString(String.valueOf(type))));
                }
                if (charts == null) {
                    replies.add(reply(64, rev1 + "00", ""));
                }
                return replies;
            case 0x4B: // sub devices behind the repeater rev1: count, then mac (8), state (2) and 2 more each
                JSONObject repeater = device(Integer.parseInt(rev1, 16));
                replies.add(reply(76, rev1, repeater == null ? "" : repeater.optString("subDevices")));
                return replies;
            default:
                replies.add(reply(11, String.valueOf(code), "OK"));
                return replies;
        }
    }

    /**
     * The state a sub device reports after a control action: a lock checks its password (55
     * opened, 56 wrong), a thermostat takes "TTMM0000" (flags and mode of MM and TT into bytes 0,
     * 2 and 3), a switch turns on with 30 and off with 20; anything else leaves the state.
     */
    private static String control(JSONObject device, String action) throws JSONException {
        String status = device.getString("status");
        String type = device.getString("type");
        if (type.endsWith("213") && device.has("password")) {
            return status.substring(0, 4) + (action.equals(device.getString("password") + "00") ? "55" : "56")
                    + status.substring(6);
        }
        if (type.endsWith("215") && action.length() == 8) {
            int tt = Integer.parseInt(action.substring(0, 2), 16);
            int mm = Integer.parseInt(action.substring(2, 4), 16);
            int lead = Integer.parseInt(status.substring(0, 2), 16) & 0x07 | tt & 0xC0 | (mm & 0x04) << 3;
            int last = Integer.parseInt(status.substring(6, 8), 16) & 0xFC | mm & 0x03;
            return hex(lead, 2) + status.substring(2, 4) + hex(tt & 0x3F, 2) + hex(last, 2);
        }
        if (action.startsWith("30") || action.startsWith("20")) {
            return status.substring(0, 6) + (action.startsWith("30") ? "01" : "00");
        }
        return status;
    }

    private JSONObject device(int id) throws JSONException {
        JSONArray devices = data.getJSONArray("devices");
        for (int i = 0; i < devices.length(); i++) {
            if (devices.getJSONObject(i).getInt("id") == id) {
                return devices.getJSONObject(i);
            }
        }
        return null;
    }

    /** Where the scene (by sid) or automation (by the mid that starts its code) is in list, or -1. */
    private static int index(JSONArray list, int id) throws JSONException {
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.getJSONObject(i);
            if ((item.has("sid") ? item.getInt("sid") : Integer.parseInt(item.getString("code").substring(0, 4), 16)) == id) {
                return i;
            }
        }
        return -1;
    }

    private static JSONObject remove(JSONArray list, int id) throws JSONException {
        int i = index(list, id);
        return i < 0 ? null : (JSONObject) list.remove(i);
    }

    /** The text of a name's hex UTF-8 bytes, up to the first zero byte. */
    private static String text(String hex) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        for (int i = 0; i + 2 <= hex.length() && !hex.startsWith("00", i); i += 2) {
            bytes.write(Integer.parseInt(hex.substring(i, i + 2), 16));
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String hex(int value, int digits) {
        return String.format(Locale.US, "%0" + digits + "X", value);
    }

    /** A name as the hex of its UTF-8 bytes. */
    private static String ascii(String text) {
        StringBuilder builder = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            builder.append(hex(b & 0xFF, 2));
        }
        return builder.toString();
    }
}
