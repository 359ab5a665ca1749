/*
 * Resolves and cleans up file locations under the app's own storage.
 */
package com.brimevan.zd.utils

import android.os.Environment
import com.brimevan.zd.base.MyApplication
import java.io.File

object FileUtil {

    /**
     * 下载的安装包（APK、桩固件）存放目录，不存在时先建好
     */
    fun getAPKbasePath(): String {
        val context = MyApplication.instance()
        // getExternalFilesDir returns null when external storage is unavailable, and the code then
        // falls back to internal storage.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: File(context.filesDir, Environment.DIRECTORY_DOWNLOADS)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }

    /**
     * 删除文件，路径为空或文件不存在时什么也不做
     */
    fun deleteFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        // isFile makes a directory path return false instead of deleting it.
        return file.isFile && file.delete()
    }
}
