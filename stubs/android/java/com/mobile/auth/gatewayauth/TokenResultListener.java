// Stand-in for the one-click sign-in SDK's TokenResultListener: where the service answers a token request.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
