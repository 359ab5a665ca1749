/*
 * Adapts a list to RecyclerView rows, with either one layout for all rows or a per-item layout
 * from MultiTypeSupport. When the empty flag is on and the list is empty, a single view_empty row
 * stands in for the data. onBindViewHolder attaches the whole-row listener and the child-view
 * listeners before handing the row to the subclass's convert. The list is held by reference and
 * getData returns that same object, so callers that change it must also notify the adapter.
 */
package com.brimevan.zd.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.brimevan.zd.R
import com.brimevan.zd.utils.setOnNoMultiClick

abstract class BaseRecyclerAdapter<T>(var context: Context, layoutId: Int, private val data: List<T>) : RecyclerView.Adapter<BaseViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Starts as the constructor value. In multi-type mode, onCreateViewHolder overwrites it with
     * each viewType before inflating.
     */
    private var layoutId: Int? = null
    /**
     * When true and data is empty, getItemCount is 1 and that row uses view_empty.
     */
    private var isVisibleEmpty = false
    private var mEmptyText: String? = null


    private var mOnItemClickListener: OnItemClickListener<T>? = null
    private var mOnItemChildClickListener: OnItemChildClickListener<T>? = null

    /**
     * Insertion order is kept and duplicate ids are stored once.
     */
    private val childClickViewIds = LinkedHashSet<Int>()

    fun getChildClickViewIds(): LinkedHashSet<Int> {
        // Returns the set itself, so changes made through it affect later binds.
        return this.childClickViewIds
    }

    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        for (viewId in viewIds) {
            this.childClickViewIds.add(viewId)
        }
    }

    fun getData(): List<T> {
        return data
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<T>) {
        this.mOnItemClickListener = onItemClickListener
    }


    fun setOnItemChildClickListener(onItemChildClickListener: OnItemChildClickListener<T>) {
        this.mOnItemChildClickListener = onItemChildClickListener
    }

    /**
     * 多 布局支持
     */
    private var mMultiTypeSupport: MultiTypeSupport<T>? = null

    init {
        this.layoutId = layoutId
    }

    /**
     * The -1 layout id is never inflated, because multi-type mode replaces layoutId with the
     * viewType first.
     */
    constructor(context: Context, data: List<T>, multiTypeSupport: MultiTypeSupport<T>) : this(context, -1, data) {
        this.mMultiTypeSupport = multiTypeSupport
    }

    /**
     * Without MultiTypeSupport the view type is the position, so every row gets its own type and
     * holders are not reused across positions; onCreateViewHolder then ignores viewType and uses
     * layoutId. The empty row has a type of its own, so a row's holder is never reused for it and
     * the other way round.
     */
    override fun getItemViewType(position: Int): Int {
        // In multi-type mode the layout id from MultiTypeSupport doubles as the viewType, which
        // onCreateViewHolder inflates directly.
        return if (isVisibleEmpty && data.isEmpty()) R.layout.view_empty else if (this.mMultiTypeSupport != null) {
            this.mMultiTypeSupport!!.getLayoutId(this.data[position], position)
        } else position
    }

    fun setIsVisibleEmpty(isVisibleEmpty: Boolean){
        this.isVisibleEmpty = isVisibleEmpty
        // A full refresh is needed because the flag changes both the item count and the view
        // types.
        notifyDataSetChanged()
    }

    fun setIsVisibleEmpty(isVisibleEmpty: Boolean, emptyText: String){
        this.isVisibleEmpty = isVisibleEmpty
        mEmptyText = emptyText
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (this.mOnItemClickListener != null) {
            // The listener is set again on every bind, so a reused holder keeps only the current
            // one.
            holder.itemView.setOnNoMultiClick{
                onMultiClick{
                    // The position is read at click time, because the bound position can be stale
                    // after inserts or removals. The size check also blocks the empty row
                    // (position 0, size 0).
                    val adapterPosition = holder.adapterPosition
                    if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition < data.size) {
                        this@BaseRecyclerAdapter.mOnItemClickListener?.onItemClick(holder.itemView, adapterPosition, data[adapterPosition])
                    }

                }

            }


        }

        if (this.mOnItemChildClickListener != null) {
            for (id in getChildClickViewIds()) {
                // Ids missing from this row's layout are skipped, so one id set can serve several
                // layouts.
                val childView = holder.itemView.findViewById<View>(id) ?: continue
                if (!childView.isClickable) {
                    childView.isClickable = true
                }
                childView.setOnClickListener {
                    val adapterPosition = holder.adapterPosition
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    this@BaseRecyclerAdapter.setOnItemChildClick(it, adapterPosition, data[adapterPosition])
                }
            }
        }
        // While the empty row is shown, it comes from view_empty, so convert is skipped; listeners
        // above are attached first.
        if (isVisibleEmpty && data.isEmpty()){
            return
        }
        this.convert(holder, position, this.data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // In multi-type mode viewType is a layout resource id.
        if (this.mMultiTypeSupport != null) {
            this.layoutId = viewType
        }
        var view:View
        if (isVisibleEmpty && data.isEmpty()){
            view = mInflater.inflate(R.layout.view_empty, parent, false)
        }else{
            view = mInflater.inflate(this.layoutId!!, parent, false)
        }
        if (isVisibleEmpty && data.isEmpty()){
            val txtNoData:TextView = view.findViewById(R.id.txt_no_data)
           // Without emptyText, the layout's own text stays.
           if (null!=mEmptyText){
               txtNoData.text = mEmptyText
           }
        }

        return BaseViewHolder(view)
    }

    /**
     * Public, so subclasses can forward their own child clicks to the same listener.
     */
    fun setOnItemChildClick(v: View, position: Int, item: T) {
        if (this.mOnItemChildClickListener != null) {
            this.mOnItemChildClickListener!!.onChildItemClick(v, position, item)
        }
    }

    fun setLayoutId(layoutId: Int) {
        this.layoutId = layoutId
    }

    override fun getItemCount(): Int {
        // For example, with the flag on and no data this gives 1; with 5 items it gives 5,
        // whatever the flag.
        return if (isVisibleEmpty && data.isEmpty()) 1 else data.size
    }

    /**
     * 数据的绑定显示
     */
    abstract fun convert(holder: BaseViewHolder, position: Int, item: T)
}
