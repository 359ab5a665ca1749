/*
 * Shows a QR code made from the scanCode of the LocalPileBean passed in the "pileBean" intent
 * extra.
 */
package com.brimevan.zd.view.activity

import android.view.View
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityFriendShareBleBinding
import com.brimevan.zd.model.LocalPileBean
import com.brimevan.zd.utils.setOnNoMultiClick

class FriendShareBleActivity : BaseActivity() {
    private lateinit var binding: ActivityFriendShareBleBinding
    private var pileBean = LocalPileBean()
    override fun getView(): View {
        binding = ActivityFriendShareBleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // The cast throws if the extra is missing or holds another type.
        pileBean = intent.getSerializableExtra("pileBean") as LocalPileBean

        // Encoding is posted so the ImageView is laid out first and its width, used as the bitmap
        // size, is known.
        binding.ivCode.post {
            val code = pileBean.scanCode
            val qrCodeBitmap = QRCodeEncoder.syncEncodeQRCode(code, binding.ivCode.width)
            binding.ivCode.setImageBitmap(qrCodeBitmap)
        }
    }

    override fun initEvent() {
        binding.tvRight.setOnNoMultiClick {
            onMultiClick {
            }
        }
    }


}
