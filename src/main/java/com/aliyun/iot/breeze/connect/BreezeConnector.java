/*
 * Connects to one Breeze device over Bluetooth LE and runs its key handshake until the link is
 * ready or the connection fails. run arms one overall timeout and calls attemptConnect, whose
 * DeviceStateListener finds two characteristics, builds the channel and device, and enables
 * indication, then notification. onMessage then advances the handshake on each device message:
 * random and name bytes start a key fetch from a cloud, API, MQTT or app-callback source, the key
 * becomes the channel cipher, and hi/OK and optional security exchanges follow. Failed steps go to
 * retry, which reconnects until attempts run out. Both outcomes report to the callback, send
 * analytics and call cleanup.
 */
package com.aliyun.iot.breeze.connect;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.alink.ALinkBusinessEx;
import com.aliyun.alink.linksdk.channel.gateway.api.GatewayChannel;
import com.aliyun.alink.linksdk.channel.gateway.api.IGatewayChannel;
import com.aliyun.alink.linksdk.channel.gateway.api.IGatewayRequestListener;
import com.aliyun.alink.linksdk.tools.AError;
import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryRequest;
import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryResponse;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.ble.BleDevice;
import com.aliyun.iot.ble.IBleDeviceManager;
import com.aliyun.iot.ble.IChannel;
import com.aliyun.iot.ble.NoopBluetoothGattCallback;
import com.aliyun.iot.ble.util.BluetoothGattCompat;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iot.breeze.AnalyticsAgent;
import com.aliyun.iot.breeze.Breeze;
import com.aliyun.iot.breeze.BreezeChannel;
import com.aliyun.iot.breeze.BreezeDevice;
import com.aliyun.iot.breeze.BreezeDeviceDescriptor;
import com.aliyun.iot.breeze.BreezeScanRecord;
import com.aliyun.iot.breeze.BreezeUuids;
import com.aliyun.iot.breeze.TLV;
import com.aliyun.iot.breeze.api.Config;
import com.aliyun.iot.breeze.api.ConnectConfig;
import com.aliyun.iot.breeze.api.IAuthCallback;
import com.aliyun.iot.breeze.api.IBreeze;
import com.aliyun.iot.breeze.entity.EnhancedCipherResult;
import com.aliyun.iot.breeze.entity.ProductKeyResult;
import com.aliyun.iot.breeze.entity.RegisterResult;
import com.aliyun.iot.breeze.fragment.BreezeMessage;
import com.aliyun.iot.breeze.fragment.BreezePdu;
import com.aliyun.iot.breeze.util.AesCipher;
import com.aliyun.iot.breeze.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Implements OnMessageCallback so the channel built on service discovery can deliver device
 * messages to onMessage, and Runnable so the whole connection starts with run.
 */
public class BreezeConnector implements Breeze.OnMessageCallback, Runnable {

    /**
     * Both flags mirror Config.DEBUG. When false, the static statistics below are never updated,
     * and the verbose logs of random, device name and request parameters are skipped.
     */
    private static final boolean debugLog = Config.DEBUG;
    private static final boolean debugVerbose = Config.DEBUG;
    /**
     * Statistics shared by every connector and written only when debugLog is true. The histogram
     * maps whole seconds of a successful attempt, rounded up, to how many connections took that
     * long. The two counters hold successes and attempts.
     */
    static Map<Integer, Integer> connectTimeHistogram = new TreeMap<>();
    private static int totalConnectSuccess = 0;
    private static int totalConnectCount = 0;

    /**
     * Holds the last value passed to changeAuthState and starts at Integer.MIN_VALUE until the
     * first attempt. Apart from debug messages, it is read only by the non-forced path of
     * dispatchConnectionState, which requires the value 5 set by onConnectionReady.
     */
    private int authState = Integer.MIN_VALUE;

    /**
     * Created on each service discovery and set to null by cleanup. It receives the session
     * secret, supplies the channel cipher and builds every outgoing message.
     */
    private BreezeDevice breezeDevice;

    /**
     * Set from the queryProductKey reply in getProductKey. getSecretViaApi20's cloud request and
     * requestTripleViaMqtt read it, so it stays null if that call never succeeded.
     */
    private String productKey;

    /**
     * Found on service discovery. If either characteristic is missing, the attempt gets fail code
     * 4 and is retried.
     */
    private BluetoothGattCharacteristic notifyCharacteristic;
    private BluetoothGattCharacteristic indicationCharacteristic;
    private BreezeDeviceDescriptor descriptor;
    /**
     * Wraps the current GATT connection and is replaced on each service discovery. retry and close
     * shut it; cleanup only detaches this connector from it.
     */
    private BreezeChannel channel;
    private IBleDeviceManager deviceManager;
    private IBreeze.ConnectionCallback connectionCallback;
    private String address;
    /**
     * Set only by cleanup. Most asynchronous steps check it, so callbacks arriving after success,
     * failure or an outside cleanup stop instead of using the fields cleanup set to null.
     */
    private boolean closed;
    /**
     * Filled during the handshake. random comes from the command-17 message and deviceName from
     * command 21 or from a type-9 security reply, and decipherDeviceName may replace it. secret is
     * whatever hex key onSecretReceived last converted.
     */
    private byte[] secret;
    private byte[] random;
    private byte[] deviceName;
    /**
     * Set by checkSecurity and cleared at the start of each attempt. A command-15 message counts
     * as a finished security check only while this is true; otherwise it restarts the attempt.
     */
    private boolean securityCheckPending;
    /**
     * Total attempts including the first. A Config.CONNECT_RETRY of 0 gives 1 and a value of 2
     * gives 3. A positive connectRetryCount in ConnectConfig overrides it the same way.
     */
    private int maxConnectCount = Config.CONNECT_RETRY == 0 ? 1 : Config.CONNECT_RETRY + 1;
    /**
     * Incremented at the top of attemptConnect, so it is 1 during the first attempt and counts
     * every retry as well.
     */
    private int connectAttempt;
    /**
     * Time limit in milliseconds for the whole connection, including all retries and back-off
     * sleeps, not for each attempt. It is 20000 when Config.CONNECT_TIMEOUT is 0, and a positive
     * ConnectConfig.connectTimeout overrides it.
     */
    public long connectTimeout = Config.CONNECT_TIMEOUT == 0 ? 20000 : Config.CONNECT_TIMEOUT;
    private ConnectConfig connectConfig;
    private Runnable timeoutRunnable;
    /**
     * Starts at -1 and is incremented once for each attempt that reaches deviceManager.open. It
     * therefore equals the number of retries reported to analytics, which is 0 when the first
     * attempt succeeds.
     */
    private int retryCount = -1;
    private long startTime;
    /**
     * Reported with BLE_connectFailed. setFailCode overwrites it, so the last reason set before
     * giving up wins; it stays 0 if none was set.
     */
    private int failCode = 0;
    /**
     * Collects named events such as GET_KEY, ENB_I_T or RETRY1 across all attempts. Its string
     * form is sent to analytics as connect-vector.
     */
    private BleDevice.ConnectionRecord connectionRecord;
    /**
     * Start of the current attempt. It is set only when debugLog is on and feeds the elapsed-time
     * histogram.
     */
    private long connectAttemptStartTime;

