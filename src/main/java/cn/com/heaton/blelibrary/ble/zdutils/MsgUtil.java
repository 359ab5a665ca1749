/*
 * Builds and parses hex-string frames exchanged over BLE with a charging pile, and reads status
 * fields out of the pile's replies. Each builder follows the same steps: assemble a body as a hex
 * string, take a checksum with ByteUtil.getXOR, then wrap it as "7e", message id, serial,
 * encryption flag, token "0000", three-byte version, four-hex-digit body length, body, checksum
 * and "7e". The builder then converts the frame to bytes and passes it through transData, which
 * escapes any 0x7d and inner 0x7e bytes. Incoming bytes are unescaped by rebackData through
 * getRebackMsg, and the parsers then read fixed character offsets, with the header taking the
 * first 26 hex characters. getPileData also reads the "isNewPile" and "PORTABLE" flags from the
 * default MMKV store, so those flags must be saved before replies are parsed.
 */
package cn.com.heaton.blelibrary.ble.zdutils;

import android.bluetooth.BluetoothDevice;
import android.net.wifi.ScanResult;

import androidx.annotation.NonNull;

import cn.com.heaton.blelibrary.ble.BleLog;
import cn.com.heaton.blelibrary.ble.utils.ByteUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

public class MsgUtil {

    /**
     * Serial used for every frame whose setMsgSerialNum argument is false; sendChargeFreeCmn uses
     * it for the stop command.
     */
    public static final String SERIALNUM_DEFAULT = "0022"; //默认消息序列号
    /**
     * Serial that sendChargeFreeCmn puts on a charge-start command; isChargeOnReply matches
     * replies against it.
     */
    private static final String SERIALNUM_CHARGE_ON = "0001"; //充电指令的消息序列号


    /**
     * Log tag shared by every BleLog call in this class.
     */
    private static final String TAG = "MsgUtil";

    /**
     * 桩返回的成功标识
     * 00 成功
     * 01 失败
     */
    private static final String CMN_SUCCESS = "00";
    private static final String CMN_FAILURE = "01";

    private static final String CHARGE_ON = "01";
    private static final String CHARGE_OFF = "00";
    private static final String FLAG = "7e";

    public static final String SET_UI = "0023";
    public static final String SET_CURRENT = "0024";
    public static final String GET_CURRENT = "0025";

    /**
     *桩返回的白名单成功标识
     * 01 白名单
     */
    private static final String WHITE_SUCCESS = "01";

    /**
     * 协议版本大于等于1.2.19
     */
    private static final String PROTOCOL_SUPPORT_BLE_VERIFY_CODE_VERSION = "1.2.19";

    /**
     * Escape bytes: transData turns an inner 0x7e into 0x7d 0x02 and a 0x7d into 0x7d 0x01, and
     * rebackData reverses both.
     */
    public static int ZDPileV3MinLength = 15;
    public static byte ZDPileV3Delimiter = 0x7e;       // 分隔符
    public static byte ZDPileV3TransDelimiter = 0x7d;  // 转义

    public static byte ZDPileV3TransDataTypeOne = 0x01;
    public static byte ZDPileV3TransDataTypeTwo = 0x02;

    /**
     * Query form of a 0047 body: four zero bytes, a 00 byte, the caller's four-hex-digit code and
     * 01; the set bodies further down use 01 in the fifth byte and add a length and a value.
     */
    public static String Get0047QueryCommon(String code) {
        return "0000000000" + code + "01";
    }

    /**
     * Builds one 0048 file-transfer frame: nowBagNum must be a hex string, because it is logged
     * through Integer.valueOf(..., 16) and a non-hex value throws here.
     */
    public static byte[] sendFile(String dataLen,String packageNum, String nowBagNum, String size, byte[] bytes) throws Exception {
        StringBuilder tcpMsg = new StringBuilder();
        // The declared data size passed on is the chunk's real byte count in hex, e.g. a 256-byte
        // chunk gives "100", which getValue pads to "0100".
        String msgBody = getSendMsg(dataLen, packageNum, nowBagNum, Integer.toHexString(bytes.length), bytes);
        byte[] bytes1 = HexUtil.hexStringToBytes(msgBody);
        BleLog.e(TAG, "Ota请求设置0048 nowBagNum: " + Integer.valueOf(nowBagNum, 16));
        BleLog.e(TAG, "Ota请求设置0048 Content: " + msgBody);
        BleLog.e(TAG, "Ota请求设置0048 Content 字节长度: " + bytes1.length);
        // Checksum over the decoded body bytes only; the header is not included.
        int cs = ByteUtil.getXOR(bytes1);
        // Version "1.2.30" becomes "010230" in the header; the checksum is padded by hand to two
        // lowercase hex digits, e.g. 10 gives "0a".
        tcpMsg.append("7e")
                .append(MessageIdEnum.SEND_FILE_REQUEST.getMsgId())
                .append(setMsgSerialNum(false))
                .append(getEncryType(false))
                .append(getToken())
                .append(getVerison("1.2.30"))
                .append(getMsgBodyLen(msgBody))
                .append(msgBody)
                .append(cs < 16 ? "0" + Integer.toHexString(cs) : Integer.toHexString(cs))
                .append("7e");
        String ss = tcpMsg.toString();
        BleLog.e(TAG, "Ota请求设置0048: " + ss);
        byte[] bytes2 = HexUtil.hexStringToBytes(ss);
        BleLog.e(TAG, "Ota请求设置0048字节长度: " + bytes2.length);
        // Escaping runs last so that the checksum and length describe the unescaped frame.
        return transData(bytes2);
    }

    /**
     * 组装0048报文内容
     */
    private static String getSendMsg(String dataLen,String packageNum,String nowBagNum,String size,byte[] bytes){
        // Body is the caller's dataLen string as given, then packageNum, nowBagNum and size, each
        // left-padded to four hex characters, then the chunk as hex.
        return(
                dataLen + getValue(packageNum) + getValue(nowBagNum) + getValue(size) + ByteUtils.bytes2HexStr(bytes)
        );
    }


    /**
     * Left-pads to four characters, e.g. "1f" becomes "001f"; a value of four or more characters
     * is passed through unchanged and an empty string stays empty.
     */
    private static String getValue(String value){
        StringBuilder content = new StringBuilder();
        switch (value.length()){
            case 1:
                content.append("000").append(value);
                break;
            case 2:
                content.append("00").append(value);
                break;
            case 3:
                content.append("0").append(value);
                break;
            default:
                content.append(value);
                break;
        }

        return content.toString();
    }

    /**
     * Login reply: true puts result byte 00 in the body and false puts 05, then the frame uses
     * header version 1.2.23.
     */
    public static byte[] loginAnswer(Boolean bon) throws Exception {
        //获得报文内容
        String msgBody = bindMsgLoginBody(bon);
        //报文校验
        int cs1 = ByteUtil.getXOR(HexUtil.hexStringToBytes(msgBody));
        //拼接成字符串
        StringBuilder tcpMsg = new StringBuilder();
        // Same frame order as the other builders, so getMsgBody on the pile side finds the body at
        // hex character 26.
        String s = tcpMsg.append("7e")
                .append(MessageIdEnum.BLE_LOGIN_RESPONSE.getMsgId())
                .append(setMsgSerialNum(false))
                .append(getEncryType(false))
                .append(getToken())
                .append(getVerison("1.2.23"))
                .append(getMsgBodyLen(msgBody))
                .append(msgBody)
                .append(HexUtil.numToHex16(cs1))
                .append("7e").toString();
        BleLog.e(TAG, "登录应答8001: " + s);
        return transData(HexUtil.hexStringToBytes(s));
    }

    /**
     * 白名单校验
     */
    public static boolean isWhite(String message) {
        // Defaults to "00" so that a failed or short reply counts as not whitelisted without
        // reading character 44.
        String toCardNum = "00";
        if(isSuccess(message)){
             // Read only after isSuccess passes; a frame shorter than 46 characters still throws
             // here.
             toCardNum= message.substring(44,46);
        }
        BleLog.e(TAG, toCardNum);
        return WHITE_SUCCESS.equals(toCardNum);
    }

    /**
     * Reads characters 36–38 of the whole frame, which fall inside the body, and compares them
     * with "05"; a frame shorter than 38 characters throws.
     */
    public static boolean is0005(String message){
        String zeor = message.substring(36, 38);
        BleLog.e(TAG, zeor);
        return "05".equals(zeor);
    }

    /**
     * Characters 30–32 of the full frame are body characters 4–6, the same byte that isSuccess
     * reads, but this method does not first check the length.
     */
    public static boolean setSuccess(String message){
        String code = message.substring(30, 32);
        BleLog.e(TAG, code);
        return CMN_SUCCESS.equals(code);
    }

    /**
     * Success means body characters 4–6, the byte after the two-byte serial at the start of the
     * body, equal "00".
     */
    public static boolean isSuccess(String message) {
        String msgBody = getMsgBody(message);
        BleLog.e(TAG, "消息体: " + msgBody);
        // Guards the substring: a null or short frame gives an empty body and so false rather than
        // an exception.
        if (msgBody.length() < 6){
            return  false;
        }
        String zeor= msgBody.substring(4, 6);
        BleLog.e(TAG, zeor);
        return CMN_SUCCESS.equals(zeor);
    }

    /**
     * A reply echoes the serial of the command it answers, so a body starting with "0001" marks
     * the answer to a charge-start frame built by sendChargeFreeCmn with isCharging true.
     */
    public static boolean isChargeOnReply(String message) {
        String msgBody = getMsgBody(message);
        // No length check: a frame under 30 characters gives an empty body and substring throws.
        String code = msgBody.substring(0, 4);
        return SERIALNUM_CHARGE_ON.equals(code);
    }

