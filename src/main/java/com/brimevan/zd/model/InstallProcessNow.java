/*
 * Serializable snapshot of an order's current installation state, with plain getter and setter
 * pairs for its fields. getStepString maps followCodeForeign to the same 1–15 phrases as
 * InstallProcessBean, but without reservation dates or names. The phrase is shown with the prefix
 * "当前进度：". In the plain branch the prefixed text goes into the TextView, while the caller gets
 * only the bare phrase.
 */
package com.brimevan.zd.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.brimevan.zd.R;

import java.io.Serializable;

/**
 * 文件描述：当前进度
 */
public class InstallProcessNow implements Serializable {

    private String id;
    private String orderNo;
    private String ownerPhone;
    /**
     * Primitive int, so if it is never set it stays 0, and getStepString then produces an empty
     * phrase.
     */
    private int followCodeForeign;
    private String pileModelName;
    private String orderCreateTime;
    private String invalidFlg;
    private String ownerName;
    private String installAddress;
    private String supplierName;


    /**
     * Builds the current-step line from followCodeForeign alone; nothing is cached, so a later
     * setFollowCodeForeign changes the result of the next call.
     */
    public CharSequence getStepString(Context context, TextView textView) {
        String text = "";
        String ceatPhone = "";

        switch (followCodeForeign) {
            case 0:
                break;
            case 1:
                text = "示例公司已创建订单";
                break;
            case 2:
                text = "工单已分派";
                break;
            case 3:
                text = "服务商已签收";
                break;
            case 4:
                text = "已预约为您勘察";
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
                // The two literals join into the single fixed phrase "已预约为您安装"; no reservation
                // time is included here.
                text="已预约"+"为您安装";
                break;
            case 11:
                text=" 施工人员已出发";
                break;
            case 12:
                text="已为您安装完成";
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

        if (!TextUtils.isEmpty(text) && text.contains("null")) {
            text = text.replaceAll("null", "");
        }
        // A local copy is needed because the anonymous listener below can only capture an
        // effectively final variable.
        String phone = ceatPhone;
        if (!TextUtils.isEmpty(phone)) {
            return SpanUtils.with(textView)
                    .append("当前进度："+text)
                    .append(phone)
                    .setClickSpan(context.getResources().getColor(R.color.blueDark), false, new View.OnClickListener() {
                        @Override
                        public void onClick(View widget) {
                            PhoneUtils.dial(phone);
                        }
                    })
                    .create();
        } else {
            // For example, step 2 shows "当前进度：工单已分派" on the view but returns "工单已分派". Callers that
            // reuse the return value therefore get the phrase without the prefix.
            textView.setText("当前进度："+text);
            return text;
        }
    }

    public int getFollowCodeForeign() {
        return followCodeForeign;
    }

    public String getId() {
        return id;
    }

    public String getInstallAddress() {
        return installAddress;
    }

    public String getInvalidFlg() {
        return invalidFlg;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public String getPileModelName() {
        return pileModelName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setFollowCodeForeign(int followCodeForeign) {
        this.followCodeForeign = followCodeForeign;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstallAddress(String installAddress) {
        this.installAddress = installAddress;
    }

    public void setInvalidFlg(String invalidFlg) {
        this.invalidFlg = invalidFlg;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public void setPileModelName(String pileModelName) {
        this.pileModelName = pileModelName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
