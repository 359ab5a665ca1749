/*
 * Lists the Bluetooth frame message IDs as four hex digits, and most requests have a response.
 * Pairs match by ID, not by name: SET (0041) is answered as WIFI_REPLAY (8041). UP_0101 and
 * UP_0102 have no response constant.
 */
package cn.com.heaton.blelibrary.ble.zdutils;

/**
 * 蓝牙报文消息ID；应答 ID 为请求 ID 最高位置 8
 */
public enum MessageIdEnum {
    BLE_LOGIN_REQUEST("0001"),//桩登录
    BLE_LOGIN_RESPONSE("8001"),//登录应答
    CARD_REQUEST("0007"),//刷卡
    CARD_RESPONSE("8007"),//刷卡应答
    CHARGE("0032"),//启动/停止充电
    CHARGE_REPLY("8032"),
    SCHEDULE_CHARGING("0035"),//预约充电
    SCHEDULE_CHARGING_RESPONSE("8035"),
    SCHEDULE_CHARGING_CANCEL("0036"),//取消预约
    SCHEDULE_CHARGING_CANCEL_RESPONSE("8036"),
    SET("0041"),//设置（蓝牙无卡）
    WIFI_REPLAY("8041"),
    UP_IP("0047"),//参数查询/设置
    UP_IP_RESULT("8047"),
    SEND_FILE_REQUEST("0048"),//升级文件包
    SEND_FILE_RESPONSE("8048"),
    PILE_STATUS_REQUEST("0051"),//桩状态
    PILE_STATUS_RESPONSE("8051"),
    UP_0101("0101"),
    UP_0102("0102"),
    BLE_VERY_CODE("0200"),//蓝牙校验码
    BLE_CODE_REPLY("8200"),
    BLE_BIND_REQUEST("0203"),//蓝牙绑定
    BLE_BIND_RESPONSE("8203"),
    OTA_REQUEST("0205"),//OTA 升级请求
    OTA_RESPONSE("8205");

    /**
     * The ID is kept as text so leading zeros survive: CHARGE gives the four characters "0032".
     */
    private final String msgId;

    MessageIdEnum(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgId() {
        return msgId;
    }
}
