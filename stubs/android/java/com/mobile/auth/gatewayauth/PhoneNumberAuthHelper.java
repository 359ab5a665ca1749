// Stand-in for the one-click sign-in SDK's PhoneNumberAuthHelper: the operator sign-in service is not
// available here, so its auth page never opens and nobody is signed in through it; the page settings
// the app registers are only kept.
package com.mobile.auth.gatewayauth;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    private final Map<String, AuthRegisterViewConfig> registeredViews = new LinkedHashMap<>();
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;

    private PhoneNumberAuthHelper() {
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
