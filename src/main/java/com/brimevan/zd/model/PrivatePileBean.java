/*
 * Wraps a list of charging-pile entries under content. Each ContentBean carries a pile's identity,
 * status, connection, activation and selection fields and exposes them through getters and
 * setters. ContentBean feeds a picker by returning pileName as its display text. Two accessors
 * derive a value instead of echoing the field: select() reads isSelect as a yes/no flag, and
 * getActivateStatus() turns the stored code into a label.
 */
package com.brimevan.zd.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 充电桩列表
 */
public class PrivatePileBean {


    /**
     * Not initialized, so it stays null until assigned; callers need a null check before
     * iterating.
     */
    public List<ContentBean> content;


    /**
     * One pile entry; IPickerViewData lets a picker list piles by their names.
     */
    public static class ContentBean implements IPickerViewData {
        /**
         * These first fields are public and also have getters and setters, so callers can change
         * them either way.
         */
        public String corpNo;
        public String isDel;
        public String createdWhen;
        public String createdByName;
        public String lastModifiedWhen;
        public String lastModifiedByName;
        public String custpileId;
        /**
         * 状态（0:空闲中1：充电中2：占用未充电 3：预约中 4：故障 5：离线）
         */
        public String pileStatus;
        public String pileStatusName;
        /**
         * 充电桩名称
         */
        public String pileName;
        /**
         * 详细状态
         */
        public String pileStatusDetailCode;
        public String pileStatusDetailName;
        /**
         * 充电桩编号
         */
        public String pileCode;
        /**
         * 车主手机号
         */
        public String custPhone;

        /**
         * 是否绑定蓝牙
         */
        private String bluetoothPairFlag;

        /**
         * 是否已激活 Y 是  N 否
         */
        private String isNew;

        /**
         * 激活状态，01~05 见 getActivateStatus()
         */
        private String activateStatus;

        /**
         *  1:wifi连接充电桩(wifi_1)
         *  2:(蓝牙)连接充电桩(b_1)
         *  3:(蓝牙)连接充电桩WIFI(wifi_b_1)
         *  4:4G连接充电桩(m_4G_4)
         *  5:wifi连接充电桩(wifi_2)
         */
        private String connectWay;

        private String connectWayName;

        /**
         * 设备mac地址
         */
        private String pileMacId;

        /**
         * 是否为共享充电桩
         */
        private boolean isSharePile = false;

        /**
         * 版本号
         */
        private String versionNo;

        private String custType;

        /**
         * 是否蓝牙充电桩 Y / N
         */
        private String isBluetooth;

        private String periodStartTime;

        /**
         * 活动充电桩 0 普通充电桩  1 活动充电桩
         */
        private int isActivityPile = 0;

        /**
         * 是否是开路者
         */
        private boolean isTrailblazer = false;

        /**
         * 是否选中，选择优惠卷使用
         */
        public String isSelect;

        /**
         * True only for exactly "Y"; null, "N", lowercase "y" and every other value give false.
         * Calling equals on the literal keeps the null case from throwing.
         */
        public boolean select() {
            if ("Y".equals(isSelect)) {
                return true;
            } else {
                return false;
            }
        }

        public String getCorpNo() {
            return corpNo;
        }

        public void setCorpNo(String corpNo) {
            this.corpNo = corpNo;
        }

        public String getCreatedWhen() {
            return createdWhen;
        }

        public void setCreatedWhen(String createdWhen) {
            this.createdWhen = createdWhen;
        }

        public String getCreatedByName() {
            return createdByName;
        }

        public void setCreatedByName(String createdByName) {
            this.createdByName = createdByName;
        }

        public String getLastModifiedWhen() {
            return lastModifiedWhen;
        }

        public void setLastModifiedWhen(String lastModifiedWhen) {
            this.lastModifiedWhen = lastModifiedWhen;
        }

        public String getLastModifiedByName() {
            return lastModifiedByName;
        }

        public void setLastModifiedByName(String lastModifiedByName) {
            this.lastModifiedByName = lastModifiedByName;
        }

        public String getCustpileId() {
            return custpileId;
        }

        public void setCustpileId(String custpileId) {
            this.custpileId = custpileId;
        }

        public String getPileStatus() {
            return pileStatus;
        }

        public void setPileStatus(String pileStatus) {
            this.pileStatus = pileStatus;
        }

