/*
 * Shows one installation order's details and its step list, and lets the user switch between the
 * current stage and a full flow padded with waiting steps. initUI takes the order from the
 * serializable "data" extra. initEvent shows a progress dialog and asks the view model for that
 * order's steps. The installDetail observer fills the shared list, marks its first entry as
 * current, refreshes the adapter and writes the header texts. The tvTotal handler uses the order's
 * invalidFlg as its toggle state.
 */
package com.brimevan.zd.view.activity

import android.annotation.SuppressLint
import android.view.View

import com.brimevan.zd.R
import com.brimevan.zd.adapter.InStallProgressAdapter
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityInstallProgressBinding
import com.brimevan.zd.model.InstallProcessBean
import com.brimevan.zd.model.InstallProcessNow
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.InstallViewModel

import org.koin.android.ext.android.getKoin

class InstallProgressActivity : BaseActivity() {
    private val mModel by lazy(LazyThreadSafetyMode.NONE) {//延迟加载 仅使用时才创建
        getKoin().get<InstallViewModel>()
    }
    /**
     * The adapter holds this list by reference, so it is only changed in place (clear, add,
     * addAll) and each change is followed by notifyDataSetChanged.
     */
    private val mInstallProcessBeans = ArrayList<InstallProcessBean>()
    private val mAdapter by lazy {
        InStallProgressAdapter(
            this,
            R.layout.item_install_progress,
            mInstallProcessBeans
        )
    }
    private lateinit var binding: ActivityInstallProgressBinding
    /**
     * Set from the intent in initUI. Its invalidFlg doubles as the tvTotal toggle state, where "Y"
     * means the full flow is shown.
     */
    var mInstallProcessNow: InstallProcessNow? = null

    @SuppressLint("SetTextI18n")
    private fun setView() {
        // With no order, every header text is left as it is. The phone line below gets no label
        // prefix.
        mInstallProcessNow ?: return
        binding.tvPile.text = "充电桩产品：${mInstallProcessNow?.pileModelName}"

        binding.tvSource.text = "订单来源：" + mInstallProcessNow?.supplierName

        binding.tvNo.text = "订单编号：" + mInstallProcessNow?.orderNo

        binding.tvTime.text = "订单时间：" + mInstallProcessNow?.orderCreateTime

        binding.tvOwner.text = "车主：" + mInstallProcessNow?.ownerName

        binding.tvPhone.text = mInstallProcessNow?.ownerPhone

        binding.tvAddress.text = "地址：" + mInstallProcessNow?.installAddress
    }

    override fun getView(): View {
        binding = ActivityInstallProgressBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        ProgressDialogUtil.showProgressDialog(this)
        // This relies on initUI having set mInstallProcessNow, otherwise an empty order number is
        // sent. The dialog is closed in the installDetail observer.
        mModel.getInstallDetail(mInstallProcessNow?.orderNo ?: "")
        binding.tvTotal.setOnNoMultiClick {
            onMultiClick {
                if ("N" == mInstallProcessNow?.invalidFlg) {
                    //显示全部
                    binding.tvTotal.text = "查看当前流程"
                    if (mInstallProcessBeans.isNullOrEmpty()) {
                        return@onMultiClick
                    }
                    //在前面补全等待中的步骤，跳过 StepNo：8、9
                    if (mInstallProcessBeans.size >= 10) {
                        return@onMultiClick
                    }
                    // Example: with 4 entries, i runs 4, 5, 6, 9, 10, 11. Each placeholder goes to
                    // index 0, so the list then starts with steps 12, 11, 10, 7, 6, 5 ahead of the
                    // loaded entries.
                    val s = mInstallProcessBeans.size
                    for (i in s until 12) {
                        if (i == 7 || i == 8) {
                            continue
                        }
                        val installProcessBean = InstallProcessBean()
                        installProcessBean.zdjOrderStepNo = i + 1
                        installProcessBean.add = true
                        installProcessBean.createdWhen = "等待中"
                        mInstallProcessBeans.add(0, installProcessBean)
                    }
                    mAdapter.notifyDataSetChanged()
                    mInstallProcessNow?.invalidFlg = "Y"
                } else {
                    //显示当前流程
                    binding.tvTotal.text = "查看完整流程"
                    mInstallProcessNow?.invalidFlg = "N"
                    val tempList = mutableListOf<InstallProcessBean>()
                    tempList.addAll(mInstallProcessBeans)
                    //筛选出 当前阶段
                    var stageNow = false
                    // Walks from the end. Once the entry marked isNow is reached, every earlier
                    // entry that is not current is dropped. This removes the placeholders added at
                    // the front and keeps the current entry and everything after it.
                    var i = tempList.size - 1
                    while (i >= 0) {
                        if (!tempList[i].isNow && stageNow) {
                            tempList.remove(tempList[i])
                        } else if (tempList[i].isNow) {
                            stageNow = true
                        }
                        i--
                    }
                    mInstallProcessBeans.clear()
                    mInstallProcessBeans.addAll(tempList)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initUI() {
        // The cast throws if the extra is missing or of another type.
        mInstallProcessNow = intent.getSerializableExtra("data") as InstallProcessNow
        binding.rvInstallProgress.adapter = mAdapter
        binding.tvTotal.text =
            if ("Y" == mInstallProcessNow?.invalidFlg) "查看当前流程" else "查看完整流程"
    }

    override fun initViewModel() {
        super.initViewModel()
        mModel.installDetail.observe(this) {
            ProgressDialogUtil.dismiss()
            mInstallProcessBeans.clear()
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    mInstallProcessBeans.add(it[i])
                }
                //如果有数据 则在后面再额外添加一条
                val installProcessBean = InstallProcessBean()
                installProcessBean.zdjOrderStepNo = 1
                mInstallProcessBeans.add(installProcessBean)
            }
            if (mInstallProcessBeans.isNotEmpty()) {
                // Only the first entry is flagged as current. The filter in the tvTotal handler
                // uses it as its boundary.
                mInstallProcessBeans.first().isNow = true
            }
            mAdapter.notifyDataSetChanged()
            setView()
        }
    }
}
