/*
 * Static helpers that read the default display's pixel size and convert between dp and px using
 * the context's display density. Nothing is cached, so each call reads the current metrics.
 */
package com.brimevan.zd.utils.authutil;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AppUtils {

    /**
     * 获取屏幕高度（px）
     */
    public static int getPhoneHeightPixels(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if(null != wm) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        // If the window service is unavailable, the metrics keep their zero defaults, so 0 is
        // returned.
        return dm.heightPixels;
    }

    /**
     * 获取屏幕宽度（px）
     */
    public static int getPhoneWidthPixels(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if(null != wm) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context,float dpValue) {
        try{
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncating rounds positive results to the nearest pixel: 10.3dp at
            // density 2 gives 20.6+0.5=21.1, so 21. On any exception the value comes back
            // unscaled.
            return (int) (dpValue * scale + 0.5f);
        }catch (Exception e){
            return (int)dpValue;
        }
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(Context context,float pxValue) {
        try{
            final float scale = context.getResources().getDisplayMetrics().density;
            // Uses the same rounding: 45px at density 2 gives 22.5+0.5=23.
            return (int) (pxValue / scale + 0.5f);
        }catch (Exception e){
            return (int)pxValue;
        }
    }

}
