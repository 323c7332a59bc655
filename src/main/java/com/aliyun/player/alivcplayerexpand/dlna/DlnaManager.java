/*
 * Discovers UPnP media renderers on the local network with Cling and sends AVTransport and
 * RenderingControl actions to one chosen renderer. bind or bindAsync takes a Wi-Fi multicast lock,
 * starts the UPnP service, registers a registry listener and searches. Discovered and removed
 * renderers update a name-sorted list, which is copied and posted to the listener on the main
 * thread. A caller then selects a device and calls cast, which sets the URI, plays and optionally
 * seeks, or the single play, pause, stop, seek and volume calls; each reports through a
 * CastCallback. unbind shuts the service down, releases the lock and empties the list.
 */
package com.aliyun.player.alivcplayerexpand.dlna;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.fourthline.cling.UpnpService;
import org.fourthline.cling.android.AndroidUpnpServiceConfiguration;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;
import org.fourthline.cling.support.avtransport.callback.Play;
import org.fourthline.cling.support.avtransport.callback.Seek;
import org.fourthline.cling.support.avtransport.callback.Stop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.support.model.SeekMode;

public class DlnaManager {

    /**
     * Used only to query devices already in the registry when binding; devices reported by the
     * listener are checked by isRenderer instead.
     */
    private static final UDADeviceType DEVICE_TYPE_RENDERER = new UDADeviceType("MediaRenderer");
    /**
     * Looked up on the selected device for each control call; a device without one of these
     * services makes the matching calls report an error instead of sending an action.
     */
    private static final UDAServiceType SERVICE_TYPE_AV_TRANSPORT = new UDAServiceType("AVTransport");
    private static final UDAServiceType SERVICE_TYPE_RENDERING_CONTROL = new UDAServiceType("RenderingControl");

    /**
     * Application context, so the manager does not keep an Activity alive; it is used only to
     * reach the Wi-Fi service.
     */
    private final Context mAppContext;
    /**
     * Delivers list updates and init callbacks on the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Renderers known to the registry, unique by UDN and kept sorted by name; guarded by its own
     * monitor because registry events, binding threads and the main thread all touch it.
     */
    private final List<DlnaDeviceInfo> mDevices = new ArrayList<>();

    /**
     * Non-null exactly while bound; isBound and every control method test it.
     */
    private UpnpService mUpnpService;
    /**
     * Target of all control actions; it is not cleared by unbind or when the device drops out of
     * the list.
     */
    private Device mSelectedDevice;
    private DeviceListListener mDeviceListListener;

    /**
     * Keeps Wi-Fi multicast packets flowing for discovery while bound; it is created on first
     * acquire and dropped on release.
     */
    private WifiManager.MulticastLock mMulticastLock;

    /**
     * True from the moment bindAsync starts a worker until that worker finishes; volatile so the
     * waiting thread sees the reset.
     */
    private volatile boolean mBinding = false;
    /**
     * Serializes the bodies of bindAsync workers; bind does not take it.
     */
    private final Object mBindLock = new Object();

    /**
     * Forwards only remote device additions and removals; other registry events fall to the
     * default empty handlers.
     */
    private final RegistryListener mRegistryListener = new DefaultRegistryListener() {
        @Override
        public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
            handleDeviceAdded(device);
        }