    /**
     * Returns the first body byte as two hex characters for the caller to compare; it throws when
     * the body is shorter than two characters.
     */
    public static String isOTA(String message) {
        String msgBody = getMsgBody(message);
        BleLog.e(TAG, "消息体: " + msgBody);
        String code= msgBody.substring(0, 2);
        BleLog.e(TAG, code);
        return code;
    }

    /**
     * Returns body characters 8–10, the fifth body byte; it throws when the body is shorter than
     * 10 characters.
     */
    public static String isOTASuccess(String message) {
        String msgBody = getMsgBody(message);
        BleLog.e(TAG, "消息体: " + msgBody);
        String code= msgBody.substring(8, 10);
        BleLog.e(TAG, code);
        return code;
    }

    /**
     * Strips the 26-character header (flag, id, serial, flag, token, version, length); the result
     * still ends with the checksum and closing "7e".
     */
    private static String getMsgBody(String msg){
        // Null or anything under 30 characters yields "", which the guarded parsers treat as
        // failure.
        if (msg == null || msg.length() < 30) {
            return "";
        } else {
            return msg.substring(26, msg.length());
        }
    }


    /**
     * 蓝牙绑定请求指令
     */
    public static byte[] bindBle(String pileCode) throws Exception {
        //报文内容即桩码
        String msgBody = pileCode;
        //报文校验
        int cs1 = ByteUtil.getXOR(HexUtil.hexStringToBytes(msgBody));
        //拼接成字符串
        StringBuilder tcpMsg = new StringBuilder();
        // The body is the pile code itself, so pileCode must be an even-length hex string for
        // hexStringToBytes and the length field.
        String s = tcpMsg.append("7e")
                .append(MessageIdEnum.BLE_BIND_REQUEST.getMsgId())
                .append(setMsgSerialNum(false))
                .append(getEncryType(false))
                .append(getToken())
                .append(getVerison("1.2.19"))
                .append(getMsgBodyLen(msgBody))
                .append(msgBody)
                .append(HexUtil.numToHex16(cs1))
                .append("7e").toString();
        BleLog.e(TAG, "蓝牙绑定请求指令: " + s);
        return transData(HexUtil.hexStringToBytes(s));
    }

    /**
     * Returns "0" for a pile code shorter than two characters and an empty string otherwise.
     */
    private static String bindMsgBody(String pileCode) {
        StringBuilder msgBody = new StringBuilder();
        if (pileCode.length() < 2){
            msgBody.append("0");
        }
        return msgBody.toString();
    }

    /**
     * Login-reply body layout: two-byte id, result byte, two-byte version, four-byte current Unix
     * time in seconds, model, vendor and a zero-filled unique id.
     */
    private static String bindMsgLoginBody(Boolean bon) {
        StringBuilder msgBody = new StringBuilder();
        msgBody.append("0000");//2个字节唯一标识
        if (bon){
            msgBody.append("00");//1个字节 指令执行结果
        }else {
            msgBody.append("05");//0：登录成功-2：不合法的iccid-3：服务器拒绝-5：错误的用户名或密码
        }
        msgBody.append("1000");//2个字节 协议版本号
        // Seconds since the epoch are cast to int before conversion, then converted to four bytes
        // with ByteUtil.intToByteArr.
        msgBody.append(ByteUtil.getByteArrToStrTrim(ByteUtil.intToByteArr((int)(System.currentTimeMillis() / 1000), 4)).trim());
        msgBody.append("0078");//2个字节 电桩型号
        msgBody.append("001e");//2个字节 电桩厂家
        msgBody.append("000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");//电桩唯一标识
        return msgBody.toString();
    }

    /**
     * Length field is the decoded body byte count in four hex digits, e.g. a 23-byte body gives
     * "17", which is padded to "0017".
     */
    private static String getMsgBodyLen(String msgBody) {
        String msgLen = Integer.toHexString(HexUtil.hexStringToBytes(msgBody).length);
        StringBuilder sb = new StringBuilder();
        // Lengths above 0xffff come out with five or more digits and are not truncated.
        switch (msgLen.length()){
            case 3:
                sb.append("0").append(msgLen);
                break;
            case 2:
                sb.append("00").append(msgLen);
                break;
            case 1:
                sb.append("000").append(msgLen);
                break;
            default:
                sb.append(msgLen);
                break;
        }
        return sb.toString();
    }

    /**
     * 协议版本
     */
    private static String getVerison(String versionNo) throws Exception {
        //判断版本格式x.y.z
        if (!versionNo.contains(".")){
            // Versions without a dot are rejected before the split, and each builder that calls
            // this throws before any bytes are produced.
            throw new Exception("protocol version is error! versionNo:  " + versionNo);
        }
        String[] version = versionNo.split("\\.");
        if (version.length != 3){
            throw new Exception("protocol version is error! versionNo:  " + versionNo);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < version.length; i++) {
            // Each part must be one or two characters and is copied as text, not converted, e.g.
            // "1.2.19" becomes "010219" and "1.2.30" becomes "010230".
            if (version[i].length() > 2 || version[i].length() < 1){
                throw new Exception("protocol version is error:  " + versionNo);
            }
            if (version[i].length() < 2) {
                sb.append("0").append(version[i]) ;
            } else {
                sb.append(version[i]);
            }
        }
        // Six characters, which make the three version bytes of the header.
        return sb.toString();
    }


    /**
     * Every frame built with string concatenation here carries a zero token.
     */
    private static String getToken() {
        return "0000";
    }
    /**
     * The flag byte tells the receiver whether the body is encrypted; only body2byte and
     * sendChargeFreeCmn pass true.
     */
    private static String getEncryType(boolean isEncry) {
        return isEncry ? "01" : "00";
    }
    /**
     * 白名单查询报文内容
     */
    private static String checkWhite() {
        // Fixed 0047 query body: the "00000000" + "00" + code + "01" shape of Get0047QueryCommon
        // with code "0009".
        StringBuilder sb = new StringBuilder();
        sb.append("0000000000000901");
        return sb.toString();
    }

    /**
     * 后台校验码
     */
    private static String checkRequest(String code) {
        // Body is "01", the code length in hex, then each character's code from
        // HexUtil.StringToAsc through numToHex16.
        String length = Integer.toHexString(code.length());
        StringBuilder msgBody = new StringBuilder();
        msgBody.append("01");
        // Pads the length to two hex digits, e.g. 8 becomes "08" and 16 stays "10"; lengths of 256
        // and above give three digits.
        if (code.length() < 16) {
            msgBody.append("0");
        }
        msgBody.append(length);

        char[] chars = HexUtil.StringToAsc(code);
        for (int i = 0; i < chars.length; i++) {
            msgBody.append(HexUtil.numToHex16(chars[i]));
        }
        return msgBody.toString();
    }
    /**
     * 刷卡应答报文内容
     */
    private static String cardResponse(Boolean bon) {
        // Card reply body: two-byte business id, four reserved zero bytes and a result byte that
        // is 01 for true and 00 for false.
        StringBuilder msgBody = new StringBuilder();
        msgBody.append("0000");//业务ID
        msgBody.append("00000000");//保留字：0
        if (bon){
            msgBody.append("01");//后台确认结果  01：成功 ，00：失败
        }else {
            msgBody.append("00");
        }

        return msgBody.toString();
    }

    /**
     * 设置后台ip为默认或自定义
     */
    private static String changeIp(Boolean bon) {
        // Set-form 0047 body: four zero bytes, 01, item "0005", 01, value length "0001", then a
        // one-byte value.
        StringBuilder msgBody = new StringBuilder();
        msgBody.append("00000000");//无意义
        msgBody.append("01");
        msgBody.append("0005");
        msgBody.append("01");
        msgBody.append("0001");
        if (bon){
            msgBody.append("01");//1为自定义 0为默认
        }else {
            msgBody.append("00");//1为自定义 0为默认
        }
        return msgBody.toString();
    }

    //音量0047
    private static String getMyVolume() {
        // Query-form 0047 body for item "000a", the same code that volume writes.
        StringBuilder msgBody = new StringBuilder();
        msgBody.append("00000000");//4个字节 无意义
        msgBody.append("00");
        msgBody.append("000a");
        msgBody.append("01");
        return msgBody.toString();
    }



    /**
     * 桩终端充电状态
     * @param message
     * @return
     */
    public static String getCharge(String message){
        // Status is read from body characters 4–6; a short or null reply throws instead of
        // returning a default.
        String msgBody = getMsgBody(message);
        BleLog.e(TAG, "消息体: " + msgBody);
        String charge = msgBody.substring(4, 6);
        BleLog.e(TAG, charge);
        return charge;
    }

    /**
     * 设置
     * @return
     */
    public static byte[] setCharging(Boolean bon) throws Exception {
        // Body from getSetData; the frame goes out under MessageIdEnum.SET with header version
        // 1.2.19.
        String msgBody = getSetData(bon);
        int cs = ByteUtil.getXOR(HexUtil.hexStringToBytes(msgBody));
        StringBuilder tcpMsg = new StringBuilder();
        String s = tcpMsg.append("7e")
                .append(MessageIdEnum.SET.getMsgId())
                .append(setMsgSerialNum(false))
                .append(getEncryType(false))
                .append(getToken())
                .append(getVerison("1.2.19"))
                .append(getMsgBodyLen(msgBody))
                .append(msgBody)
                .append(HexUtil.numToHex16(cs))
                .append("7e")
                .toString();
        BleLog.e(TAG, "蓝牙无卡设置0041: "+s);
        return transData(HexUtil.hexStringToBytes(s));
    }



