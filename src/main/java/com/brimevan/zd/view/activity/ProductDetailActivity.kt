/*
 * Shows one product's picture, name and model from a Detail passed in the launching Intent, and
 * opens that product's instruction file when the charge text is tapped.
 */
package com.brimevan.zd.view.activity

import android.view.View

import com.bumptech.glide.Glide
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityProductDetailBinding
import com.brimevan.zd.model.Detail
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick

class ProductDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityProductDetailBinding

    /**
     * Set in initUI from the Intent; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDetail: Detail
    override fun getView(): View {
        binding = ActivityProductDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // The cast throws if the Intent has no Detail under "detail", so the caller must always
        // put one there.
        mDetail = intent.getSerializableExtra("detail") as Detail
        // 加载图片
        Glide.with(this)
            .load(mDetail.pileMaterialPicPath)
            .placeholder(R.mipmap.ic_pile1)
            .error(R.mipmap.ic_pile1)
            .into(binding.ivPile)

        binding.tvName.text = mDetail.pileName
        binding.tvDesc.text = mDetail.pileModelName
    }

    override fun initEvent() {
        binding.tvCharge.setOnNoMultiClick {
            onMultiClick {
                Utils.handleExternalLink(mDetail.instructionFilePath, "说明书预览")
            }
        }
    }

}
