// Stand-in for the Aliyun IoT cloud behind the API client: an in-memory store of one account, the
// devices bound to it, its virtual users (rooms and cameras), the devices' notice switches and the
// share records. It starts from cloud-data.json (on the class path, or the file that the system
// property stubs.cloud.data names) and changes only through the calls it answers. Every call while
// signed out is answered 401, a path it does not serve 404, a bad parameter or unknown id 400.
package com.aliyun.iot.aep.sdk.apiclient;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

/**
 * Every request goes through answer, which turns the params into a JSONObject, picks a handler by
 * path and wraps its result in a 200 response, with data null for calls that only change state. A
 * handler refuses by throwing Refusal, whose code becomes the response code. A missing or mistyped
 * parameter surfaces as a JSONException and becomes 400. All handlers share the account, devices,
 * bindings, virtual users and shares; answer and identityId are synchronized on the one instance.
 * Lists leave through page, which copies each item.
 */
public final class LocalCloud {

    public static final String DATA_PROPERTY = "stubs.cloud.data";
    private static LocalCloud sInstance;

    private final JSONObject account;
    private final JSONArray devices;
    private final String ossHost;
    private final List<JSONObject> bindings = new ArrayList<>();
    private final List<JSONObject> virtualUsers = new ArrayList<>();
    private final List<JSONObject> shares = new ArrayList<>();
    private int lastId;

    private static final class Refusal extends Exception {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private LocalCloud(JSONObject data) throws JSONException {
        account = data.getJSONObject("account");
        devices = data.getJSONArray("devices");
        ossHost = data.optString("ossHost");
        JSONArray bound = data.getJSONArray("bindings");
        for (int i = 0; i < bound.length(); i++) {
            bindings.add(bound.getJSONObject(i));
        }
        JSONArray shared = data.optJSONArray("shares");
        for (int i = 0; shared != null && i < shared.length(); i++) {
            shares.add(shared.getJSONObject(i));
        }
    }

    public static synchronized LocalCloud getInstance() {
        if (sInstance == null) {
            try {
                sInstance = new LocalCloud(readData());
            } catch (JSONException e) {
                throw new IllegalStateException("bad stand-in cloud data", e);
            }
        }
        return sInstance;
    }

    /** The data the cloud starts from; device discovery and the stand-in gateway read it too. */
    public static JSONObject readData() {
        String path = System.getProperty(DATA_PROPERTY);
        try (InputStream in = path != null ? new FileInputStream(path) : LocalCloud.class.getResourceAsStream("/cloud-data.json")) {
            if (in == null) {
                throw new FileNotFoundException("cloud-data.json is not on the class path");
            }
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read the stand-in cloud data", e);
        }
    }

    public synchronized String identityId() {
        return account.optString("identityId");
    }