    /**
     * Fixed-width zero fields, each hex length matching the byte width given in its comment; only
     * the byte set from bon varies between calls.
     */
    public static String getSetData(Boolean bon) {
        StringBuilder content = new StringBuilder();
        content.append("00000000");//时间戳
        content.append("0000");//唯一标识
        content.append("00000000");//浮充电压
        content.append("0000");//浮充电流
        content.append("00000000");//浮充时间
        content.append("00000000");//均充电压
        content.append("00000000");//均充电流
        content.append("0000000000000000000000000000000000000000");//封顶条件
        content.append("00");//心跳周期
        content.append("00");//连接模式
        content.append("00");//自动放电
        content.append("00");//经济充电
        content.append("00");//百分一电容值
        // The only field that changes: 01 when bon is true and 00 otherwise.
        content.append(bon ? "01" : "00");
        content.append("00001b58");
        return content.toString();
    }

    /**
     * The result byte is body characters 64–66, so the body must be at least 66 characters,
     * checksum and closing flag included, or the method returns false.
     */
    public static boolean getWifiConnectStatus(String message){
        String msgBody = getMsgBody(message);
        BleLog.e(TAG, "消息体: " + msgBody);
        if (msgBody.length() < 66){
            return  false;
        }
        String zeor= msgBody.substring(64, 66);
        BleLog.e(TAG, "getWifiConnectStatus:" + zeor);
        // 01 表示连接失败
        if ("01".equals(zeor)){
            // Only "01" counts as failure, so any other value, including unexpected ones, is
            // reported as connected.
            BleLog.e(TAG, "Wifi连接失败");
            return false;
        }else {
            BleLog.e(TAG, "Wifi连接成功");
            return true;
        }
    }



    /**
     * True when currentVersion is equal to or later than "1.2.19", e.g. "1.2.19" and "1.2.30" both
     * give true and "1.2.18" gives false.
     */
    public static boolean isVersionHigherV1210(String currentVersion) {
        return compareVersion(PROTOCOL_SUPPORT_BLE_VERIFY_CODE_VERSION, currentVersion) <= 0;
    }

    /**
     * Compares dot-separated parts numerically, so "1.2.9" is earlier than "1.2.19", although a
     * plain string comparison puts "1.2.9" later.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        // A missing part counts as 0, so "1.2" and "1.2.0" compare equal.
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Non-digits are removed first, so "v1.2.16" compares as 1.2.16; a part with no digits
            // parses as 0.
            int p = i < x.length ? safeParseInt(x[i].replaceAll("\\D", ""), 10) : 0;
            int q = i < y.length ? safeParseInt(y[i].replaceAll("\\D", ""), 10) : 0;
            // The first differing part decides the result: -1, 0 or 1 from Integer.compare.
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }



    /**
     * 设置后台ip
     */
    public static byte[] setIp(Boolean bon) throws Exception {
        // Body from changeIp, sent as a 0047 frame with header version 1.2.25.
        String msgBody = changeIp(bon);
        int cs = ByteUtil.getXOR(HexUtil.hexStringToBytes(msgBody));
        StringBuilder tcpMsg = new StringBuilder();
        String s = tcpMsg.append("7e")
                .append(MessageIdEnum.UP_IP.getMsgId())
                .append(setMsgSerialNum(false))
                .append(getEncryType(false))
                .append(getToken())
                .append(getVerison("1.2.25"))
                .append(getMsgBodyLen(msgBody))
                .append(msgBody)
                .append(HexUtil.numToHex16(cs))
                .append("7e")
                .toString();
        BleLog.e(TAG, "设置ip0047: "+s);
        return transData(HexUtil.hexStringToBytes(s));
    }

    /**
     * 开始预约充电
     */
    public static byte[] scheduleCharging(int start, int end) throws Exception {
        // Older schedule body: start and end as four-byte integers, header version 1.2.19.
        String msgBody = changing(start, end);
        int cs = ByteUtil.getXOR(HexUtil.hexStringToBytes(msgBody));
        StringBuilder tcpMsg = new StringBuilder();
        String s = tcpMsg.append("7e")
                .append(MessageIdEnum.SCHEDULE_CHARGING.getMsgId())
                .append(setMsgSerialNum(false))
                .append(getEncryType(false))
                .append(getToken())
                .append(getVerison("1.2.19"))
                .append(getMsgBodyLen(msgBody))
                .append(msgBody)
                .append(HexUtil.numToHex16(cs))
                .append("7e")
                .toString();
        BleLog.e(TAG, "开始预约充电0035: "+s);
        return transData(HexUtil.hexStringToBytes(s));
    }
    /**
     * Layout: 01, four-byte start, four-byte end, 01; the byte order is whatever
     * ByteUtil.intToByteArr produces.
     */
    private static String changing(int startime, int endtime){
        StringBuilder msgBody = new StringBuilder();
        byte[] startArr = ByteUtil.intToByteArr(startime, 4);//开始时间
        byte[] endArr = ByteUtil.intToByteArr(endtime, 4);//终止时间
        // The trim calls drop the leading and trailing spaces of the byte-to-string output, and
        // the result goes into the body as hex.
        msgBody.append("01").append(ByteUtil.getByteArrToStrTrim(startArr).trim()).append(ByteUtil.getByteArrToStrTrim(endArr).trim()).append("01");
        return msgBody.toString();
    }

    /**
     * 新版预约充电
     * @return
     */
    public static byte[] scheduleChargingNew(String start, String end,String startTime) throws Exception {
        // Newer schedule frame: same message id as scheduleCharging but with version 1.2.23 and
        // caller-supplied hex fields.
        String msgBody = changingNew(start, end,startTime);
        int cs = ByteUtil.getXOR(HexUtil.hexStringToBytes(msgBody));
        StringBuilder tcpMsg = new StringBuilder();
        String s = tcpMsg.append("7e")
                .append(MessageIdEnum.SCHEDULE_CHARGING.getMsgId())
                .append(setMsgSerialNum(false))
                .append(getEncryType(false))
                .append(getToken())
                .append(getVerison("1.2.23"))
                .append(getMsgBodyLen(msgBody))
                .append(msgBody)
                .append(HexUtil.numToHex16(cs))
                .append("7e")
                .toString();
        BleLog.e(TAG, "开始预约充电0035: "+s);
        return transData(HexUtil.hexStringToBytes(s));
    }

    /**
     * The caller's start, end and startTime are copied as given, so they must already be hex of
     * the widths the pile expects.
     */
    private static String changingNew(String start, String end,String startTime){
        StringBuilder msgBody = new StringBuilder();
        msgBody.append("01")//预约充电标识 0x01
                .append("00000000")
                .append("00000000")
                .append("03");
        msgBody.append(start);
        msgBody.append(end);
        msgBody.append(startTime);//开始预约时间
        return msgBody.toString();
    }


    /**
     * 取消预约充电
     */
    public static byte[] cancelScheduleCharging() throws Exception {
        // The whole body is the single byte 01, so the checksum is taken over one byte.
        String msgBody = "01";
        int cs = ByteUtil.getXOR(HexUtil.hexStringToBytes(msgBody));
        StringBuilder tcpMsg = new StringBuilder();
        String s = tcpMsg.append("7e")
                .append(MessageIdEnum.SCHEDULE_CHARGING_CANCEL.getMsgId())
                .append(setMsgSerialNum(false))
                .append(getEncryType(false))
                .append(getToken())
                .append(getVerison("1.2.19"))
                .append(getMsgBodyLen(msgBody))
                .append(msgBody)
                .append(HexUtil.numToHex16(cs))
                .append("7e")
                .toString();
        BleLog.e(TAG, "取消预约充电0036: "+s);
        return transData(HexUtil.hexStringToBytes(s));
    }
    /**
     * 获取音量
     */
    public static byte[] getVolume() throws Exception {

        // Sends the query body from getMyVolume under the UP_IP message id with header version
        // 1.2.26.
        String msgBody = getMyVolume();
        int cs = ByteUtil.getXOR(HexUtil.hexStringToBytes(msgBody));
        StringBuilder tcpMsg = new StringBuilder();
        String s = tcpMsg.append("7e")
                .append(MessageIdEnum.UP_IP.getMsgId())
                .append(setMsgSerialNum(false))
                .append(getEncryType(false))
                .append(getToken())
                .append(getVerison("1.2.26"))
                .append(getMsgBodyLen(msgBody))
                .append(msgBody)
                .append(HexUtil.numToHex16(cs))
                .append("7e")
                .toString();
        BleLog.e(TAG, "设置ip0047: "+s);
        return transData(HexUtil.hexStringToBytes(s));
    }

    /**
     * 查询充电枪状态
     */

    public static byte[] checkStatus(String tileCode) throws Exception {
        // checkRequest turns the code's characters into a length-prefixed body, and the frame uses
        // the PILE_STATUS_REQUEST id.
        String msgBody = checkRequest(tileCode);
        int cs = ByteUtil.getXOR(HexUtil.hexStringToBytes(msgBody));
        StringBuilder tcpMsg = new StringBuilder();
        String s = tcpMsg.append("7e")
                .append(MessageIdEnum.PILE_STATUS_REQUEST.getMsgId())
                .append(setMsgSerialNum(false))
                .append(getEncryType(false))
                .append(getToken())
                .append(getVerison("1.2.19"))
                .append(getMsgBodyLen(msgBody))
                .append(msgBody)
                .append(HexUtil.numToHex16(cs))
                .append("7e")
                .toString();
        BleLog.e(TAG, "0051: "+s);
        return transData(HexUtil.hexStringToBytes(s));
    }
    /**
     * 刷卡应答8007
     */

