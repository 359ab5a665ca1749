/*
 * Configures the full-screen portrait one-key phone login page through the auth helper inherited
 * from BaseUIConfig. configAuthPage first registers a listener for the page's built-in control
 * events. It then clears earlier registered custom views and adds a single switch view below the
 * login button. Last, it builds the page look into one AuthUIConfig: privacy links, colours,
 * images, orientation and vertical offsets. mAuthHelper, mActivity and mContext are inherited
 * fields handed to the superclass constructor.
 */
package com.brimevan.zd.utils.authutil;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.brimevan.zd.R;
import com.brimevan.zd.utils.LogUtil;
import com.brimevan.zd.utils.ScreenUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class FullPortConfig extends BaseUIConfig {
    /**
     * Used only as the log tag for the click events below.
     */
    private final String TAG = "全屏竖屏样式";
    public FullPortConfig(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
       super(activity,phoneNumberAuthHelper);
    }

    @Override
    public void configAuthPage() {
        // 设置授权页点击事件回调
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {

                // An empty or unparseable payload falls back to an empty object, so the opt
                // lookups below give false or an empty string instead of throwing.
                JSONObject jsonObject;
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject = new JSONObject(jsonObj);
                    } else {
                        jsonObject = new JSONObject();
                    }
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }

                // Codes 700000, 700010 and 700011 close the login page. 700002 shows a warning
                // toast when the agreement box is unchecked. 700001, 700003 and 700004 only log or
                // do nothing, and unknown codes are ignored.
                switch (code){

                    case "700000":
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        mAuthHelper.quitLoginPage();
                        break;
                    case "700001":
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");

                        break;
                    case "700002":
                        // A missing isChecked key reads as false, so an empty or broken payload
                        // also triggers the warning.
                        if(!jsonObject.optBoolean("isChecked")){
                            LogUtil.INSTANCE.toastWarning("同意服务条款才可以登录");
                        }

                        break;
                    case "700003":
                        Log.e(TAG, "checkbox状态为" + jsonObject.optBoolean("isChecked"));

                        break;
                    case "700004":
                        Log.e(TAG, "点击协议，name: " + jsonObject.optString("name") + ", url: "
                                + jsonObject.optString("url"));

                        break;
                    case "700010":
                        Log.e(TAG, "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");

                        mAuthHelper.quitLoginPage();
                        break;
                    case "700011":
                        Log.e(TAG, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");

                        mAuthHelper.quitLoginPage();
                        break;
                    default:
                        break;
                }

            }
        });

        // Both registrations are removed before the switch view is added, so repeated
        // configuration starts from an empty set of custom views.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        //一键登录按钮下方自定义View
        mAuthHelper.addAuthRegistViewConfig("switch_msg",new AuthRegisterViewConfig.Builder()
                .setView(initSwitchView(350))
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    // Clicking the custom view only shows a toast and closes the login page; no
                    // other screen is opened here.
                    @Override
                    public void onClick(Context context) {
                        Toast.makeText(mContext, "切换到短信登录方式", Toast.LENGTH_SHORT).show();
                        mAuthHelper.quitLoginPage();
                    }
                }).build());
        // API level 26 gets SCREEN_ORIENTATION_BEHIND; every other level is locked to sensor
        // portrait.
        int orientation = Build.VERSION.SDK_INT == 26 ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Screen height in px, converted to dp below so the button and number field are placed
        // relative to mid-screen.
        int screenHeight = ScreenUtil.INSTANCE.getScreenHeight(mActivity);

        // Both offsets are half the screen height in dp minus a constant. If the height converts
        // to 640dp, the number field sits at 320-120=200 and the login button at 320-60=260, which
        // keeps the button 60dp under the number.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                //***************隐私协议自定义参数***************
                .setAppPrivacyOne("《服务协议》", "https://cdn.example/policy/privacy_new_01.html")
                .setAppPrivacyTwo("《隐私协议》", "https://cdn.example/policy/privacy_new_02.html")
                //隐藏切换账号按钮
                .setSwitchAccHidden(true)

                .setLogBtnToastHidden(true)

                .setNavColor(Color.parseColor("#026ED2"))

                .setStatusBarColor(Color.parseColor("#026ED2"))
                //隐私栏webView背景
                .setWebViewStatusBarColor(Color.parseColor("#026ED2"))
                .setLightColor(false)

                .setWebNavTextSizeDp(20)
                //***************通用自定义参数***************
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setProtocolShakePath("protocol_shake")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_FULLSCREEN)
                .setStatusBarColor(Color.parseColor("#161924"))
                .setNavColor(Color.TRANSPARENT)
                .setPageBackgroundPath("login_bg")
                .setScreenOrientation(orientation)
                .setNavText("")
                .setNumberColor(Color.BLACK)
                .setLogBtnText("手机号一键登录")
                .setLogBtnBackgroundPath("theme_bg_20")
                .setLogBtnHeight(45)
                .setLogBtnTextSizeDp(14)
                //checkbox自定义图片
                .setCheckedImgDrawable(mActivity.getResources().getDrawable(R.mipmap.ck_on))
                .setUncheckedImgDrawable(mActivity.getResources().getDrawable(R.mipmap.ck_off))
                //协议自定义配置
                .setAppPrivacyColor(Utils.getApp().getResources().getColor(R.color.black), Utils.getApp().getResources().getColor(R.color.colorAccent))
                .setWebViewStatusBarColor(Color.parseColor("#161924"))
                .setWebNavColor(Color.parseColor("#161924"))
                .setNavReturnImgPath("icon_back")
                .setLogBtnOffsetY(ScreenUtil.INSTANCE.px2dip(mActivity,screenHeight)/2-60) // 登录按钮纵向偏移
                .setLogBtnWidth(270) // 登录按钮宽度
                .setNumFieldOffsetY(ScreenUtil.INSTANCE.px2dip(mActivity,screenHeight)/2-120)
               .setLogoImgDrawable(mActivity.getResources().getDrawable(R.mipmap.log_login)) //LOGO
                .setSloganText("示例智能家充")
                .setSloganTextColor(Utils.getApp().getResources().getColor(R.color.black))
                .create());

    }
}
