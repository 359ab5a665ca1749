// Stand-in for MLKit-scan's CameraScan: the camera is a device, so no frames are analyzed; the run hands
// a scanned text to deliver(), which wraps it as an AnalyzeResult and passes it to the
// OnScanResultCallback while image analysis is on. Beep and vibration settings are stored only.
package com.king.mlkit.vision.camera;

import com.king.mlkit.vision.camera.config.CameraConfig;

import java.util.function.Function;

public class CameraScan<T> {
    public interface OnScanResultCallback<T> {
        void onScanResultCallback(AnalyzeResult<T> result);
    }

    private final Function<String, T> toResult;
    private OnScanResultCallback<T> callback;
    private boolean analyzeImage = true;
    private boolean torchEnabled;
    private CameraConfig cameraConfig;
    private boolean playBeep;
    private boolean vibrate;

    /** toResult turns a scanned text into the result type the scan reports. */
    public CameraScan(Function<String, T> toResult) {
        this.toResult = toResult;
    }

    /** Hands a scanned text to the registered callback; false if analysis is off or nobody listens. */
    public boolean deliver(String text) {
        if (!analyzeImage || callback == null) {
            return false;
        }
        callback.onScanResultCallback(new AnalyzeResult<>(toResult.apply(text)));
        return true;
    }

    public CameraScan<T> setOnScanResultCallback(OnScanResultCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        this.analyzeImage = analyze;
        return this;
    }

    public CameraScan<T> setCameraConfig(CameraConfig config) {
        this.cameraConfig = config;
        return this;
    }

    public CameraScan<T> setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CameraScan<T> setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public void enableTorch(boolean enable) {
        torchEnabled = enable;
    }

    public boolean isTorchEnabled() {
        return torchEnabled;
    }
}
