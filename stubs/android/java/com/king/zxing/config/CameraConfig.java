// Stand-in for ZXingLite's CameraConfig: the camera settings a scan uses (no camera device here).
package com.king.zxing.config;

public class CameraConfig {
}