    /**
     * ConnectConfig values apply only when positive, so zero or negative values keep the Config
     * defaults. A null config keeps every default and leaves connectConfig null, which
     * ConnectionStateForwarder treats as dispatching enabled. The address is read once here and
     * later used to close the device connection.
     */
    BreezeConnector(BreezeDeviceDescriptor descriptor, IBleDeviceManager deviceManager,
                    IBreeze.ConnectionCallback connectionCallback, ConnectConfig connectConfig) {
        this.deviceManager = deviceManager;
        this.descriptor = descriptor;
        this.connectionCallback = connectionCallback;
        this.address = this.descriptor.getBluetoothDevice().getAddress();
        if (connectConfig != null) {
            this.connectConfig = connectConfig;
            if (connectConfig.connectRetryCount > 0) {
                this.maxConnectCount = connectConfig.connectRetryCount + 1;
            }
            if (connectConfig.connectTimeout > 0) {
                this.connectTimeout = connectConfig.connectTimeout;
            }
        }
        if (debugLog) {
            Log.d("Connector", "totalConnectCount:" + maxConnectCount + " " +
                    "connectTimeout:" + connectTimeout);
        }
        connectionRecord = new BleDevice.ConnectionRecord();
        // Posted once by run. It fails the whole connection if neither onConnectionReady nor
        // onConnectFailed removes it within connectTimeout, whichever attempt or handshake step is
        // running at that moment.
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                Log.e("Connector", "connector timeout.");
                sendDebugMessage("debug:AUTH:timeout:" + connectTimeout);
                if (connectionRecord != null) {
                    connectionRecord.addEvent("TIMEOUT");
                }
                onConnectFailed();
            }
        };
    }

    /**
     * Reports state 1 before checking closed, so the callback hears it even for a connector that
     * was already cleaned up. breezeDevice is still null at this point, so this first report
     * carries a null device.
     */
    @Override
    public void run() {
        dispatchConnectionState(true, 1);
        if (closed) {
            Log.d("Connector", "connection has closed");
            return;
        }
        if (debugLog) {
            Log.d("Connector", "start connect to device:" + address + " total count:" + BreezeConnector.totalConnectCount);
            Log.d("Connector", "connect timeout:" + connectTimeout);
        }
        // The timeout is armed before the first attempt and covers every retry. startTime then
        // anchors the elapse-time sent with both analytics outcomes.
        Breeze.WORK_HANDLER.postDelayed(timeoutRunnable, connectTimeout);
        HashMap<String, String> args = new HashMap<>();
        AnalyticsAgent.addDeviceParam(descriptor, args);
        AnalyticsAgent.sendSafely("BLE_connectStart", args);
        startTime = System.currentTimeMillis();
        attemptConnect();
    }

    /**
     * Entered from run and from every retry. Once connectAttempt passes maxConnectCount, the
     * connection fails instead; with maxConnectCount 3, the fourth call ends in onConnectFailed.
     */
    private void attemptConnect() {
        connectAttempt++;
        if (connectAttempt > maxConnectCount) {
            onConnectFailed();
            return;
        }
        if (connectAttempt > 1) {
            connectionRecord.addEvent("RETRY" + (connectAttempt - 1));
        }
        if (debugLog) {
            BreezeConnector.totalConnectCount++;
            connectAttemptStartTime = System.currentTimeMillis();
            Log.d("Connector", "connectCount:" + connectAttempt);
        }
        // The wait is 1000 * 2^(attempt-1) ms: 2000 for attempt 2, 4000 for 3, 8000 for 4, 16000
        // for 5, and 32000 for 6, which is cut to 21000. Thread.sleep blocks the calling thread
        // and the time still counts against connectTimeout, so a long wait can end in the timeout.
        if (connectAttempt > 1) {
            // exponential back-off before the next attempt
            long waitTime = (long) (1000 * Math.pow(2, connectAttempt - 1));
            if (waitTime > 20000) {
                waitTime = 21000;
            }
            try {
                Log.w("Connector", "before retry, sleep " + waitTime);
                Thread.sleep(waitTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // cleanup may have run while the thread slept, so the attempt is abandoned and
            // reported as a failure.
            if (closed) {
                Log.w("Connector", "connection has closed.");
                onConnectFailed();
                return;
            }
        }
        BluetoothDevice bluetoothDevice = descriptor.getBluetoothDevice();
        // Each attempt resets the auth state and the pending security check. It also gets a new
        // DeviceStateListener, so that listener's once-only flags apply per attempt.
        changeAuthState(-2);
        securityCheckPending = false;
        retryCount++;
        deviceManager.open(bluetoothDevice, new DeviceStateListener());
    }

    private void setFailCode(int code) {
        failCode = code;
    }

    /**
     * Common recovery for any failed step. It closes the channel and the device connection, then
     * lets attemptConnect apply the back-off and the attempt limit. A connector that is already
     * closed is reported as failed instead.
     */
    private void retry() {
        Log.d("Connector", "retry");
        if (channel != null) {
            channel.close();
        }
        if (deviceManager != null) {
            deviceManager.close(address, null);
        }
        if (closed) {
            Log.w("Connector", "connection has closed.");
            onConnectFailed();
            return;
        }
        attemptConnect();
    }

    /**
     * Fetches the device session key once the random, and usually the device name, have arrived.
     * The auth state becomes -4, and the cipher type is 7 when the scan record supports the
     * enhanced cipher and 6 otherwise. Each transport branch ends in onSecretReceived.
     */
    void getSecret() {
        connectionRecord.addEvent("GET_KEY");
        if (debugLog) {
            Log.d("Connector", "getSecret");
        }
        if (closed) {
            Log.w("Connector", "connection has closed.");
            return;
        }
        changeAuthState(-4);
        BreezeScanRecord breezeScanRecord = descriptor.getBreezeScanRecord();
        int cipherType;
        if (breezeScanRecord.supportEnhancedCipher()) {
            cipherType = 7;
        } else {
            cipherType = 6;
        }
        Log.d("Connector", "NETWORK_ENV:" + Breeze.NETWORK_ENV);

        // NETWORK_ENV 2, 3 and 4 force the link SDK, API gateway and gateway SDK routes. Value 1
        // picks the first of these whose library Util reports as present, checked in that order.
        // Any other value, or 1 with none present, throws.
        if (Breeze.NETWORK_ENV == 2
                || (Breeze.NETWORK_ENV == 1 && Util.linkSdkExist())) {
            getSecretViaCloud(0, cipherType);
        } else if (Breeze.NETWORK_ENV == 3
                || (Breeze.NETWORK_ENV == 1 && Util.apiGatewayExist())) {
            // Scan records at protocol version 4 or lower use the productId request with cipher
            // type 6 or 7. Newer ones use getSecretViaApi20, which relies on the productKey from
            // getProductKey, with cipher type 4 when the enhanced cipher is supported and 3
            // otherwise.
            if (descriptor.getBreezeScanRecord().getProtocolVersion() <= 4) {
                getSecretViaApi(0, cipherType);
            } else {
                int cipherTypeW;
                if (descriptor.getBreezeScanRecord().supportEnhancedCipher()) {
                    cipherTypeW = 4;
                } else {
                    cipherTypeW = 3;
                }
                getSecretViaApi20(0, cipherTypeW);
            }
        } else if (Breeze.NETWORK_ENV == 4
                || (Breeze.NETWORK_ENV == 1 && Util.gatewaySdkExist())) {
            getSecretViaMqtt(0, cipherType);
        } else {
            throw new RuntimeException("invalid config:"
                    + "\nNETWORK_ENV    :" + Breeze.NETWORK_ENV
                    + "\napiGatewayExist:" + Util.apiGatewayExist()
                    + "\ngatewaySdkExist:" + Util.gatewaySdkExist()
                    + "\nlinkSdkExist   :" + Util.linkSdkExist()
            );
        }
    }

    /**
     * The random is sent as lower-case hex without the first two characters of Util.toHexString's
     * output. If the app registered an IAuthCallback, the key comes from it, with the same fields
     * passed as strings; otherwise /awss/cipher/get is called through the IoT API client. Success
     * needs a non-empty key from the app, or a response code of 200.
     */
    private void getSecretViaApi(int i, final int cipherType) {
        Log.d("Connector", "doGetSecret_W_api retry:" + i + " cipherTYpe:" + cipherType);
        // Requires deviceName to have been received already. Of the key requests, only
        // getSecretViaCloud accepts a null deviceName.
        String deviceName = new String(this.deviceName);
        String random = Util.toHexString(this.random, 100).substring(2).toLowerCase();
        String pk = descriptor.getBreezeScanRecord().getModelIdHexStr();
        String mac = descriptor.getBreezeScanRecord().getMac();
        IAuthCallback authCallback = Breeze.getInstance(null).getAuthCallback();
        if (authCallback != null) {
            if (debugVerbose) {
                Log.d("Connector", "requestDeviceSessionKey from external source.");
            }
            Map<String, String> params = new HashMap<>();
            params.put("productId", pk);
            params.put("cipherType", "" + cipherType);
            params.put("random", random);
            params.put("deviceName", deviceName);
            params.put("mac", mac);
            authCallback.requestDeviceSessionKey(params, new IAuthCallback.IAuthResultHandler() {
                @Override
                public void onResultComplete(boolean status, String key) {
                    if (!status || TextUtils.isEmpty(key)) {
                        Log.w("Connector", "requestDeviceSessionKey fail.");
                        onSecretReceived(false, "");
                        return;
                    }
                    onSecretReceived(true, key);
                }
            });
            return;
        }
        // The cloud body nests productId, cipherType, random and deviceName under
        // deviceInfoForCipher, with an inner params map that carries the MAC from the scan record.
        Map<String, Object> params = new HashMap<>();
        params.put("mac", mac);

        Map<String, Object> deviceInfoForCi = new HashMap<>();
        deviceInfoForCi.put("productId", pk);
        deviceInfoForCi.put("cipherType", cipherType);
        deviceInfoForCi.put("random", random);
        deviceInfoForCi.put("deviceName", deviceName);
        deviceInfoForCi.put("params", params);

        Map<String, Object> args = new HashMap<>();
        args.put("deviceInfoForCipher", deviceInfoForCi);
        if (debugVerbose) {
            Log.d("Connector", "params:" + new JSONObject(args).toString());
        }
        final IoTRequest ioTRequest = new IoTRequestBuilder()
                .setApiVersion("1.0.0")
                .setPath("/awss/cipher/get")
                .setAuthType("iotAuth")
                .setParams(args)
                .build();
        new IoTAPIClientFactory().getClient().send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.w("Connector", "onFailure", e);
                onSecretReceived(false, null);
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Any exception while reading the response, such as null data, counts as a failed
                // key fetch, so the connection retries.
                try {
                    int code = ioTResponse.getCode();
                    if (debugLog) {
                        String string = "/awss/cipher/get"
                                + "+" + cipherType
                                + " onResponse."
                                + " code:" + code
                                + " message:" + ioTResponse.getMessage();
                        if (code == 200) {
                            Log.d("Connector", string);
                        } else {
                            Log.w("Connector", string);
                        }
                    }
                    if (code != 200) {
                        onSecretReceived(false, "");
                        return;
                    }
                    // The string form of the response data is taken as the hex key;
                    // onSecretReceived adds the 0x prefix before converting it.
                    onSecretReceived(true, ioTResponse.getData().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    onSecretReceived(false, "");
                }
            }
        });
    }

    /**
     * Variant for protocol versions above 4. The external callback receives the numeric model id
     * as productId and no MAC. The cloud request identifies the product by the productKey stored
     * earlier and sends an empty params map. Responses are handled as in getSecretViaApi.
     */
    private void getSecretViaApi20(int i, final int cipherType) {
        Log.d("Connector", "doGetSecret_W_api_2_0 retry:" + i + " cipherTYpe:" + cipherType);
        String deviceName = new String(this.deviceName);
        String random = Util.toHexString(this.random, 100).substring(2).toLowerCase();
        IAuthCallback authCallback = Breeze.getInstance(null).getAuthCallback();
        String pk = "" + descriptor.getBreezeScanRecord().getModelId();
        if (authCallback != null) {
            if (debugVerbose) {
                Log.d("Connector", "requestDeviceSessionKey from external source.");
            }

            Map<String, String> params = new HashMap<>();
            params.put("productId", pk);
            params.put("cipherType", "" + cipherType);
            params.put("random", random);
            params.put("deviceName", deviceName);

            authCallback.requestDeviceSessionKey(params, new IAuthCallback.IAuthResultHandler() {
                @Override
                public void onResultComplete(boolean status, String key) {
                    if (!status || TextUtils.isEmpty(key)) {
                        Log.w("Connector", "requestDeviceSessionKey fail.");
                        onSecretReceived(false, "");
                    } else {
                        onSecretReceived(true, key);
                    }
                }
            });
        } else {
            Map<String, Object> params = new HashMap<>();

            Map<String, Object> deviceInfoForCi = new HashMap<>();
            deviceInfoForCi.put("productKey", productKey);
            deviceInfoForCi.put("cipherType", cipherType);
            deviceInfoForCi.put("random", random);
            deviceInfoForCi.put("deviceName", deviceName);
            deviceInfoForCi.put("params", params);

            Map<String, Object> args = new HashMap<>();
            args.put("deviceInfoForCipher", deviceInfoForCi);
            if (debugVerbose) {
                Log.d("Connector", "params:" + new JSONObject(args).toString());
            }
            final IoTRequest ioTRequest = new IoTRequestBuilder()
                    .setApiVersion("1.0.0")
                    .setPath("/awss/cipher/get")
                    .setAuthType("iotAuth")
                    .setParams(args)
                    .build();
            new IoTAPIClientFactory().getClient().send(ioTRequest, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest ioTRequest, Exception e) {
                    Log.w("Connector", "onFailure", e);
                    onSecretReceived(false, null);
                }

                @Override
                public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                    try {
                        int code = ioTResponse.getCode();
                        if (debugLog) {
                            String string = "/awss/cipher/get"
                                    + "+" + cipherType
                                    + " onResponse."
                                    + " code:" + code
                                    + " message:" + ioTResponse.getMessage();
                            if (code == 200) {
                                Log.d("Connector", string);
                            } else {
                                Log.w("Connector", string);
                            }
                        }
                        if (code != 200) {
                            onSecretReceived(false, "");
                            return;
                        }
                        onSecretReceived(true, ioTResponse.getData().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        onSecretReceived(false, "");
                    }
                }
            });
        }
    }

    /**
     * Requests the key over the gateway channel on topic thing/cipher/get. The MAC is the
     * connector address with the colons removed, so AA:BB:CC:DD:EE:FF becomes AABBCCDDEEFF.
     */
    void getSecretViaMqtt(int i, final int cipherType) {
        Log.d("Connector", "doGetSecret_W_mqtt retry:" + i + " cipherTYpe:" + cipherType);
        IGatewayChannel sslListener = GatewayChannel.getInstance();
        String deviceName = new String(this.deviceName);
        String mac = this.address.replaceAll(":", "");
        String random = Util.toHexString(this.random, 100).substring(2).toLowerCase();

        Map<String, Object> map = new HashMap<>();
        map.put("deviceName", deviceName);
        map.put("productId", descriptor.getBreezeScanRecord().getModelIdHexStr());
        map.put("cipherType", cipherType);
        map.put("mac", mac);
        map.put("random", random);

        JSONObject json = new JSONObject(map);
        final String topic = "thing/cipher/get";
        final String method = "thing.cipher.get";
        final String opt = null;
        if (debugVerbose) {
            Log.d("Connector", "topic          :" + topic);
            Log.d("Connector", "method         :" + method);
            Log.d("Connector", "opts           :" + opt);
            Log.d("Connector", "json.toString():" + json.toString());
        }
        sslListener.asyncSendRequest(topic, method, opt, json, new IGatewayRequestListener() {
            @Override
            public void onSuccess(String string) {
                Log.d("Connector", "asyncSendRequest onSuccess.");
                boolean status = false;
                EnhancedCipherResult cipherResult = null;
                // The reply is accepted only when data.secret has exactly 32 characters. A code
                // other than 200 is only logged, and a parse error or a missing secret leaves
                // status false, which counts as failure.
                try {
                    cipherResult = JSON.parseObject(string, EnhancedCipherResult.class);
                    if (200 != cipherResult.code) {
                        Log.w("Connector", "asyncSendRequest fail data:" + string);
                    }
                    if (cipherResult.data.secret.length() == 32) {
                        status = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (status) {
                    onSecretReceived(true, cipherResult.data.secret);
                } else {
                    onSecretReceived(false, null);
                }
            }

            @Override
            public void onFailure(AError aError) {
                Log.w("Connector", "asyncSendRequest onFailure aError:" + aError.getCode() + "" +
                        "+" + aError.getMsg());
                onSecretReceived(false, null);
            }
        });
    }

    /**
     * Every key source reports here. On success, the hex key gets a 0x prefix and is converted to
     * bytes, then stored on breezeDevice, and the device cipher is set on the channel before
     * sendHiMessage runs. On failure, it records fail code 5 and retries, which reconnects from
     * scratch and uses up an attempt.
     */
    void onSecretReceived(boolean status, String key) {
        if (status) {
            String keyWith0x = "0x" + key;
            secret = Util.toByteArray(keyWith0x);
            if (debugVerbose) {
                Log.d("Connector", "key received");
            }
            breezeDevice.setSecret(secret);
            channel.setCipher(breezeDevice.getCipher());
            connectionRecord.addEvent("GET_KEY_T");
            sendHiMessage();
        } else {
            connectionRecord.addEvent("GET_KEY_F");
            setFailCode(5);
            retry();
        }
    }

    /**
     * Uses the link SDK request. An 8-character model id is cut to its last four characters, so
     * 12345678 becomes 5678. Here the random keeps the case Util.toHexString produced, and a null
     * deviceName is sent as an empty deviceId.
     */
    void getSecretViaCloud(int i, int cipherType) {
        Log.d("Connector", "doGetSecret_N retry:" + i);
        TransitoryRequest request = new TransitoryRequest();
        request.setMethod("mtop.openalink.app.core.device.getcipher");
        String pk = descriptor.getBreezeScanRecord().getModelIdHexStr();
        String mac = descriptor.getBreezeScanRecord().getMac();
        String random = Util.toHexString(this.random, 100).substring(2);
        if (pk.length() == 8) {
            pk = pk.substring(4);
        }
        String deviceName = "";
        if (this.deviceName != null) {
            deviceName = new String(this.deviceName);
        }
        if (debugVerbose) {
            Log.d("Connector", "input parameters:");
            Log.d("Connector", "cipherType      :" + cipherType);
            Log.d("Connector", "shortModel      :" + pk);
            Log.d("Connector", "mac             :" + mac);
            Log.d("Connector", "random          :" + random);
            Log.d("Connector", "deviceId        :" + deviceName);
        }
        request.putParam("cipherType", cipherType + "");
        request.putParam("shortModel", pk);
        request.putParam("mac", mac);
        request.putParam("random", random);
        request.putParam("deviceId", deviceName);
        new ALinkBusinessEx().request(request, new ALinkBusinessEx.IListener() {

            @Override
            public void onSuccess(TransitoryRequest request, TransitoryResponse response) {
                Log.v("Connector", "get key from cloud onSuccess");
                boolean status = false;
                // Only a String response of exactly 32 characters is taken as the key. A null
                // response, any other type or any other length fails.
                try {
                    if (response == null) {
                        status = false;
                    } else if (response.data instanceof String
                        && ((String) response.data).length() == 32) {
                        status = true;
                    } else {
                        status = false;
                    }
                } catch (Exception e) {
                    status = false;
                    e.printStackTrace();
                }
                if (status) {
                    onSecretReceived(true, (String) response.data);
                } else {
                    onSecretReceived(false, null);
                }
            }

            @Override
            public void onFailed(TransitoryRequest response, com.aliyun.alink.sdk.net.anet.api.AError aError) {
                Log.e("Connector", "get key from cloud  onFailed. error:" + aError);
                onSecretReceived(false, null);
            }
        });
    }


    /**
     * Sends message code 18 with the hi-server payload and moves the auth state to 2. A successful
     * send only means the device acknowledged it. The handshake continues when the device replies
     * with command 19 in onMessage, and a send error restarts the attempt.
     */
    void sendHiMessage() {
        if (closed) {
            Log.w("Connector", "connection has closed.");
            return;
        }
        changeAuthState(2);
        BreezeMessage message = breezeDevice.newMessage(18, BreezePdu.PAYLOAD_HI_SERVER);
        channel.sendMessage(message, new IChannel.OperationCallback() {
            @Override
            public void onOpSuccess() {
                Log.d("Connector", "hi server has acked, wait hi client.");
            }

            @Override
            public void onOpError(int i, String s) {
                Log.w("Connector", "send hi server error");
                retry();
            }
        });
    }

    /**
     * First step after service discovery, with auth state -1. Notification is enabled only from
     * the success callback, so the two subscriptions run one after the other, and an error in
     * either restarts the attempt.
     */
    private void enableIndication() {
        if (closed) {
            Log.w("Connector", "connection has closed.");
            return;
        }
        changeAuthState(-1);
        connectionRecord.addEvent("ENB_I");
        channel.enableIndication(true, indicationCharacteristic, new IChannel.OperationCallback() {
            @Override
            public void onOpSuccess() {
                Log.d("Connector", "enableIndication success");
                connectionRecord.addEvent("ENB_I_T");
                enableNotification();
            }

            @Override
            public void onOpError(int i, String s) {
                connectionRecord.addEvent("ENB_I_F");
                retry();
            }
        });
    }

    /**
     * Second subscription step, with auth state 0. A device whose scan record does not advertise
     * encryption is ready as soon as notification is on. Otherwise the auth state becomes -3 and
     * the connector waits for the device to send its random.
     */
    private void enableNotification() {
        if (closed) {
            Log.w("Connector", "connection has closed.");
            return;
        }
        changeAuthState(0);
        connectionRecord.addEvent("ENB_N");
        channel.enableNotification(true, notifyCharacteristic, new IChannel.OperationCallback() {
            @Override
            public void onOpSuccess() {
                Log.d("Connector", "enableNotification success");
                if (!descriptor.getBreezeScanRecord().supportEncrypt()) {
                    onConnectionReady();
                } else {
                    changeAuthState(-3);
                    connectionRecord.addEvent("ENB_N_T");
                }
            }

            @Override
            public void onOpError(int i, String s) {
                connectionRecord.addEvent("ENB_N_F");
                retry();
            }
        });
    }

    /**
     * Receives every device message on this channel and branches on the command of the first PDU.
     * Command 17 carries the random, 21 the device name, 19 the hi-client reply, 14 a TLV security
     * result, and 15 ends a pending security check. Other commands are ignored. Protocol version
     * and cipher support in the scan record decide which key path runs.
     */
    @Override
    public void onMessage(BreezeMessage breezeMessage) {
        List<BreezePdu> pdus = breezeMessage.getPdus();
        BreezePdu pdu = pdus.get(0);
        BreezeScanRecord breezeScanRecord = descriptor.getBreezeScanRecord();
        if (debugLog) {
            Log.d("Connector", "onMessage:" + Util.toHexString(pdu.toBytes()));
        }

        // Command 15 completes the connection only while checkSecurity is waiting; at any other
        // time it restarts the attempt.
        if (pdu.getCommand() == 15) {
            if (securityCheckPending) {
                connectionRecord.addEvent("CHECK_SECURITY_T");
                onConnectionReady();
                return;
            } else {
                Log.w("Connector", "rcvd error message");
                retry();
            }
        }

        if (pdu.getCommand() == 19) {
            String hiClient = new String(breezeMessage.getPayload());
            // The payload must read Hi,Client, ignoring case. Anything else ends the whole
            // connection with fail code 6 instead of retrying.
            if (!TextUtils.isEmpty(hiClient) && "Hi,Client".equalsIgnoreCase(hiClient)) {
                Log.d("Connector", "rcvd hi client");
                changeAuthState(4);
                connectionRecord.addEvent("RCVD_HI_CLIENT");
                // Answers with message code 20 and the OK payload. Once it is acknowledged,
                // devices with plain encryption but no enhanced cipher still go through
                // checkSecurity; all others are ready.
                BreezeMessage message1 = breezeDevice.newMessage(20, BreezePdu.PAYLOAD_OK);
                channel.sendMessage(message1, new IChannel.OperationCallback() {
                    @Override
                    public void onOpSuccess() {
                        Log.d("Connector", "ok has acked.");
                        connectionRecord.addEvent("SEND_OK_T");
                        BreezeScanRecord breezeScanRecord = descriptor.getBreezeScanRecord();
                        if (breezeScanRecord.supportEncrypt() &&
                                !breezeScanRecord.supportEnhancedCipher()) {
                            checkSecurity();
                        } else {
                            onConnectionReady();
                        }
                    }

                    @Override
                    public void onOpError(int i, String s) {
                        Log.w("Connector", "send OK error");
                        retry();
                        connectionRecord.addEvent("SEND_OK_F");
                    }
                });
            } else {
                Log.e("Connector", "invalid HI_CLIENT payload, expected" + Util.toHexString(BreezePdu.PAYLOAD_HI_CLIENT) + " actural" + Util.toHexString(breezeMessage.getPayload()));
                setFailCode(6);
                onConnectFailed();
            }
        } else if (pdu.getCommand() == 17) {
            // Protocol version 3 fetches the session key right after the random. Version 5 without
            // the enhanced cipher starts getProductKey instead, and other versions wait for the
            // device name in command 21.
            random = breezeMessage.getPayload();
            if (debugVerbose) {
                Log.d("Connector", "random:" + Util.toHexString(random));
            }
            connectionRecord.addEvent("RCVD_RANDOM");
            if (descriptor.getBreezeScanRecord().getProtocolVersion() == 3) {
                getSecret();
            }
            if (breezeScanRecord.getProtocolVersion() == 5 &&
                    !breezeScanRecord.supportEnhancedCipher()) {
                getProductKey();
            }
        } else if (pdu.getCommand() == 21) {
            // Version 5 without the enhanced cipher drops the device name, because its key path
            // already started with getProductKey on command 17.
            if (breezeScanRecord.getProtocolVersion() == 5 &&
                    !breezeScanRecord.supportEnhancedCipher()) {
                Log.e("Connector", "rcvd CMD_DEV_NAME");
                return;
            }
            deviceName = breezeMessage.getPayload();
            if (debugVerbose) {
                Log.d("Connector", "deviceName:" + Util.toHexString(deviceName));
            }
            connectionRecord.addEvent("RCVD_DEV_NAME");
            // Key fetching starts only for devices that advertise encryption or the enhanced
            // cipher. Version 5 and above go through getProductKey first, where the enhanced case
            // decrypts this name before getSecret runs.
            if (breezeScanRecord.supportEncrypt() ||
                    breezeScanRecord.supportEnhancedCipher()) {
                if (breezeScanRecord.getProtocolVersion() >= 5) {
                    getProductKey();
                } else {
                    getSecret();
                }
            }
        } else if (pdu.getCommand() == 14) {
            // Only the first TLV element is read; an empty element list restarts the attempt.
            List<TLV.Element> elements = TLV.parse(breezeMessage.getPayload());
            if (elements.size() > 0) {
                byte typeCode = elements.get(0).type;
                byte[] val = elements.get(0).value;
                boolean status = false;
                String extraInfo = null;
                // Type 9 answers checkSecurity. A status byte of 1 leads to requestTriple, and any
                // other status makes the connection ready. Bytes after the status replace
                // deviceName, so the value 1 'a' 'b' gives deviceName "ab"; a value holding only
                // the status leaves deviceName null.
                if (typeCode == 9) {
                    byte statusByte = val[0];
                    if (1 == statusByte) {
                        status = true;
                    }
                    String reason = "status:" + statusByte;
                    deviceName = null;
                    if (val.length > 1) {
                        deviceName = Arrays.copyOfRange(val, 1, val.length);
                        reason += " deviceName:" + Util.toHexString(deviceName);
                    }
                    if (!status) {
                        Log.w("Connector", reason);
                    } else if (debugVerbose) {
                        Log.d("Connector", reason);
                    }
                    if (!status) {
                        connectionRecord.addEvent("CHECK_SECURITY_T");
                        onConnectionReady();
                    } else {
                        requestTriple();
                    }
                } else if (typeCode == 10) {
                    byte statusByte = val[0];
                    if (val.length > 1) {
                        extraInfo = new String(Arrays.copyOfRange(val, 1, val.length));
                    }
                    if (statusByte == 0) {
                        status = true;
                    }
                    String reason = "status:" + statusByte
                            + " data:" + extraInfo;
                    if (!status) {
                        Log.w("Connector", reason);
                    } else if (debugVerbose) {
                        Log.d("Connector", reason);
                    }
                    if (status) {
                        connectionRecord.addEvent("UPDATE_SECURITY_T");
                        onConnectionReady();
                    } else {
                        retry();
                    }
                }
            } else {
                retry();
            }
        }
    }

    /**
     * Always registers through MQTT, whatever NETWORK_ENV selects for key fetching.
     */
    private void requestTriple() {
        requestTripleViaMqtt();
    }

    /**
     * Registers the device on topic thing/sub/register with a one-element array holding deviceName
     * and productKey. A non-empty deviceSecret in the first data entry goes to updateDeviceSecret,
     * and an empty one or a parse error retries. A transport failure goes through
     * onSecretReceived(false), which records GET_KEY_F and fail code 5 before retrying.
     */
    private void requestTripleViaMqtt() {
        Log.d("Connector", "doGetTripleValueMqtt");
        String deviceName = new String(this.deviceName);
        IGatewayChannel sslListener = GatewayChannel.getInstance();
        String mac = new String(this.deviceName);
        mac = this.address.replaceAll(":", "");

        Map<String, Object> map = new HashMap<>();
        map.put("deviceName", deviceName);
        map.put("productKey", productKey);

        List<Object> list = new ArrayList<>();
        list.add(map);
        JSONArray json = new JSONArray(list);
        final String topic = "thing/sub/register";
        final String method = "thing.sub.register";
        final String opt = null;
        if (debugVerbose) {
            Log.d("Connector", "topic          :" + topic);
            Log.d("Connector", "method         :" + method);
            Log.d("Connector", "opts           :" + opt);
            Log.d("Connector", "json.toString():" + json.toString());
        }
        sslListener.asyncSendRequest(topic, method, opt, json, new IGatewayRequestListener() {
            @Override
            public void onSuccess(String string) {
                Log.d("Connector", "asyncSendRequest onSuccess.");
                boolean status = false;
                RegisterResult registerResult = null;
                try {
                    registerResult = JSON.parseObject(string, RegisterResult.class);
                    if (200 != registerResult.code) {
                        Log.w("Connector", "asyncSendRequest fail data:" + string);
                    }
                    status = !TextUtils.isEmpty(registerResult.data.get(0).deviceSecret);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (status) {
                    updateDeviceSecret(registerResult.data.get(0).deviceSecret);
                } else {
                    retry();
                }
            }

            @Override
            public void onFailure(AError aError) {
                Log.w("Connector", "asyncSendRequest onFailure aError:" + aError.getCode() + "" +
                        "+" + aError.getMsg());
                onSecretReceived(false, null);
            }
        });

    }

    /**
     * Sends the bytes of the secret string as one TLV element of type 10, in a message with code
     * 13. The outcome arrives later as a command-14 reply in onMessage; a send error retries.
     */
    private void updateDeviceSecret(String secret) {
        connectionRecord.addEvent("UPDATE_SECURITY");
        byte[] val = secret.getBytes();
        if (debugVerbose) {
            Log.d("Connector", "updateDeviceSecret");
        }
        List<TLV.Element> elements = new ArrayList<>();
        TLV.Element elementStatus = new TLV.Element((byte) 10, val);
        elements.add(elementStatus);
        byte[] payload = TLV.toPayload(elements);
        BreezeMessage message = breezeDevice.newMessage(13, payload);
        channel.sendMessage(message, new IChannel.OperationCallback() {
            @Override
            public void onOpSuccess() {
                if (debugVerbose) {
                    Log.d("Connector", "UPDATE_SECURITY has acked.");
                }
            }

            @Override
            public void onOpError(int i, String s) {
                Log.w("Connector", "send UPDATE_SECURITY error");
                retry();
                connectionRecord.addEvent("UPDATE_SECURITY_F");
            }
        });
    }

    /**
     * Sets securityCheckPending before sending, so that a command-15 reply is accepted. It then
     * sends a code-13 message with one type-9 TLV element and no value, and the device answers
     * with command 14 or 15.
     */
    private void checkSecurity() {
        this.securityCheckPending = true;
        connectionRecord.addEvent("CHECK_SECURITY");
        List<TLV.Element> elements = new ArrayList<>();
        TLV.Element elementStatus = new TLV.Element((byte) 9, null);
        elements.add(elementStatus);
        byte[] payload = TLV.toPayload(elements);
        BreezeMessage message = breezeDevice.newMessage(13, payload);
        channel.sendMessage(message, new IChannel.OperationCallback() {
            @Override
            public void onOpSuccess() {
                if (debugVerbose) {
                    Log.d("Connector", "CHECK_UPDATE_SECURITY has acked.");
                }
            }

            @Override
            public void onOpError(int i, String s) {
                Log.w("Connector", "send CHECK_UPDATE_SECURITY error");
                retry();
            }
        });
    }

    /**
     * First stage of the version-5 key path. With an app IAuthCallback, the product session key is
     * requested directly with cipher type 3 and the numeric model id. Otherwise two chained calls
     * run: queryProductKey maps the model id to a productKey, which is stored in the field, then
     * /awss/cipher/get returns the key as hex. Both paths pass the key bytes to
     * onProductKeyReceived.
     */
    private void getProductKey() {
        if (closed) {
            Log.w("Connector", "connection has closed.");
            return;
        }
        connectionRecord.addEvent("GET_PROD_KEY");
        String random = Util.toHexString(this.random, 100).substring(2).toLowerCase();
        IAuthCallback authCallback = Breeze.getInstance(null).getAuthCallback();
        String pk = "" + descriptor.getBreezeScanRecord().getModelId();
        if (authCallback != null) {
            if (debugVerbose) {
                Log.d("Connector", "requestProductSessionKey from external source.");
            }
            Map<String, String> params = new HashMap<>();
            params.put("productId", pk);
            params.put("cipherType", "" + 3);
            params.put("random", random);
            authCallback.requestProductSessionKey(params, new IAuthCallback.IAuthResultHandler() {
                @Override
                public void onResultComplete(boolean ok, String key) {
                    if (!ok || TextUtils.isEmpty(key)) {
                        Log.w("Connector", "getProductSessionKey from external source fail");
                        onSecretReceived(false, "");
                        return;
                    }
                    // The hex key is converted with a 0x prefix, as in onSecretReceived; a null or
                    // empty result counts as failure.
                    byte[] secret = Util.toByteArray("0x" + key);
                    if (secret != null && secret.length > 0) {
                        onProductKeyReceived(secret);
                    } else {
                        onSecretReceived(false, "");
                    }
                }
            });
            return;
        }
        if (closed) {
            Log.w("Connector", "connection has closed.");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("productId", pk);
        if (debugLog) {
            Log.d("Connector", "params:" + JSON.toJSONString(params, true));
        }

        final IoTRequest ioTRequest = new IoTRequestBuilder()
                .setApiVersion("1.1.4")
                .setPath("/thing/productInfo/queryProductKey")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        new IoTAPIClientFactory().getClient().send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.w("Connector", "onFailure on get productKey", e);
                onSecretReceived(false, null);
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                try {
                    int code = ioTResponse.getCode();
                    Object data = ioTResponse.getData();

                    if (debugLog || code != 200) {
                        String string = "/thing/productInfo/queryProductKey"
                                + " onResponse."
                                + " code:" + code
                                + " data:" + data
                                + " message:" + ioTResponse.getMessage();
                        if (code == 200) {
                            Log.d("Connector", string);
                        } else {
                            Log.w("Connector", string);
                        }
                    }
                    // A non-200 code, or missing or blank data, stops here. Unlike most responses
                    // in this class, a non-200 answer is logged even without debugLog.
                    if (code != 200 || data == null
                            || TextUtils.isEmpty(data.toString())) {
                        onSecretReceived(false, null);
                        return;
                    }
                    ProductKeyResult keyResult = JSON.parseObject(data.toString(),
                            ProductKeyResult.class);
                    // The second request uses the productKey just stored. A reply without one
                    // fails the key fetch.
                    if (!TextUtils.isEmpty(keyResult.productKey)) {
                        productKey = keyResult.productKey;
                        Map<String, Object> payload = new HashMap<>();
                        payload.put("productKey", productKey);
                        payload.put("cipherType", 3);
                        payload.put("random", random);

                        Map<String, Object> args = new HashMap<>();
                        args.put("deviceInfoForCipher", payload);
                        if (debugVerbose) {
                            Log.d("Connector", "params:" + new JSONObject(args).toString());
                        }
                        IoTRequest cipherRequest = new IoTRequestBuilder()
                                .setApiVersion("1.0.0")
                                .setPath("/awss/cipher/get")
                                .setAuthType("iotAuth")
                                .setParams(args)
                                .build();
                        new IoTAPIClientFactory().getClient().send(cipherRequest, new IoTCallback() {
                            @Override
                            public void onFailure(IoTRequest ioTRequest, Exception e) {
                                Log.w("Connector", "onFailure on get", e);
                                onSecretReceived(false, null);
                            }

                            @Override
                            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                                try {
                                    int code = ioTResponse.getCode();
                                    if (debugLog || code != 200) {
                                        String string = "/awss/cipher/get"
                                                + "+" + 3
                                                + " onResponse."
                                                + " code:" + code
                                                + " message:" + ioTResponse.getMessage();
                                        if (code == 200) {
                                            Log.d("Connector", string);
                                        } else {
                                            Log.w("Connector", string);
                                        }
                                    }
                                    // The data is converted before the code is checked, so null
                                    // data ends in the catch block and also fails.
                                    byte[] secret = Util.toByteArray("0x" + ioTResponse.getData().toString());
                                    if (code != 200 || secret == null || secret.length <= 0) {
                                        onSecretReceived(false, "");
                                        return;
                                    }
                                    onProductKeyReceived(secret);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    onSecretReceived(false, "");
                                }
                            }
                        });
                    } else {
                        onSecretReceived(false, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onSecretReceived(false, null);
                }
            }
        });
    }

    /**
     * With the enhanced cipher, the product key decrypts the device name, and getSecret then
     * fetches the session key. Without it, the product key becomes the session key itself,
     * re-encoded as hex without its first two characters so that onSecretReceived's 0x prefix
     * converts it back. Below version 5, neither branch runs.
     */
    void onProductKeyReceived(byte[] aespk) {
        connectionRecord.addEvent("GET_PROD_KEY_T");
        BreezeScanRecord breezeScanRecord = descriptor.getBreezeScanRecord();
        if (breezeScanRecord.getProtocolVersion() >= 5 &&
                breezeScanRecord.supportEnhancedCipher()) {
            decipherDeviceName(aespk);
        } else if (breezeScanRecord.getProtocolVersion() >= 5 &&
                !breezeScanRecord.supportEnhancedCipher()) {
            onSecretReceived(true, Util.toHexString(aespk, 100).substring(2));
        }
    }

    /**
     * Decrypts the command-21 bytes with AES/CBC/NoPadding, one payloadLength-sized chunk per
     * decrypt call, then runs getSecret with the plain name. Thirty-two encrypted bytes with a
     * payloadLength of 16 give two chunks. Any bytes past the last whole chunk stay zero in the
     * output buffer.
     */
    private void decipherDeviceName(byte[] aespk) {
        if (debugVerbose) {
            Log.d("Connector", "aespk received");
        }
        AesCipher cipher = new AesCipher();
        cipher.init(aespk, "AES/CBC/NoPadding");
        byte[] mDeviceNamePalin = new byte[deviceName.length];
        BreezeScanRecord breezeScanRecord = descriptor.getBreezeScanRecord();
        int payloadLength = breezeScanRecord.getPayloadLength();
        int length = deviceName.length / payloadLength;
        // decrypt block by block, then cut the plain name at the first zero byte
        for (int i = 0; i < length; i++) {
            byte[] mDeviceName = this.deviceName;
            int start = i * payloadLength;
            byte[] input = Arrays.copyOfRange(mDeviceName, start, start + payloadLength);
            byte[] output = cipher.decrypt(input, payloadLength);
            System.arraycopy(output, 0, mDeviceNamePalin, start, payloadLength);
        }
        // For example, the plain bytes a b c 0 0 keep 3 bytes; with no zero byte, the whole buffer
        // is kept.
        int validLength = mDeviceNamePalin.length;
        for (int i = 0; i < mDeviceNamePalin.length; i++) {
            if (mDeviceNamePalin[i] == 0) {
                validLength = i;
                break;
            }
        }
        deviceName = new byte[validLength];
        System.arraycopy(mDeviceNamePalin, 0, deviceName, 0, validLength);
        if (debugVerbose) {
            Log.d("Connector", "before decipher mDevName:" + Util.toHexString(deviceName));
            Log.d("Connector", "after  decipher mDevName:" + new String(deviceName));
        }
        getSecret();
    }

    /**
     * Success end state. It sets auth state 5, cancels the timeout and reports state 2. It then
     * sends BLE_connectSuccess with the total time since run, the retry count and the event
     * record, and finally calls cleanup.
     */
    private void onConnectionReady() {
        connectionRecord.addEvent("READY");

        connectionRecord.success = true;
        changeAuthState(5);
        Breeze.WORK_HANDLER.removeCallbacks(timeoutRunnable);
        dispatchConnectionState(true, 2);
        if (debugLog) {
            BreezeConnector.totalConnectSuccess++;
            long currentTimeMillis = System.currentTimeMillis();
            long elapse = currentTimeMillis - connectAttemptStartTime;
            Log.d("Connector", "connect elapse time:" + elapse);

            // Rounds the attempt time up to whole seconds: 2300 ms gives (2300+999)/1000 = 3, and
            // exactly 2000 ms gives 2.
            int secondInteger = (int) ((elapse + 999) / 1000);
            if (!connectTimeHistogram.containsKey(secondInteger)) {
                connectTimeHistogram.put(secondInteger, 1);
            } else {
                connectTimeHistogram.put(secondInteger, connectTimeHistogram.get(secondInteger) + 1);
            }
            printStatistics();
        }

        HashMap<String, String> args = new HashMap<>();
        args.put("success", "" + true);
        args.put("elapse-time", "" + (System.currentTimeMillis() - startTime));
        args.put("retry-times", "" + retryCount);
        if (connectionRecord != null) {
            args.put("connect-vector", connectionRecord.toString());
        }
        AnalyticsAgent.addDeviceParam(descriptor, args);
        AnalyticsAgent.sendSafely("BLE_connectSuccess", args);
        cleanup();
    }

    /**
     * Logs at error level when the record is marked failed. For each histogram second it prints
     * the count and its share of all successes, so 3 out of 4 successes prints 0.75.
     */
    private void printStatistics() {
        if (connectionRecord.success) {
            Log.d("Connector", "connect vector:" + BreezeConnector.totalConnectCount + ":" + connectionRecord);
        } else {
            Log.e("Connector", "connect vector:" + BreezeConnector.totalConnectCount + ":" + connectionRecord);
        }

        String s = "connect statistics:" + BreezeConnector.totalConnectSuccess + "/" + BreezeConnector.totalConnectCount;
        for (int timeKey : BreezeConnector.connectTimeHistogram.keySet()) {
            int total = BreezeConnector.connectTimeHistogram.get(timeKey);
            float rate = (float) total / BreezeConnector.totalConnectSuccess;
            s += "\nconnected time " + timeKey
                    + "s:" + BreezeConnector.connectTimeHistogram.get(timeKey)
                    + " times " + String.format("%1$.2f", rate);
        }
        if (connectionRecord.success) {
            Log.d("Connector", s);
        } else {
            Log.e("Connector", s);
        }
    }

    /**
     * Failure end state. It is reached from the timeout, from running out of attempts, from a
     * closed connector during attemptConnect or retry, and from an invalid hi-client reply. It
     * sets auth state 6, cancels the timeout, reports state 0, closes the device with an empty
     * callback, cleans up and sends the last failCode.
     */
    private void onConnectFailed() {
        changeAuthState(6);
        Breeze.WORK_HANDLER.removeCallbacks(timeoutRunnable);
        dispatchConnectionState(true, 0);
        if (connectionRecord != null) {
            connectionRecord.addEvent("NOT_READY");
            connectionRecord.success = false;
            if (debugLog) {
                printStatistics();
            }
        }
        deviceManager.close(descriptor.getBluetoothDevice().getAddress(), new IBleDeviceManager.DeviceStateCallback() {
            @Override
            public void onDeviceStateChanged(int status, int newState, BleDevice device) {

            }
        });
        cleanup();
        HashMap<String, String> args = new HashMap<>();
        args.put("success", "" + false);
        args.put("elapse-time", "" + (System.currentTimeMillis() - startTime));
        args.put("retry-times", "" + retryCount);
        args.put("code", "" + failCode);
        if (connectionRecord != null) {
            args.put("connect-vector", connectionRecord.toString());
        }
        AnalyticsAgent.addDeviceParam(descriptor, args);
        AnalyticsAgent.sendSafely("BLE_connectFailed", args);
    }

    /**
     * Stores the state and mirrors its AuthStates name to the optional debugger as
     * debug:AUTH:<name>.
     */
    private void changeAuthState(int newState) {
        if (Config.DEBUG) {
            Log.d("Connector", "change to auth state:" + AuthStates.getName(newState));
        }
        authState = newState;
        sendDebugMessage("debug:AUTH:" + AuthStates.getName(authState));
    }

    /**
     * Does nothing unless Breeze has a debugger set.
     */
    void sendDebugMessage(String message) {
        if (Breeze.getInstance(null).mDebugger != null) {
            Breeze.getInstance(null).mDebugger.onDebugMessage(message);
        }
    }

    /**
     * Every call in this class passes force true, so the authState and callback checks only matter
     * for a non-forced call. States other than 1 and 2 also set the auth state to 6.
     */
    private void dispatchConnectionState(boolean force, final int state) {
        if (debugLog) {
            Log.d("Connector", "dispatchConnectionStateChange.\tforce:" + force
                    + "\tstate:" + Util.toBtProfileStateString(state));
        }
        if (!force) {
            if (5 != authState) {
                return;
            }
            if (this.connectionCallback == null) {
                return;
            }
        }
        if (2 != state && 1 != state) {
            changeAuthState(6);
        }
        // The callback and device are copied before posting, because cleanup runs right after on
        // both outcomes and sets these fields to null before the UI handler runs.
        final IBreeze.ConnectionCallback callback = connectionCallback;
        final BreezeDevice device = breezeDevice;
        Breeze.runOnUiHandler(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onConnectionStateChange(device, state, 0);
                } else {
                    Log.w("Connector", "mConnectCallback is null, can not " +
                            "dispatch state.");
                }
            }
        });
    }

    /**
     * Marks the connector closed, sets the characteristics, device and callback to null, and
     * detaches from the channel, so no further onMessage calls reach it. It does not close the
     * channel or the device connection. Because it is public, a caller can stop a running attempt,
     * and later steps then see closed.
     */
    public void cleanup() {
        Log.d("Connector", "cleanup");
        closed = true;
        notifyCharacteristic = null;
        indicationCharacteristic = null;
        if (channel != null) {
            channel.removeMessageCallback(this);
        }
        breezeDevice = null;
        connectionCallback = null;
    }

    /**
     * Closes only the current channel. Before the first service discovery there is none, so it
     * does nothing.
     */
    public void close() {
        if (channel != null) {
            channel.close();
        }
    }

    /**
     * Added to the GATT root callback on each service discovery. It passes each raw GATT
     * connection-state change to the app callback on the UI handler, as (device, newState,
     * status). A ConnectConfig with dispatchConnectionState false suppresses this; a null config
     * does not.
     */
    static class ConnectionStateForwarder extends NoopBluetoothGattCallback {

        private final BreezeDevice device;
        private final IBreeze.ConnectionCallback callback;
        private final ConnectConfig config;

        public ConnectionStateForwarder(BreezeDevice device, IBreeze.ConnectionCallback callback,
                                        ConnectConfig connectConfig) {
            this.device = device;
            this.callback = callback;
            this.config = connectConfig;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, final int status, final int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            if (config != null && !config.dispatchConnectionState) {
                return;
            }
            Breeze.runOnUiHandler(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onConnectionStateChange(device, newState, status);
                    }
                }
            });
        }
    }

    /**
     * One instance per attempt listens to deviceManager.open. The state the log calls
     * STATE_SERVICE_DISCOVERED (1001) sets up the channel and starts the subscriptions, and state
     * 0 counts as a disconnect and retries. The two flags make each of these act only once per
     * attempt.
     */
    class DeviceStateListener implements IBleDeviceManager.DeviceStateCallback {

        private boolean serviceDiscovered = false;
        private boolean disconnected = false;

        @Override
        public void onDeviceStateChanged(int status, int newState, BleDevice device) {
            // On either state, the device's own connection events are appended to this connector's
            // record, so the analytics vector also covers the GATT layer.
            if (newState == 1001
                    || newState == 0) {
                BleDevice.ConnectionRecord cr = device.getConnectRecord().copy();
                connectionRecord.events.addAll(cr.events);
            }
            if (newState == 1001) {
                if (serviceDiscovered) {
                    Log.w("Connector", "rcvd STATE_SERVICE_DISCOVERED more than once.");
                    return;
                }
                serviceDiscovered = true;
                indicationCharacteristic = Util.find(device.getGatt(),
                        BreezeUuids.SERVICE_ALI, BreezeUuids.CHAR_INDICATE);
                notifyCharacteristic = Util.find(device.getGatt(),
                        BreezeUuids.SERVICE_ALI, BreezeUuids.CHAR_NOTIFY);
                // Missing characteristics give fail code 4, and the GATT cache is refreshed
                // through BluetoothGattCompat.refresh before the retry.
                if (indicationCharacteristic == null || notifyCharacteristic == null) {
                    setFailCode(4);
                    // cannot find service or character.
                    Log.e("Connector", "characters not found. \nmCharIndication:" + indicationCharacteristic
                            + "\nmCharNotify:" + notifyCharacteristic);
                    sendDebugMessage("debug:AUTH:character is empty");
                    BluetoothGattCompat.refresh(device.getGatt());
                    retry();
                    return;
                }
                Log.i("Connector", "connection is ready");
                // The channel and device are rebuilt on each attempt. The forwarder gets the
                // breezeDevice created just before it, and state 1 is reported again, now with a
                // non-null device.
                channel = new BreezeChannel(device,
                        new BreezeMessage.MessageBuilder("breeze"));
                channel.addMessageCallback(BreezeConnector.this);
                breezeDevice = new BreezeDevice(descriptor);
                breezeDevice.setChannel(channel);
                if (Config.DEBUG_BREEZE_PROTOCOL) {
                    device.getRootCallback().addCallback(new AuthStates.ProtocolDebugCallback());
                }
                device.getRootCallback().addCallback(new ConnectionStateForwarder(
                        breezeDevice, connectionCallback, connectConfig)
                );
                dispatchConnectionState(true, 1);
                enableIndication();
            }
            // A disconnect at any point of an attempt, before or after discovery, gives fail code
            // 2 and a retry. Later disconnect events for the same attempt are only logged.
            if (newState == 0) {
                if (!disconnected) {
                    disconnected = true;
                    setFailCode(2);
                    Log.w("Connector", "connection has disconnected");
                    retry();
                } else {
                    Log.w("Connector", "rcvd STATE_DISCONNECTED more than once.");
                }
            }
        }
    }
}
