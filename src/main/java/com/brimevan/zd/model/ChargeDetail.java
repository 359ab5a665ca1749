/*
 * Holds the state of one charging pile and its current or booked charging order in a Serializable
 * bean, so one instance carries everything as a single object. Nearly every value is a raw String
 * that passes through plain getters and setters untouched, and the only state is the instance's
 * own fields, with no required call order. A few getters shape values for display: an empty charge
 * value reads as "", an empty start or end charge time as "00:00", an empty planned hour or minute
 * as "00", and versionNo "0" reads as "1". getTimeSpan combines the stored start time with the
 * device clock to give the time left until that start, wrapping past midnight.
 */
package com.brimevan.zd.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class's shape; adding,
 * removing or retyping a field changes it, and copies serialized before the change will no longer
 * deserialize.
 */
public class ChargeDetail implements Serializable {

    /**
     * The only nested object. Java serialization writes it together with this bean, and
     * getPileOrderAppDto returns this same reference, so a change made through it is seen by every
     * holder of this bean.
     */
    private ChargingInfo pileOrderAppDto;
    private String custPhone;
    private String custType;
    private String chargeCardElecBalance;
    private String beginTime;
    private String nonCharging;
    private String imei;
    private String endTime;
    /**
     * Primitive, so it reads 0 when never set, while the String fields read null.
     */
    private int userPhoneCount;
    private String payMode;
    /**
     * Each code and display-name pair (payMode and payModeName, status and statusName, and the
     * similar pairs below) is stored independently, and nothing here keeps the two halves
     * consistent.
     */
    private String payModeName;
    private String orderNo;
    private String status;
    private String statusName;
    private String stationName;
    private String pileName;
    private String pileCode;
    private String chargeHours;
    private String chargeMin;
    private String chargeNow;
    private String ttlVal;
    private String deductionElec;
    private String chargeVal;
    /**
     * Reached through two getter spellings and two setter spellings that all share this one field.
     */
    private String tActFee;
    private String weekDay;
    private String repeatTypeCode;
    /**
     * currentU, currentI and currentP are held as Strings, and no getter parses them, so any
     * number formatting comes from whatever text was set.
     */
    private String currentU;
    private String currentI;
    private String pileTypeCode;
    private String pileTypeName;
    private String onOff;
    private String userPhone;
    private String currentP;
    private String gunPort;
    private String chargeTypeCode;
    private String aliLinkAddressActivity;
    private String productNo;
    private String activityPicture;
    /**
     * The rated values are also Strings and pass through their getters unchanged, with no unit or
     * range check.
     */
    private String ratedVoltage;
    private String ratedCurrent;
    private String prePayElec;
    private String ratedPower;
    private String chargeStepCode;
    private String bookChargeNo;
    /**
     * getTimeSpan parses startChargeTime with the HH:mm pattern, while the getters for both
     * booking times substitute "00:00" when the value is null or empty.
     */
    private String startChargeTime;
    private String endChargeTime;
    private String chargeHourMinute;
    private String deductionWay;
    private String deductionWayName;
    private String chargeStepName;
    private String bindChannelStatus;
    private String actPayFee;
    private String weeks;
    /**
     * The getters for the planned hour and minute return "00" for null or empty, so callers always
     * get non-null text.
     */
    private String willChargeHour;
    private String willChargeMinute;
    /**
     * Primitive flag read through isTrailblazer(); false until setTrailblazer changes it.
     */
    private boolean isTrailblazer;


    private String dealName;
    private String pileMacId;
    private String materialNo;
    /**
     * Stored raw. The mapping from "0" to "1" happens only in getVersionNo, so the stored and
     * serialized value stays "0".
     */
    private String versionNo;

    private String pileStatus;
    private String pileStatusName;
    private String pileStatusDetailCode;
    private String pileStatusDetailName;
    private String warrantyStatus;
    private String warrantyStartTime;
    private String warrantyEndTime;
    private String isNew;
    private String connectWay;
    private String connectWayName;

