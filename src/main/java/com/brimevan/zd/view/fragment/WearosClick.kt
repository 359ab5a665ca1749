/*
 * Wear OS version of CameraClick. With camera permission it opens the Wear OS scanner for result
 * code 132, and otherwise it shows tip dialog 5 wired to WearosSureListener.
 */
package com.brimevan.zd.view.fragment

import android.Manifest
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.PermissionUtils
import com.brimevan.zd.view.activity.ScannerWearosActivity
import com.brimevan.zd.view.widget.TipDialog

class WearosClick(private val fragment: DeviceListFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            // activity!! throws if the fragment is detached, and code 132 matches
            // WearosPermissionCallback, so both paths return the same result.
            fragment.startActivityForResult(
                Intent(fragment.activity!!, ScannerWearosActivity::class.java),
                132
            )
        } else {
            TipDialog.showDialog(
                fragment.activity as AppCompatActivity,
                5,
                WearosSureListener(fragment)
            )
        }
    }

}