        public String getPileStatusName() {
            return pileStatusName;
        }

        public void setPileStatusName(String pileStatusName) {
            this.pileStatusName = pileStatusName;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public String getPileName() {
            return pileName;
        }

        public void setPileName(String pileName) {
            this.pileName = pileName;
        }

        public String getPileStatusDetailCode() {
            return pileStatusDetailCode;
        }

        public void setPileStatusDetailCode(String pileStatusDetailCode) {
            this.pileStatusDetailCode = pileStatusDetailCode;
        }

        public String getPileStatusDetailName() {
            return pileStatusDetailName;
        }

        public void setPileStatusDetailName(String pileStatusDetailName) {
            this.pileStatusDetailName = pileStatusDetailName;
        }

        public String getPileCode() {
            return pileCode;
        }

        public void setPileCode(String pileCode) {
            this.pileCode = pileCode;
        }

        public String getCustPhone() {
            return custPhone;
        }

        public void setCustPhone(String custPhone) {
            this.custPhone = custPhone;
        }

        /**
         * Reads the primitive field, which starts as false.
         */
        public boolean isTrailblazer() {
            return isTrailblazer;
        }

        public void setTrailblazer(boolean trailblazer) {
            isTrailblazer = trailblazer;
        }

        /**
         * isSelect is public too, so this getter and direct field access read the same value.
         */
        public String getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(String isSelect) {
            this.isSelect = isSelect;
        }

        public String getBluetoothPairFlag() {
            return bluetoothPairFlag;
        }

        public void setBluetoothPairFlag(String bluetoothPairFlag) {
            this.bluetoothPairFlag = bluetoothPairFlag;
        }

        public String getIsNew() {
            return isNew;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        /**
         * Returns a label and not the stored code: after setActivateStatus("03") this gives "已失效".
         * Null and any code outside 01 to 05 map to "未知状态". No accessor returns the raw code.
         */
        public String getActivateStatus() {
            // Checked first because a switch on a null String throws NullPointerException.
            if (activateStatus == null) {
                return "未知状态";
            }
            switch (activateStatus) {
                case "01":
                    return "已激活";
                case "02":
                    return "激活中";
                case "03":
                    return "已失效";
                case "04":
                    return "激活异常";
                case "05":
                    return "暂停使用";
                default:
                    return "未知状态";
            }
        }

        /**
         * Stores the raw code, which is read back only through the label mapping in
         * getActivateStatus.
         */
        public void setActivateStatus(String activateStatus) {
            this.activateStatus = activateStatus;
        }

        public String getConnectWay() {
            return connectWay;
        }

        public void setConnectWay(String connectWay) {
            this.connectWay = connectWay;
        }

        public String getConnectWayName() {
            return connectWayName;
        }

        public void setConnectWayName(String connectWayName) {
            this.connectWayName = connectWayName;
        }

        public String getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(String versionNo) {
            this.versionNo = versionNo;
        }

        public String getIsBluetooth() {
            return isBluetooth;
        }

        public void setIsBluetooth(String isBluetooth) {
            this.isBluetooth = isBluetooth;
        }

        public String getCustType() {
            return custType;
        }

        public void setCustType(String custType) {
            this.custType = custType;
        }

        public String getPileMacId() {
            return pileMacId;
        }

        public void setPileMacId(String pileMacId) {
            this.pileMacId = pileMacId;
        }

        /**
         * Boxes the primitive field, so the result is never null and defaults to false.
         */
        public Boolean getSharePile() {
            return isSharePile;
        }

        /**
         * Auto-unboxes into the primitive field, so passing null throws NullPointerException.
         */
        public void setSharePile(Boolean sharePile) {
            isSharePile = sharePile;
        }

        /**
         * Primitive int that starts at 0 when never set.
         */
        public int getIsActivityPile() {
            return isActivityPile;
        }

        public void setIsActivityPile(int isActivityPile) {
            this.isActivityPile = isActivityPile;
        }

        public String getPeriodStartTime() {
            return periodStartTime;
        }

        public void setPeriodStartTime(String periodStartTime) {
            this.periodStartTime = periodStartTime;
        }


        /**
         * The picker lists this pile by pileName; it returns null if no name was set.
         */
        @Override
        public String getPickerViewText() {
            return pileName;
        }
    }

}
