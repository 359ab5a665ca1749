// Stand-in for the one-click sign-in SDK's PhoneNumberAuthHelper: the operator sign-in service is not
// available here, so its auth page never opens and nobody is signed in through it: a token request is
// answered with a failure through the app's TokenResultListener. The page settings the app registers
// are only kept.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    private final Map<String, AuthRegisterViewConfig> registeredViews = new LinkedHashMap<>();
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private TokenResultListener tokenListener;

    private PhoneNumberAuthHelper(TokenResultListener tokenListener) {
        this.tokenListener = tokenListener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    /** No operator network answers here: the request fails, told to the listener on the main thread. */
    public void getLoginToken(Context context, int timeoutMs) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (tokenListener != null) {
                tokenListener.onTokenFailed("{\"code\":\"600011\",\"msg\":\"获取token失败\"}");
            }
        });
    }

    public void setAuthListener(TokenResultListener listener) {
        this.tokenListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void addAuthRegistViewConfig(String key, AuthRegisterViewConfig config) {
        registeredViews.put(key, config);
    }

    public void removeAuthRegisterViewConfig() {
        registeredViews.clear();
    }

    /** No XML views are ever registered here. */
    public void removeAuthRegisterXmlConfig() {
    }

    /** The auth page never opens here, so there is nothing to close. */
    public void quitLoginPage() {
    }
}
