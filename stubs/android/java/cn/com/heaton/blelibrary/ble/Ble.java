// Stand-in for the BLE library's entry point (cn.com.heaton.blelibrary.ble.Ble), with only the members the app calls.
// There is no radio: the devices "in range" are the BlePeripheral objects put there with Ble.addPeripheral(...).
package cn.com.heaton.blelibrary.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleMtuCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleStatusCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

/**
 * Scan, connect, notify, MTU and write work against the peripherals in range. Every callback is
 * posted to the main looper, in call order; writes reach the peripheral in the same posted step as
 * onWriteSuccess, and what it sends back arrives as BleNotifyCallback.onChanged with a
 * characteristic whose value is the whole notification. Bluetooth is always on.
 */
public class Ble<T extends BleDevice> {
    private static final String TAG = "Ble";
    private static final int DEFAULT_MTU = 23;
    private static final UUID NO_UUID = new UUID(0L, 0L);

    private static final List<BlePeripheral> peripherals = new CopyOnWriteArrayList<>();
    private static Ble<?> instance;
    private static Handler mainHandler;

    private Context context;
    private final Map<String, T> devices = new LinkedHashMap<>();
    private final Map<String, Link> links = new LinkedHashMap<>();
    private BleScanCallback<T> scanCallback;
    private Runnable scanStop;
    private BleStatusCallback statusCallback;

    private class Link {
        final BlePeripheral peripheral;
        final T device;
        BleConnectCallback<T> connectCallback;
        BleNotifyCallback<T> notifyCallback;
        UUID notifyUuid = NO_UUID;
        boolean subscribed;
        int mtu = DEFAULT_MTU;

        Link(BlePeripheral peripheral, T device) {
            this.peripheral = peripheral;
            this.device = device;
        }
    }

