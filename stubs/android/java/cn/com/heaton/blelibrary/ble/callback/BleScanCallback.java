// Stand-in for the BLE library's scan callback: one onLeScan per device in range, onStop when the scan ends.
package cn.com.heaton.blelibrary.ble.callback;

public abstract class BleScanCallback<T> {

    public abstract void onLeScan(T device, int rssi, byte[] scanRecord);

    public void onStop() {
    }

    public void onScanFailed(int errorCode) {
    }
}
