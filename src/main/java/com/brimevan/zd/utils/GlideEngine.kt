/*
 * Image engine handed to EasyPhotos, with Glide loading each uri into the given view.
 */
package com.brimevan.zd.utils

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * EasyPhotos 相册的图片加载引擎（Glide）
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).load(uri).into(imageView)
    }

    companion object {
        private var instance: GlideEngine? = null

        fun createGlideEngine(): GlideEngine {
            // The first call creates the engine, and every later call returns that same object.
            return instance ?: GlideEngine().also { instance = it }
        }
    }
}
