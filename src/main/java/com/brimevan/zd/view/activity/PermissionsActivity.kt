/*
 * Shows six rows, five reporting whether an app permission is granted and one reporting whether
 * the system location service is on; tapping a row opens the system screen where that setting can
 * be changed. getView stores the view binding that initEvent, initUI and onResume all read, so
 * they may only run after it. initUI sets each row's initial status and onResume repeats the
 * checks, so a change made in settings shows up when the user comes back.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.provider.Settings
import android.view.View
import cn.com.heaton.blelibrary.ble.utils.Utils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityPermissionsBinding
import com.brimevan.zd.utils.setOnNoMultiClick

class PermissionsActivity : BaseActivity() {
    /**
     * Assigned only in getView; reading it earlier throws UninitializedPropertyAccessException
     * because it is lateinit.
     */
    private lateinit var binding: ActivityPermissionsBinding

    /**
     * Inflates the layout, keeps the binding for the other methods and returns its root as the
     * screen's content.
     */
    override fun getView(): View {
        binding = ActivityPermissionsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Rows il1 to il5 each pass one permission or permission group to
     * XXPermissions.startPermissionActivity, which opens that permission's settings page; row il6
     * opens location settings instead. The permission used for each row must match the one checked
     * for it in initUI and onResume.
     */
    override fun initEvent() {
        binding.il1.root.setOnNoMultiClick {
            onMultiClick {
                /*
                * 相机权限
                */
                XXPermissions.startPermissionActivity(
                    this@PermissionsActivity,
                    Permission.CAMERA
                )
            }
        }
        // This row uses READ_EXTERNAL_STORAGE, while il5 uses MANAGE_EXTERNAL_STORAGE, so the two
        // storage rows report separate permissions.
        binding.il2.root.setOnNoMultiClick {
            onMultiClick {
                /*
                * 相册权限
                */
                XXPermissions.startPermissionActivity(
                    this@PermissionsActivity,
                    Permission.READ_EXTERNAL_STORAGE
                )
            }
        }
        // Passes the whole Bluetooth group rather than a single permission, and the status checks
        // pass the same group.
        binding.il3.root.setOnNoMultiClick {
            onMultiClick {
                /*
                * 蓝牙权限
                */
                XXPermissions.startPermissionActivity(
                    this@PermissionsActivity,
                    Permission.Group.BLUETOOTH
                )
            }
        }
        binding.il4.root.setOnNoMultiClick {
            onMultiClick {
                /*
                * 位置权限
                */
                XXPermissions.startPermissionActivity(
                    this@PermissionsActivity,
                    Permission.ACCESS_FINE_LOCATION
                )
            }
        }
        binding.il5.root.setOnNoMultiClick {
            onMultiClick {
                /*
                * 存储权限
                */
                XXPermissions.startPermissionActivity(
                    this@PermissionsActivity,
                    Permission.MANAGE_EXTERNAL_STORAGE
                )
            }
        }
        // The location service is a system switch, not a runtime permission, so this row uses a
        // settings intent instead of XXPermissions.
        binding.il6.root.setOnNoMultiClick {
            onMultiClick {
                /*
                * 定位服务
                */
                try {
                    // If starting this activity throws, the catch ignores the exception and the
                    // tap does nothing.
                    val locationSettings = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(locationSettings)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * "已开启" marks a row as enabled and "未开启" as not enabled. Rows il4 and il6 share the location
     * icon.
     */
    override fun initUI() {
        binding.il1.ivLeft.setImageResource(R.mipmap.ic_permission_camera)
        binding.il1.tvName.text = "摄像头(相机)权限"
        binding.il1.tvDesc.text = "用于扫描或读取充电桩IMEI码图片，\n完成启动或绑定、上传个人头像"
        binding.il1.tvStatusRight.text =
            if (XXPermissions.isGranted(this, Permission.CAMERA)) "已开启" else "未开启"

        binding.il2.ivLeft.setImageResource(R.mipmap.ic_permission_photo)
        binding.il2.tvName.text = "相册权限"
        binding.il2.tvDesc.text = "用于扫描或读取充电桩IMEI码图片，\n完成启动或绑定、上传个人头像"
        binding.il2.tvStatusRight.text =
            if (XXPermissions.isGranted(
                    this,
                    Permission.READ_EXTERNAL_STORAGE
                )
            ) "已开启" else "未开启"

        binding.il3.ivLeft.setImageResource(R.mipmap.ic_permission_ble)
        binding.il3.tvName.text = "蓝牙权限"
        binding.il3.tvDesc.text = "用于连接充电桩，以便离线近场控制\n充电桩"
        binding.il3.tvStatusRight.text =
            if (XXPermissions.isGranted(this, Permission.Group.BLUETOOTH)) "已开启" else "未开启"

        binding.il4.ivLeft.setImageResource(R.mipmap.ic_permission_location)
        binding.il4.tvName.text = "位置权限"
        binding.il4.tvDesc.text = "根据您位置提供基于位置的私桩共享\n充电服务"
        binding.il4.tvStatusRight.text =
            if (XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION)) "已开启" else "未开启"

        binding.il5.ivLeft.setImageResource(R.mipmap.ic_permission_storage)
        binding.il5.tvName.text = "存储权限"
        binding.il5.tvDesc.text = "用于完成应用更新下载和安装"
        binding.il5.tvStatusRight.text =
            if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)) "已开启" else "未开启"

        binding.il6.ivLeft.setImageResource(R.mipmap.ic_permission_location)
        binding.il6.tvName.text = "定位服务"
        binding.il6.tvDesc.text = "系统定位服务关闭时，部分手机将\n无法搜索到充电桩蓝牙"
        // The status comes from Utils.isGpsOpen rather than from a permission check, matching the
        // settings intent used by this row.
        binding.il6.tvStatusRight.text = if (Utils.isGpsOpen(this)) "已开启" else "未开启"
    }

    /**
     * Runs again after the user returns from a settings page, so the status text reflects any
     * change they made there. It repeats the same checks as initUI and must be kept in step with
     * them.
     */
    override fun onResume() {
        super.onResume()
        binding.il1.tvStatusRight.text =
            if (XXPermissions.isGranted(this, Permission.CAMERA)) "已开启" else "未开启"
        binding.il2.tvStatusRight.text =
            if (XXPermissions.isGranted(this, Permission.READ_EXTERNAL_STORAGE)) "已开启" else "未开启"
        binding.il3.tvStatusRight.text =
            if (XXPermissions.isGranted(this, Permission.Group.BLUETOOTH)) "已开启" else "未开启"
        binding.il4.tvStatusRight.text =
            if (XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION)) "已开启" else "未开启"
        binding.il5.tvStatusRight.text =
            if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)) "已开启" else "未开启"
        binding.il6.tvStatusRight.text = if (Utils.isGpsOpen(this)) "已开启" else "未开启"
    }
}