    private String stationAddr;
    private String pileImageUrl;
    private String carImageUrl;
    private String isBluetooth;
    private String bluetoothPairFlag;
    /**
     * Boxed Boolean that starts at false. Its accessors drop the "is" prefix, and setGreenEnergy
     * takes a Boolean, so null can be stored and getGreenEnergy will return null.
     */
    private Boolean isGreenEnergy = false;
    private String plugAndPlay;
    private String inductiveChargingPermissions;
    private String startStopChargingPermissions;
    private String subscribeChargingPermissions;
    private String plugChargeChargingPermissions;
    private String otherPermissions;
    /**
     * Boxed, but exposed only through the primitive isCoupon() and setCoupon(boolean); the setter
     * autoboxes its argument and the getter unboxes on every read.
     */
    private Boolean isCoupon = false;
    private String pileImageUrlNew;
    /**
     * Boxed Boolean that starts at false, read and written as a Boolean through getSharePile and
     * setSharePile.
     */
    private Boolean isSharePile = false;
    private String networkEndTime;
    private String networkStartTime;
    private String networkStatus;
    private String greenEnergyPer;
    /**
     * Explicitly starts at 0, the same value an unset int would hold, and its getter returns the
     * int with no mapping.
     */
    private int isActivityPile = 0;
    /**
     * Starts as "00", so getAudioType returns that text until setAudioType replaces it.
     */
    private String audioType = "00";

    /**
     * Starts at 0 and changes only through setZeroPayJumpSwitch.
     */
    private int zeroPayJumpSwitch = 0;

    /**
     * This field and upgradeMethod below both start at 0 and are read back as plain ints.
     */
    private int hasNationalStandardCompatibility = 0;
    private int upgradeMethod = 0;


    /**
     * Both branches return the stored value, so null and empty pass straight through; unlike
     * getWillChargeHour, this getter applies no default.
     */
    public String getChargeHourMinute() {
        if(!TextUtils.isEmpty(chargeHourMinute)){
            return chargeHourMinute;
        }
        return chargeHourMinute;
    }

    /**
     * Null or empty becomes "", so the result is never null. Any other text is returned unchanged,
     * including whitespace such as " ".
     */
    public String getChargeVal() {
        if(TextUtils.isEmpty(chargeVal)){
            return "";
        }
        return chargeVal;
    }

    /**
     * Both branches return currentI, so null and empty reach the caller as they are.
     */
    public String getCurrentI() {
        if(!TextUtils.isEmpty(currentI)){
            return currentI;
        }
        return currentI;
    }

    /**
     * Like getCurrentI, this returns currentU as stored in both branches, null included.
     */
    public String getCurrentU() {
        if(!TextUtils.isEmpty(currentU)){
            return currentU;
        }
        return currentU;
    }

    /**
     * Starts at 2 and is an ordinary instance field even though it is declared between methods.
     * getScreen and setScreen use the name without "is".
     */
    private int isScreen = 2;
    /**
     * Also starts at 2, and is read and written through getIsAdjustCurrent and setIsAdjustCurrent.
     */
    private int isAdjustCurrent = 2;

    /**
     * A null or empty end time reads as "00:00". Any other text, whether or not it is a valid
     * time, is returned as is.
     */
    public String getEndChargeTime() {
        if(TextUtils.isEmpty(endChargeTime)){
            return "00:00";
        }
        return  endChargeTime;
    }

    /**
     * Gives the same "00:00" default for the start time. getTimeSpan reads the field directly, so
     * it does not get this default.
     */
    public String getStartChargeTime() {
        if(TextUtils.isEmpty(startChargeTime)){
            return "00:00";
        }
        return  startChargeTime;
    }

    /**
     * Time from the current clock minute to startChargeTime. The current time is formatted, then
     * both strings are parsed with the same HH:mm pattern, so they land on one reference day and
     * only hours and minutes count; the current seconds are dropped.
     */
    public String getTimeSpan() {
        String endTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HH:mm"));
        long startL = TimeUtils.string2Millis(startChargeTime, TimeUtils.getSafeDateFormat("HH:mm"));
        long endL = TimeUtils.string2Millis(endTime, TimeUtils.getSafeDateFormat("HH:mm"));
        // a start time earlier than now refers to the next day
        if (startL < endL) {
            // Example: with a start of 06:00 and a current time of 22:30, the start is the earlier
            // of the two, so one day (86,400,000 ms) is added and the span is 7 hours 30 minutes.
            // With a start of 23:15 at 22:30 there is no shift and the span is 45 minutes. Equal
            // times add nothing, so the span is zero rather than a full day.
            startL += 24 * 60 * 60 * 1000;
        }
        // getFitTimeSpan works on the first millis minus the second. After the shift the start is
        // never below now, so the difference is never negative, and precision 3 caps the text at
        // three time units.
        return TimeUtils.getFitTimeSpan(startL,endL,3);
    }