    public static byte[] cardAnswer(Boolean bon) throws Exception {
        // Wraps the cardResponse body in a CARD_RESPONSE frame; bon sets the result byte.
        String msgBody = cardResponse(bon);
        int cs = ByteUtil.getXOR(HexUtil.hexStringToBytes(msgBody));
        StringBuilder tcpMsg = new StringBuilder();
        String s = tcpMsg.append("7e")
                .append(MessageIdEnum.CARD_RESPONSE.getMsgId())
                .append(setMsgSerialNum(false))
                .append(getEncryType(false))
                .append(getToken())
                .append(getVerison("1.2.19"))
                .append(getMsgBodyLen(msgBody))
                .append(msgBody)
                .append(HexUtil.numToHex16(cs))
                .append("7e")
                .toString();
        BleLog.e(TAG, "刷卡应答8007: "+s);
        return transData(HexUtil.hexStringToBytes(s));
    }

    /**
     * 设置蓝牙密码
     */

    public static byte[] setPassword(String code) throws Exception {

        // Sends the password set-body from password under the UP_IP id with header version 1.2.26.
        String msgBody = password(code);
        int cs = ByteUtil.getXOR(HexUtil.hexStringToBytes(msgBody));
        StringBuilder tcpMsg = new StringBuilder();
        String s = tcpMsg.append("7e")
                .append(MessageIdEnum.UP_IP.getMsgId())
                .append(setMsgSerialNum(false))
                .append(getEncryType(false))
                .append(getToken())
                .append(getVerison("1.2.26"))
                .append(getMsgBodyLen(msgBody))
                .append(msgBody)
                .append(HexUtil.numToHex16(cs))
                .append("7e")
                .toString();
        BleLog.e(TAG, "设置ip0047: "+s);
        return transData(HexUtil.hexStringToBytes(s));
    }

    /**
     * Set-form 0047 body for item "000b": the declared value length is 10 bytes, filled by the
     * encoded password and four trailing zero bytes.
     */
    private static String password(String code) {
        StringBuilder msgBody = new StringBuilder();
        msgBody.append("0000000001");
        msgBody.append("000b");
        msgBody.append("01");
        // The length is fixed, so only a six-digit password fills it exactly: 6 bytes from
        // getPassword plus 4 zero bytes equals "000a".
        msgBody.append("000a");//2个字节 长度
        String c = getPassword(code);//设置的密码
        msgBody.append(c);
        msgBody.append("00000000");

        return msgBody.toString();
    }

