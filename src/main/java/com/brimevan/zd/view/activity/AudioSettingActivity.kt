/*
 * Lets the user step a device volume level between 0 and 5 with minus and plus buttons, showing
 * one icon per level. The starting level comes from the launching intent. Unless the intent sets
 * fromLocal, the screen also fetches the current level from one of two view models, chosen by the
 * stored transfer_result flag, and sends each change back through that same model. In local mode
 * each change is posted on the "volume" event bus instead. A progress dialog is shown for every
 * request and closed when the matching LiveData or the "audioSetStatus" event fires.
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityAudioSettingBinding
import com.brimevan.zd.rebuild.model.ChargePointInfo
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.DeviceViewModel
import com.brimevan.zd.viewmodel.NewDeviceViewModel
import org.koin.android.ext.android.inject
import kotlin.LazyThreadSafetyMode

class AudioSettingActivity : BaseActivity() {
    private lateinit var binding: ActivityAudioSettingBinding
    private var mChargePointInfo: ChargePointInfo?=null
    private var mFromLocal = false
    private val mModel: DeviceViewModel by inject(mode = LazyThreadSafetyMode.NONE)
    private val mNewModel: NewDeviceViewModel by inject(mode = LazyThreadSafetyMode.NONE)
    private var mLevel = 1 //音量等级
    private var mInitVolume = 1//初始音量
    /**
     * Read once when the activity is created: true routes get and set through mNewModel, false
     * through mModel.
     */
    private val transferResult = MMKVUtil.decodeBoolean("transfer_result", false)

    override fun getView(): View {
        binding = ActivityAudioSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Levels 0 and 1 also swap the minus icon (clear at 0, normal at 1). Levels 2 to 5 only change
     * the voice icon, and any other value changes nothing.
     */
    private fun setAudioView(level: Int) {
        when (level) {
            0 -> {
                binding.ivMin.setImageResource(R.mipmap.ic_audio_clear)
                binding.ivVoice.setImageResource(R.mipmap.ic_audio0)
            }

            1 -> {
                binding.ivMin.setImageResource(R.mipmap.ic_audio_min)
                binding.ivVoice.setImageResource(R.mipmap.ic_audio1)
            }

            2 -> binding.ivVoice.setImageResource(R.mipmap.ic_audio2)
            3 -> binding.ivVoice.setImageResource(R.mipmap.ic_audio3)
            4 -> binding.ivVoice.setImageResource(R.mipmap.ic_audio4)
            5 -> binding.ivVoice.setImageResource(R.mipmap.ic_audio5)
        }
    }

    override fun initEvent() {
        if (!mFromLocal) {
            ProgressDialogUtil.showProgressDialog(this, "获取音量中...")
            if (transferResult)
                mNewModel.getAudio()
         else {
                // Code "00" with an empty value asks for the current volume; the reply arrives
                // through volumeGetSuccess.
                mModel.volumeControl("00", "")
            }
        }

        binding.ivMin.setOnClickListener {
            // Clicks at a limit are ignored, so mLevel stays within 0..5 and no request is sent.
            if (mLevel == 0) {
                return@setOnClickListener
            }
            setAudioView(--mLevel)
            setAudio()
        }
        binding.ivSum.setOnClickListener {
            if (mLevel == 5) {
                return@setOnClickListener
            }
            setAudioView(++mLevel)
            setAudio()
        }
        binding.tvSaveSetting.setOnNoMultiClick {
            onBackPressed()
        }
        // The Boolean payload is ignored; the event only closes the dialog opened by setAudio.
        LiveEventBus.get("audioSetStatus", Boolean::class.java).observe(this) {
            ProgressDialogUtil.dismiss()
        }
    }

    override fun initUI() {
        mFromLocal = intent.getBooleanExtra("fromLocal", false)
        mInitVolume = intent.getIntExtra("volume", 1)
        // mLevel starts at the intent's volume (default 1) until a fetched value replaces it.
        mLevel = mInitVolume
        setAudioView(mInitVolume)
    }

    override fun initViewModel() {
        super.initViewModel()
        mModel.volumeSetSuccess.observe(this) {
            ProgressDialogUtil.dismiss()
            LogUtil.toastSuccess("设置音量成功")
        }
        mModel.volumeGetSuccess.observe(this) { it ->
            ProgressDialogUtil.dismiss()
            // An empty paramValue counts as 0, and text such as "3" gives level 3.
            val volume: Int = if (it.paramValue.isNotEmpty()) {
                it.paramValue.toInt()
            } else {
                0
            }
            mInitVolume = volume
            mLevel = volume
            setAudioView(volume)
        }

        mNewModel.getAudio.observe(this, {
            // Kept so that setAudio can send the same object back with only volumeValue changed.
            mChargePointInfo = it
            ProgressDialogUtil.dismiss()
            mInitVolume =it.volumeValue
            mLevel = it.volumeValue
            setAudioView(it.volumeValue)
        })
        mNewModel.setAudio.observe(this, {
            ProgressDialogUtil.dismiss()
            LogUtil.toastSuccess("设置音量成功")
        })
    }

    fun setAudio() {
        if (!mFromLocal) {
            ProgressDialogUtil.showProgressDialog(this, "设置音量中...")
             // If nothing was fetched yet, the safe calls skip, and the dialog is closed below
             // because no request goes out.
             mChargePointInfo?.volumeValue=mLevel
            if (transferResult) {
                mChargePointInfo?.let {
                    mNewModel.setAudio(it)
                }
                if (mChargePointInfo == null) ProgressDialogUtil.dismiss()
            } else {
                // Code "01" sends the level as text, so level 4 is sent as "4".
                mModel.volumeControl("01", mLevel.toString())
            }
        } else {
            ProgressDialogUtil.showProgressDialog(this, "设置音量中...")
            // The dialog stays open until an "audioSetStatus" event arrives.
            LiveEventBus.get<Int>("volume").post(mLevel)
        }
    }
}
