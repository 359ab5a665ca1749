/*
 * Inflates a layout containing a WebView and enables JavaScript on it, but loads no page and adds
 * no bridge. The remaining lifecycle overrides only call through to the base class, apart from
 * onDestroy, which releases the binding.
 */
package com.brimevan.zd.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.databinding.FragmentH5Binding

class H5Fragment(h5Type: String = "") : BaseFragment() {
    private var _binding: FragmentH5Binding? = null
    /**
     * Throws once onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!

    override fun getView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = FragmentH5Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initEvent() {

    }

    override fun initUI(view: View) {
        binding.wvHome.settings.javaScriptEnabled = true
    }

    override fun initViewModel() {
        super.initViewModel()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released in onDestroy, so any binding read after this throws.
        _binding = null
    }
}
