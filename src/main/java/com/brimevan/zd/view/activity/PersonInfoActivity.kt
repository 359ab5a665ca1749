/*
 * Shows and edits the user's profile: name, masked phone, sex, birthday, area and avatar. The
 * profile passed in the intent is shown first, then replaced by the copy PersonViewModel loads,
 * and a saved edit refreshes the fields and closes the screen. Sex, area and birthday come from
 * picker dialogs that are built on first open. The area picker reads three parallel lists built
 * from the bundled province.json in initEvent. A picked avatar is previewed at once and compressed
 * in the background into mFiles.
 */
package com.brimevan.zd.view.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityPersonInfoBinding
import com.brimevan.zd.model.JsonBean
import com.brimevan.zd.model.PersonInfo
import com.brimevan.zd.utils.GetJsonDataUtil
import com.brimevan.zd.utils.GlideEngine
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.PersonViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.json.JSONArray
import org.koin.android.ext.android.inject
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class PersonInfoActivity : BaseActivity() {
    lateinit var binding: ActivityPersonInfoBinding
    /**
     * The picker returns a position, so the label is found by indexing this list with options1.
     */
    private val mSexList = listOf("男", "女")
    internal val mModel by inject<PersonViewModel>()
    /**
     * Lazy, so the dialog is built on first open, when binding and resources are ready.
     */
    private val sexPicker by lazy {
        OptionsPickerBuilder(this@PersonInfoActivity, OnOptionsSelectListener { options1, option2, options3, v ->//返回的分别是三个级别的选中位置
            binding.tvSex.text = mSexList[options1]
        }).setBgColor(resources.getColor(R.color.colorPrimary))
            .setTitleBgColor(resources.getColor(R.color.colorPrimary))
            .setSubmitColor(resources.getColor(R.color.secondColor))
            .setCancelColor(resources.getColor(R.color.secondColor55))
            .setTextColorCenter(resources.getColor(R.color.textColor))
            .build<String>()
    }
    /**
     * These four lists are filled once by initJsonData. Index i is a province, options2Items[i][c]
     * is one of its cities and options3Items[i][c] holds that city's areas.
     */
    private var options1Items: MutableList<JsonBean> = mutableListOf()
    private var options1ItemsString = arrayListOf<String>()
    private var options2Items = arrayListOf<ArrayList<String>>()
    private var options3Items = arrayListOf<ArrayList<ArrayList<String>>>()
    private val mAreaDialog by lazy {
        val pvOptions =
            OptionsPickerBuilder(this@PersonInfoActivity, OnOptionsSelectListener { option1, option2, option3, v ->
                //返回的分别是三个级别的选中位置
                val tx = if (options1Items.isNotEmpty()) options1Items[option1].pickerViewText else ""
                // Each guard falls back to "" so an empty list cannot throw an index error.
                val ty =
                    if (options2Items.size > 0 && options2Items[option1].size > 0) options2Items[option1][option2] else ""
                val tz =
                    if (options2Items.size > 0 && options3Items[option1].size > 0 && options3Items[option1][option2].size > 0) options3Items[option1][option2][option3] else ""
                // When the province and city names match, one copy is dropped: with tx "A", ty "A"
                // and tz "B" the text is "A-B", while tx "A", ty "C" and tz "B" give "A-C-B".
                val tt = if (tx == ty) "$ty-$tz" else "$tx-$ty-$tz"

                binding.tvArea.text = tt
            })
                .setBgColor(resources.getColor(R.color.colorPrimary))
                .setTitleBgColor(resources.getColor(R.color.colorPrimary))
                .setSubmitColor(resources.getColor(R.color.colorAccent))//submitText(可选)
                .setCancelColor(resources.getColor(R.color.secondColor55))//cancelText(可选)
                .setTitleText("城市选择")//标题
                .setDividerColor(resources.getColor(R.color._C7C7C7))
                .setTitleColor(resources.getColor(R.color.colorAccent))//标题文字颜色
                .setTextColorCenter(resources.getColor(R.color.textColor))
                .setContentTextSize(18)
                .build<String>()
        pvOptions
    }
    private val mTimePicker by lazy {
        //时间范围
        val startDate = Calendar.getInstance()
        // Calendar months start at 0, so this is 1 January 1900, the earliest date that can be
        // picked.
        startDate.set(1900, 0, 1)
        //默认选中时间
        val selectedDate = Calendar.getInstance()
        // The wheels open on 1 January 1990. The range ends at the moment the picker is built, so
        // future dates cannot be chosen.
        selectedDate.set(1990, 0, 1)
        //结束时间
        val endDate = Calendar.getInstance()

        //时间选择器
        TimePickerBuilder(this@PersonInfoActivity, OnTimeSelectListener { date, v ->
            binding.tvBirthday.text = getTime(date)
        })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setBgColor(resources.getColor(R.color.colorPrimary))
            .setTitleBgColor(resources.getColor(R.color.colorPrimary))
            .setSubmitColor(resources.getColor(R.color.secondColor))
            .setCancelColor(resources.getColor(R.color.secondColor55))
            .setDividerColor(resources.getColor(R.color._C7C7C7))
            .setTextColorCenter(resources.getColor(R.color.textColor))
            .setContentTextSize(18)
            .build()
    }
    var mPersonInfo: PersonInfo? = null
    /**
     * Null until an avatar is picked. It first holds the original photo, and the compressed file
     * replaces it only if compression succeeds.
     */
    var mFiles: File? = null
    /**
     * Assigned only in onResult, so reading it before a photo is picked throws.
     */
    private lateinit var mPhotos: Photo

    //性别
    internal fun showSexChoose() {
        sexPicker.setPicker(mSexList)
        sexPicker.show()
    }

    //地区城市
    internal fun showPickerView() {
        // ArrayList implements MutableList, so these casts only widen the types the picker
        // expects.
        mAreaDialog.setPicker(
            options1ItemsString,
            options2Items as MutableList<MutableList<String>>?,
            options3Items as MutableList<MutableList<MutableList<String>>>
        )
        mAreaDialog.show()
    }

    //生日
    internal fun showTimePicker() {
        mTimePicker.show()//弹出时间选择器
    }

    //修改头像
    internal fun changeAva() {
        EasyPhotos.createAlbum(this, false, false, GlideEngine.createGlideEngine())
            .setFileProviderAuthority("com.brimevan.zd.fileProvider")
            .start(object : SelectCallback() {
                override fun onCancel() {
                }

                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    // Only the first selected photo is used. A null or empty result throws here.
                    mPhotos = photos?.get(0)!!
                    // Both caches are skipped, so the preview always shows the newly chosen file.
                    Glide.with(this@PersonInfoActivity)
                        .load(mPhotos.uri)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.ic_ava)
                        .into(binding.ivAva)
                    mFiles = File(mPhotos.path)

                    // Luban skips files under 100 KB, and the filter keeps empty paths and GIFs
                    // out. In each of these cases mFiles keeps the original file.
                    Luban.with(this@PersonInfoActivity)
                        .load(mFiles)
                        .ignoreBy(100)
                        .filter { path ->
                            !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"))
                        }
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(file: File?) {
                                // Compression runs in the background, so a save made before this
                                // point sends the uncompressed original.
                                mFiles = file
                            }

                            override fun onError(e: Throwable?) {
                            }
                        })
                        .launch()
                }
            })

    }

    @SuppressLint("SimpleDateFormat")
    private fun getTime(date: Date): String {
        //可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd")
        // For example, a picked date of 2 March 1995 gives "1995-03-02".
        return format.format(date)
    }

    /**
     * The lists are appended to and never cleared, so this must run only once per activity.
     * initEvent calls it once.
     */
    private fun initJsonData() {
        //解析数据
        val JsonData =
            GetJsonDataUtil().getJson(this, "province.json")//获取assets目录下的json文件数据
        val jsonBean = parseData(JsonData)//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean

        for (i in jsonBean.indices) {//遍历省份
            options1ItemsString.add(jsonBean[i].name)
            val cityList = ArrayList<String>()//该省的城市列表（第二级）
            val province_AreaList =
                ArrayList<ArrayList<String>>()//该省的所有地区列表（第三极）
            // The city names and each city's area list are added at the same index c, so the
            // second and third picker columns stay aligned.
            for (c in jsonBean[i].cityList.indices) {//遍历该省份的所有城市
                val cityName = jsonBean[i].cityList[c].name
                cityList.add(cityName)//添加城市
                val city_AreaList =
                    ArrayList<String>()//该城市的所有地区列表


                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean[i].cityList[c].area == null || jsonBean[i].cityList[c].area.size == 0) {
                    // The empty entry keeps every city's area list non-empty, so each third-column
                    // list has at least one entry.
                    city_AreaList.add("")
                } else {
                    city_AreaList.addAll(jsonBean[i].cityList[c].area)
                }
                province_AreaList.add(city_AreaList)//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList)

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList)
        }
    }

    /**
     * Errors are only printed. Elements parsed before a failure are kept, and invalid JSON yields
     * an empty list.
     */
    private fun parseData(result: String): ArrayList<JsonBean> {//Gson 解析
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    override fun initUI() {
        // The passed-in info is shown at once. The fresh copy from loadPersonInfo replaces it
        // through the personInfo observer.
        mPersonInfo = intent.getParcelableExtra("personInfo")
        // mPersonInfo may be null here, and then every field gets an empty or null value.
        setInfo()
        mModel.loadPersonInfo()
    }

    private fun setInfo() {
        binding.etName.setText(mPersonInfo?.custName)
        binding.tvPhone.text = Utils.hidePhoneNumber(mPersonInfo?.userPhone)
        binding.tvSex.text = mPersonInfo?.sex
        binding.tvBirthday.text =
            if (mPersonInfo?.birthday.isNullOrEmpty()) "" else mPersonInfo?.birthday?.split(" ")!![0]

        binding.tvArea.text = mPersonInfo?.custAddr

        // The avatar URL is the fixed server address joined with headImg. The default avatar shows
        // while loading and on failure.
        Glide.with(this@PersonInfoActivity)
            .load("http://iot.example:6771/${mPersonInfo?.headImg}")
            .placeholder(R.mipmap.ic_ava)
            .error(R.mipmap.ic_ava)
            .into(binding.ivAva)
        Log.e("url===", "http://iot.example:6771/${mPersonInfo?.headImg}")
    }

    override fun initViewModel() {
        super.initViewModel()
        // The result of a save closes the progress dialog, shows the returned profile and leaves
        // the screen.
        mModel.personInfoEdit.observe(this) {
            ProgressDialogUtil.dismiss()
            mPersonInfo = it
            setInfo()
            onBackPressed()
        }
        // The result of loadPersonInfo replaces whatever is on screen, whether it came from the
        // intent or an earlier load.
        mModel.personInfo.observe(this) {
            mPersonInfo = it
            setInfo()
        }
    }

    override fun getView(): View {
        // binding is lateinit and assigned only here, so using it before getView runs throws.
        binding = ActivityPersonInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        // The area data is built before any click is wired, so the area picker never opens with
        // unfilled lists.
        initJsonData()//初始化省市区
        // Each click goes through onMultiClick with a small object that holds this activity.
        binding.tvSex.setOnNoMultiClick {
            onMultiClick(SexChooseClick(this@PersonInfoActivity))
        }
        binding.tvArea.setOnNoMultiClick {
            onMultiClick(PickerViewClick(this@PersonInfoActivity))
        }
        binding.tvBirthday.setOnNoMultiClick {
            onMultiClick(TimePickerClick(this@PersonInfoActivity))
        }
        // The fields are sent as displayed, the name trimmed. mFiles is null unless a new avatar
        // was picked on this screen.
        binding.tvSave.setOnNoMultiClick {
            onMultiClick(SaveInfoClick(this@PersonInfoActivity))
        }
        binding.ivAva.setOnNoMultiClick {
            onMultiClick(ChangeAvaClick(this@PersonInfoActivity))
        }
    }
}