    /**
     * A null or empty planned hour reads as "00"; any other text is returned as is.
     */
    public String getWillChargeHour() {
        if(TextUtils.isEmpty(willChargeHour)){
            return "00";
        }
        return willChargeHour;
    }

    /**
     * Same "00" default for the planned minute.
     */
    public String getWillChargeMinute() {
        if(TextUtils.isEmpty(willChargeMinute)){
            return "00";
        }
        return willChargeMinute;
    }

    public String getActPayFee() {
        return actPayFee;
    }

    public String getActivityPicture() {
        return activityPicture;
    }

    public String getAliLinkAddressActivity() {
        return aliLinkAddressActivity;
    }

    public String getAudioType() {
        return audioType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getBindChannelStatus() {
        return bindChannelStatus;
    }

    public String getBluetoothPairFlag() {
        return bluetoothPairFlag;
    }

    public String getBookChargeNo() {
        return bookChargeNo;
    }

    public String getCarImageUrl() {
        return carImageUrl;
    }

    public String getChargeCardElecBalance() {
        return chargeCardElecBalance;
    }

    public String getChargeHours() {
        return chargeHours;
    }

    public String getChargeMin() {
        return chargeMin;
    }

    public String getChargeNow() {
        return chargeNow;
    }

    public String getChargeStepCode() {
        return chargeStepCode;
    }

    public String getChargeStepName() {
        return chargeStepName;
    }

    public String getChargeTypeCode() {
        return chargeTypeCode;
    }

    public String getConnectWay() {
        return connectWay;
    }

    public String getConnectWayName() {
        return connectWayName;
    }

    public String getCurrentP() {
        return currentP;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public String getCustType() {
        return custType;
    }

    public String getDealName() {
        return dealName;
    }

    public String getDeductionElec() {
        return deductionElec;
    }

    public String getDeductionWay() {
        return deductionWay;
    }

    public String getDeductionWayName() {
        return deductionWayName;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Returns the Boolean itself: false by default, or null if setGreenEnergy(null) was called.
     */
    public Boolean getGreenEnergy() {
        return isGreenEnergy;
    }

    public String getGreenEnergyPer() {
        return greenEnergyPer;
    }

    public String getGunPort() {
        return gunPort;
    }

    public int getHasNationalStandardCompatibility() {
        return hasNationalStandardCompatibility;
    }

    public String getImei() {
        return imei;
    }

    public String getInductiveChargingPermissions() {
        return inductiveChargingPermissions;
    }

    public int getIsActivityPile() {
        return isActivityPile;
    }

    public int getIsAdjustCurrent() {
        return isAdjustCurrent;
    }

    public String getIsBluetooth() {
        return isBluetooth;
    }

    public String getIsNew() {
        return isNew;
    }

    public String getMaterialNo() {
        return materialNo;
    }

    public String getNetworkEndTime() {
        return networkEndTime;
    }

    public String getNetworkStartTime() {
        return networkStartTime;
    }

    public String getNetworkStatus() {
        return networkStatus;
    }

    public String getNonCharging() {
        return nonCharging;
    }

    public String getOnOff() {
        return onOff;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOtherPermissions() {
        return otherPermissions;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getPayModeName() {
        return payModeName;
    }

    public String getPileCode() {
        return pileCode;
    }

    public String getPileImageUrl() {
        return pileImageUrl;
    }

    public String getPileImageUrlNew() {
        return pileImageUrlNew;
    }

    public String getPileMacId() {
        return pileMacId;
    }

    public String getPileName() {
        return pileName;
    }

    public ChargingInfo getPileOrderAppDto() {
        return pileOrderAppDto;
    }

    public String getPileStatus() {
        return pileStatus;
    }

    public String getPileStatusDetailCode() {
        return pileStatusDetailCode;
    }

    public String getPileStatusDetailName() {
        return pileStatusDetailName;
    }

    public String getPileStatusName() {
        return pileStatusName;
    }

    public String getPileTypeCode() {
        return pileTypeCode;
    }

    public String getPileTypeName() {
        return pileTypeName;
    }

    public String getPlugAndPlay() {
        return plugAndPlay;
    }

    public String getPlugChargeChargingPermissions() {
        return plugChargeChargingPermissions;
    }

    public String getPrePayElec() {
        return prePayElec;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getRatedCurrent() {
        return ratedCurrent;
    }

    public String getRatedPower() {
        return ratedPower;
    }

    public String getRatedVoltage() {
        return ratedVoltage;
    }

    public String getRepeatTypeCode() {
        return repeatTypeCode;
    }

    /**
     * Returns isScreen, which is 2 until setScreen changes it.
     */
    public int getScreen() {
        return isScreen;
    }

    /**
     * Returns the boxed value, false by default or null if null was set.
     */
    public Boolean getSharePile() {
        return isSharePile;
    }

    public String getStartStopChargingPermissions() {
        return startStopChargingPermissions;
    }

    public String getStationAddr() {
        return stationAddr;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getSubscribeChargingPermissions() {
        return subscribeChargingPermissions;
    }

    /**
     * Returns the same tActFee field as gettActFee, so either getter sees what either setter
     * wrote.
     */
    public String getTActFee() {
        return tActFee;
    }

    public String getTtlVal() {
        return ttlVal;
    }

    public int getUpgradeMethod() {
        return upgradeMethod;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public int getUserPhoneCount() {
        return userPhoneCount;
    }

    /**
     * A null versionNo is returned as null. "0" is reported as "1", and every other value passes
     * through unchanged.
     */
    public String getVersionNo() {
        // Uses a constant-first equals, so a null versionNo skips this branch instead of throwing.
        if ("0".equals(versionNo)) {
            return "1";
        }
        return versionNo;
    }

    public String getWarrantyEndTime() {
        return warrantyEndTime;
    }

    public String getWarrantyStartTime() {
        return warrantyStartTime;
    }

    public String getWarrantyStatus() {
        return warrantyStatus;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public String getWeeks() {
        return weeks;
    }

    public int getZeroPayJumpSwitch() {
        return zeroPayJumpSwitch;
    }

    /**
     * Second spelling of getTActFee, reading the same field.
     */
    public String gettActFee() {
        return tActFee;
    }

    public boolean isChecked() {
        // True only for the exact, case-sensitive text "ON". null, "on" or any other value gives
        // false.
        return "ON".equals(onOff);
    }

    public boolean isCoupon() {
        // false unless setCoupon(true) was called.
        return isCoupon;
    }

    public boolean isTrailblazer() {
        return isTrailblazer;
    }

    public void setActPayFee(String actPayFee) {
        this.actPayFee = actPayFee;
    }

    public void setActivityPicture(String activityPicture) {
        this.activityPicture = activityPicture;
    }

    public void setAliLinkAddressActivity(String aliLinkAddressActivity) {
        this.aliLinkAddressActivity = aliLinkAddressActivity;
    }

    public void setAudioType(String audioType) {
        this.audioType = audioType;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setBindChannelStatus(String bindChannelStatus) {
        this.bindChannelStatus = bindChannelStatus;
    }

    public void setBluetoothPairFlag(String bluetoothPairFlag) {
        this.bluetoothPairFlag = bluetoothPairFlag;
    }

    public void setBookChargeNo(String bookChargeNo) {
        this.bookChargeNo = bookChargeNo;
    }

    public void setCarImageUrl(String carImageUrl) {
        this.carImageUrl = carImageUrl;
    }

    public void setChargeCardElecBalance(String chargeCardElecBalance) {
        this.chargeCardElecBalance = chargeCardElecBalance;
    }

    /**
     * No default is applied on read, so getChargeHourMinute returns exactly what is stored here.
     */
    public void setChargeHourMinute(String chargeHourMinute) {
        this.chargeHourMinute = chargeHourMinute;
    }

    public void setChargeHours(String chargeHours) {
        this.chargeHours = chargeHours;
    }

    public void setChargeMin(String chargeMin) {
        this.chargeMin = chargeMin;
    }

    public void setChargeNow(String chargeNow) {
        this.chargeNow = chargeNow;
    }

    public void setChargeStepCode(String chargeStepCode) {
        this.chargeStepCode = chargeStepCode;
    }

    public void setChargeStepName(String chargeStepName) {
        this.chargeStepName = chargeStepName;
    }

    public void setChargeTypeCode(String chargeTypeCode) {
        this.chargeTypeCode = chargeTypeCode;
    }

    /**
     * A null or "" stored here reads back as "" through getChargeVal.
     */
    public void setChargeVal(String chargeVal) {
        this.chargeVal = chargeVal;
    }

    public void setConnectWay(String connectWay) {
        this.connectWay = connectWay;
    }

    public void setConnectWayName(String connectWayName) {
        this.connectWayName = connectWayName;
    }

    /**
     * The primitive argument is boxed into the Boolean field.
     */
    public void setCoupon(boolean coupon) {
        isCoupon = coupon;
    }

    /**
     * Stored as given; getCurrentI adds no default on read.
     */
    public void setCurrentI(String currentI) {
        this.currentI = currentI;
    }

    public void setCurrentP(String currentP) {
        this.currentP = currentP;
    }

    public void setCurrentU(String currentU) {
        this.currentU = currentU;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public void setDealName(String dealName) {
        this.dealName = dealName;
    }

    public void setDeductionElec(String deductionElec) {
        this.deductionElec = deductionElec;
    }

    public void setDeductionWay(String deductionWay) {
        this.deductionWay = deductionWay;
    }

    public void setDeductionWayName(String deductionWayName) {
        this.deductionWayName = deductionWayName;
    }

    /**
     * A null or "" stored here reads back as "00:00" through getEndChargeTime.
     */
    public void setEndChargeTime(String endChargeTime) {
        this.endChargeTime = endChargeTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Accepts null, which getGreenEnergy then returns unchanged.
     */
    public void setGreenEnergy(Boolean greenEnergy) {
        isGreenEnergy = greenEnergy;
    }

    public void setGreenEnergyPer(String greenEnergyPer) {
        this.greenEnergyPer = greenEnergyPer;
    }

    public void setGunPort(String gunPort) {
        this.gunPort = gunPort;
    }

    public void setHasNationalStandardCompatibility(int hasNationalStandardCompatibility) {
        this.hasNationalStandardCompatibility = hasNationalStandardCompatibility;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setInductiveChargingPermissions(String inductiveChargingPermissions) {
        this.inductiveChargingPermissions = inductiveChargingPermissions;
    }

    public void setIsActivityPile(int isActivityPile) {
        this.isActivityPile = isActivityPile;
    }

    public void setIsAdjustCurrent(int isAdjustCurrent) {
        this.isAdjustCurrent = isAdjustCurrent;
    }

    public void setIsBluetooth(String isBluetooth) {
        this.isBluetooth = isBluetooth;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public void setMaterialNo(String materialNo) {
        this.materialNo = materialNo;
    }

    public void setNetworkEndTime(String networkEndTime) {
        this.networkEndTime = networkEndTime;
    }

    public void setNetworkStartTime(String networkStartTime) {
        this.networkStartTime = networkStartTime;
    }

    public void setNetworkStatus(String networkStatus) {
        this.networkStatus = networkStatus;
    }

    public void setNonCharging(String nonCharging) {
        this.nonCharging = nonCharging;
    }

    /**
     * Drives isChecked, which treats only the exact text "ON" as on.
     */
    public void setOnOff(String onOff) {
        this.onOff = onOff;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOtherPermissions(String otherPermissions) {
        this.otherPermissions = otherPermissions;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public void setPileCode(String pileCode) {
        this.pileCode = pileCode;
    }

    public void setPileImageUrl(String pileImageUrl) {
        this.pileImageUrl = pileImageUrl;
    }

    public void setPileImageUrlNew(String pileImageUrlNew) {
        this.pileImageUrlNew = pileImageUrlNew;
    }

    public void setPileMacId(String pileMacId) {
        this.pileMacId = pileMacId;
    }

    public void setPileName(String pileName) {
        this.pileName = pileName;
    }

    /**
     * Stores the reference itself, so later changes to the passed object show through
     * getPileOrderAppDto.
     */
    public void setPileOrderAppDto(ChargingInfo pileOrderAppDto) {
        this.pileOrderAppDto = pileOrderAppDto;
    }

    public void setPileStatus(String pileStatus) {
        this.pileStatus = pileStatus;
    }

    public void setPileStatusDetailCode(String pileStatusDetailCode) {
        this.pileStatusDetailCode = pileStatusDetailCode;
    }

    public void setPileStatusDetailName(String pileStatusDetailName) {
        this.pileStatusDetailName = pileStatusDetailName;
    }

    public void setPileStatusName(String pileStatusName) {
        this.pileStatusName = pileStatusName;
    }

    public void setPileTypeCode(String pileTypeCode) {
        this.pileTypeCode = pileTypeCode;
    }

    public void setPileTypeName(String pileTypeName) {
        this.pileTypeName = pileTypeName;
    }

    public void setPlugAndPlay(String plugAndPlay) {
        this.plugAndPlay = plugAndPlay;
    }

    public void setPlugChargeChargingPermissions(String plugChargeChargingPermissions) {
        this.plugChargeChargingPermissions = plugChargeChargingPermissions;
    }

    public void setPrePayElec(String prePayElec) {
        this.prePayElec = prePayElec;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setRatedCurrent(String ratedCurrent) {
        this.ratedCurrent = ratedCurrent;
    }

    public void setRatedPower(String ratedPower) {
        this.ratedPower = ratedPower;
    }

    public void setRatedVoltage(String ratedVoltage) {
        this.ratedVoltage = ratedVoltage;
    }

    public void setRepeatTypeCode(String repeatTypeCode) {
        this.repeatTypeCode = repeatTypeCode;
    }

    /**
     * Writes isScreen; the setter's name drops the "is" prefix.
     */
    public void setScreen(int screen) {
        isScreen = screen;
    }

    /**
     * Accepts null as well as true or false; getSharePile returns whatever was stored.
     */
    public void setSharePile(Boolean sharePile) {
        isSharePile = sharePile;
    }

    /**
     * Feeds getTimeSpan, which parses this value as HH:mm, and getStartChargeTime, which
     * substitutes "00:00" only for null or empty.
     */
    public void setStartChargeTime(String startChargeTime) {
        this.startChargeTime = startChargeTime;
    }

    public void setStartStopChargingPermissions(String startStopChargingPermissions) {
        this.startStopChargingPermissions = startStopChargingPermissions;
    }

    public void setStationAddr(String stationAddr) {
        this.stationAddr = stationAddr;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setSubscribeChargingPermissions(String subscribeChargingPermissions) {
        this.subscribeChargingPermissions = subscribeChargingPermissions;
    }

    /**
     * Writes the same field as settActFee; the last call through either spelling wins.
     */
    public void setTActFee(String tActFee) {
        this.tActFee = tActFee;
    }

    public void setTrailblazer(boolean trailblazer) {
        isTrailblazer = trailblazer;
    }

    public void setTtlVal(String ttlVal) {
        this.ttlVal = ttlVal;
    }

    public void setUpgradeMethod(int upgradeMethod) {
        this.upgradeMethod = upgradeMethod;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserPhoneCount(int userPhoneCount) {
        this.userPhoneCount = userPhoneCount;
    }

    /**
     * Stored raw; getVersionNo applies the "0" to "1" mapping on each read.
     */
    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public void setWarrantyEndTime(String warrantyEndTime) {
        this.warrantyEndTime = warrantyEndTime;
    }

    public void setWarrantyStartTime(String warrantyStartTime) {
        this.warrantyStartTime = warrantyStartTime;
    }

    public void setWarrantyStatus(String warrantyStatus) {
        this.warrantyStatus = warrantyStatus;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    /**
     * An empty string is accepted and reads back as "00".
     */
    public void setWillChargeHour(String willChargeHour) {
        this.willChargeHour = willChargeHour;
    }

    /**
     * An empty string is accepted and reads back as "00" through getWillChargeMinute.
     */
    public void setWillChargeMinute(String willChargeMinute) {
        this.willChargeMinute = willChargeMinute;
    }

    public void setZeroPayJumpSwitch(int zeroPayJumpSwitch) {
        this.zeroPayJumpSwitch = zeroPayJumpSwitch;
    }

    /**
     * Second spelling of setTActFee, writing the same field.
     */
    public void settActFee(String tActFee) {
        this.tActFee = tActFee;
    }
}
