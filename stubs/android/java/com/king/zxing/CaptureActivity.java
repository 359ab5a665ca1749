// Stand-in for ZXingLite's CaptureActivity: sets the layout, finds the preview, viewfinder and
// flashlight views by their ids, and sets up a CameraScan stand-in (results come through its deliver()).
package com.king.zxing;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import com.google.zxing.Result;

public class CaptureActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback {
    protected PreviewView previewView;
    protected ViewfinderView viewfinderView;
    protected View ivFlashlight;
    private CameraScan cameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initUI();
    }

    public void initUI() {
        View preview = findByName("previewView");
        previewView = preview instanceof PreviewView ? (PreviewView) preview : null;
        View viewfinder = findByName("viewfinderView");
        viewfinderView = viewfinder instanceof ViewfinderView ? (ViewfinderView) viewfinder : null;
        ivFlashlight = findByName("ivFlashlight");
        if (ivFlashlight != null) {
            ivFlashlight.setOnClickListener(v -> onClickFlashlight());
        }
        initCameraScan();
    }

    public void initCameraScan() {
        cameraScan = new CameraScan();
        cameraScan.setOnScanResultCallback(this);
    }

    public int getLayoutId() {
        // Returns 0 here, so onCreate sets no layout unless a subclass overrides this; ZXingLite's
        // CaptureActivity returns its own capture layout instead.
        return 0;
    }

    public CameraScan getCameraScan() {
        return cameraScan;
    }

    protected void onClickFlashlight() {
        if (cameraScan != null) {
            cameraScan.enableTorch(!cameraScan.isTorchEnabled());
        }
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        return false;
    }

    private View findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        return id != 0 ? findViewById(id) : null;
    }
}
