// Stand-in for MLKit-scan's ResolutionCameraConfig: a camera setting chosen from the screen resolution.
package com.king.mlkit.vision.camera.config;

import android.content.Context;

public class ResolutionCameraConfig extends CameraConfig {
    public ResolutionCameraConfig(Context context) {
    }
}
