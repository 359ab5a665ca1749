// Stand-in for the BLE library's write callback.
package cn.com.heaton.blelibrary.ble.callback;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public abstract class BleWriteCallback<T> {

    /** The value was written; characteristic.getValue() holds it. Also reports onWriteSuccess(device, GATT_SUCCESS). */
    public void onWriteSuccess(T device, BluetoothGattCharacteristic characteristic) {
        onWriteSuccess(device, BluetoothGatt.GATT_SUCCESS);
    }

    public void onWriteSuccess(T device, int status) {
    }
}
