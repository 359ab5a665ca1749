// Stand-in hook of the BLE library (not in the real library): a device in range of the stand-in Ble.
// Tests and the start command put one in range with Ble.addPeripheral(...).
package cn.com.heaton.blelibrary.ble;

import java.util.function.Consumer;

/**
 * A peripheral the stand-in {@link Ble} can scan, connect and talk to. The library knows no
 * protocol: it hands each written value to {@link #onWrite} and delivers what the peripheral passes
 * to {@code notify} as one notification of the subscribed characteristic.
 */
public interface BlePeripheral {

    /** The advertised Bluetooth name. */
    String getName();

    /** The MAC address the central connects by. */
    String getAddress();

    /** The central connected and subscribed to notifications (once per connection). */
    void onSubscribe(Consumer<byte[]> notify);

    /** The central wrote value; answers go through notify. */
    void onWrite(byte[] value, Consumer<byte[]> notify);
}
