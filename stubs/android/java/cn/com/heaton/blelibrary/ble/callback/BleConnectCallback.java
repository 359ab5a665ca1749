// Stand-in for the BLE library's connect callback: onConnectionChanged on each state change, then onConnectSuccess and onReady once connected.
package cn.com.heaton.blelibrary.ble.callback;

import android.bluetooth.BluetoothGatt;

public abstract class BleConnectCallback<T> {

    public abstract void onConnectionChanged(T device);

    /** Connected; the stand-in has no GATT object, so gatt is null. */
    public void onConnectSuccess(T device, BluetoothGatt gatt, int status) {
    }

    /** Connected and services found: notify and writes may be used from now on. */
    public void onReady(T device) {
    }

    public void onConnectFailed(T device, int errorCode) {
    }

    public void onConnectException(T device, int errorCode) {
    }

    public void onConnectTimeOut(T device) {
    }

    public void onConnectCancel(T device) {
    }
}