    synchronized IoTResponse answer(IoTRequest request) {
        if (!LoginBusiness.isLogin()) {
            return new IoTResponse(401, "not signed in", null);
        }
        // An HTTP client joins the host and the path with one "/".
        String path = request.getPath().startsWith("/") ? request.getPath() : "/" + request.getPath();
        try {
            JSONObject p = new JSONObject(JSON.toJSONString(request.getParams() == null ? new HashMap<>() : request.getParams()));
            Object data = null;
            switch (path) {
                case "/uc/listBindingByAccount":
                    data = page(boundDevices(p.optString("thingType")), p);
                    break;
                case "/uc/virtual/user/list":
                    data = page(virtualUsers, p);
                    break;
                case "/uc/virtual/user/create":
                    data = createVirtualUser(p.getJSONArray("attrList"));
                    break;
                case "/uc/virtual/user/update":
                    updateVirtualUser(virtualUser(p.getString("virtualUserId")), p.getJSONArray("attrList"));
                    break;
                case "/uc/virtual/user/delete":
                    virtualUsers.remove(virtualUser(p.getString("virtualUserId")));
                    break;
                case "/message/center/device/notice/list":
                    JSONArray events = boundDevice(p.getString("iotId")).optJSONArray("events");
                    data = new JSONArray(events == null ? "[]" : events.toString());
                    break;
                case "/message/center/device/notice/set":
                    event(boundDevice(p.getString("iotId")), p.getString("eventId")).put("noticeEnabled", p.getBoolean("noticeEnabled"));
                    break;
                case "/uc/setDeviceNickName":
                    boundDevice(p.getString("iotId")).put("nickName", p.getString("nickName"));
                    break;
                case "/uc/unbindAccountAndDev":
                    bindings.remove(binding(p.getString("iotId"), identityId()));
                    break;
                case "/uc/getShareNoticeList":
                    data = page(shares, p);
                    break;
                case "/uc/shareDevicesAndScenes":
                    share(p.getJSONArray("iotIdList"), p.getString("accountAttr"));
                    break;
                case "/uc/confirmShare":
                    confirmShares(p.getJSONArray("recordIdList"), p.getInt("agree") == 1);
                    break;
                case "/uc/cancelShare":
                    cancelShares(p.getJSONArray("recordIdList"));
                    break;
                case "/uc/listBindingByDev":
                    data = page(deviceBindings(p), p);
                    break;
                case "/uc/unbindByManager":
                    unbindByManager(p.getString("targetIdentityId"), p.getJSONArray("iotIdList"));
                    break;
                case "/uc/clearShareNoticeList":
                    shares.clear();
                    break;
                case "/iotx/account/queryIdentityList":
                    data = identities(p.getJSONObject("request").getJSONArray("identityIds"));
                    break;
                case "/iotx/account/modifyAccount":
                    modifyAccount(p.getJSONObject("request"));
                    break;
                case "/living/user/avatar/upload/signature/get":
                    data = avatarSignature(p.optLong("fileSize"));
                    break;
                case "/account/unregister":
                    bindings.removeIf(b -> identityId().equals(b.optString("identityId")));
                    virtualUsers.clear();
                    shares.clear();
                    break;
                case "/awss/token/user/bind":
                    data = tokenBind(p.getString("productKey"), p.getString("deviceName"), p.getString("token"));
                    break;
                case "/thing/detailInfo/queryProductInfo":
                    data = productInfo(p.getString("productKey"));
                    break;
                default:
                    return new IoTResponse(404, "request path not found: " + path, null);
            }
            return new IoTResponse(200, "success", data);
        } catch (Refusal r) {
            return new IoTResponse(r.code, r.getMessage(), null);
        } catch (JSONException e) {
            return new IoTResponse(400, "invalid parameters: " + e.getMessage(), null);
        }
    }

    /**
     * pageNo and pageSize are raised to at least 1 and default to 1 and 20. With 45 items, pageNo
     * 3 and pageSize 20 give items 40 to 44 and total 45. A page past the end gives an empty data
     * array.
     */
    private static JSONObject page(List<JSONObject> items, JSONObject p) throws JSONException {
        int pageNo = Math.max(1, p.optInt("pageNo", 1));
        int pageSize = Math.max(1, p.optInt("pageSize", 20));
        JSONArray data = new JSONArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(items.size(), pageNo * pageSize); i++) {
            data.put(new JSONObject(items.get(i).toString()));
        }
        return new JSONObject().put("total", items.size()).put("pageNo", pageNo).put("pageSize", pageSize).put("data", data);
    }

    /**
     * One counter serves every prefix, so ids run vu1, share2, img3 across kinds, counting from 1
     * in each instance.
     */
    private String nextId(String prefix) {
        return prefix + (++lastId);
    }

    private JSONObject device(String iotId) throws Refusal {
        for (int i = 0; i < devices.length(); i++) {
            JSONObject device = devices.optJSONObject(i);
            if (device != null && iotId.equals(device.optString("iotId"))) {
                return device;
            }
        }
        throw new Refusal(400, "no device " + iotId);
    }

    private JSONObject binding(String iotId, String identityId) throws Refusal {
        for (JSONObject b : bindings) {
            if (iotId.equals(b.optString("iotId")) && identityId.equals(b.optString("identityId"))) {
                return b;
            }
        }
        throw new Refusal(400, "device " + iotId + " is not bound to " + identityId);
    }

    private JSONObject boundDevice(String iotId) throws Refusal {
        binding(iotId, identityId());
        return device(iotId);
    }

