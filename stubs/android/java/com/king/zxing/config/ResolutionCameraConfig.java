// Stand-in for ZXingLite's ResolutionCameraConfig: a camera setting chosen from the screen resolution.
package com.king.zxing.config;

import android.content.Context;

public class ResolutionCameraConfig extends CameraConfig {
    public ResolutionCameraConfig(Context context) {
    }
}
