/*
 * Builds one outgoing frame from header values and an already encoded data block. mkCommand takes
 * the command bytes from this instance and every other value from the message passed to it. It
 * appends a delimiter, command, serial number, encryption flag, token, protocol version bytes,
 * data length, data, an XOR checksum and a closing delimiter.
 */
package cn.com.heaton.blelibrary.ble.zdutils;

import java.io.Serializable;

public class ZDPileV3TcpMessage implements Serializable {

    /**
     * 流水号
     */
    private int serialNumber;
    /**
     * 是否加密
     */
    private boolean isEncrypt;
    /**
     * 令牌
     */
    private String token;
    /**
     * 协议版本
     */
    public String protocolVersion;
    /**
     * 命令
     */
    private byte[] order;
    /**
     * 参数数据
     */
    private ZDPileV3SetParamData pileParserData;
    private byte[] parserDataByte;
    private int parserDataLength;
    public byte[] protocolVersionByte;

    public byte[] mkCommand(ZDPileV3TcpMessage setParamData) {
        // The same delimiter byte opens and closes the frame.
        byte[] result = {MsgUtil.ZDPileV3Delimiter};
        result = ByteUtil.mergeBytes(result, order);
        // The serial number, token and data length each keep only their low 16 bits, big-endian;
        // the token must be a decimal string or parseInt throws NumberFormatException.
        result = ByteUtil.mergeBytes(result, ByteUtil.intToByteArr(setParamData.getSerialNumber(), 2));
        result = ByteUtil.mergeBytes(result, setParamData.isEncrypt() ? (byte) 0x01 : (byte) 0x00);
        result = ByteUtil.mergeBytes(result, ByteUtil.intToByteArr(Integer.parseInt(setParamData.getToken()), 2));
        result = ByteUtil.mergeBytes(result, setParamData.getProtocolVersionByte());
        result = ByteUtil.mergeBytes(result, ByteUtil.intToByteArr(setParamData.getParserDataLength(), 2));
        result = ByteUtil.mergeBytes(result, setParamData.getParserDataByte());
        // The checksum XORs parserDataLength bytes starting at index 13, then indexes 6 and 7.
        // These fixed offsets match the data start and the token only when the command is 2 bytes
        // and the version is 3 bytes: delimiter 0, command 1-2, serial 3-4, flag 5, token 6-7,
        // version 8-10, length 11-12. parserDataLength must equal the data array's length, or the
        // XOR covers the wrong bytes or runs off the end.
        result = ByteUtil.mergeBytes(result, ByteUtil.getBCC(ByteUtil.getBCC((byte) 0x00, 13, setParamData.getParserDataLength(), result), 6, 2, result));
        result = ByteUtil.mergeBytes(result, MsgUtil.ZDPileV3Delimiter);
        return result;
    }

    public byte[] getParserDataByte() {
        return parserDataByte;
    }

    public int getParserDataLength() {
        return parserDataLength;
    }

    public ZDPileV3SetParamData getPileParserData() {
        return pileParserData;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public byte[] getProtocolVersionByte() {
        return protocolVersionByte;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public String getToken() {
        return token;
    }

    public boolean isEncrypt() {
        return isEncrypt;
    }

    public void setEncrypt(boolean encrypt) {
        isEncrypt = encrypt;
    }

    public void setOrder(byte[] order) {
        this.order = order;
    }

    public void setParserDataByte(byte[] parserDataByte) {
        this.parserDataByte = parserDataByte;
    }

    public void setParserDataLength(int parserDataLength) {
        this.parserDataLength = parserDataLength;
    }

    public void setPileParserData(ZDPileV3SetParamData pileParserData) {
        this.pileParserData = pileParserData;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setProtocolVersionByte(byte[] protocolVersionByte) {
        this.protocolVersionByte = protocolVersionByte;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
