/*
 * Holds network settings and serializes them into one byte block: primary and backup server
 * address and port, local IP, subnet mask, gateway, a phone number, and Wi-Fi encryption, SSID and
 * password. encode reads every value through the getters of the object passed to it, not this
 * instance's own fields, and appends the pieces in a fixed order with ByteUtil.mergeBytes.
 * Multi-byte numbers are big-endian and text is UTF-8.
 */
package cn.com.heaton.blelibrary.ble.zdutils;

import com.google.common.collect.ImmutableMap;

import java.nio.charset.Charset;
import java.util.Map;

public class ZDPileV3SetParamData {
    /**
     * Maps each one-byte encryption code to its display name, where 0x00 is the no-encryption
     * option; encryptionCode searches it in reverse.
     */
    public static final Map<Byte, String> encryptionMap = new ImmutableMap.Builder<Byte, String>()
            .put((byte) 0x00, "不加密")
            .put((byte) 0x01, "WEP")
            .put((byte) 0x02, "WPA")
            .put((byte) 0x03, "WPA2")
            .build();
    private String encryptionType;
    private String password;
    private int pwdLength;
    private int serverBackPort;
    private int serverPort;
    private int ssIdLength;
    private String ssid;
    /**
     * The address fields default to "." and telNumber defaults to "", so encode can split and
     * measure them without a null check. "." splits to an empty array, so an address left unset
     * adds no bytes. password, ssid and encryptionType have no default, and encode calls getBytes
     * on password and ssid.
     */
    private String serverBackIp = ".";
    private String serverIp = ".";
    private String localIp = ".";
    private String localSubnetMask = ".";
    private String localGateWay = ".";
    private String telNumber = "";

    public byte[] encode(ZDPileV3SetParamData pileAttr) {
        byte[] serverIp = ByteUtil.getByteArrayByStringArray(pileAttr.getServerIp().split("[.]"));
        byte[] serverPort = ByteUtil.intToByteArr(pileAttr.getServerPort(), 2);

        byte[] serverBackIp = ByteUtil.getByteArrayByStringArray(pileAttr.getServerBackIp().split("[.]"));
        byte[] serverBackPort = ByteUtil.intToByteArr(pileAttr.getServerBackPort(), 2);

        byte[] localIp = ByteUtil.getByteArrayByStringArray(pileAttr.getLocalIp().split("[.]"));
        byte[] localSubnetMask = ByteUtil.getByteArrayByStringArray(pileAttr.getLocalSubnetMask().split("[.]"));
        byte[] localGateWay = ByteUtil.getByteArrayByStringArray(pileAttr.getLocalGateWay().split("[.]"));
        // 长度字节 + 号码 + 补零，共20字节
        byte[] telNumber = ByteUtil.mergeBytes((byte) pileAttr.getTelNumber().length(), pileAttr.getTelNumber().getBytes(Charset.forName("UTF-8")));
        // The padding size comes from the character count, which equals the UTF-8 byte count for
        // digits: an 11-digit number gives 1 + 11 + 8 = 20 bytes. A number longer than 19
        // characters makes the padding size negative and throws.
        telNumber = ByteUtil.mergeBytes(telNumber, new byte[20 - pileAttr.getTelNumber().length() - 1]);
        // Unknown or null names become code 1 through encryptionCode.
        byte[] encryptionType = ByteUtil.intToByteArr(encryptionCode(pileAttr.getEncryptionType()), 1);
        byte[] ssid = pileAttr.getSsid().getBytes(Charset.forName("UTF-8"));
        // Each length prefix is the UTF-8 byte count cast to one byte, which holds counts up to
        // 255.
        byte ssIdLength = (byte) ssid.length;
        byte[] password = pileAttr.getPassword().getBytes(Charset.forName("UTF-8"));
        byte pwdLength = (byte) password.length;
        // With four-part addresses and a numeric phone number, everything before the SSID length
        // takes 4+2+4+2+4+4+4+20+1 = 45 bytes.
        byte[] pileParsers = serverIp;
        pileParsers = ByteUtil.mergeBytes(pileParsers, serverPort);
        pileParsers = ByteUtil.mergeBytes(pileParsers, serverBackIp);
        pileParsers = ByteUtil.mergeBytes(pileParsers, serverBackPort);
        pileParsers = ByteUtil.mergeBytes(pileParsers, localIp);
        pileParsers = ByteUtil.mergeBytes(pileParsers, localSubnetMask);
        pileParsers = ByteUtil.mergeBytes(pileParsers, localGateWay);
        pileParsers = ByteUtil.mergeBytes(pileParsers, telNumber);
        pileParsers = ByteUtil.mergeBytes(pileParsers, encryptionType);
        pileParsers = ByteUtil.mergeBytes(pileParsers, ssIdLength);
        pileParsers = ByteUtil.mergeBytes(pileParsers, ssid);
        pileParsers = ByteUtil.mergeBytes(pileParsers, pwdLength);
        pileParsers = ByteUtil.mergeBytes(pileParsers, password);
        return pileParsers;
    }

    private static int encryptionCode(String name) {
        // Looks for an exact, case-sensitive match among the names and returns its key widened to
        // int, so "WPA2" gives 3; no match, including a null name, gives 1.
        for (Map.Entry<Byte, String> entry : encryptionMap.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return 1;
    }

    public String getEncryptionType() {
        return encryptionType;
    }

    public String getLocalGateWay() {
        return localGateWay;
    }

    public String getLocalIp() {
        return localIp;
    }

    public String getLocalSubnetMask() {
        return localSubnetMask;
    }

    public String getPassword() {
        return password;
    }

    public int getPwdLength() {
        return pwdLength;
    }

    public String getServerBackIp() {
        return serverBackIp;
    }

    public int getServerBackPort() {
        return serverBackPort;
    }

    public String getServerIp() {
        return serverIp;
    }

    public int getServerPort() {
        return serverPort;
    }

    public int getSsIdLength() {
        return ssIdLength;
    }

    public String getSsid() {
        return ssid;
    }

    public String getTelNumber() {
        return telNumber;
    }

    public void setEncryptionType(String encryptionType) {
        this.encryptionType = encryptionType;
    }

    public void setLocalGateWay(String localGateWay) {
        this.localGateWay = localGateWay;
    }

    public void setLocalIp(String localIp) {
        this.localIp = localIp;
    }

    public void setLocalSubnetMask(String localSubnetMask) {
        this.localSubnetMask = localSubnetMask;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPwdLength(int pwdLength) {
        this.pwdLength = pwdLength;
    }

    public void setServerBackIp(String serverBackIp) {
        this.serverBackIp = serverBackIp;
    }

    public void setServerBackPort(int serverBackPort) {
        this.serverBackPort = serverBackPort;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public void setSsIdLength(int ssIdLength) {
        this.ssIdLength = ssIdLength;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }
}
