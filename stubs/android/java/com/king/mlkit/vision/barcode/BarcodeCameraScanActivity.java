// Stand-in for MLKit-scan's BarcodeCameraScanActivity: sets the layout (when isContentView()), finds the
// preview by its id and sets up a CameraScan stand-in whose deliver(text) reports a one-Barcode result
// to onScanResultCallback.
package com.king.mlkit.vision.barcode;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.CameraScan;

import java.util.Collections;
import java.util.List;

public abstract class BarcodeCameraScanActivity extends AppCompatActivity
        implements CameraScan.OnScanResultCallback<List<Barcode>> {
    protected PreviewView previewView;
    private CameraScan<List<Barcode>> cameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isContentView()) {
            int layoutId = getLayoutId();
            if (layoutId != 0) {
                setContentView(layoutId);
            }
        }
        initUI();
    }

    public void initUI() {
        int id = getResources().getIdentifier("previewView", "id", getPackageName());
        View preview = id != 0 ? findViewById(id) : null;
        previewView = preview instanceof PreviewView ? (PreviewView) preview : null;
        initCameraScan();
    }

    public void initCameraScan() {
        getCameraScan().setOnScanResultCallback(this);
    }

    public boolean isContentView() {
        return true;
    }

    public int getLayoutId() {
        // This returns 0 here, so no layout is set unless a subclass overrides it. The library
        // supplies its own scan layout by default.
        return 0;
    }

    public CameraScan<List<Barcode>> getCameraScan() {
        if (cameraScan == null) {
            cameraScan = new CameraScan<>(text -> Collections.singletonList(new Barcode(text)));
        }
        return cameraScan;
    }

    @Override
    public abstract void onScanResultCallback(AnalyzeResult<List<Barcode>> result);
}
