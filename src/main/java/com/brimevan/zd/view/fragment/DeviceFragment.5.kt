package com.brimevan.zd.view.fragment

import android.view.LayoutInflater
import android.view.View
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.databinding.DialogPileMoreSettingBinding
import com.brimevan.zd.model.ChargeDetail
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.utils.setOnNoMultiClick

class DeviceFragment:BaseFragment(){

    /**
     * This is assigned only in showMoreDialog, so reading it before the first call throws.
     */
    private lateinit var dialogBinding: DialogPileMoreSettingBinding
    private var holdAgreement="Y"

    internal var mChargeDetail:ChargeDetail?=null
    
// This function builds and shows the bottom sheet that groups per-pile management actions.
fun showMoreDialog(){
        // A new binding is inflated on every call, so views removed below are back in place the
        // next time the sheet opens.
        dialogBinding=DialogPileMoreSettingBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialDialog(requireActivity(), BottomSheet(LayoutMode.WRAP_CONTENT)).customView(view = dialogBinding.root)
        // A peek height equal to the screen height keeps the sheet from opening partly collapsed.
        dialog.setPeekHeight(ScreenUtil.getScreenHeight(requireContext()))
        dialogBinding.apply {

            // A null mChargeDetail is unequal to 2, so the UI mode entry shows when no detail is
            // loaded.
            tvUiMode.visibility=if (mChargeDetail?.screen!=2)View.VISIBLE else View.GONE

            // The same holds here: null is not 0, so this entry shows without detail. The ==1
            // checks below hide their entries in that case instead.
            tvCompatible.visibility=if (mChargeDetail?.hasNationalStandardCompatibility!=0)View.VISIBLE else View.GONE

            tvCurrent.visibility=if (mChargeDetail?.isAdjustCurrent==1)View.VISIBLE else View.GONE

            tvSetActive.visibility=if (mChargeDetail?.isActivityPile==1)View.VISIBLE else View.GONE
            cvActive.visibility=if (mChargeDetail?.isActivityPile==1)View.VISIBLE else View.GONE

            tvAudio.visibility=if (mChargeDetail?.audioType=="02")View.VISIBLE else View.GONE

            // holdAgreement starts as "Y", so the contract entry stays hidden until it is set to
            // "N".
            tvContract.visibility=if (holdAgreement=="N") View.VISIBLE else View.GONE

            // Hidden entries are removed so the server section lays out without gaps
            if (tvAudio.visibility!=View.VISIBLE) llServer.removeView(tvAudio)
            // These removals must stay after the visibility assignments above, because each check
            // reads the result of those assignments.
            if (tvUiMode.visibility!=View.VISIBLE) llServer.removeView(tvUiMode)
            if (tvCurrent.visibility!=View.VISIBLE) llServer.removeView(tvCurrent)
            if (tvCompatible.visibility!=View.VISIBLE) llServer.removeView(tvCompatible)

            llServer.requestLayout()

            tvContract.setOnNoMultiClick(ContractAction)

            // Most actions get the dialog as well as the fragment. The service bill, activity
            // flow, buyout, exit and protocol actions get only the fragment.
            tvUnbind.setOnNoMultiClick {
                onMultiClick(UnbindAction(this@DeviceFragment,dialog))
            }

            tvNotes.setOnNoMultiClick {
                onMultiClick(NotesAction(this@DeviceFragment,dialog))
            }
            tvDataStatistics.setOnNoMultiClick(StatisticsAction(dialog,this@DeviceFragment))
            tvFriend.setOnNoMultiClick {
                onMultiClick(FriendAction(this@DeviceFragment,dialog))
            }
            tvAudio.setOnNoMultiClick {
                onMultiClick(AudioAction(this@DeviceFragment,dialog))
            }
            tvEle.setOnNoMultiClick {
                onMultiClick(EleAction(this@DeviceFragment,dialog))
            }

            tvMsgSubscribe.setOnNoMultiClick {
                onMultiClick(MsgSubscribeAction(this@DeviceFragment,dialog))
            }

            tvPileInfo.setOnNoMultiClick {
                onMultiClick(PileInfoAction(this@DeviceFragment,dialog))
            }

            tvUiMode.setOnNoMultiClick {
                onMultiClick(UiModeAction(this@DeviceFragment,dialog))
            }

            tvCompatible.setOnNoMultiClick {
                onMultiClick(CompatibleAction(this@DeviceFragment,dialog))
            }

            tvCurrent.setOnNoMultiClick {
                onMultiClick(CurrentAction(this@DeviceFragment,dialog))
            }

            tvServiceBill.setOnNoMultiClick {
                onMultiClick(ServiceBillAction(this@DeviceFragment))
            }

            tvActivityFlow.setOnNoMultiClick {
                onMultiClick(ActivityFlowAction(this@DeviceFragment))
            }

            tvBuyout.setOnNoMultiClick {
                onMultiClick(BuyoutAction(this@DeviceFragment))
            }

            tvApplyExit.setOnNoMultiClick {
                onMultiClick(ApplyExitAction(this@DeviceFragment))
            }

            tvProtocol.setOnNoMultiClick {
                onMultiClick(ProtocolAction(this@DeviceFragment))
            }

            setViewPager()
            dialog.show()
        }
    }

}
