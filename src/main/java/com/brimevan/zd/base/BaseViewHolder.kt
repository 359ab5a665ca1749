/*
 * Caches each child view per row by id, so repeated lookups skip findViewById. The setters return
 * the holder, so binding calls can be chained.
 */
package com.brimevan.zd.base

import android.app.Activity
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * 存放集合
     */
    private val mViews = SparseArray<View>()

    fun <T : View> getView(viewId: Int): T {
        // A view is looked up once, then reused from the cache. The cast to T is unchecked, so a
        // wrong type fails where the result is used.
        var view: View? = mViews.get(viewId)
        if (view == null) {
            view = itemView.findViewById(viewId)
            mViews.put(viewId, view)
        }

        return view as T
    }


    fun setImage(viewId: Int, url: String): BaseViewHolder {
        val imageView = getView<ImageView>(viewId)
        // Assumes the row's context is an Activity. The load is skipped once it is destroyed,
        // because Glide rejects destroyed activities.
        val activity = imageView.context as Activity
        if (!activity.isDestroyed) {
            Glide.with(imageView.context).load(url).into(imageView)
        }
        return this
    }

    fun setText(viewId: Int, text: CharSequence): BaseViewHolder {
        val textView = getView<TextView>(viewId)
        textView.text = text
        return this
    }
}
