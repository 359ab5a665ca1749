// Stand-in for the BLE library's notify callback: onNotifySuccess once subscribed, onChanged for each notification.
package cn.com.heaton.blelibrary.ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

public abstract class BleNotifyCallback<T> {

    /** One notification; characteristic.getValue() holds the value. Hands the value to onCharacteristicChanged. */
    public void onChanged(T device, BluetoothGattCharacteristic characteristic) {
        onCharacteristicChanged(device, characteristic.getValue());
    }

    public void onCharacteristicChanged(T device, byte[] value) {
    }

    public void onNotifySuccess(T device) {
    }

    public void onNotifyFailed(T device, int failedCode) {
        onNotifyFailed(device);
    }

    public void onNotifyFailed(T device) {
    }

    public void onNotifyCanceled(T device) {
    }
}
