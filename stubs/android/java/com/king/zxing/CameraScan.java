// Stand-in for ZXingLite's CameraScan: the camera is a device, so no frames are analyzed; the run hands
// a scanned text to deliver(), which passes it as a zxing Result to the OnScanResultCallback while
// image analysis is on. Beep, vibration, zoom and light settings are stored only.
package com.king.zxing;

import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.king.zxing.config.CameraConfig;

public class CameraScan {
    public interface OnScanResultCallback {
        boolean onScanResultCallback(Result result);
    }

    private OnScanResultCallback callback;
    private boolean analyzeImage = true;
    private boolean torchEnabled;
    private View flashlightView;
    private CameraConfig cameraConfig;
    private MultiFormatAnalyzer analyzer;
    private boolean playBeep;
    private boolean vibrate;

    /** Hands a scanned text to the registered callback; returns what it answered (false if not analyzing). */
    public boolean deliver(String text) {
        if (!analyzeImage || callback == null) {
            return false;
        }
        return callback.onScanResultCallback(new Result(text, null, null, BarcodeFormat.QR_CODE));
    }

    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.callback = callback;
        return this;
    }

    public CameraScan setAnalyzeImage(boolean analyze) {
        this.analyzeImage = analyze;
        return this;
    }

    public CameraScan setAnalyzer(MultiFormatAnalyzer analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    public CameraScan setCameraConfig(CameraConfig config) {
        this.cameraConfig = config;
        return this;
    }

    public CameraScan setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CameraScan setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CameraScan setNeedAutoZoom(boolean need) {
        return this;
    }

    public CameraScan setNeedTouchZoom(boolean need) {
        return this;
    }

    public CameraScan setDarkLightLux(float lux) {
        return this;
    }

    public CameraScan setBrightLightLux(float lux) {
        return this;
    }

    public CameraScan bindFlashlightView(View view) {
        this.flashlightView = view;
        return this;
    }

    public void enableTorch(boolean enable) {
        torchEnabled = enable;
        if (flashlightView != null) {
            flashlightView.setSelected(enable);
        }
    }

    public boolean isTorchEnabled() {
        return torchEnabled;
    }
}
