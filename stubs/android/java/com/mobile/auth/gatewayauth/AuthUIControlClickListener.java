// Stand-in for the one-click sign-in SDK's AuthUIControlClickListener: clicks on the SDK's auth page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
