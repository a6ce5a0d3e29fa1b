/*
 * Shared event hub between screens. Each channel is a private UnPeekLiveData that is exposed only
 * through a ProtectedUnPeekLiveData getter, so observers cannot post, and is fed by a matching
 * requestTo method. Every sender uses postValue, so it may be called off the main thread; LiveData
 * delivers on the main thread and keeps only the latest of several rapid posts.
 */
package com.zallalix.sthome.vm.main;

import androidx.lifecycle.ViewModel;

import com.zallalix.sthome.data.bean.AlarmNotice;
import com.zallalix.sthome.data.event.EventBus;
import com.zallalix.sthome.domain.command.RequestState;
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

public class CommunalModel extends ViewModel {

    /**
     * Carries the wanted drawer state, true to open and false to close.
     */
    private final UnPeekLiveData<Boolean> showDrawer = new UnPeekLiveData<>();

    private final UnPeekLiveData<String> notificationOpened = new UnPeekLiveData<>();

    private final UnPeekLiveData<AlarmNotice> alarmNotice = new UnPeekLiveData<>();

    private final UnPeekLiveData<Boolean> downloading = new UnPeekLiveData<>();

    private final UnPeekLiveData<RequestState> onRequestState = new UnPeekLiveData<>();

    private final UnPeekLiveData<EventBus> onEventBus = new UnPeekLiveData<>();

    /**
     * Carries the page index passed to requestToRefreshPager.
     */
    private final UnPeekLiveData<Integer> refreshPager = new UnPeekLiveData<>();

    private final UnPeekLiveData<Boolean> refreshDisplay = new UnPeekLiveData<>();

    /**
     * The gateway, scenes, sub-scenes and 241 chart channels only ever carry true, so observers
     * treat each delivery as a trigger.
     */
    private final UnPeekLiveData<Boolean> refreshGateway = new UnPeekLiveData<>();

    private final UnPeekLiveData<Boolean> refreshScenes = new UnPeekLiveData<>();

    private final UnPeekLiveData<Boolean> refreshSubScenes = new UnPeekLiveData<>();

    private final UnPeekLiveData<Boolean> refresh241Chart = new UnPeekLiveData<>();

    public ProtectedUnPeekLiveData<Boolean> onShowDrawer() {
        return showDrawer;
    }

    public ProtectedUnPeekLiveData<String> onNotificationOpened() {
        return notificationOpened;
    }

    public ProtectedUnPeekLiveData<AlarmNotice> onGetAlarmNotice() {
        return alarmNotice;
    }

    public ProtectedUnPeekLiveData<Boolean> onDownload() {
        return downloading;
    }

    public ProtectedUnPeekLiveData<RequestState> getRequestState() {
        return onRequestState;
    }

    public ProtectedUnPeekLiveData<EventBus> getEventBus() {
        return onEventBus;
    }

    public ProtectedUnPeekLiveData<Integer> onRefreshPager() {
        return refreshPager;
    }

    public ProtectedUnPeekLiveData<Boolean> onRefreshDisplay() {
        return refreshDisplay;
    }

    public ProtectedUnPeekLiveData<Boolean> onRefreshGateway() {
        return refreshGateway;
    }

    /**
     * Returns the scene refresh trigger, which carries a Boolean rather than a list.
     */
    public ProtectedUnPeekLiveData<Boolean> getScenesList() {
        return refreshScenes;
    }

    public ProtectedUnPeekLiveData<Boolean> getSubScenesList() {
        return refreshSubScenes;
    }

    public ProtectedUnPeekLiveData<Boolean> onRefresh241Chart() {
        return refresh241Chart;
    }

    /**
     * RequestState and EventBus values pass through unchanged to the observers of the matching
     * getter.
     */
    public void requestToSendState(RequestState state) {
        onRequestState.postValue(state);
    }

    public void requestToRefreshPager(Integer currentPager) {
        refreshPager.postValue(currentPager);
    }

    /**
     * Unlike the other refresh senders, this one forwards the caller's flag, so observers can
     * receive false.
     */
    public void requestToRefreshDisplay(boolean isDisplay) {
        refreshDisplay.postValue(isDisplay);
    }

    public void requestToRefreshGateway() {
        refreshGateway.postValue(true);
    }

    public void requestToRefreshScenes() {
        refreshScenes.postValue(true);
    }

    public void requestToRefreshSubScenes() {
        refreshSubScenes.postValue(true);
    }

    public void requestToRefresh241Chart() {
        refresh241Chart.postValue(true);
    }

    public void requestToEventBus(EventBus eventBus) {
        onEventBus.postValue(eventBus);
    }

    public void requestToOpenOrCloseDrawer(boolean isDrawer) {
        showDrawer.postValue(isDrawer);
    }

    public void requestToNotificationOpened(String deviceName) {
        notificationOpened.postValue(deviceName);
    }

    public void requestToShowAlarmDialog(AlarmNotice notice) {
        alarmNotice.postValue(notice);
    }

    public void requestToRefreshDownloading(boolean isLoading) {
        downloading.postValue(isLoading);
    }


}
