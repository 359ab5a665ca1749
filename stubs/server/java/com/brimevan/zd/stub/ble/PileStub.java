package com.brimevan.zd.stub.ble;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.BlePeripheral;
import cn.com.heaton.blelibrary.ble.zdutils.AesEcbPkcs7Padding;
import cn.com.heaton.blelibrary.ble.zdutils.ByteUtil;
import cn.com.heaton.blelibrary.ble.zdutils.HexUtil;

/**
 * STAND-IN for a home charging pile reached over Bluetooth LE (the device the app's local mode
 * talks to through cn.com.heaton.blelibrary.ble and zdutils.MsgUtil / BleUtils). The real pile
 * cannot be had here, so this plain object is put "in range" of the stand-in BLE library
 * ({@link Ble#addPeripheral}) and answers the app's frames with frames laid out the app's way:
 * {@code 7e | id(2) | serial(2) | encrypt(1) | token(2) | version(3) | length(2) | body | XOR of body | 7e},
 * 7d/7e inside escaped as 7d01/7d02.
 *
 * <ul>
 *   <li>Settings (system properties): {@code pile.ble.name} (advertised name, default ZD0000000001),
 *       {@code pile.code} (pile code sent in 0001, at most 16 ASCII characters, default
 *       ZD0000000001), {@code pile.firmware} (x.y.z, each part 0..99, default 1.2.30) and
 *       {@code pile.ble.address} (default C0:FF:EE:00:00:01).</li>
 *   <li>Once the app subscribes to notifications it sends 0001 (login) with its pile code and
 *       firmware version; {@link #swipeCard()} sends 0007.</li>
 *   <li>Replies: 0200→8200, 0203→8203, 0047→8047 (query or set of one parameter), 0051→8051,
 *       0032→8032, 0035→8035, 0036→8036, 0041→8041, 0205→8205, 0048→8048 (sent continuously, type
 *       01: only for the last packet or an error). 8001 and 8007 need no
 *       reply. Each reply body starts with the request's serial (2 bytes) and a result byte
 *       (00 = success), except 8205 (result only).</li>
 *   <li>It keeps its state (charging, gun connected, Bluetooth no-card, reservation, each 0047
 *       parameter, firmware version), so a query after a set returns the new value.</li>
 * </ul>
 */
public class PileStub implements BlePeripheral {

    /** Protocol version the replies carry; its third byte read as decimal (26) selects the app's "new" 8051 layout. */
    private static final String VERSION = "010226";

    private final String name;
    private final String address;
    private final String pileCode;
    private String firmware;

    private Consumer<byte[]> link;
    private final List<String> requests = new ArrayList<>();

    private boolean gunConnected = true;
    private boolean charging;
    private long chargeStartMillis;
    private boolean noSense;
    /** 14-byte reservation block of 8051 (type 0 = none). */
    private byte[] reservation = new byte[14];
    /** 0047 parameters by id: the value bytes last set. */
    private final Map<Integer, byte[]> params = new HashMap<>();

    private int otaPackets;
    private int otaReceived;
    private String otaVersion;

    public PileStub(String name, String pileCode, String firmware, String address) {
        this.name = name;
        this.pileCode = pileCode;
        this.firmware = firmware;
        this.address = address;
        params.put(0x05, new byte[]{0x00});          // 即插即充 off
        params.put(0x09, new byte[]{0x01});          // 白名单: whitelisted
        params.put(0x0a, new byte[]{0x03});          // 音量
        params.put(0x0b, "111111".getBytes(StandardCharsets.US_ASCII)); // 蓝牙密码
        params.put(0x18, new byte[]{0x20});          // 最大电流 32 A
        params.put(0x23, new byte[]{0x01});          // 大屏 UI 模式
        params.put(0x26, new byte[]{0x00});          // 国标兼容
        params.put(0x27, new byte[]{0x01});          // 屏幕模式
        params.put(0x28, new byte[]{0x0e});          // CP
    }

