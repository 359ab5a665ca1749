/*
 * Holds one node of an installation order's progress and turns its numeric step into a display
 * line. getStepString switches on zdjOrderStepNo to pick a fixed phrase. Steps 4 and 10 splice in
 * the date part of the reservation time through getReservationTime, and step 12 uses the raw
 * reservation field. Any literal "null" produced by concatenating a null field is then removed.
 * Only step 1 sets a phone number, which turns the result into a span whose number opens the
 * dialer; every other step is written as plain text into the given TextView.
 */
package com.brimevan.zd.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.brimevan.zd.R;

/**
 * 安装进度的返回进度
 */
public class InstallProcessBean {

    public String id;
    public String parentSeq;
    public String followSeq;
    public String followNo;
    public String detailNo;
    public String followCode;
    public String followName;
    public String stepName;
    public String stepResultFlg;
    public String stepRemark;
    public String stepUserName;
    public String stepUserNo;
    public String stepUserPhone;
    public String resultCode;
    public String resultName;
    public String resultDesc;
    public String orderNo;
    public String currentStepFlg;
    public String checkFlg;
    public String lastStep;
    public String confirmStep;
    public String baseTime;
    public String isDel;
    public String corpNo;
    public String createdWhen;
    public String createdByName;
    public String lastModifiedWhen;
    public String lastModifiedByName;
    public String stepMatrix;//变更前确认
    public String positionCodes;
    public String reservationName;
    /**
     * 客户预约时间
     */
    public String reservationTime;
    /**
     * Step code read by getStepString: values 1 to 15 have phrases, and anything else, including
     * the default 0, gives empty text.
     */
    public int zdjOrderStepNo;

    /**
     * 只返回预约时间的日期部分，为空时返回空字符串
     */
    public String getReservationTime() {
        String new_reservationTime;
        // Both null and "" fall to the else branch, which returns "" for either, so this getter
        // never returns null.
        if (!StringUtils.isEmpty(reservationTime)){
            if (reservationTime.contains(" ")){
                // Trimming before the split stops a leading space from producing an empty first
                // token; a value shaped like "yyyy-MM-dd HH:mm" keeps only "yyyy-MM-dd".
                String[] split = reservationTime.trim().split(" ");
                new_reservationTime=split[0];
            }else {
                new_reservationTime=reservationTime;
            }
        }else {
            new_reservationTime=reservationTime == null ? "" : reservationTime;
        }
        return new_reservationTime;
    }

    public String timeoutStatus;
    public String timeoutStatusName;
    public String detailId;
    public String abnormalFlg;
    public String timeOutFlg;
    public String cancleFlg;
    public String suplierName;
    public String buildPushFlg;
    public String rollbackFlg;//判断是否节点回退  Y 是
    public String rollbackSeq;//回退节点编号
    public boolean isNow;//是否是最新的节点
    public boolean add;
    
    /**
     * Returns CharSequence because the phone case returns a span and not a String; in the plain
     * case it also writes the text into textView itself.
     */
    public CharSequence getStepString(Context context, TextView textView) {
        String text = "";
        String ceatPhone = "";

        switch (zdjOrderStepNo) {
            case 0:
                break;
            case 1:
                text = "示例公司已创建订单，联系电话";
                ceatPhone = "400-000-0000";
                break;
            case 2:
                text = "工单已分派";
                break;
            case 3:
                text = "服务商已签收";
                break;
            case 4:
                //[预约时间 + 预约人] 为您勘察
                text = "已预约" + getReservationTime() + reservationName + "为您勘察";
                break;
            case 5:
                text = "施工人员已出发";
                break;
            case 6:
                text = "施工人员到达勘察";
                break;
            case 7:
                text = "本次勘察结束，请等待后续安装安排";
                break;
            case 8:
                text="施工人员正在安装";
                break;
            case 9:
                text = "本次勘察结束，请等待后续安装安排";
                break;
            case 10:
                text="已预约"+getReservationTime()+"为您安装";
                break;
            case 11:
                text=" 施工人员已出发";
                break;
            case 12:
                // Reads the field directly, not getReservationTime, so the stored value keeps its
                // time part in front of the phrase.
                text=reservationTime+"已为您安装完成";
                break;
            case 13:
                if (TextUtils.isEmpty(text)){
                    text = "本次安装结束，请等待后续安装安排";
                }
                break;
            case 14:
                text = "无法完成本次安装，给你带来的不便，敬请谅解";
                break;
            case 15:
                text = "订单已终止,给你带来的不便,敬请谅解";
                break;
        }

        // Removes every occurrence: for step 4 with date "D" and a null name, "已预约Dnull为您勘察"
        // becomes "已预约D为您勘察".
        if (!TextUtils.isEmpty(text) && text.contains("null")) {
            text = text.replaceAll("null", "");
        }
        // Copied into a local because ceatPhone is reassigned in the switch, and the anonymous
        // click listener needs an effectively final variable.
        String phone = ceatPhone;
        if (!TextUtils.isEmpty(phone)) {
            // Text and number are appended separately so that only the number gets the click span,
            // coloured with R.color.blueDark and not underlined.
            return SpanUtils.with(textView)
                    .append(text)
                    .append(phone)
                    .setClickSpan(context.getResources().getColor(R.color.blueDark), false, new View.OnClickListener() {
                        @Override
                        public void onClick(View widget) {
                            PhoneUtils.dial(phone);
                        }
                    })
                    .create();
        } else {
            // With no phone the text is set on the view and returned; an unknown step clears the
            // view to "".
            textView.setText(text);
            return text;
        }
    }
}
