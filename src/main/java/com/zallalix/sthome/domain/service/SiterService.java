/*
 * Runs as a long-lived background component that receives gateway messages over two paths, the
 * cloud downstream channel (TCP) and the local-network UDP socket, and hands each message's
 * payload to a ReceiveHandler on a seven-thread pool. Alarm callbacks from those handlers become
 * AlarmNotice dialogs through EventRepository. onCreate binds AssistService only so that, once
 * connected, both services can be put in the foreground with one shared notification.
 * onStartCommand opens UDP, broadcasts a device search and registers for TCP, UDP and
 * network-change events, and onDestroy removes these registrations. Because a gateway may send the
 * same message over both paths, the last UDP message is kept so its TCP copy can be dropped.
 */
package com.zallalix.sthome.domain.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileDownstreamListener;
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel;
import com.example.common.R;
import com.zallalix.architecture.utils.NetworkUtils;
import com.zallalix.sthome.data.bean.AlarmNotice;
import com.zallalix.sthome.domain.command.SendCmdHelper;
import com.zallalix.sthome.domain.command.SendCommand;
import com.zallalix.sthome.domain.udp.UdpAnswerObserver;
import com.zallalix.sthome.domain.udp.UdpControlProxy;
import com.zallalix.sthome.domain.udp.UdpReceiveCallBack;
import com.zallalix.sthome.page.main.MainActivity;
import com.zallalix.sthome.utils.database.helper.IntranetDaoUtil;
import com.zallalix.sthome.utils.network.NetStateChangeObserver;
import com.zallalix.sthome.utils.network.NetStateChangeReceiver;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SiterService extends Service implements IMobileDownstreamListener, UdpReceiveCallBack, NetStateChangeObserver {
	
	private final String TAG = "ServiceChannel";
	/**
	 * Created once, on the first start command, and reused by later ones; both message paths
	 * submit their ReceiveHandler tasks here.
	 */
	private ExecutorService mExecutorService;
	/**
	 * Non-null only from onCreate until the first onServiceConnected callback, which unbinds and
	 * clears it.
	 */
	private AssistServiceConnection mConnection;
	/** The gateway and msg of the last UDP message, whose copy over TCP is ignored. */
	private volatile List<Object> mLastUdpMsg;

	@Override
	public IBinder onBind(Intent intent) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	@Override
	public void onCreate() {
		super.onCreate();
		//生成连接对象
		if (mConnection == null) {
			mConnection = new AssistServiceConnection();
		}
		//绑定AssistService，连接后使两个服务都进入前台状态
		bindService(new Intent(this, AssistService.class), mConnection, Context.BIND_AUTO_CREATE);
	}

	@Override
	public int onStartCommand(final Intent intent, final int flag, final int startId) {
		//初始化线程池，大小7
		if (mExecutorService == null) {
			mExecutorService = Executors.newFixedThreadPool(7);
		}
		//开启UDP局域网通讯并搜索设备
		UdpControlProxy.getInstance().onStartUdpAndSearch();
		//注册TCP消息监听
		MobileChannel.getInstance().registerDownstreamListener(true, this);
		//注册UDP消息监听
		UdpAnswerObserver.getInstance().registerObserver(this);
		//注册网络改变广播监听
		NetStateChangeReceiver.registerObserver(this);
		// onStartCommand can run again for each start request; the pool is not recreated, and
		// UdpAnswerObserver ignores a second registration of this service.
		return super.onStartCommand(intent, flag, startId);
	}
	
	@Override
	public boolean shouldHandle(final String s) {
		// Accepts every downstream topic, so onCommand sees all cloud messages.
		return true;
	}

	@Override
	public void onCommand(final String topic, final String data) {//TCP消息
		// The volatile field is read once so that the check and the clear act on the same
		// snapshot. The key is the gateway name plus the message object, compared by List.equals.
		// For example, TCP deviceName gw1 with value {x:1} matches an earlier UDP devID gw1 with
		// msg {x:1}. Only the most recent UDP message is remembered, and clearing it after one
		// match lets later identical TCP messages through.
		List<Object> udp = mLastUdpMsg;
		if (udp != null && udp.equals(messageKey(data, "deviceName", "value"))) {//UDP已收到的同一条消息则忽略
			mLastUdpMsg = null;
			Log.d(TAG, "接收数据: UDP在线");
			return;
		}
		Log.d(TAG, "接收数据: TCP " + data);
		doDealTcpData(data);
	}

	/**
	 * Receives the raw decrypted datagram text, which carries devID and msg. The gateway is
	 * answered before any parsing, so it is acknowledged even when the payload cannot be parsed.
	 * Each UDP message overwrites the remembered key.
	 */
	@Override
	public void receiveData(final String gatewayName, final String data) {
		//一有UDP消息就回复网关ok
		UdpControlProxy.getInstance().onSendUdpAnswer(gatewayName);
		Log.d(TAG,"接收数据: UDP " +data);
		//收到UDP消息就忽略它的TCP副本
		mLastUdpMsg = messageKey(data, "devID", "msg");
		//处理UDP消息
		doDealUdpData(gatewayName, data);
	}

	@Override
	public void receiveToken(final String gatewayName, final String productKey, final String ip) {
		String token = gatewayName + "&" + productKey + "&" + ip;
		Log.d(TAG,"receiveCode: TOKEN " + token);
		SendCmdHelper.getInstance().KEY_PRODUCT_TOKEN = token;
		String answerToken = SendCommand.getTokenAnswer(gatewayName);
		UdpControlProxy.getInstance().onSendMessage(ip, answerToken);
	}
	
	/**
	 * Builds the dedup key from each path's own field names. A parse error yields null, which
	 * onCommand treats as no match, while missing fields give null elements inside the list.
	 */
	private static List<Object> messageKey(String data, String gatewayField, String msgField) {
		try {
			JSONObject json = JSON.parseObject(data);
			return Arrays.asList(json.getString(gatewayField), json.getJSONObject(msgField));
		} catch (Exception e) {
			return null;
		}
	}

	private void doDealUdpData(final String gatewayName, final String message) {
		try {
			// Only the inner msg object is passed on, and a message without it is dropped. This
			// runs on UdpSocket's receive thread, so exceptions are logged here rather than thrown
			// into that loop.
			JSONObject msg = JSON.parseObject(message).getJSONObject("msg");
			if (msg != null) {
				Log.d(TAG, "receiveCode: UDP " +msg.toJSONString());
				ReceiveHandler receiveHandler = new ReceiveHandler(this, gatewayName, msg);
				receiveHandler.onAlarmCallBack((eventId, name, isAlarm) -> sendAlarmDialog(eventId, name, isAlarm));
				mExecutorService.execute(receiveHandler);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void doDealTcpData(final String message) {
		try {
			// Same handling as the UDP path, but using the cloud field names deviceName and value.
			JSONObject jsonObject = JSON.parseObject(message);
			String gatewayName = jsonObject.getString("deviceName");
			JSONObject msg = jsonObject.getJSONObject("value");
			if (msg != null) {
				Log.d(TAG, "receiveCode: TCP " +msg.toJSONString());
				ReceiveHandler receiveHandler = new ReceiveHandler(this, gatewayName, msg);
				receiveHandler.onAlarmCallBack((eventId, name, isAlarm) -> sendAlarmDialog(eventId, name, isAlarm));
				mExecutorService.execute(receiveHandler);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Called from each ReceiveHandler's alarm callback; it wraps the three values in an
	 * AlarmNotice for EventRepository.
	 */
	private void sendAlarmDialog(final String eventId, final String name, final boolean isAlarm) {
		AlarmNotice mAlarmNotice = new AlarmNotice();
		mAlarmNotice.setEventId(eventId);
		mAlarmNotice.setEventName(name);
		mAlarmNotice.setNoticeEnabled(isAlarm);
		EventRepository.getInstance().onShowAlarmDialog(mAlarmNotice);
	}
	
	@Override
	public void onNetDisconnected() {
		Log.e(TAG,"onNetworkChange: 网络断开");
		// Closing the socket also marks every stored gateway offline, because
		// UdpSocket.stopUDPSocket does so.
		UdpControlProxy.getInstance().onCloseUdpSocket();
	}
	
	@Override
	public void onNetConnected(final NetworkUtils.NetworkType networkType) {
		Log.e(TAG,"onNetworkChange: 网络连接");
		//网络连接时，接受TCP消息
		MobileChannel.getInstance().registerDownstreamListener(true, this);
		// On WiFi the socket is reopened and a new search broadcast lets gateways report in again.
		// On any other network the gateways are marked offline, leaving the TCP listener
		// registered above as the message path.
		if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
			//重新打开WiFi下的UDP
			UdpControlProxy.getInstance().onStartUdpAndSearch();
		} else {
			//手机网络下设置网关在线禁用
			IntranetDaoUtil.getInstance().setAllGatewayOffLine();
		}
	}
	
	private Notification getNotification() {
		// 创建通知渠道
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// On Android O and later a notification must name an existing channel, so the channel
			// is created before the builder sets its id.
			NotificationChannel notificationChannel = new NotificationChannel("ServiceChannel", "ServiceChannel", NotificationManager.IMPORTANCE_NONE);
			//设置锁屏可见性
			notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
			NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.createNotificationChannel(notificationChannel);
		}
		Notification.Builder builder = new Notification.Builder(this.getApplicationContext());
		Intent nfIntent = new Intent(this, MainActivity.class);
		builder.setContentIntent(PendingIntent.getActivity(this, 0, nfIntent, 0))
				.setSmallIcon(com.lorletec.flinter.R.drawable.notification_icon) // 设置状态栏内的小图标
				.setContentText(getString(R.string.view_device_status))
				.setContentTitle(getString(R.string.security_services))
				.setWhen(System.currentTimeMillis()); // 设置时间发生
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			builder.setChannelId("ServiceChannel");
		}
		return builder.build();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		//关闭服务
		stopForeground(true); // true 将会移除notification(通知)
		//关闭线程池
		if (mExecutorService != null && !mExecutorService.isShutdown()) {
			// shutdown lets queued handlers finish but rejects new ones. A message arriving before
			// the listeners below are removed makes execute throw, which the doDeal methods catch
			// and log.
			mExecutorService.shutdown();
		}
		//取消TCP消息监听
		MobileChannel.getInstance().unRegisterDownstreamListener(this);
		//取消UDP消息监听
		UdpAnswerObserver.getInstance().unRegisterObserver(this);
		//取消网络监听
		NetStateChangeReceiver.unRegisterObserver(this);
	}
	
	// 与AssistService的连接
	private class AssistServiceConnection implements ServiceConnection {
		
		@Override
		public void onServiceConnected(final ComponentName componentName, final IBinder iBinder) {
			//建立连接后打开通知
			Notification notification = getNotification();
			// Both services use the same id 198188 and the same Notification object.
			SiterService.this.startForeground(198188, notification);
			//将AssistService也实现前台Service
			Service assistService = ((AssistService.LocalBinder) iBinder).getService();
			if (assistService != null) {
				assistService.startForeground(198188, notification);
			}
			//解绑AssistService
			unbindService(mConnection);
			// The binding is used only once, to reach AssistService. Clearing the field lets a
			// later onCreate build a new connection.
			mConnection = null;
		}
		
		@Override
		public void onServiceDisconnected(final ComponentName componentName) {
		
		}
	}
}
