/*
 * Downloads one file over FTP on a plain background thread and reports to listener through a
 * main-looper Handler. execute resolves the target path, starts the thread and posts onFinish with
 * download's result, unless cancel has been called by the time the post runs. Progress from
 * copyWithProgress is posted the same way. isCancelled is the only state the two threads share,
 * which is why it is volatile, and a failed or cancelled download deletes the file it was writing.
 */
package com.brimevan.zd.utils

import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.URL
import java.net.URLEncoder

/**
 * 从 FTP 下载桩固件到 FileUtil.getAPKbasePath() + savePath，进度（0-100）和结果回到主线程
 */
class FTPDownloadTask(
    private val ftpServerPath: String,
    private val ftpServerPort: Int,
    private val ftpUserName: String,
    private val ftpPassword: String,
    private val ftpFileName: String,
    private val savePath: String,
    private val listener: DownloadListener
) {

    interface DownloadListener {
        fun onProgress(progress: Int)
        fun onFinish(result: Boolean?, mFilePath: String?)
    }

    private val mHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var isCancelled = false

    /**
     * Kept so that cancel can interrupt the worker; a second execute call replaces it.
     */
    private var mThread: Thread? = null

    /**
     * The file to fetch is ftpFileName; a name passed here is not needed.
     */
    fun execute(vararg params: String) {
        val filePath = FileUtil.getAPKbasePath() + savePath
        mThread = Thread {
            val result = download(filePath)
            mHandler.post {
                if (!isCancelled) {
                    listener.onFinish(result, filePath)
                }
            }
        }.apply { start() }
    }

    /**
     * Always returns true; setting the flag suppresses a pending onFinish even when the download
     * has already finished but its post has not yet run.
     */
    fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        isCancelled = true
        if (mayInterruptIfRunning) {
            mThread?.interrupt()
        }
        return true
    }

    private fun download(filePath: String): Boolean {
        val file = File(filePath)
        try {
            // The JDK's ftp: handler logs in with the user info and fetches in binary mode (;type=i).
            val host = ftpServerPath.removePrefix("ftp://").trimEnd('/')
            val user = URLEncoder.encode(ftpUserName, "UTF-8") + ":" + URLEncoder.encode(ftpPassword, "UTF-8")
            val path = ftpFileName.replace(File.separatorChar, '/').trimStart('/')
            val connection = URL("ftp://$user@$host:$ftpServerPort/$path;type=i").openConnection()
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            // contentLengthLong is -1 when the server reports no size.
            val total = connection.contentLengthLong
            file.parentFile?.mkdirs()
            return connection.getInputStream().use { input ->
                copyWithProgress(input, file, total, { isCancelled }) { progress ->
                    mHandler.post { if (!isCancelled) listener.onProgress(progress) }
                }
            }
        } catch (e: Exception) {
            LogUtil.e("ftp download error: " + e.message)
            file.delete()
            return false
        } finally {
            // finally runs after the return value has been computed, so a cancel that lands during
            // copying deletes the file even when download returns true.
            if (isCancelled) file.delete()
        }
    }
}