        @Override
        public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
            handleDeviceRemoved(device);
        }
    };

    public DlnaManager(@NonNull Context context) {
        this.mAppContext = context.getApplicationContext();
    }

    /**
     * Receives an unmodifiable snapshot of the device list, always on the main thread.
     */
    public interface DeviceListListener {
        void onDevicesChanged(@NonNull List<DlnaDeviceInfo> devices);
    }

    /**
     * Result of a control action; onError gets the renderer's message when there is one, otherwise
     * a fixed fallback message.
     */
    public interface CastCallback {
        void onSuccess();

        void onError(@NonNull String message);
    }

    /**
     * Outcome of bindAsync, always posted to the main thread.
     */
    public interface InitCallback {
        void onReady();

        void onError(@NonNull String message);
    }

    /**
     * A non-null listener is sent the current list straight away, so it need not wait for the next
     * discovery event; null stops further delivery, including updates already posted.
     */
    public void setDeviceListListener(@Nullable DeviceListListener listener) {
        mDeviceListListener = listener;
        if (listener != null) {
            notifyDeviceListChanged();
        }
    }

    /**
     * Binds synchronously and does nothing when already bound. The listener is added before the
     * registry is read, so a renderer that appears in between may arrive twice; the UDN check in
     * handleDeviceAdded absorbs that. search then asks the network for devices, and the replies
     * arrive through the listener.
     */
    @MainThread
    public void bind() {
        if (mUpnpService == null) {
            acquireMulticastLock();
            mUpnpService = new org.fourthline.cling.UpnpServiceImpl(new AndroidUpnpServiceConfiguration());
            mUpnpService.getRegistry().addListener(mRegistryListener);
            for (Device device : mUpnpService.getRegistry().getDevices(DEVICE_TYPE_RENDERER)) {
                handleDeviceAdded(device);
            }
            search();
        }
    }

    /**
     * Binds on a background thread and reports through callback on the main thread. If already
     * bound, onReady is posted at once. If a bind is already in progress, a waiter thread is
     * started. Otherwise a new dlna-bind worker runs the same steps as bind.
     */
    public void bindAsync(@Nullable final InitCallback callback) {
        if (isBound()) {
            if (callback != null) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onReady();
                    }
                });
            }
            return;
        }
        // Another bindAsync worker is running: poll every 80 ms for up to 8000 ms (about 100
        // checks) until it binds or gives up, then report ready or a timeout error.
        if (mBinding) {
            if (callback != null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        long start = System.currentTimeMillis();
                        while (!isBound() && mBinding && System.currentTimeMillis() - start < 8000) {
                            try {
                                Thread.sleep(80);
                            } catch (InterruptedException ignored) {
                            }
                        }
                        mMainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (isBound()) {
                                    callback.onReady();
                                } else {
                                    callback.onError("DLNA 初始化超时");
                                }
                            }
                        });
                    }
                }, "dlna-bind-wait").start();
            }
            return;
        }
        // Set before the thread starts, so a second call made right after sees the bind as in
        // progress.
        mBinding = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // mUpnpService is checked again inside the lock, so a service that already exists,
                // for example one made by bind, is kept and not replaced.
                synchronized (mBindLock) {
                    try {
                        if (mUpnpService == null) {
                            acquireMulticastLock();
                            mUpnpService = new org.fourthline.cling.UpnpServiceImpl(new AndroidUpnpServiceConfiguration());
                            mUpnpService.getRegistry().addListener(mRegistryListener);
                            for (Device device : mUpnpService.getRegistry().getDevices(DEVICE_TYPE_RENDERER)) {
                                handleDeviceAdded(device);
                            }
                            search();
                        }
                        if (callback != null) {
                            mMainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onReady();
                                }
                            });
                        }
                    } catch (final Throwable t) {
                        // The lock is released only if the service was never created, so a failure
                        // after construction keeps the lock the live service relies on.
                        if (mUpnpService == null) {
                            releaseMulticastLock();
                        }
                        if (callback != null) {
                            mMainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    String msg = t.getMessage();
                                    callback.onError(msg != null ? msg : "DLNA 初始化失败");
                                }
                            });
                        }
                    } finally {
                        // Cleared whether binding succeeded or failed, which ends any waiter's
                        // poll loop.
                        mBinding = false;
                    }
                }
            }
        }, "dlna-bind").start();
    }

    /**
     * The registry listener is removed before shutdown, so it gets no events during teardown; the
     * list is cleared directly instead. State is reset and an empty list is sent even if shutdown
     * throws or the manager was never bound.
     */
    @MainThread
    public void unbind() {
        if (mUpnpService != null) {
            try {
                mUpnpService.getRegistry().removeListener(mRegistryListener);
            } catch (Exception ignored) {
            }
            try {
                mUpnpService.shutdown();
            } catch (Exception ignored) {
            }
        }
        mUpnpService = null;
        releaseMulticastLock();
        mDevices.clear();
        notifyDeviceListChanged();
    }

    public boolean isBound() {
        return mUpnpService != null;
    }

    /**
     * Sends a discovery request, and answers come back through mRegistryListener. It does nothing
     * when unbound and swallows control-point errors.
     */
    public void search() {
        if (mUpnpService == null) {
            return;
        }
        try {
            mUpnpService.getControlPoint().search();
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs search off the calling thread; each call starts a new thread.
     */
    public void searchAsync() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                search();
            }
        }, "dlna-search").start();
    }

    /**
     * Any Device is accepted, including one not in the list; null makes every control method
     * report an error. The choice survives unbind.
     */
    public void selectDevice(@Nullable Device device) {
        mSelectedDevice = device;
    }

    @Nullable
    public Device getSelectedDevice() {
        return mSelectedDevice;
    }

    /**
     * The checks run synchronously and report errors on the caller's thread. After that,
     * SetAVTransportURI, Play and, for a positive positionMs, Seek run in sequence, each started
     * from the previous one's success. Callbacks from these actions are invoked directly, not
     * posted through mMainHandler.
     */
    public void cast(@NonNull final String url, long positionMs, @NonNull final CastCallback callback) {
        if (mUpnpService == null) {
            callback.onError("DLNA 服务未初始化");
            return;
        }
        if (mSelectedDevice == null) {
            callback.onError("未选择投屏设备");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            callback.onError("播放地址为空");
            return;
        }
        final Service avTransport = mSelectedDevice.findService(SERVICE_TYPE_AV_TRANSPORT);
        if (avTransport == null) {
            callback.onError("目标设备不支持 AVTransport");
            return;
        }
        final org.fourthline.cling.controlpoint.ControlPoint controlPoint = mUpnpService.getControlPoint();
        try {
            controlPoint.execute(new org.fourthline.cling.support.avtransport.callback.SetAVTransportURI(avTransport, url) {
                @Override
                public void failure(org.fourthline.cling.model.action.ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    callback.onError(defaultMsg == null ? "设置投屏地址失败" : defaultMsg);
                }

                @Override
                public void success(org.fourthline.cling.model.action.ActionInvocation invocation) {
                    controlPoint.execute(new Play(avTransport) {
                        @Override
                        public void failure(org.fourthline.cling.model.action.ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                            callback.onError(defaultMsg == null ? "投屏播放失败" : defaultMsg);
                        }

                        @Override
                        public void success(org.fourthline.cling.model.action.ActionInvocation invocation) {
                            // A start position of 0 or less skips the seek. A failed seek still
                            // reports success, because Play has already succeeded.
                            if (positionMs > 0) {
                                seek(positionMs, new CastCallback() {
                                    @Override
                                    public void onSuccess() {
                                        callback.onSuccess();
                                    }

                                    @Override
                                    public void onError(@NonNull String message) {
                                        callback.onSuccess();
                                    }
                                });
                            } else {
                                callback.onSuccess();
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown while submitting the first action; later failures come
            // through the failure callbacks.
            callback.onError("投屏失败");
        }
    }

    /**
     * getAvTransportService also returns null when unbound or when no device is selected, so those
     * cases get the same AVTransport error. Past that check, mUpnpService is known to be non-null.
     */
    public void play(@NonNull final CastCallback callback) {
        Service avTransport = getAvTransportService();
        if (avTransport == null) {
            callback.onError("目标设备不支持 AVTransport");
            return;
        }
        mUpnpService.getControlPoint().execute(new Play(avTransport) {
            @Override
            public void failure(org.fourthline.cling.model.action.ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                callback.onError(defaultMsg == null ? "投屏播放失败" : defaultMsg);
            }

            @Override
            public void success(org.fourthline.cling.model.action.ActionInvocation invocation) {
                callback.onSuccess();
            }
        });
    }

    /**
     * Same preconditions as play; sends the AVTransport Pause action.
     */
    public void pause(@NonNull final CastCallback callback) {
        Service avTransport = getAvTransportService();
        if (avTransport == null) {
            callback.onError("目标设备不支持 AVTransport");
            return;
        }
        mUpnpService.getControlPoint().execute(new org.fourthline.cling.support.avtransport.callback.Pause(avTransport) {
            @Override
            public void failure(org.fourthline.cling.model.action.ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                callback.onError(defaultMsg == null ? "投屏暂停失败" : defaultMsg);
            }

            @Override
            public void success(org.fourthline.cling.model.action.ActionInvocation invocation) {
                callback.onSuccess();
            }
        });
    }

    /**
     * Same preconditions as play; sends the AVTransport Stop action.
     */
    public void stop(@NonNull final CastCallback callback) {
        Service avTransport = getAvTransportService();
        if (avTransport == null) {
            callback.onError("目标设备不支持 AVTransport");
            return;
        }
        mUpnpService.getControlPoint().execute(new Stop(avTransport) {
            @Override
            public void failure(org.fourthline.cling.model.action.ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                callback.onError(defaultMsg == null ? "停止投屏失败" : defaultMsg);
            }

            @Override
            public void success(org.fourthline.cling.model.action.ActionInvocation invocation) {
                callback.onSuccess();
            }
        });
    }

    /**
     * Seeks by relative time. positionMs is truncated to whole seconds, so 90500 becomes 00:01:30.
     */
    public void seek(long positionMs, @NonNull final CastCallback callback) {
        Service avTransport = getAvTransportService();
        if (avTransport == null) {
            callback.onError("目标设备不支持 AVTransport");
            return;
        }
        String relTime = DlnaTimeUtils.msToRelTime(positionMs);
        mUpnpService.getControlPoint().execute(new Seek(avTransport, SeekMode.REL_TIME, relTime) {
            @Override
            public void failure(org.fourthline.cling.model.action.ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                callback.onError(defaultMsg == null ? "投屏进度跳转失败" : defaultMsg);
            }

            @Override
            public void success(org.fourthline.cling.model.action.ActionInvocation invocation) {
                callback.onSuccess();
            }
        });
    }

    /**
     * Same precondition pattern as play, but on the RenderingControl service.
     */
    public void setVolume(int volume, @NonNull final CastCallback callback) {
        Service rendering = getRenderingControlService();
        if (rendering == null) {
            callback.onError("目标设备不支持音量控制");
            return;
        }
        // Clamps to 0..100 before sending: -5 becomes 0 and 150 becomes 100.
        if (volume < 0) {
            volume = 0;
        } else if (volume > 100) {
            volume = 100;
        }
        mUpnpService.getControlPoint().execute(new org.fourthline.cling.support.renderingcontrol.callback.SetVolume(rendering, volume) {
            @Override
            public void failure(org.fourthline.cling.model.action.ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                callback.onError(defaultMsg == null ? "设置投屏音量失败" : defaultMsg);
            }

            @Override
            public void success(org.fourthline.cling.model.action.ActionInvocation invocation) {
                callback.onSuccess();
            }
        });
    }

    /**
     * Null when unbound, when nothing is selected, or when the selected device lacks the service.
     */
    @Nullable
    private Service getAvTransportService() {
        if (mUpnpService == null || mSelectedDevice == null) {
            return null;
        }
        return mSelectedDevice.findService(SERVICE_TYPE_AV_TRANSPORT);
    }

    @Nullable
    private Service getRenderingControlService() {
        if (mUpnpService == null || mSelectedDevice == null) {
            return null;
        }
        return mSelectedDevice.findService(SERVICE_TYPE_RENDERING_CONTROL);
    }

    /**
     * Called from the registry listener for any remote device and from binding for devices already
     * known, so it filters to renderers itself. A new UDN is added and the list re-sorted, and
     * listeners are notified outside the lock.
     */
    private void handleDeviceAdded(@NonNull Device device) {
        if (!isRenderer(device)) {
            return;
        }
        String name = getFriendlyName(device);
        synchronized (mDevices) {
            for (DlnaDeviceInfo info : mDevices) {
                // Equality of getIdentity().getUdn() counts as the same device. The first entry is kept, and its
                // name is not updated.
                if (info.getDevice().getIdentity().getUdn().equals(device.getIdentity().getUdn())) {
                    return;
                }
            }
            mDevices.add(new DlnaDeviceInfo(device, name));
            sortDevicesLocked();
        }
        notifyDeviceListChanged();
    }

    /**
     * Walks backwards so that removing by index does not skip the next entry; every entry with the
     * device's UDN is removed. The listener is notified even when nothing matched.
     */
    private void handleDeviceRemoved(@NonNull Device device) {
        synchronized (mDevices) {
            for (int i = mDevices.size() - 1; i >= 0; i--) {
                if (mDevices.get(i).getDevice().getIdentity().getUdn().equals(device.getIdentity().getUdn())) {
                    mDevices.remove(i);
                }
            }
        }
        notifyDeviceListChanged();
    }

    /**
     * Accepts any MediaRenderer version, since only the namespace and type name are compared.
     */
    private boolean isRenderer(@NonNull Device device) {
        // Both getType().getNamespace() and getType().getType() must equal these literals, ignoring case. A null getType() rejects
        // the device.
        return device.getType() != null
                && "schemas-upnp-org".equalsIgnoreCase(device.getType().getNamespace())
                && "MediaRenderer".equalsIgnoreCase(device.getType().getType());
    }

    /**
     * Falls back to a fixed default name when the details or friendly name are null or reading
     * them throws, so it never returns null.
     */
    private String getFriendlyName(@NonNull Device device) {
        try {
            if (device.getDetails() != null && device.getDetails().getFriendlyName() != null) {
                return device.getDetails().getFriendlyName();
            }
        } catch (Exception ignored) {
        }
        return "DLNA 设备";
    }

    /**
     * Caller must hold the mDevices monitor. Orders by name ignoring case, so "bedroom" comes
     * before "Living Room"; equal names keep insertion order because Collections.sort is stable.
     */
    private void sortDevicesLocked() {
        Collections.sort(mDevices, new Comparator<DlnaDeviceInfo>() {
            @Override
            public int compare(DlnaDeviceInfo o1, DlnaDeviceInfo o2) {
                String n1 = o1 != null ? o1.getName() : "";
                String n2 = o2 != null ? o2.getName() : "";
                return n1.compareToIgnoreCase(n2);
            }
        });
    }

    /**
     * Copies the list under its lock and posts the copy, so the listener never sees later changes
     * or a concurrent modification. The listener is checked again when the post runs, in case it
     * was cleared in the meantime.
     */
    private void notifyDeviceListChanged() {
        if (mDeviceListListener == null) {
            return;
        }
        final List<DlnaDeviceInfo> snapshot;
        synchronized (mDevices) {
            ArrayList<DlnaDeviceInfo> copy = new ArrayList<>(mDevices);
            snapshot = Collections.unmodifiableList(copy);
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDeviceListListener != null) {
                    mDeviceListListener.onDevicesChanged(snapshot);
                }
            }
        });
    }

    /**
     * The lock is reference-counted, so each acquire adds one hold; if the Wi-Fi service is
     * missing or any exception occurs, discovery runs without the lock.
     */
    private void acquireMulticastLock() {
        try {
            WifiManager wifiManager = (WifiManager) mAppContext.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                return;
            }
            if (mMulticastLock == null) {
                mMulticastLock = wifiManager.createMulticastLock("dlna_multicast_lock");
                mMulticastLock.setReferenceCounted(true);
            }
            mMulticastLock.acquire();
        } catch (Exception ignored) {
        }
    }

    /**
     * Releases one hold if it is held, then drops the lock so the next acquire creates a fresh
     * one.
     */
    private void releaseMulticastLock() {
        try {
            if (mMulticastLock != null && mMulticastLock.isHeld()) {
                mMulticastLock.release();
            }
        } catch (Exception ignored) {
        }
        mMulticastLock = null;
    }
}
