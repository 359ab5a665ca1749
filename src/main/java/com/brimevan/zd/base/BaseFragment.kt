package com.brimevan.zd.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    /**
     * The host activity, set in onAttach, so it is ready before any init step runs.
     */
    lateinit var mActivity: Activity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return getView(inflater, container)
    }

    /**
     * Same order as BaseActivity.onCreate: observers first, then views, then click handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initUI(view)
        initEvent()
    }

    abstract fun getView(inflater: LayoutInflater, container: ViewGroup?): View

    open fun initViewModel() {}

    abstract fun initUI(view: View)

    abstract fun initEvent()
}