    /**
     * Builds copies of the signed-in account's devices, with token, address and events removed and
     * the binding fields added. An empty thingType keeps every type.
     */
    private List<JSONObject> boundDevices(String thingType) throws JSONException, Refusal {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject b : bindings) {
            if (!identityId().equals(b.optString("identityId"))) {
                continue;
            }
            JSONObject item = new JSONObject(device(b.getString("iotId")).toString());
            if (!thingType.isEmpty() && !thingType.equals(item.optString("thingType"))) {
                continue;
            }
            item.remove("token");
            item.remove("address");
            item.remove("events");
            item.put("owned", b.optInt("owned")).put("bindTime", b.optLong("bindTime"))
                    .put("identityId", identityId()).put("identityAlias", account.optString("loginName"));
            list.add(item);
        }
        return list;
    }

    private JSONObject event(JSONObject device, String eventId) throws Refusal {
        JSONArray events = device.optJSONArray("events");
        for (int i = 0; events != null && i < events.length(); i++) {
            JSONObject event = events.optJSONObject(i);
            if (event != null && eventId.equals(event.optString("eventId"))) {
                return event;
            }
        }
        throw new Refusal(400, "no event " + eventId);
    }

    private JSONObject virtualUser(String userId) throws Refusal {
        for (JSONObject user : virtualUsers) {
            if (userId.equals(user.optString("userId"))) {
                return user;
            }
        }
        throw new Refusal(400, "no virtual user " + userId);
    }

    private JSONObject createVirtualUser(JSONArray attrList) throws JSONException {
        JSONObject user = new JSONObject().put("userId", nextId("vu")).put("attrList", new JSONArray());
        updateVirtualUser(user, attrList);
        virtualUsers.add(user);
        return new JSONObject().put("userId", user.getString("userId"));
    }

    /** Each attribute replaces the value of the same key or is added after the others. */
    private static void updateVirtualUser(JSONObject user, JSONArray attrList) throws JSONException {
        JSONArray attrs = user.getJSONArray("attrList");
        for (int i = 0; i < attrList.length(); i++) {
            JSONObject attr = attrList.getJSONObject(i);
            String key = attr.getString("attrKey");
            JSONObject target = null;
            for (int j = 0; j < attrs.length() && target == null; j++) {
                if (key.equals(attrs.getJSONObject(j).getString("attrKey"))) {
                    target = attrs.getJSONObject(j);
                }
            }
            if (target == null) {
                target = new JSONObject().put("attrKey", key);
                attrs.put(target);
            }
            target.put("attrValue", attr.opt("attrValue"));
        }
    }

    private static String describe(int status) {
        switch (status) {
            case -1:
                return "Waiting for an answer";
            case 0:
                return "Accepted";
            case 1:
                return "Refused";
            default:
                return "Cancelled";
        }
    }

    /**
     * Ownership of every device is checked before any record is added, so one device that is not
     * owned leaves no record at all. New records are on the initiator side (isReceiver 0) and
     * waiting (status -1).
     */
    private void share(JSONArray iotIds, String receiver) throws JSONException, Refusal {
        for (int i = 0; i < iotIds.length(); i++) {
            if (binding(iotIds.getString(i), identityId()).optInt("owned") != 1) {
                throw new Refusal(400, "only the owner shares " + iotIds.getString(i));
            }
        }
        for (int i = 0; i < iotIds.length(); i++) {
            shares.add(new JSONObject().put("recordId", nextId("share")).put("isReceiver", 0).put("status", -1)
                    .put("description", describe(-1)).put("initiatorAlias", account.optString("loginName"))
                    .put("receiverAlias", receiver).put("targetId", iotIds.getString(i)).put("targetType", "DEVICE")
                    .put("gmtCreate", System.currentTimeMillis()));
        }
    }

    private JSONObject shareRecord(String recordId, int isReceiver) throws Refusal {
        for (JSONObject record : shares) {
            if (recordId.equals(record.optString("recordId")) && record.optInt("isReceiver") == isReceiver
                    && record.optInt("status") == -1) {
                return record;
            }
        }
        throw new Refusal(400, "no open share " + recordId);
    }

    /**
     * Only waiting receiver-side records are found. Each record is changed as it is reached, so
     * records before an unknown id stay changed when the call is refused.
     */
    private void confirmShares(JSONArray recordIds, boolean agree) throws JSONException, Refusal {
        for (int i = 0; i < recordIds.length(); i++) {
            JSONObject record = shareRecord(recordIds.getString(i), 1);
            int status = agree ? 0 : 1;
            record.put("status", status).put("description", describe(status));
            if (agree) {
                String iotId = device(record.getString("targetId")).getString("iotId");
                bindings.add(new JSONObject().put("iotId", iotId).put("identityId", identityId()).put("owned", 0)
                        .put("bindTime", System.currentTimeMillis()));
            }
        }
    }

    private void cancelShares(JSONArray recordIds) throws JSONException, Refusal {
        for (int i = 0; i < recordIds.length(); i++) {
            shareRecord(recordIds.getString(i), 0).put("status", 2).put("description", describe(2));
        }
    }

    private List<JSONObject> deviceBindings(JSONObject p) throws JSONException, Refusal {
        String iotId = p.getString("iotId");
        boundDevice(iotId);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject b : bindings) {
            if (iotId.equals(b.optString("iotId")) && (!p.has("owned") || p.getInt("owned") == b.optInt("owned"))) {
                list.add(b);
            }
        }
        return list;
    }

    private void unbindByManager(String targetIdentityId, JSONArray iotIds) throws JSONException, Refusal {
        for (int i = 0; i < iotIds.length(); i++) {
            String iotId = iotIds.getString(i);
            if (binding(iotId, identityId()).optInt("owned") != 1) {
                throw new Refusal(400, "only the owner unbinds others from " + iotId);
            }
            bindings.remove(binding(iotId, targetIdentityId));
        }
    }

    private JSONArray identities(JSONArray identityIds) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < identityIds.length(); i++) {
            if (identityId().equals(identityIds.getString(i))) {
                list.put(new JSONObject(account.toString()));
            }
        }
        return list;
    }

    /**
     * Only keys the account already has are copied from accountMetaV2, and identityId is kept.
     */
    private void modifyAccount(JSONObject request) throws JSONException, Refusal {
        if (!identityId().equals(request.getString("identityId"))) {
            throw new Refusal(400, "no account " + request.getString("identityId"));
        }
        JSONObject meta = request.getJSONObject("accountMetaV2");
        JSONArray keys = meta.names();
        for (int i = 0; keys != null && i < keys.length(); i++) {
            String key = keys.getString(i);
            if (account.has(key) && !key.equals("identityId")) {
                account.put(key, meta.get(key));
            }
        }
        account.put("gmtModified", System.currentTimeMillis());
    }

    /** Where and with what form fields the avatar file is to be posted (an object-storage upload). */
    private JSONObject avatarSignature(long fileSize) throws JSONException, Refusal {
        if (ossHost.isEmpty()) {
            throw new Refusal(503, "no storage host in the cloud data");
        }
        String dir = "avatar/" + identityId() + "/" + nextId("img") + ".png";
        String policyText = new JSONObject().put("expiration", System.currentTimeMillis() + 3_600_000L)
                .put("conditions", new JSONArray().put(new JSONArray().put("content-length-range").put(0).put(fileSize))
                        .put(new JSONArray().put("eq").put("$key").put(dir))).toString();
        String policy = Base64.getEncoder().encodeToString(policyText.getBytes(StandardCharsets.UTF_8));
        String signature;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest((identityId() + policy).getBytes(StandardCharsets.UTF_8));
            signature = Base64.getEncoder().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return new JSONObject().put("host", ossHost).put("accessKey", account.optString("createAppKey"))
                .put("policy", policy).put("signature", signature).put("dir", dir);
    }

    /**
     * Binding a device that is already bound adds no second binding and still returns its iotId.
     */
    private String tokenBind(String productKey, String deviceName, String token) throws JSONException, Refusal {
        for (int i = 0; i < devices.length(); i++) {
            JSONObject device = devices.getJSONObject(i);
            if (productKey.equals(device.optString("productKey")) && deviceName.equals(device.optString("deviceName"))
                    && token.equals(device.optString("token"))) {
                String iotId = device.getString("iotId");
                try {
                    binding(iotId, identityId());
                } catch (Refusal notYetBound) {
                    bindings.add(new JSONObject().put("iotId", iotId).put("identityId", identityId()).put("owned", 1)
                            .put("bindTime", System.currentTimeMillis()));
                }
                return iotId;
            }
        }
        throw new Refusal(2064, "no device " + deviceName + " with that token");
    }

    private JSONObject productInfo(String productKey) throws JSONException, Refusal {
        for (int i = 0; i < devices.length(); i++) {
            JSONObject device = devices.getJSONObject(i);
            if (productKey.equals(device.optString("productKey"))) {
                JSONObject info = new JSONObject().put("productKey", productKey);
                for (String key : new String[]{"productName", "productModel", "productImage", "categoryImage", "netType", "nodeType"}) {
                    info.put(key, device.opt(key));
                }
                return info;
            }
        }
        throw new Refusal(400, "no product " + productKey);
    }
}