    /** A pile from the settings (system properties), not yet in range. */
    public static PileStub fromSettings() {
        return new PileStub(System.getProperty("pile.ble.name", "ZD0000000001"),
                System.getProperty("pile.code", "ZD0000000001"),
                System.getProperty("pile.firmware", "1.2.30"),
                System.getProperty("pile.ble.address", "C0:FF:EE:00:00:01"));
    }

    /** Puts a pile from the settings in range of the stand-in BLE library and returns it. */
    public static PileStub start() {
        PileStub pile = fromSettings();
        Ble.addPeripheral(pile);
        return pile;
    }

    /** Takes this pile out of range (a link to it drops). */
    public void stop() {
        Ble.removePeripheral(address);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAddress() {
        return address;
    }

    public String getPileCode() {
        return pileCode;
    }

    public synchronized String getFirmware() {
        return firmware;
    }

    public synchronized boolean isCharging() {
        return charging;
    }

    public synchronized boolean isNoSense() {
        return noSense;
    }

    /** Reservation type in the 8051 block: 0 none, 1 start/end time, 3 daily. */
    public synchronized int reservationType() {
        return reservation[0];
    }

    /** Value bytes of a 0047 parameter (e.g. 0x0a volume, 0x18 current) as last set. */
    public synchronized byte[] param(int id) {
        byte[] v = params.get(id);
        return v == null ? null : v.clone();
    }

    /** Message ids of the frames received, in order (e.g. "8001", "0051"). */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Plugs the gun into the car (true) or pulls it out. */
    public synchronized void setGunConnected(boolean connected) {
        gunConnected = connected;
        if (!connected) {
            charging = false;
        }
    }

    /** A card is swiped at the pile: sends 0007 to the connected app. */
    public synchronized void swipeCard() {
        if (link != null) {
            link.accept(frame("0007", "0000", "0000"));
        }
    }

    @Override
    public synchronized void onSubscribe(Consumer<byte[]> notify) {
        link = notify;
        notify.accept(frame("0001", "0000", loginBody()));
    }

    @Override
    public synchronized void onWrite(byte[] value, Consumer<byte[]> notify) {
        link = notify;
        byte[] f = unescape(value);
        if (f.length < 15 || (f[0] & 0xFF) != 0x7e) {
            return;
        }
        String id = HexUtil.formatHexString(Arrays.copyOfRange(f, 1, 3));
        String serial = HexUtil.formatHexString(Arrays.copyOfRange(f, 3, 5));
        int len = ((f[11] & 0xFF) << 8) | (f[12] & 0xFF);
        byte[] body = Arrays.copyOfRange(f, 13, Math.min(13 + len, f.length - 2));
        if (f[5] == 0x01 && body.length > 0) {
            try {
                body = HexUtil.hexStringToBytes(AesEcbPkcs7Padding.decrypt(HexUtil.formatHexString(body), AesEcbPkcs7Padding.key));
            } catch (Exception e) {
                return;
            }
        }
        requests.add(id);
        String reply = answer(id, serial, body);
        if (reply != null) {
            notify.accept(frame(reply.substring(0, 4), serial, reply.substring(4)));
        }
    }

    /** The reply to one request as reply id (4 hex) + body hex, or null for none. */
    private String answer(String id, String serial, byte[] body) {
        switch (id) {
            case "0200": // 蓝牙校验码
                return "8200" + serial + "00";
            case "0203": // 蓝牙绑定
                return "8203" + serial + "00";
            case "0047":
                return "8047" + param0047(serial, body);
            case "0051":
                return "8051" + status();
            case "0032": { // 启动/停止充电: body 序列(1) 启停(1) 计费方式(1) 金额(4)
                boolean start = body.length > 1 && body[1] == 0x01;
                String result = "00";
                if (start) {
                    if (!gunConnected) {
                        result = "01";
                    } else if (!charging) {
                        charging = true;
                        chargeStartMillis = System.currentTimeMillis();
                    }
                } else {
                    charging = false;
                }
                return "8032" + serial + result;
            }
            case "0035": { // 预约充电
                String result;
                if (charging) {
                    result = "02";
                } else if (!gunConnected) {
                    result = "04";
                } else {
                    reservation = new byte[14];
                    if (body.length >= 14) { // 01 00000000 00000000 03 HH mm hh mm 周
                        System.arraycopy(body, 9, reservation, 0, 6);
                    } else if (body.length >= 9) { // 01 开始(4) 结束(4) 01
                        reservation[0] = 0x01;
                        System.arraycopy(body, 1, reservation, 6, 8);
                    }
                    result = "00";
                }
                return "8035" + serial + result;
            }
            case "0036": // 取消预约
                reservation = new byte[14];
                return "8036" + serial + "00";
            case "0041": // 设置: 倒数第5字节为蓝牙无卡开关
                if (body.length >= 5) {
                    noSense = body[body.length - 5] == 0x01;
                }
                return "8041" + serial + "00";
            case "0205": { // OTA: 版本(3) 包数(2) 校验(1)
                if (body.length < 5) {
                    return "8205" + "03";
                }
                String version;
                try {
                    version = decimalVersion(Arrays.copyOfRange(body, 0, 3));
                } catch (NumberFormatException e) {
                    return "8205" + "03";
                }
                if (charging) {
                    return "8205" + "01";
                }
                if (version.equals(firmware)) {
                    return "8205" + "02";
                }
                otaVersion = version;
                otaPackets = ((body[3] & 0xFF) << 8) | (body[4] & 0xFF);
                otaReceived = 0;
                return "8205" + "00";
            }
            case "0048": { // 升级包: 方式 00 逐包应答 / 01 连续 (1) 总包数(2) 当前包(2) 长度(2) 数据
                String index = body.length >= 5 ? HexUtil.formatHexString(Arrays.copyOfRange(body, 3, 5)) : "0000";
                String total = body.length >= 3 ? HexUtil.formatHexString(Arrays.copyOfRange(body, 1, 3)) : "0000";
                String status;
                if (otaVersion == null) {
                    status = "11";
                } else {
                    otaReceived++;
                    status = "00";
                    if (otaReceived >= otaPackets) {
                        firmware = otaVersion;
                        otaVersion = null;
                        status = "10";
                    }
                }
                if (status.equals("00") && body.length > 0 && body[0] == 0x01) {
                    return null; // 连续发送 (01): 只在最后一包或出错时应答
                }
                return "8048" + index + total + status;
            }
            default: // 8001, 8007 and anything else: no reply
                return null;
        }
    }

    /**
     * 0047 body: reserved(4) query 00 / set 01 (1) param id (2) 01 (1) value length (2) value.
     * 8047 body: serial(2) result(1) query/set(1) param id(2) 01 length 0001 value(1).
     */
    private String param0047(String serial, byte[] body) {
        if (body.length < 7) {
            return serial + "01";
        }
        boolean set = body[4] != 0x00;
        int id = ((body[5] & 0xFF) << 8) | (body[6] & 0xFF);
        if (set && body.length >= 10) {
            int valueLen = ((body[8] & 0xFF) << 8) | (body[9] & 0xFF);
            byte[] value = Arrays.copyOfRange(body, 10, Math.min(10 + valueLen, body.length));
            if (id == 0x0b) { // 密码: ASCII, 后补 0
                String pwd = new String(value, StandardCharsets.US_ASCII).replace("\u0000", "");
                value = pwd.getBytes(StandardCharsets.US_ASCII);
            }
            params.put(id, value);
        }
        byte[] value = params.get(id);
        int first = value == null || value.length == 0 ? 0 : value[0] & 0xFF;
        return serial + "00" + (set ? "01" : "00") + String.format("%04x", id) + "01" + "0001" + HexUtil.numToHex16(first);
    }

    /** 8051 body, single phase, 54 bytes: 30 fixed bytes, the 14-byte reservation, then [2][seconds 4][energy Wh 4]. */
    private String status() {
        byte[] b = new byte[54];
        byte[] plug = params.get(0x05);
        b[6] = (byte) (plug != null && plug.length > 0 && plug[0] == 0x01 ? 1 : 0); // 即插即充
        b[12] = (byte) (noSense ? 1 : 0);                                             // 蓝牙无卡
        b[14] = 0x00;                                                                 // 单相
        // b[19..22] 故障码 0
        int status;
        if (charging) {
            status = 5;
        } else if (reservation[0] != 0 && gunConnected) {
            status = 9;
        } else if (gunConnected) {
            status = 3;
        } else {
            status = 0;
        }
        b[23] = (byte) status;
        putInt(b, 24, 2, 2200);                                    // 220.0 V
        putInt(b, 26, 4, 400000 + (charging ? 16000 : 0));         // 16 A while charging
        System.arraycopy(reservation, 0, b, 30, 14);
        long seconds = charging ? (System.currentTimeMillis() - chargeStartMillis) / 1000 : 0;
        putInt(b, 46, 4, seconds);
        putInt(b, 50, 4, seconds * 7000 / 3600);                   // 7 kW
        return HexUtil.formatHexString(b);
    }

    /** 0001 body, 38 bytes: pile code ASCII (16, 0-padded), 17 reserved, firmware (3, each part's decimal digits), 2 reserved. */
    private String loginBody() {
        byte[] b = new byte[38];
        byte[] code = pileCode.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(code, 0, b, 0, Math.min(16, code.length));
        byte[] fw = HexUtil.hexStringToBytes(versionHex(firmware));
        System.arraycopy(fw, 0, b, 33, 3);
        return HexUtil.formatHexString(b);
    }

    /** "1.2.30" → "010230" (each part's decimal digits as one hex byte, as MsgUtil writes versions). */
    private static String versionHex(String version) {
        StringBuilder sb = new StringBuilder();
        for (String part : version.split("\\.")) {
            sb.append(part.length() < 2 ? "0" + part : part);
        }
        return sb.toString();
    }

    /** 01 02 30 → "1.2.30". */
    private static String decimalVersion(byte[] v) {
        StringBuilder sb = new StringBuilder();
        for (byte x : v) {
            if (sb.length() > 0) {
                sb.append('.');
            }
            sb.append(Integer.parseInt(HexUtil.formatHexString(new byte[]{x})));
        }
        return sb.toString();
    }

    private static void putInt(byte[] b, int at, int len, long value) {
        for (int i = 0; i < len; i++) {
            b[at + len - 1 - i] = (byte) (value >> (8 * i));
        }
    }

    /** One frame the app's way, escaped. */
    private static byte[] frame(String id, String serial, String bodyHex) {
        byte[] body = HexUtil.hexStringToBytes(bodyHex);
        String hex = "7e" + id + serial + "00" + "0000" + VERSION + String.format("%04x", body.length)
                + bodyHex + HexUtil.numToHex16(ByteUtil.getXOR(body)) + "7e";
        return escape(HexUtil.hexStringToBytes(hex));
    }

    /** Inside the delimiters: 7d → 7d 01, 7e → 7d 02. */
    private static byte[] escape(byte[] f) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(f[0]);
        for (int i = 1; i < f.length - 1; i++) {
            int x = f[i] & 0xFF;
            if (x == 0x7d) {
                out.write(0x7d);
                out.write(0x01);
            } else if (x == 0x7e) {
                out.write(0x7d);
                out.write(0x02);
            } else {
                out.write(x);
            }
        }
        out.write(f[f.length - 1]);
        return out.toByteArray();
    }

    private static byte[] unescape(byte[] f) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < f.length; i++) {
            int x = f[i] & 0xFF;
            if (x == 0x7d && i + 1 < f.length) {
                int next = f[++i] & 0xFF;
                out.write(next == 0x02 ? 0x7e : 0x7d);
            } else {
                out.write(x);
            }
        }
        return out.toByteArray();
    }
}
