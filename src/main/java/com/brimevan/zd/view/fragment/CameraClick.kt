/*
 * Click handler for the IMEI scan entry. With camera permission it opens the scanner for a result,
 * and otherwise it shows tip dialog 5, whose confirm asks for the permission.
 */
package com.brimevan.zd.view.fragment

import android.Manifest
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.PermissionUtils
import com.brimevan.zd.view.activity.ScannerActivity
import com.brimevan.zd.view.widget.TipDialog

class CameraClick(private val fragment: DeviceListFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            val intent = Intent(fragment.activity, ScannerActivity::class.java)
            intent.putExtra("input_imei", true)
            // Request code 119 and the input_imei extra match CameraPermissionCallback, so both
            // paths return the same kind of result to the fragment.
            fragment.startActivityForResult(intent, 119)
        } else {
            // The cast throws if the fragment has no activity or its activity is not an
            // AppCompatActivity.
            TipDialog.showDialog(
                fragment.activity as AppCompatActivity,
                5,
                CameraSureListener(fragment)
            )
        }
    }
}
