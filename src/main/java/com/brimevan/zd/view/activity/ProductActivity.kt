/*
 * Lists product categories with their models and finds models by a typed or scanned key. initUI
 * asks the view model for the full list, and each result refills mProductList. A search shows a
 * progress dialog; its result either shows a warning toast or opens a grid dialog of matches, and
 * tapping a match opens ProductDetailActivity with the Detail passed as the "detail" extra. A scan
 * result at request 119 fills the search field and runs the same search.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.brimevan.zd.R
import com.brimevan.zd.adapter.ProductModelAdapter
import com.brimevan.zd.adapter.ProductModelChildAdapter
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.base.OnItemClickListener
import com.brimevan.zd.databinding.ActivityProductBinding
import com.brimevan.zd.databinding.DialogProductSearchBinding
import com.brimevan.zd.model.Detail
import com.brimevan.zd.model.ProductInfo
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.DeviceViewModel
import org.koin.android.ext.android.inject

/**
 * 产品型号：按分类列出各型号，可搜索或扫码查找，点型号进入产品详情（ProductDetailActivity）
 */
class ProductActivity : BaseActivity() {
    private val mModel: DeviceViewModel by inject()
    lateinit var binding: ActivityProductBinding
    private val mProductList = ArrayList<ProductInfo>()
    /**
     * Built on first access in initUI around mProductList, which is refilled in place, so the
     * adapter always sees the same list.
     */
    private val mProductAdapter by lazy { ProductModelAdapter(this, R.layout.item_product_model, mProductList) }

    override fun getView(): View {
        binding = ActivityProductBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        binding.rvBrand.adapter = mProductAdapter
        // An empty query asks for every category with its models.
        mModel.getProductInfo("")
    }

    override fun initEvent() {
        binding.ivSearch.setOnNoMultiClick {
            // Spaces around the key are trimmed before the search runs.
            onMultiClick { search(binding.etKey.text.toString().trim()) }
        }
        binding.ivScan.setOnNoMultiClick {
            onMultiClick { startActivityForResult(Intent(this@ProductActivity, ScannerActivity::class.java), 119) }
        }
    }

    override fun initViewModel() {
        mModel.getProductInfo.observe(this) {
            mProductList.clear()
            // A null result leaves the list empty after the clear.
            it?.let { list -> mProductList.addAll(list) }
            mProductAdapter.notifyDataSetChanged()
        }
        mModel.getProductInfoSearch.observe(this) {
            ProgressDialogUtil.dismiss()
            // The progress dialog is dismissed before the check, so it closes whether or not
            // matches were found.
            if (it.isNullOrEmpty()) LogUtil.toastWarning("未查询到相关型号！") else showSearchResult(it)
        }
    }

    private fun search(key: String) {
        // Empty input, including an empty scan result, stops here with a toast and sends no
        // request.
        if (key.isEmpty()) {
            LogUtil.toastWarning("请输入产品型号")
            return
        }
        ProgressDialogUtil.showProgressDialog(this, "搜索中...")
        mModel.getProductInfoSearch(key)
    }

    /**
     * 搜索结果：型号网格，点型号进入产品详情
     */
    private fun showSearchResult(details: List<Detail>) {
        val dialogBinding = DialogProductSearchBinding.inflate(layoutInflater)
        val dialog = MaterialDialog(this).customView(view = dialogBinding.root, noVerticalPadding = true)
        // The results are copied into a new mutable list for the adapter.
        val adapter = ProductModelChildAdapter(this, R.layout.item_product_model_child, details.toMutableList())
        adapter.setOnItemClickListener(object : OnItemClickListener<Detail> {
            override fun onItemClick(view: View, position: Int, item: Detail) {
                // The dialog is dismissed first so it is not left open behind the detail screen.
                dialog.dismiss()
                startActivity(Intent(this@ProductActivity, ProductDetailActivity::class.java).putExtra("detail", item))
            }
        })
        dialogBinding.rvList.layoutManager = GridLayoutManager(this, 3)
        dialogBinding.rvList.adapter = adapter
        dialogBinding.ivDelete.setOnNoMultiClick { onMultiClick { dialog.dismiss() } }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 119 && resultCode == RESULT_OK) {
            // A missing pileCode becomes "", and search then shows the empty-input warning.
            val code = data?.getStringExtra("pileCode") ?: ""
            binding.etKey.setText(code)
            search(code)
        }
    }
}
