/*
 * Holds the billing code as two hex digits; "00" is the only one defined.
 */
package cn.com.heaton.blelibrary.ble.zdutils;

/**
 * 0032 充电指令的计费方式
 */
public enum PriceTypeEnum {
    BY_FREE("00");//免费

    private final String type;

    PriceTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
