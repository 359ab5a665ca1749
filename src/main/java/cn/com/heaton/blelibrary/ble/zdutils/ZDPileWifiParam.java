/*
 * Encodes a single status byte; an unset flag defaults to false and encodes as 0x01.
 */
package cn.com.heaton.blelibrary.ble.zdutils;

/**
 * 8201 配网结果应答的报文内容：1个字节 00 成功 01 失败
 */
public class ZDPileWifiParam {

    private boolean success;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public byte[] encode() {
        return new byte[]{success ? (byte) 0x00 : (byte) 0x01};
    }
}
