// Stand-in for the one-click sign-in SDK's CustomInterface: a click on a view the app adds to the auth page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
