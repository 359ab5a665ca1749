// Stand-in for MLKit-scan's CameraConfig: the camera settings a scan uses (no camera device here).
package com.king.mlkit.vision.camera.config;

public class CameraConfig {
}