    /**
     * Puts "3" before each character, which for the digits 0–9 gives their ASCII hex, e.g.
     * "123456" becomes "313233343536"; other characters do not map to ASCII this way.
     */
    private static String getPassword(String code) {
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < code.length(); i++) {
            content.append("3").append(code.charAt(i));
        }
        return content.toString();
    }

    /**
     * 设置音量
     */
    public static byte[] setVolume(int volume) throws Exception {

        // The volume set-body is logged before framing so it can be checked on its own.
        String msgBody = volume(volume);
        BleLog.e(TAG, "设置ip0047:msgBody "+msgBody);
        int cs = ByteUtil.getXOR(HexUtil.hexStringToBytes(msgBody));
        StringBuilder tcpMsg = new StringBuilder();
        String s = tcpMsg.append("7e")
                .append(MessageIdEnum.UP_IP.getMsgId())
                .append(setMsgSerialNum(false))
                .append(getEncryType(false))
                .append(getToken())
                .append(getVerison("1.2.26"))
                .append(getMsgBodyLen(msgBody))
                .append(msgBody)
                .append(HexUtil.numToHex16(cs))
                .append("7e")
                .toString();
        BleLog.e(TAG, "设置ip0047: "+s);
        return transData(HexUtil.hexStringToBytes(s));
    }

    /**
     * Set-form body for item "000a" with a one-byte value length, so the volume must fit in one
     * byte.
     */
    private static String volume(int volume) {
        StringBuilder msgBody = new StringBuilder();
        msgBody.append("0000000001");
        msgBody.append("000a");
        msgBody.append("01");
        msgBody.append("0001");//2个字节 长度
        // numToHex16 supplies the value byte, e.g. volume 8 is expected to come out as "08".
        String c = HexUtil.numToHex16(volume);//音量
        msgBody.append(c);//音量
        return msgBody.toString();
    }

    /**
     * 白名单查询
     */
    public static byte[] getWhite() throws Exception {

        // checkWhite's body is sent with version 1.2.25; the reply is read with isWhite.
        String msgBody = checkWhite();
        int cs = ByteUtil.getXOR(HexUtil.hexStringToBytes(msgBody));
        StringBuilder tcpMsg = new StringBuilder();
        String s = tcpMsg.append("7e")
                .append(MessageIdEnum.UP_IP.getMsgId())
                .append(setMsgSerialNum(false))
                .append(getEncryType(false))
                .append(getToken())
                .append(getVerison("1.2.25"))
                .append(getMsgBodyLen(msgBody))
                .append(msgBody)
                .append(HexUtil.numToHex16(cs))
                .append("7e")
                .toString();
        BleLog.e(TAG, "设置ip0047: "+s);
        return transData(HexUtil.hexStringToBytes(s));
    }

    /**
     * 更新配置
     */
    public static String setCurrentModeMsg() {
        // Query-form body for item "0018", with no value.
        StringBuilder msgBody = new StringBuilder();
        msgBody.append("00000000");
        msgBody.append("00");
        msgBody.append("0018");
        msgBody.append("01");
        return msgBody.toString();
    }

    /**
     * 新版
     * @param number
     * @return
     */
    public static String setCurrentModeMsg(int number, boolean isCharging) {
        // Writes number as decimal digits, zero-padded to two, and sends them as hex characters,
        // so 16 becomes "16" (byte 0x16); 100 and above give three characters.
        StringBuilder msgBody = new StringBuilder();
        msgBody.append("00000000");
        msgBody.append("01");
        msgBody.append("002e");
        msgBody.append("01");
        msgBody.append("0001");
        msgBody.append(number < 10 ? "0" + number : number + "");
        return msgBody.toString();
    }

    /**
     * Set-form body for item "0018"; unlike the two-argument overload, the value goes through
     * numToHex16.
     */
    public static String setCurrentModeMsg(int number) {
        StringBuilder msgBody = new StringBuilder();
        msgBody.append("00000000");
        msgBody.append("01");
        msgBody.append("0018");
        msgBody.append("01");
        msgBody.append("0001");
        // e.g. number 16 is expected to yield "10" here, while the overload above yields "16".
        msgBody.append(HexUtil.numToHex16(number));
        return msgBody.toString();
    }

    /**
     * 发送配置0047
     */
    public static byte[] setConfig(String verson,String s, String msgBod) throws Exception {
        // The caller supplies the serial s as a four-hex-digit string and the complete body; only
        // the checksum, length and version are computed here.
        String msgBody = msgBod;
        int cs = ByteUtil.getXOR(HexUtil.hexStringToBytes(msgBody));
        StringBuilder tcpMsg = new StringBuilder();
        String s3 = tcpMsg.append("7e")
                .append(MessageIdEnum.UP_IP.getMsgId())
                .append(s)
                .append(getEncryType(false))
                .append(getToken())
                .append(getVerison(verson))
                .append(getMsgBodyLen(msgBody))
                .append(msgBody)
                .append(HexUtil.numToHex16(cs))
                .append("7e")
                .toString();
        BleLog.e(TAG, "发送0047: "+s3+"\n检验码"+HexUtil.numToHex16(cs));
        return transData(HexUtil.hexStringToBytes(s3));
    }

    /**
     * Packs the CRC-32 of b into four bytes, lowest byte first, e.g. a CRC of 0x12345678 gives
     * {0x78, 0x56, 0x34, 0x12}.
     */
    public static byte[] get4byteCRC(byte[] b){
        byte[] crc01=new byte[4];
        // A fresh CRC32 per call, so no state carries over between calls.
        CRC32 crc32 = new CRC32();
        crc32.update(b);
        //依次获取 低位->高位
        crc01[0]=(byte)(crc32.getValue() & 0xff);
        crc01[1]=(byte)((crc32.getValue() & 0xff00)>>8);
        crc01[2]=(byte)((crc32.getValue() & 0xff0000)>>16);
        crc01[3]=(byte)((crc32.getValue() & 0xff000000)>>24);
        return crc01;
    }

    /**
     * 获取OTA 升级指令内容
     */
    public static String getOTAMsg(String verson, int funDi, int state) throws Exception {
        // OTA body layout: three version bytes from getVerison, a two-byte value from funDi, then
        // the state byte.
        StringBuilder msgBody = new StringBuilder();
        msgBody.append(getVerison(verson));//3个字节 固件版本
        // funDi goes out in hex, padded to four digits, e.g. 300 becomes "12c" and then "012c";
        // values above 0xffff are not truncated.
        String func = Integer.toHexString(funDi);
        switch (func.length()){
            case 3:
                msgBody.append("0").append(func);
                break;
            case 2:
                msgBody.append("00").append(func);
                break;
            case 1:
                msgBody.append("000").append(func);
                break;
            default:
                msgBody.append(func);
                break;
        }

        msgBody.append(HexUtil.numToHex16(state));//升级标识

        return msgBody.toString();
    }


    /**
     * 获取OTA 升级指令
     */
    public static byte[] setOtaRequest(String verson,int funDi, int state) throws Exception {
        // The body is built first so that getVerison can reject a malformed firmware version
        // before any frame is made.
        StringBuilder tcpMsg = new StringBuilder();
        String msgBody = getOTAMsg(verson,funDi, state);
        BleLog.e(TAG, "Ota请求设置0205 Content: " + msgBody);
        // Checksum over the body only, padded by hand to two hex digits in the append chain below.
        int cs = ByteUtil.getXOR(HexUtil.hexStringToBytes(msgBody));
        tcpMsg.append("7e")
                .append(MessageIdEnum.OTA_REQUEST.getMsgId())
                .append(setMsgSerialNum(false))
                .append(getEncryType(false))
                .append(getToken())
                .append(getVerison("1.2.30"))
                .append(getMsgBodyLen(msgBody))
                .append(msgBody)
                .append(cs < 16 ? "0" + Integer.toHexString(cs) : Integer.toHexString(cs))
                .append("7e");
        String ss = tcpMsg.toString();
        BleLog.e(TAG, "Ota请求设置0205: " + ss);
        byte[] bytes2 = HexUtil.hexStringToBytes(ss);
        return transData(bytes2);
    }

   /**
    * Converts each two-character pair to its decimal value and joins them with dots, e.g. "010230"
    * becomes "1.2.30".
    */
   public static String formatString(String input) {
        // 将字符串分割成每两个字符一组
        String[] pairs = new String[input.length() / 2];
        // The input must have even length: with an odd length the last substring runs past the end
        // and throws.
        for (int i = 0; i < input.length(); i += 2) {
            pairs[i / 2] = input.substring(i, i + 2);
        }

        // 将每个分割后的字符串转换为十进制，并添加"."
        StringBuilder formattedString = new StringBuilder();
        for (int i = 0; i < pairs.length; i++) {
            // Pairs are parsed as decimal, not hex, so a pair such as "0a" throws
            // NumberFormatException.
            int decimalValue = Integer.parseInt(pairs[i]);
            formattedString.append(decimalValue).append(".");
        }

        // 删除最后多余的"."
        if (formattedString.length() > 0) {
            formattedString.deleteCharAt(formattedString.length() - 1);
        }

        return formattedString.toString();
    }

    /**
     * 截取固件版本
     */
    public static String getFirmwareVersion(String message) {
        // The firmware version is the three bytes at hex characters 92–98, so shorter or null
        // messages return "".
        if (message == null || message.length() < 98) {
            return "";
        }
        String version = formatString(message.substring(92, 98));
        BleLog.e(TAG, version);
        return version;
    }

    /**
     * 截取接收指令
     */
    public static String getPileCode(byte[] hs) {
        // Needs at least 24 bytes; takes ByteUtil.subBytes from offset 16 with hs.length − 23 as
        // the third argument, then hex-encodes and trims it.
        if (hs == null || hs.length < 24) {
            return "";
        } else {
            byte[] subBytes = ByteUtil.subBytes(hs, 16, hs.length - 7 - 16);
            String cmd = ByteUtil.byteArrayToHexStr(subBytes);
            BleLog.e(TAG, "接收到的指令为:" + cmd.trim());
            return cmd.trim();
        }
    }
    /**
     * 截取接收指令
     */
    public static String getPileCodeLogin(byte[] hs) {
        // Needs at least 45 bytes, then takes ByteUtil.subBytes(hs, 13, 16) as the pile code.
        if (hs == null || hs.length < 45) {
            return "";
        } else {
            // The log on the next line prints the array reference, not its contents; the hex form
            // is logged after conversion.
            byte[] subBytes = ByteUtil.subBytes(hs, 13, 16);
            BleLog.e(TAG, "桩码转换前:" + subBytes);
            String cmd = ByteUtil.byteArrayToHexStr(subBytes);
            BleLog.e(TAG, "接收到的指令为:" + cmd.trim());
            return cmd.trim();
        }
    }

    /**
     * 获取桩内状态数据
     * @param getPileCode
     */
    public static PileDataBean getPileData(String getPileCode) {
        // Returns null for null or inputs under 70 hex characters; everything else gets a bean or,
        // on an exception, null.
        if (getPileCode == null || getPileCode.length() < 70) {
            return null;
        }

        // filter is the hex string of the whole reply, header included, so the offsets below count
        // from the opening "7e".
        String filter = getPileCode;
        if (filter.endsWith("7e0d0a")) {
            // When the string ends in "7e0d0a", its last four characters are dropped.
            filter = filter.substring(0, filter.length() - 4);
        }
        try {
            // 安全的子字符串提取方法
            int noSense = safeParseInt(safeSubstring(filter, 20, 22), 10);
            // The status byte at characters 72–74 is hex and may be replaced by 400 later if an
            // error code is present.
            int status = safeParseInt(safeSubstring(filter, 72, 74), 16);
            String isOnPlug = safeSubstring(filter, 54, 56);
            String isOnNoSense = safeSubstring(filter, 50, 52);
            String amperageValue = safeSubstring(filter, 38, 40);
            // Four-byte error code; with a 70- or 71-character input, safeSubstring returns "" and
            // the bean is marked as in error.
            String errorCode = safeSubstring(filter, 64, 72);

            BigDecimal voltage = BigDecimal.ZERO;
            BigDecimal current = BigDecimal.ZERO;
            // "00" selects a single voltage/current pair; any other value selects three voltages
            // and three currents.
            if ("00".equals(isOnPlug)) {
                // Values are decoded only when all 86 characters are present; otherwise voltage
                // and current stay zero.
                if (filter.length() >= 86) {
                    String voltageHex = filter.substring(74, 78);
                    String currentHex = filter.substring(78, 86);
                    int voltageDec = Integer.parseInt(voltageHex, 16);
                    // Voltage in 0.1 steps, e.g. "08fc" = 2300 gives 230.0.
                    voltage = new BigDecimal(voltageDec * 0.1).setScale(1, RoundingMode.HALF_UP);
                    // Current is (raw − 400000) × 0.001, e.g. 0x62250 = 402000 gives 2.000, and a
                    // raw value below 400000 gives a negative current.
                    double currentValue = (Integer.parseInt(currentHex, 16) - 400000) * 0.001;
                    current = new BigDecimal(currentValue).setScale(3, RoundingMode.HALF_UP);
                }
            } else {
                // The three-phase layout needs 110 characters: three two-byte voltages followed by
                // three four-byte currents.
                if (filter.length() >= 110) {
                    String a = filter.substring(74, 78);
                    String b = filter.substring(78, 82);
                    String c = filter.substring(82, 86);
                    String voltage1 = filter.substring(86, 94);
                    String current1 = filter.substring(94, 102);
                    String current2 = filter.substring(102, 110);
                    BleLog.e(TAG, "电流" + voltage1 + current1 + current2);

                    // calculateVoltage runs on raw values before the ×0.1 scaling, so its
                    // threshold of 80 is in raw units.
                    double voltageValue = calculateVoltage(safeParseInt(a, 16), safeParseInt(b, 16), safeParseInt(c, 16)) * 0.1;
                    voltage = new BigDecimal(voltageValue).setScale(1, RoundingMode.HALF_UP);
                    // Takes the largest of the three raw currents and applies the same 400000
                    // offset and 0.001 step as above.
                    double currentValue = (Math.max(safeParseInt(voltage1, 16), Math.max(safeParseInt(current1, 16), safeParseInt(current2, 16))) - 400000) * 0.001;
                    current = new BigDecimal(currentValue).setScale(3, RoundingMode.HALF_UP);
                }
            }

            // The bean is filled from the fields decoded above; the flags below compare the raw
            // two-character strings.
            PileDataBean pileDataBean = new PileDataBean();
            pileDataBean.setNoSense("01".equals(isOnNoSense));
            pileDataBean.setStatus(status);
            pileDataBean.setVoltage(voltage);
            pileDataBean.setCurrent(current);
            // The plug flag comes from characters 38–40, not from isOnPlug, which only chose the
            // decoding layout.
            pileDataBean.setPlugOn("01".equals(amperageValue));
            pileDataBean.setError(!errorCode.equals("00000000"));
            // Any nonzero error code overrides the parsed status with 400, so callers see 400
            // whenever isError is true.
            if (!errorCode.equals("00000000")) {
                pileDataBean.setStatus(400);
            }

            // 根据协议版本和设备类型确定offset
            Boolean isNewPile = MMKV.defaultMMKV().decodeBool("isNewPile", true);
            // Both flags are read from the default MMKV store on each call; when unset, isNewPile
            // defaults to true and PORTABLE to false.
            Boolean isHt = MMKV.defaultMMKV().decodeBool("PORTABLE", false);
            // Portable units carry four extra bytes, eight hex characters, at the end, read later
            // as ground information.
            int htOffset = isHt ? 8 : 0;

            int powerStartIndex = -1;
            // Before version byte 26 the power block ends just before the checksum and closing
            // flag (the last four characters); from 26 on, 20 more characters follow it.
            if (noSense < 26) {
                powerStartIndex = filter.length() - 4 - htOffset;
            } else {
                // 较新协议末尾多出20位
                powerStartIndex = filter.length() - 4 - 20 - htOffset;
            }

            // Charging time and energy are parsed only for new or portable piles, and only when
            // the computed block fits inside the string.
            if (isNewPile || isHt) {
                if (powerStartIndex > 0 && filter.length() >= powerStartIndex + 20) {
                    // Elapsed charging seconds are at block offsets 4–12; the first four
                    // characters of the block are skipped.
                    String index = filter.substring(powerStartIndex + 4, powerStartIndex + 12);
                    long second = safeParseLong(index, 16);
                    // Despite its name, minutes holds whole hours, and minutes1 holds the leftover
                    // minutes.
                    long minutes = second / 3600;
                    long remainingSeconds = second % 3600;
                    long minutes1 = remainingSeconds / 60;
                    // e.g. 0x1c20 = 7200 seconds gives "02:00"; leftover seconds are dropped, and
                    // 100 hours or more prints three digits.
                    String chargingTimeStr = String.format("%02d:%02d", minutes, minutes1);
                    pileDataBean.setChargingTime(chargingTimeStr);

                    String chargePower = filter.substring(powerStartIndex + 12, powerStartIndex + 20);
                    // Energy in 0.001 steps, e.g. 0x2710 = 10000 gives "10.000".
                    BigDecimal chargePowerBigDecimal = new BigDecimal(safeParseLong(chargePower, 16) * 0.001).setScale(3, RoundingMode.HALF_UP);
                    String chargingPower = chargePowerBigDecimal.toString();
                    pileDataBean.setChargingPower(chargingPower);
                }
            }

            //预约数据域
            int reserveIndex = filter.length() - 4 - htOffset;
            // The schedule area runs from character 74 up to the checksum, less any portable tail,
            // and is read only when it is non-empty.
            if (reserveIndex > 74) {
                String reserve = filter.substring(74, reserveIndex);
                int reserveOffset = 0;
                // The schedule block is the last 28 characters of that area before version 26 and
                // the last 48 from version 26 on.
                if(noSense<26){
                    reserveOffset = 28;
                }else{
                    reserveOffset = 48;
                }
                // 长度足够时才解析预约信息
                if (reserve.length() >= reserveOffset) {
                    // Taking the block from the end of the area means it does not depend on how
                    // many phase fields precede it.
                    final String finalReserve = reserve;
                    String reserve1 = finalReserve.substring(finalReserve.length()-reserveOffset );
                    BleLog.e(TAG, "预约数据域: " + reserve + " 截取出的预约信息:" +reserve1);

                    // The schedule type is parsed as decimal: 0 means none, 1 means absolute
                    // start/end times, 3 means a daily time with a duration; other values only set
                    // chargeOn true.
                    int reserveType = safeParseInt(reserve1.substring(0, 2), 10);
                    pileDataBean.setChargeOn(reserveType != 0);

                    if (reserveType == 0) {
                        pileDataBean.setChargeOn(false);
                    }else if(reserveType == 1){
                        // Type 1 stores start and end as hex Unix seconds at block characters
                        // 12–20 and 20–28, formatted as local "HH:mm".
                        Long startTime = Long.parseLong(reserve1.substring(12, 20),16);
                        Long endTime = Long.parseLong(reserve1.substring(20, 28),16);
                        pileDataBean.setStartTime(TimeUtils.millis2String(startTime * 1000, "HH:mm"));
                        // An end time of zero means no end: endType 1 with an empty end time;
                        // otherwise endType 5.
                        if (endTime == 0){
                            pileDataBean.setEndType(1);//一直充
                            pileDataBean.setEndTime("");
                        }else{
                            pileDataBean.setEndType(5);
                            pileDataBean.setEndTime( TimeUtils.millis2String(endTime * 1000, "HH:mm"));
                        }
                    }else if(reserveType ==  3){
                        // Type 3 stores hour and minute as literal digit pairs, e.g. "07" and
                        // "30", which are copied as "07:30" without conversion.
                        String startHour = reserve1.substring(2, 4);
                        String startMin = reserve1.substring(4, 6);
                        pileDataBean.setStartTime(startHour + ":" + startMin);
                        String durationHour = reserve1.substring(6, 8);
                        String durationMin = reserve1.substring(8, 10);
                        // A zero duration means charging until stopped, which is the same endType
                        // 1 as in type 1.
                        if (durationHour.equals("00") && durationMin.equals("00")) {
                            pileDataBean.setEndType(1);
                            pileDataBean.setEndTime("");
                        } else {
                            // If date parsing fails, the catch falls back to endType 1 with no end
                            // time.
                            try {
                                pileDataBean.setEndType(5);
                                // 结束时间 = 当天开始时间 + 预约时长
                                long time = TimeUtils.string2Millis(TimeUtils.millis2String(System.currentTimeMillis()).split(" ")[0] + " " + startHour + ":" + startMin + ":00");
                                // End time = today's date at the start time plus the duration,
                                // e.g. 07:30 plus "02" hours and "15" minutes gives "09:45"; it
                                // wraps past midnight, e.g. 23:00 plus 2 hours shows "01:00".
                                pileDataBean.setEndTime( TimeUtils.millis2String(TimeUtils.getMillis(TimeUtils.getMillis(time,safeParseInt(durationHour,10), 3600_000),safeParseInt(durationMin,10), 60_000), "HH:mm"));
                            } catch (Exception e) {
                                pileDataBean.setEndType(1);
                                pileDataBean.setEndTime("");
                            }
                        }

                        // The weekday mask is one hex byte; "00" means no repeat days.
                        String weeksTemp = reserve1.substring(10, 12);
                        if(weeksTemp.equals("00")){
                            pileDataBean.setWeeks("");
                        }else{
                            // 将一个字符串转换为二进制字符串
                            String binaryString = Integer.toBinaryString(safeParseInt(weeksTemp, 16));
                            // The loop maps bit k (k ≥ 1) to day number k and bit 0 to day 7, e.g.
                            // mask 0x03 ("11") gives "17" and 0x7f gives "6543217".
                            StringBuilder result = new StringBuilder();
                            int index = binaryString.length() - 1;
                            // 遍历二进制字符串，如果字符为'1'，则输出对应的十进制数
                            for (int i = 0; i < binaryString.length(); i++) {
                                // Leading zeros are absent from toBinaryString, so position i
                                // counts from the highest set bit, and index − i gives that bit's
                                // number.
                                boolean status1 = String.valueOf(binaryString.charAt(i)).equals("1");
                                if(i == binaryString.length() -1){
                                    if(status1){
                                        result.append("7");
                                    }
                                }else {
                                    if (status1){
                                        result.append(index -i);
                                    }
                                }
                            }
                            // Day numbers are concatenated with no separator, highest bit first,
                            // with 7 (from bit 0) last.
                            pileDataBean.setWeeks(result.toString());
                        }
                    }
                }
            }

            //1、转换器状态
            //2、桩体温度（返回值需减40）
            //3、枪头温度（返回值需减40）
            //4、接地检测
            if(isHt){
                // The ground info is the four bytes just before the checksum and closing flag; it
                // is read only for portable piles.
                String groundInfo = filter.substring(filter.length() - 12, filter.length() - 4);
                // 确保 groundInfo 的长度足够
                if (groundInfo == null || groundInfo.length() < 8) {
                    return pileDataBean;
                }
                pileDataBean.setConverterStatus(safeParseInt(groundInfo.substring(0, 2), 16));
                // Both temperatures are stored with a +40 offset, e.g. 0x41 = 65 gives 25.
                pileDataBean.setPileTemperature(safeParseInt(groundInfo.substring(2, 4), 16) - 40);
                pileDataBean.setPlugTemperature(safeParseInt(groundInfo.substring(4, 6), 16) - 40);
                pileDataBean.setGroundStatus(safeParseInt(groundInfo.substring(6, 8), 16));
            }

            return pileDataBean;
        } catch (Exception e) {
            // Any exception thrown while parsing ends up here: the error is logged, a toast is
            // posted to the UI thread and null is returned.
            BleLog.e(TAG, "getPileData 解析严重异常: " + e.getMessage());
            // Toast友好提示
            String args1 = e.getMessage();
            // args1 is a local copy because the lambda can only capture effectively final values.
            ThreadUtils.runOnUiThread(() -> {
                ToastUtils.showShort("桩数据解析异常!" + args1);
            });
            return null; // 返回null表示解析失败
        }
    }

    /**
     * 安全的子字符串提取
     */
    private static String safeSubstring(String str, int start, int end) {
        // Returns "" instead of throwing for null, an out-of-range start or end, or start ≥ end,
        // so callers get empty fields on short input.
        if (str == null || start < 0 || end > str.length() || start >= end) {
            return "";
        }
        return str.substring(start, end);
    }

    /**
     * 安全的整数解析
     */
    private static int safeParseInt(String str, int radix) {
        // Null, empty or unparseable input gives 0, so a malformed field reads as zero rather than
        // aborting the parse; surrounding spaces are trimmed first.
        try {
            if (str == null || str.isEmpty()) {
                return 0;
            }
            return Integer.parseInt(str.trim(), radix);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Long version, used for eight-hex-digit fields such as charging seconds and energy.
     */
    private static long safeParseLong(String str, int radix) {
        try {
            if (str == null || str.isEmpty()) {
                return 0;
            }
            return Long.parseLong(str.trim(), radix);
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * Parses the four bytes at hex characters 30–38 as an int; a value above 0x7fffffff fails to
     * parse and gives 0, and strings shorter than 38 characters throw.
     */
    public static int getSN(String getPileCode) {
        return safeParseInt(getPileCode.substring(30, 38), 16);
    }

    /**
     * 消息序列号
     * @param isOTA
     * @return
     */
    private static String setMsgSerialNum(boolean isOTA) {
        // true gives the charge-on serial "0001" and false the default "0022".
        return isOTA ? SERIALNUM_CHARGE_ON : SERIALNUM_DEFAULT;
    }

    /**
     * Characters 2–6 follow the opening "7e", so the frame must start with the delimiter as these
     * builders write it.
     */
    public static String getMsgId(String tcpMsg) {
        return tcpMsg.substring(2,6);
    }

    /**
     * Unescapes before formatting, so the offsets used by the parsers apply to the unescaped
     * frame.
     */
    public static String getRebackMsg(byte[] bytes) {
        return HexUtil.formatHexString(rebackData(bytes));
    }

    /**
     * Two uppercase hex digits per byte, e.g. {0x7e, (byte) 0xff} gives "7EFF".
     */
    public static String byteArrToHexStr(byte[] bArray) {

        int iLen = bArray.length;
        int tmp = 0;
        StringBuffer sb = new StringBuffer(iLen * 2);
        for (int i = 0; i < iLen; i++) {
            tmp = (int) bArray[i];
            // Adding 256 maps a negative signed byte to 0–255, e.g. −1 becomes 255.
            while (tmp < 0) {
                tmp = tmp + 256;
            }
            if (tmp < 16) {
                sb.append("0");
            }
            sb.append(Integer.toString(tmp, 16));
        }
        return sb.toString().toUpperCase().trim();
    }

    /***
     * 接收到的消息反转义
     * @param is
     * @return
     */
    private static byte[] rebackData(byte[] is) {
        // Positions are taken from the array before any removal, so each removal shifts later
        // positions down by one.
        List<Integer> delimiterIndex = srcByteIndexOf(is, ZDPileV3TransDelimiter);

        // The running count index corrects each stored position for the bytes already removed in
        // front of it.
        if(delimiterIndex.size() > 0){
            int index=0;
            for (Integer integer : delimiterIndex) {
                // 0x7d followed by 0x01 is reduced to the single 0x7d by removing the 0x01.
                if(ZDPileV3TransDataTypeOne == is[integer+1-index]){
                    is = ByteUtil.removeByte(is, integer+1-index);
                    index++;
                }
                if(ZDPileV3TransDataTypeTwo == is[integer+1-index]){
                    // 0x7d followed by 0x02 becomes 0x7e: the escape byte is overwritten, then the
                    // 0x02 is removed.
                    is[integer-index] = ZDPileV3Delimiter;
                    is = ByteUtil.removeByte(is, integer+1-index);
                    index++;
                }
            }
        }
        // Input without any 0x7d is returned unchanged.
        return is;
    }
    /**
     *     0x7e ==> 0x7d 0x02
     *     0x7d ==> 0x7d 0x01
     * @param args
     * @return
     */


    private static byte[] transData(byte[] args) {
        // 0x7d is escaped first; otherwise the 0x7d bytes written in the second pass would be
        // escaped again.
        List<Integer> delimiterIndex = srcByteIndexOf(args, ZDPileV3TransDelimiter);

        int s = delimiterIndex.size();
        if(s > 0){
            // Adding i moves each recorded position past the bytes inserted before it, so each
            // 0x01 lands right after its own 0x7d.
            for (int i = 0; i < delimiterIndex.size(); i++) {
                //添加
                args = ByteUtil.insertByte(args, ZDPileV3TransDataTypeOne, delimiterIndex.get(i)+i);
            }
        }

        // The search repeats on the grown array, because the first pass shifted every 0x7e after
        // an inserted byte.
        delimiterIndex =  srcByteIndexOf(args, ZDPileV3Delimiter);
        int j = 0;
        // With two or fewer 0x7e there is nothing inside the frame to escape.
        if(delimiterIndex.size() > 2){
            for (int i = 0; i < delimiterIndex.size(); i++) {
                // The first and last 0x7e are taken as frame delimiters and left as they are.
                if(i == 0|| i == delimiterIndex.size()-1){
                    continue;
                }
                //替换
                args[delimiterIndex.get(i)+j] = ZDPileV3TransDelimiter;
                //添加
                args = ByteUtil.insertByte(args, ZDPileV3TransDataTypeTwo, delimiterIndex.get(i)+j);
                j++;
            }
        }
        return args;
    }

    /**
     * Returns the ascending positions of every byte equal to srcByte, or an empty list when none
     * match.
     */
    private static List<Integer> srcByteIndexOf(byte[] bytes, byte srcByte) {
        List<Integer> srcByteIndex = new ArrayList<>();
        for (int i = 0; i < bytes.length; i++) {
            if(srcByte == bytes[i]){
                srcByteIndex.add(i);
            }
        }
        return srcByteIndex;
    }

    /**
     * 通过反射解除配对
     * @param device
     */
    public static void unpairDevice(BluetoothDevice device) {
        // Calls BluetoothDevice.removeBond through reflection; any failure is only logged.
        try {
            Method m = device.getClass().getMethod("removeBond", (Class[]) null);
            m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            BleLog.e(TAG,e.getMessage());
        }
    }


    /**
     * When all three phases read above 80 (raw), returns their mean × 1.732, e.g. 2200 each gives
     * 3810.4; otherwise returns the highest single value.
     */
    public static double calculateVoltage(double a, double b, double c) {
        if (a > 80 && b > 80 && c > 80) {
            return (a + b + c) / 3 * 1.732;
        } else {
            return Math.max(a, Math.max(b, c));
        }
    }

    /**
     * At most two decimals, rounded HALF_UP, with no grouping and no trailing zeros, e.g. 3.14159
     * gives "3.14" and 1200.0 gives "1200"; the decimal sign follows the default locale.
     */
    public static String format2(double value ) {
        NumberFormat nf = NumberFormat.getNumberInstance(); // 创建一个数值格式化对象
        nf.setMaximumFractionDigits(2);// 设置保留小数位
        nf.setRoundingMode(RoundingMode.HALF_UP);// 设置舍入模式
        nf.setGroupingUsed(false);//设置不显示千位分隔符
        return nf.format(value );
    }

    /**
     * The body comes from raw bytes, and the checksum comes from ByteUtil.getBCC over those same
     * bytes.
     */
    public static byte[] up0101(byte[] content) throws Exception {
        String msgBody = HexUtil.formatHexString(content);
        // Masking with 0xff makes the result lie between 0 and 255 before it is formatted.
        int cs = ByteUtil.getBCC((byte) 0x00,0, content.length,content) & 0xff;
        StringBuilder tcpMsg = new StringBuilder();
        String s = tcpMsg.append("7e")
                .append(MessageIdEnum.UP_0101.getMsgId())
                .append(setMsgSerialNum(false))
                .append(getEncryType(false))
                .append(getToken())
                .append(getVerison("1.2.19"))
                .append(getMsgBodyLen(msgBody))
                .append(msgBody)
                .append(HexUtil.numToHex16(cs))
                .append("7e")
                .toString();
        BleLog.e(TAG, "启动固件升级0101: "+s);
        return transData(HexUtil.hexStringToBytes(s));
    }

    /**
     * Same framing as up0101, but under the UP_0102 message id.
     */
    public static byte[] up0102(byte[] msg) throws Exception {
        String msgBody = HexUtil.formatHexString(msg);
        int cs = ByteUtil.getBCC((byte) 0x00,0, msg.length,msg) & 0xff;
        StringBuilder tcpMsg = new StringBuilder();
        String s = tcpMsg.append("7e")
                .append(MessageIdEnum.UP_0102.getMsgId())
                .append(setMsgSerialNum(false))
                .append(getEncryType(false))
                .append(getToken())
                .append(getVerison("1.2.19"))
                .append(getMsgBodyLen(msgBody))
                .append(msgBody)
                .append(HexUtil.numToHex16(cs))
                .append("7e")
                .toString();
        BleLog.e(TAG, "启动固件升级0102: "+s);
        return transData(HexUtil.hexStringToBytes(s));
    }

    /**
     * Wi-Fi setup frames are built by ZDPileV3TcpMessage.mkCommand from byte fields rather than by
     * string concatenation, but they still go through transData.
     */
    public static byte[] sendWifiCmn(ScanResult scanResult, String pwd, String isCiphertext,String des) throws Exception {
        // Serial 6675, encryption off and a zero token are fixed, and only the body depends on the
        // arguments.
        ZDPileV3TcpMessage message = new ZDPileV3TcpMessage();
        //获得报文内容
        ZDPileV3SetParamData msgbody = generateWifiMsgBody(scanResult,pwd,isCiphertext);
        // The body object is kept on the message, and its encoded bytes and their length are
        // stored with setParserDataByte and setParserDataLength.
        message.setPileParserData(msgbody);
        message.setToken("0");
        message.setSerialNumber(6675);
        message.setEncrypt(false);
        message.setProtocolVersion("v1.2.16");
        message.setProtocolVersionByte(new byte[]{1,2,22});
        // Order bytes {0, 65} are message id 0x0041.
        message.setOrder(new byte[]{0,65});//0041
        byte[] m =  msgbody.encode(msgbody);
        message.setParserDataByte(m);
        message.setParserDataLength(m.length);
        // mkCommand builds the full frame from the fields set above.
        byte[] send = message.mkCommand(message);
        return transData(send);
    }

    /**
     * Reply frame (order 0x8201) telling the pile whether Wi-Fi setup succeeded, with the same
     * fixed header fields as sendWifiCmn.
     */
    public static byte[] sendWifiCallBack(boolean result) throws Exception {
        ZDPileV3TcpMessage message = new ZDPileV3TcpMessage();
        //获得报文内容
        ZDPileWifiParam msgbody = new ZDPileWifiParam();
        msgbody.setSuccess(result);
        message.setToken("0");
        message.setSerialNumber(6675);
        message.setEncrypt(false);
        message.setProtocolVersion("v1.2.16");
        message.setProtocolVersionByte(new byte[]{1,2,22});
        // The casts are needed because 0x82 does not fit in a signed byte literal.
        message.setOrder(new byte[]{(byte)0x82,(byte)0x01});//8201
        byte[] m = msgbody.encode();
        message.setParserDataByte(m);
        message.setParserDataLength(m.length);
        byte[] send = message.mkCommand(message);
        return transData(send);
    }
    /**
     * 组装wifi配置报文内容
     */
    private static ZDPileV3SetParamData generateWifiMsgBody(ScanResult scanResult, String pwd, String isCiphertext) {
        // Takes the SSID from the scan result and stores both SSID and password lengths as their
        // character counts.
        String SSID = scanResult.SSID;
        ZDPileV3SetParamData ZDPileWifiParam = new ZDPileV3SetParamData();
        ZDPileWifiParam.setSsid(SSID);
        ZDPileWifiParam.setSsIdLength(SSID.length());
        ZDPileWifiParam.setPassword(pwd);
        ZDPileWifiParam.setPwdLength(pwd.length());
        ZDPileWifiParam.setEncryptionType(isCiphertext);
        ZDPileWifiParam.setLocalIp("0.0.0.0");
        ZDPileWifiParam.setServerIp("0.0.0.0");
        ZDPileWifiParam.setServerBackIp("0.0.0.0");
        ZDPileWifiParam.setLocalSubnetMask("0.0.0.0");
        ZDPileWifiParam.setLocalGateWay("0.0.0.0");
        return ZDPileWifiParam;
    }

    /**
     * 组装报文体
     * @param isMode
     * @return
     */
    public static String setCompatibleModeMsg(int isMode) {
        // Set-form body for item "0026" with a one-byte value.
        StringBuilder msgBody = new StringBuilder();
        msgBody.append("00000000");//无意义时间戳4个字节
        msgBody.append("01");
        msgBody.append("0026");
        msgBody.append("01");
        msgBody.append("0001");
        // "0" + isMode stays one byte only for 0–9; 10 would produce three characters.
        msgBody.append("0" + isMode);
        return msgBody.toString();
    }

    /**
     * Same layout for item "0027"; isMode is limited to 0–9 in the same way.
     */
    public static String setScreenModeMsg(int isMode) {
        StringBuilder msgBody = new StringBuilder();
        msgBody.append("00000000");//无意义时间戳4个字节
        msgBody.append("01");
        msgBody.append("0027");
        msgBody.append("01");
        msgBody.append("0001");
        msgBody.append("0" + isMode);
        return msgBody.toString();
    }

    /**
     * Same layout for item "0023", which equals SET_UI.
     */
    public static String setUiModeMsg(int isMode) {
        StringBuilder msgBody = new StringBuilder();
        msgBody.append("00000000");//无意义时间戳4个字节
        msgBody.append("01");
        msgBody.append("0023");
        msgBody.append("01");
        msgBody.append("0001");
        msgBody.append("0" + isMode);
        return msgBody.toString();
    }

    /**
     * Item "0028", with the value byte from numToHex16 instead of a decimal digit.
     */
    public static String setCPMsg(int number) {
        StringBuilder msgBody = new StringBuilder();
        msgBody.append("00000000");//无意义时间戳4个字节
        msgBody.append("01");
        msgBody.append("0028");
        msgBody.append("01");
        msgBody.append("0001");
        msgBody.append(HexUtil.numToHex16(number));
        return msgBody.toString();
    }

    /**
     * Sends content as a verification body without the IMEI transform; the version is fixed at
     * 1.2.26.
     */
    public static byte[] send0200 (String content,boolean isEncry) throws Exception {
        String msgBody = getBleVerifyMsgBody(content);
        return body2byte(MessageIdEnum.BLE_VERY_CODE.getMsgId(),"1.2.26",msgBody,isEncry);
    }

    /**
     * Turns a 15-digit code into six digits with getIMEIEncrypt; any other input becomes an empty
     * code, which gives the body "00".
     */
    public static byte[] sendBleCode(String content, String version,boolean isEncry) throws Exception {
        String msgBody = getBleVerifyMsgBody(getIMEIEncrypt(content));
        return body2byte(MessageIdEnum.BLE_VERY_CODE.getMsgId(),version,msgBody,isEncry);
    }

    /**
     *封装报文，可选AES加密报文内容
     * @param messageId
     * @param version
     * @param msgBody
     * @param isEncry
     * @return
     * @throws Exception
     */
    @NonNull
    private static byte[] body2byte(String messageId, String version, String msgBody, boolean isEncry) throws Exception {
        // mw is the text that is sent: the plain body, or the AES output when isEncry is true.
        String mw = msgBody;
        // Encryption runs before the checksum and length, so both describe the encrypted bytes,
        // and the header flag is set to 01 to match.
        if (isEncry){
            //aes加密
            mw = AesEcbPkcs7Padding.encrypt(msgBody, AesEcbPkcs7Padding.key);
        }
        // getXOR runs on mw, so an encrypted body must still be hex for hexStringToBytes.
        int scr =  ByteUtil.getXOR(HexUtil.hexStringToBytes(mw));
        StringBuilder tcpMsg = new StringBuilder();
        String sc = tcpMsg.append("7e")
                .append(messageId)
                .append(setMsgSerialNum(false))
                .append(getEncryType(isEncry))
                .append(getToken())
                .append(getVerison(version))
                .append(getMsgBodyLen(mw))
                .append(mw)
                .append(HexUtil.numToHex16(scr))
                .append("7e")
                .toString();
        BleLog.e(TAG, "指令: " + messageId + ":::" + mw);
        byte[] command = HexUtil.hexStringToBytes(sc);
        return transData(command);
    }

    /**
     * Start (isCharging true) or stop command with the free price type and a value of 0.
     */
    public static byte[] sendChargeFreeCmn(String defaultSN, boolean isCharging,String version,boolean isEncry) throws Exception {
        StringBuilder tcpMsg = new StringBuilder();
        String msgBody = generateChargeMsgBody(defaultSN, isCharging, PriceTypeEnum.BY_FREE, 0);
        String mw = msgBody;
        if (isEncry){
            //aes加密
            mw = AesEcbPkcs7Padding.encrypt(msgBody, AesEcbPkcs7Padding.key);
        }
        // As in body2byte, the checksum and length are computed after optional encryption, over
        // the bytes actually sent.
        int s =  ByteUtil.getXOR(HexUtil.hexStringToBytes(mw));
        // setMsgSerialNum(isCharging) gives a start command serial "0001", so isChargeOnReply can
        // match its answer.
        String end = tcpMsg.append("7e")
                .append(MessageIdEnum.CHARGE.getMsgId())
                .append(setMsgSerialNum(isCharging))
                .append(getEncryType(isEncry))
                .append(getToken())
                .append(getVerison(version))
                .append(getMsgBodyLen(mw))
                .append(mw)
                .append(HexUtil.numToHex16(s))
                .append("7e")
                .toString();
        BleLog.e(TAG, "(停止或)充电指令: "+end);
        return transData(HexUtil.hexStringToBytes(end));
    }

    /**
     * Body: the pile SN, the on/off byte, the price type code and the value as float hex.
     */
    private static String generateChargeMsgBody(String defaultSN, boolean isCharging, PriceTypeEnum byFree, float s) {
        StringBuilder msgBody = new StringBuilder();
        // Pads a one-character SN to two characters, e.g. "5" becomes "05"; longer SNs are copied
        // unchanged.
        if (defaultSN.length() < 2){
            msgBody.append("0");
        }
        msgBody.append(defaultSN);
        String flag = isCharging ? "01" : "00";
        msgBody.append(flag);
        // The value is converted with HexUtil.float2Hex after the price type's own code.
        msgBody.append(byFree.getType()).append(setChargeValue(s));
        return msgBody.toString();
    }

    /**
     * Delegates to HexUtil.float2Hex; sendChargeFreeCmn passes 0 here.
     */
    private static String setChargeValue(float price) {
        return HexUtil.float2Hex(price);
    }


    /**
     * IMEI加密：15位数字时，取下标3-8与下标9-14的两组六位数，逐位相加后对10取模拼成字符串
     */
    private static String getIMEIEncrypt( String bleCode) {
        // e.g. "123456789012345": x = "456789", y = "012345", digit sums 4, 6, 8, 10, 12, 14 mod
        // 10 give "468024".
        StringBuilder msgBody = new StringBuilder();
        // Anything other than exactly 15 digits returns "", and no exception is thrown.
        if (Pattern.matches("\\d{15}", bleCode)) {
            String x = bleCode.substring(3, 9);
            String y = bleCode.substring(9);
            char[] xArr = x.toCharArray();
            char[] yArr = y.toCharArray();
            for (int i = 0; i < 6; i++) {
                msgBody.append((xArr[i] - '0' + yArr[i] - '0') % 10);
            }
        }
        return msgBody.toString();
    }



    /**
     * 组装报文
     * @param msg
     * @return
     */
    private static String getBleVerifyMsgBody(String msg) {
        // Body: "0" plus the decimal length, then "3" before each character, e.g. "468024" gives
        // "06343638303234".
        StringBuilder msgBody = new StringBuilder();
        msgBody.append("0");
        // The length is written in decimal, so the prefix is one byte only for lengths 0–9; 10
        // characters would give "010", which is odd-length.
        msgBody.append(msg.length());//字符长度
        for (int i = 0; i < msg.length(); i++) {
            msgBody.append("3");
            msgBody.append(msg.charAt(i));
        }
        return msgBody.toString();
    }

}
