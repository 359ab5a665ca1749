package com.brimevan.zd.utils.authutil;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * Base of the one-key login page styles: holds the activity, the application context and the auth
 * helper, and builds the "switch login way" view the styles place under the login button.
 */
public abstract class BaseUIConfig {
    public Activity mActivity;
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    /**
     * 一键登录按钮下方「切换到其他方式」
     * @param marginTop 距顶部的距离（dp）
     */
    protected View initSwitchView(int marginTop) {
        TextView switchTV = new TextView(mActivity);
        RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dp2px(mActivity, 50));
        mLayoutParams.setMargins(0, AppUtils.dp2px(mContext, marginTop), 0, 0);
        switchTV.setText("切换到其他方式");
        switchTV.setTextColor(Color.parseColor("#333333"));
        switchTV.setTextSize(13.0F);
        switchTV.setGravity(Gravity.CENTER);
        switchTV.setLayoutParams(mLayoutParams);
        return switchTV;
    }

    public abstract void configAuthPage();
}