    /** Starts the library for the application (called once from the Application). */
    public static synchronized void create(Context context) {
        Ble<BleDevice> ble = getInstance();
        synchronized (ble) {
            ble.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // A new application (each Robolectric test has one): links and scans of the old one end silently.
            for (BleDevice device : ble.devices.values()) {
                device.setConnectionState(BleDevice.DISCONNECT);
            }
            ble.devices.clear();
            ble.links.clear();
            ble.scanCallback = null;
            ble.scanStop = null;
        }
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends BleDevice> Ble<T> getInstance() {
        if (instance == null) {
            instance = new Ble<T>();
        }
        return (Ble<T>) instance;
    }

    /** Puts a peripheral in range (replacing one with the same address). */
    public static void addPeripheral(BlePeripheral peripheral) {
        removePeripheral(peripheral.getAddress());
        peripherals.add(peripheral);
    }

    /** Takes the peripheral with this address out of range; a link to it drops. */
    public static void removePeripheral(String address) {
        for (BlePeripheral p : peripherals) {
            if (p.getAddress().equalsIgnoreCase(address)) {
                peripherals.remove(p);
            }
        }
        Ble<BleDevice> ble = getInstance();
        synchronized (ble) {
            Ble<BleDevice>.Link link = ble.links.get(address.toUpperCase());
            if (link != null) {
                ble.drop(link);
            }
        }
    }

    public Context getContext() {
        return context;
    }

    public boolean isBleEnable() {
        // This is fixed to true, unlike the library, which reports whether the device's Bluetooth
        // adapter is on.
        return true;
    }

    public void setBleStatusCallback(BleStatusCallback callback) {
        this.statusCallback = callback;
    }

    public synchronized boolean isScanning() {
        return scanCallback != null;
    }

    public synchronized void startScan(BleScanCallback<T> callback, long scanPeriod) {
        if (scanCallback != null) {
            stopScan();
        }
        final BleScanCallback<T> cb = callback;
        scanCallback = cb;
        scanStop = this::stopScan;
        post(() -> {
            for (BlePeripheral p : peripherals) {
                T device;
                synchronized (this) {
                    if (scanCallback != cb) {
                        return;
                    }
                    device = deviceOf(p);
                    if (!device.isDisconnected()) {
                        continue;
                    }
                }
                // Every result carries a fixed signal strength of -50 and an empty scan record,
                // where the library passes the measured RSSI and the advertised bytes.
                cb.onLeScan(device, -50, new byte[0]);
            }
        });
        handler().postDelayed(scanStop, scanPeriod);
    }

    public synchronized void stopScan() {
        final BleScanCallback<T> cb = scanCallback;
        if (cb == null) {
            return;
        }
        scanCallback = null;
        handler().removeCallbacks(scanStop);
        scanStop = null;
        post(cb::onStop);
    }

    public synchronized List<T> getConnectedDevices() {
        List<T> connected = new ArrayList<>();
        for (Link link : links.values()) {
            if (link.device.isConnected()) {
                connected.add(link.device);
            }
        }
        return connected;
    }

    /** The stand-in pairs nothing. */
    public Collection<BluetoothDevice> getBoundedDevices() {
        return new ArrayList<>();
    }

    public synchronized T getBleDevice(String address) {
        return address == null ? null : devices.get(address.toUpperCase());
    }

    public void connect(T device, BleConnectCallback<T> callback) {
        connect(device.getBleAddress(), callback);
    }

    public synchronized void connect(String address, BleConnectCallback<T> callback) {
        BlePeripheral peripheral = peripheralAt(address);
        if (peripheral == null) {
            T device = devices.get(address.toUpperCase());
            final T failed = device != null ? device : newDevice(address, null);
            post(() -> callback.onConnectFailed(failed, BluetoothGatt.GATT_FAILURE));
            return;
        }
        final T device = deviceOf(peripheral);
        Link link = links.get(device.getBleAddress());
        if (link != null && device.isConnected()) {
            link.connectCallback = callback;
            post(() -> {
                callback.onConnectionChanged(device);
                callback.onReady(device);
            });
            return;
        }
        final Link newLink = new Link(peripheral, device);
        newLink.connectCallback = callback;
        links.put(device.getBleAddress(), newLink);
        device.setConnectionState(BleDevice.CONNECTING);
        post(() -> callback.onConnectionChanged(device));
        post(() -> {
            synchronized (this) {
                if (links.get(device.getBleAddress()) != newLink) {
                    return;
                }
                device.setConnectionState(BleDevice.CONNECTED);
            }
            BleLog.e(TAG, "connected " + device);
            callback.onConnectionChanged(device);
            callback.onConnectSuccess(device, null, BluetoothGatt.GATT_SUCCESS);
            callback.onReady(device);
        });
    }

    public synchronized void disconnectAll() {
        dropAll();
    }

    public synchronized void setMTU(String address, int mtu, BleMtuCallback<T> callback) {
        Link link = address == null ? null : links.get(address.toUpperCase());
        if (link == null || !link.device.isConnected()) {
            return;
        }
        // The MTU is granted as asked, capped at 517, with no peripheral negotiating it, whereas
        // the library reports what the GATT exchange returned.
        link.mtu = Math.min(mtu, 517);
        final int granted = link.mtu;
        post(() -> callback.onMtuChanged(link.device, granted, BluetoothGatt.GATT_SUCCESS));
    }

    public void enableNotify(T device, boolean enable, BleNotifyCallback<T> callback) {
        enableNotifyByUuid(device, enable, null, null, callback);
    }

    public synchronized void enableNotifyByUuid(T device, boolean enable, UUID serviceUuid, UUID characteristicUuid,
                                                BleNotifyCallback<T> callback) {
        Link link = device == null ? null : links.get(device.getBleAddress());
        if (link == null || !link.device.isConnected()) {
            post(() -> callback.onNotifyFailed(device, BluetoothGatt.GATT_FAILURE));
            return;
        }
        if (!enable) {
            link.notifyCallback = null;
            link.subscribed = false;
            post(() -> callback.onNotifyCanceled(device));
            return;
        }
        link.notifyCallback = callback;
        link.notifyUuid = characteristicUuid != null ? characteristicUuid : NO_UUID;
        post(() -> callback.onNotifySuccess(link.device));
        if (!link.subscribed) {
            link.subscribed = true;
            post(() -> link.peripheral.onSubscribe(notifier(link)));
        }
    }

    public synchronized boolean write(T device, byte[] data, BleWriteCallback<T> callback) {
        Link link = device == null ? null : links.get(device.getBleAddress());
        if (link == null || !link.device.isConnected() || data == null) {
            BleLog.e(TAG, "write: not connected " + device);
            return false;
        }
        final byte[] value = data.clone();
        post(() -> {
            synchronized (this) {
                if (links.get(link.device.getBleAddress()) != link) {
                    return;
                }
            }
            if (callback != null) {
                // onWriteSuccess comes for every write on a live link, with no transfer that could
                // fail, while the library reports it from the GATT write callback.
                callback.onWriteSuccess(link.device, characteristic(NO_UUID, value));
            }
            link.peripheral.onWrite(value.clone(), notifier(link));
        });
        return true;
    }

    /** What a peripheral sends through this reaches the link's notify callback, while the link lasts. */
    private Consumer<byte[]> notifier(Link link) {
        return value -> {
            final byte[] copy = value.clone();
            post(() -> {
                BleNotifyCallback<T> cb;
                UUID uuid;
                synchronized (this) {
                    if (links.get(link.device.getBleAddress()) != link || !link.subscribed) {
                        BleLog.e(TAG, "notify dropped: not subscribed " + link.device);
                        return;
                    }
                    cb = link.notifyCallback;
                    uuid = link.notifyUuid;
                }
                cb.onChanged(link.device, characteristic(uuid, copy));
            });
        };
    }

    private static BluetoothGattCharacteristic characteristic(UUID uuid, byte[] value) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        c.setValue(value);
        return c;
    }

    private void dropAll() {
        for (Link link : new ArrayList<>(links.values())) {
            drop(link);
        }
        if (scanCallback != null) {
            stopScan();
        }
    }

    private void drop(Link link) {
        links.remove(link.device.getBleAddress());
        link.subscribed = false;
        if (link.device.isDisconnected()) {
            return;
        }
        link.device.setConnectionState(BleDevice.DISCONNECT);
        final BleConnectCallback<T> cb = link.connectCallback;
        post(() -> cb.onConnectionChanged(link.device));
    }

    private static BlePeripheral peripheralAt(String address) {
        for (BlePeripheral p : peripherals) {
            if (p.getAddress().equalsIgnoreCase(address)) {
                return p;
            }
        }
        return null;
    }

    private T deviceOf(BlePeripheral p) {
        T device = devices.get(p.getAddress().toUpperCase());
        if (device == null || (device.isDisconnected() && !p.getName().equals(device.getBleName()))) {
            device = newDevice(p.getAddress(), p.getName());
        }
        return device;
    }

    @SuppressWarnings("unchecked")
    private T newDevice(String address, String name) {
        T device = (T) new BleDevice(address.toUpperCase(), name);
        devices.put(address.toUpperCase(), device);
        return device;
    }

    private static Handler handler() {
        if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static void post(Runnable r) {
        handler().post(r);
    }
}
