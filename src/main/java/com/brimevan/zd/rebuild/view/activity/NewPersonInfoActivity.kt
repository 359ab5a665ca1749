/*
 * Lets the signed-in user view and edit their profile: nickname, masked phone, sex, birthday,
 * address and avatar. The view model supplies the profile through the userInfo LiveData, and that
 * fills the form. Picking a photo compresses it with Luban and uploads it, and the returned path
 * is kept in mFiles. Saving sends the form fields plus mFiles to updateUserInfo, whose result
 * reloads the profile and closes the screen. The area picker reads province, city and district
 * lists built once from province.json in initEvent, so initJsonData must run before showPickerView
 * is used.
 */
package com.brimevan.zd.rebuild.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.PermissionUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityPersonInfoBinding
import com.brimevan.zd.model.JsonBean
import com.brimevan.zd.rebuild.model.UserInfoModel
import com.brimevan.zd.utils.GetJsonDataUtil
import com.brimevan.zd.utils.GlideEngine
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.view.widget.TipDialog
import com.brimevan.zd.viewmodel.UserViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.json.JSONArray
import org.koin.android.ext.android.inject
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class NewPersonInfoActivity : BaseActivity() {

    internal lateinit var binding: ActivityPersonInfoBinding
    internal val mModel: UserViewModel by inject()
    /**
     * Relative avatar path sent on save. It stays null until a profile or upload result arrives,
     * and orEmpty sends it as an empty string until then.
     */
    internal var mFiles: String? = null

    /**
     * Last profile received from the view model; while it is null, onResume requests it again.
     */
    private var mPersonInfo: UserInfoModel? = null

    private var mPhotos: Photo? = null

    /**
     * Opens a single-photo album, compresses the chosen photo and hands it to uploadFiles. The
     * progress dialog shown here is dismissed by the uploadFiles observer or by a compression
     * error.
     */
    internal fun changeAva() {
        EasyPhotos.createAlbum(this, false, false, GlideEngine.createGlideEngine()).setFileProviderAuthority("com.brimevan.zd.fileProvider").setCount(1).start(object : SelectCallback() {
            override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                if (photos == null || photos.isEmpty()) {
                    LogUtil.toastError("图片错误，请重新选择！")
                    return
                }

                ProgressDialogUtil.showProgressDialog(this@NewPersonInfoActivity, "请稍等...")
                // Each photo is compressed asynchronously. Because setCount(1) limits the
                // selection, the list normally holds one entry, at index 0.
                for ((index, photo) in photos.withIndex()) {
                    // ignoreBy(100) lets files of 100 KB or less through without compressing them,
                    // and the filter keeps GIFs and empty paths out of compression.
                    Luban.with(this@NewPersonInfoActivity).load(photo.path).ignoreBy(100).filter {
                        !(TextUtils.isEmpty(it) || it.toLowerCase().endsWith(".gif"))
                    }.setCompressListener(object : OnCompressListener {
                        override fun onStart() {

                        }

                        override fun onSuccess(file: File) {
                            // The photo object now points at the compressed copy, so uploadFiles
                            // sends the smaller file.
                            photo.path = file.path

                            // The upload is started from the success callback of the last index,
                            // and it sends the whole list.
                            if (index == photos.size - 1) {
                                mModel.uploadFiles(photos)
                            }
                        }

                        override fun onError(e: Throwable) {
                            ProgressDialogUtil.dismiss()
                            LogUtil.toastError(e.message.toString())
                        }

                    }).launch()
                }
            }

            override fun onCancel() {

            }
        })
    }

    @SuppressLint("SimpleDateFormat")
    private fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    override fun getView(): View {
        binding = ActivityPersonInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * initJsonData runs first so the three option lists are filled before any tap on the area
     * field can open the picker.
     */
    override fun initEvent() {
        initJsonData()
        binding.tvSex.setOnNoMultiClick {
            onMultiClick {
                showSexChoose()
            }
        }
        binding.tvArea.setOnNoMultiClick {
            onMultiClick {
                showPickerView()
            }
        }
        binding.tvBirthday.setOnNoMultiClick {
            onMultiClick {
                showTimePicker()
            }
        }
        binding.tvSave.setOnNoMultiClick {
            onMultiClick {
                ProgressDialogUtil.showProgressDialog(this@NewPersonInfoActivity)
                // Arguments are the area text, avatar path, birthday text, sex code and trimmed
                // name. "男" maps to "M" and "女" maps to "F". Anything else maps to "U", including
                // the empty text that setInfo sets for an unknown sex.
                mModel.updateUserInfo(
                    binding.tvArea.text.toString(),
                    mFiles.orEmpty(),
                    binding.tvBirthday.text.toString(),
                    if (binding.tvSex.text.toString() == "男") "M" else if (binding.tvSex.text.toString() == "女") "F" else "U",
                    binding.etName.text.toString().trim()
                )
            }
        }
        binding.ivAva.setOnNoMultiClick {
            onMultiClick {
                // Without read-storage permission, a TipDialog is shown first, and the album opens
                // only after the user confirms it.
                if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    changeAva()
                } else {
                    TipDialog.showDialog(this@NewPersonInfoActivity, 8, object : TipDialog.OnSureClickListener {
                        override fun onSureClick() {
                            changeAva()
                        }
                    })
                }
            }
        }
    }

    override fun initUI() {

    }

    override fun initViewModel() {
        super.initViewModel()
        // Once the save succeeds, the profile is requested again, the progress dialog opened by
        // the save button is dismissed, and the screen is left.
        mModel.updateUserInfo.observe(this, Observer {
            mModel.userInfo()
            ProgressDialogUtil.dismiss()
            onBackPressed()
        })
        // Every profile result overwrites mFiles with the server avatar, so an uploaded but
        // unsaved avatar is replaced if the profile reloads.
        mModel.userInfo.observe(this, Observer {
            mPersonInfo = it
            mFiles = mPersonInfo?.avatar
            setInfo()
        })
        // The view path is stored as-is for the save request. The image view loads it appended to
        // the base address returned by Utils.removePortFromIp.
        mModel.uploadFiles.observe(this, Observer {
            ProgressDialogUtil.dismiss()
            val url = Utils.removePortFromIp("https://charge.example") + it.viewPath
            LogUtil.e("url", url)
            mFiles = it.viewPath
            Glide.with(this).load(url).placeholder(R.mipmap.ic_ava).error(R.mipmap.ic_ava).into(binding.ivAva)
        })
    }

    override fun onResume() {
        super.onResume()
        // Loads the profile only until the first one arrives; later resumes reuse mPersonInfo.
        if (mPersonInfo == null) mModel.userInfo()
    }

    /**
     * Fills the form from mPersonInfo. A missing sex or birthday leaves that field's text empty.
     */
    private fun setInfo() {
        binding.etName.setText(mPersonInfo?.nickName)
        binding.tvPhone.text = Utils.hidePhoneNumber(mPersonInfo?.phoneNum)
        binding.tvSex.text = if (mPersonInfo?.sex == "M") "男" else if (mPersonInfo?.sex == "F") "女" else ""
        // The stored birthday may carry a time part after a space, and only the date is kept, so
        // "1990-01-01 00:00:00" shows as "1990-01-01". The isNullOrEmpty check guarantees the
        // split list and its first element exist.
        binding.tvBirthday.text = if (mPersonInfo?.birthday.isNullOrEmpty()) "" else {
            val list = mPersonInfo?.birthday?.split(" ")
            list!![0]
        }
        binding.tvArea.text = mPersonInfo?.address
        // Placeholder and error image are both ic_ava, so a missing or failing avatar shows the
        // default image.
        Glide.with(this).load(Utils.removePortFromIp("https://charge.example") + mPersonInfo?.avatar).placeholder(R.mipmap.ic_ava).error(R.mipmap.ic_ava).into(binding.ivAva)
    }

    /**
     * Built lazily on the first tap. The picked index options1 selects from mSexList, so position
     * 0 gives "男" and position 1 gives "女".
     */
    private val sexPicker: OptionsPickerView<String> by lazy {
        OptionsPickerBuilder(this) { options1, _, _, v -> //返回的分别是三个级别的选中位置
            binding.tvSex.text = mSexList[options1]
        }.setBgColor(resources.getColor(R.color.colorPrimary)).setTitleBgColor(resources.getColor(R.color.colorPrimary)).setSubmitColor(resources.getColor(R.color.secondColor)).setCancelColor(resources.getColor(R.color.secondColor55)).setTextColorCenter(resources.getColor(R.color.textColor)).build()
    }

    private val mSexList = listOf("男", "女")

    /**
     * Fills three parallel lists: options1ItemsString[i] is province i, options2Items[i][c] is
     * city c of that province, and options3Items[i][c] holds that city's districts. The picker
     * relies on all three sharing these indices.
     */
    private fun initJsonData() { //解析数据

        val jsonData = GetJsonDataUtil().getJson(this, "province.json")//读取 province.json 数据
        val jsonBean = parseData(jsonData)//用Gson 转成实体
        options1Items = jsonBean

        for (i in jsonBean.indices) {//遍历省份
            val cityList = ArrayList<String>()//该省的城市列表（第二级）
            val province_AreaList = ArrayList<ArrayList<String>>()//该省的所有地区列表（第三极）

            for (c in 0 until jsonBean[i].cityList.size) {//遍历该省份的所有城市
                val cityName = jsonBean[i].cityList[c].name
                cityList.add(cityName)//添加城市
                val cityAreaList = ArrayList<String>()//该城市的所有地区列表
                //如果无地区数据，添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                cityAreaList.addAll(if (jsonBean[i].cityList[c].area == null || jsonBean[i].cityList[c].area!!.size == 0) arrayListOf("") else jsonBean[i].cityList[c].area!!)
                // A city without districts gets a single empty entry, so every city still has a
                // district list of at least one element.
                province_AreaList.add(cityAreaList)//添加该省所有地区数据
            }

            options1ItemsString.add(jsonBean[i].name)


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
     * Keeps the parsed beans; the area picker takes the province label from them.
     */
    private var options1Items: List<JsonBean> = ArrayList()
    private val options1ItemsString = ArrayList<String>()
    private val options2Items = java.util.ArrayList<ArrayList<String>>()
    private val options3Items = java.util.ArrayList<ArrayList<java.util.ArrayList<String>>>()

    /**
     * Turns the three picked indices into text, and each level falls back to an empty string when
     * its list is empty.
     */
    private val mAreaDialog: OptionsPickerView<String> by lazy {
        OptionsPickerBuilder(this) { options1, options2, options3, v ->
            var strProvinceName: String = if (options1Items.isNotEmpty()) {
                options1Items[options1].pickerViewText
            } else {
                ""
            }
            var strCityName: String = if (options2Items.size > 0 && options2Items[options1].size > 0) {
                options2Items[options1][options2]
            } else {
                ""
            }
            var strAreaName: String = if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][options2].size > 0) {
                options3Items[options1][options2][options3]
            } else {
                ""
            }

            // When the province and city names match, the province is dropped. Picks "A", "A", "X"
            // give "A-X", while "A", "B", "X" give "A-B-X".
            var textSb = if (strProvinceName == strCityName) "$strCityName-$strAreaName" else "$strProvinceName-$strCityName-$strAreaName"
            binding.tvArea.text = textSb
        }.setBgColor(resources.getColor(R.color.colorPrimary)).setTitleBgColor(resources.getColor(R.color.colorPrimary)).setSubmitColor(resources.getColor(R.color.colorAccent)).setCancelColor(resources.getColor(R.color.secondColor55))
            .setTitleText("城市选择")
            .setDividerColor(resources.getColor(R.color._C7C7C7))
            .setTitleColor(resources.getColor(R.color.colorAccent))
            .setTextColorCenter(resources.getColor(R.color.textColor)).setContentTextSize(18)
            .build()
    }

    /**
     * The picker opens on 1 Jan 1990 and allows dates from 1 Jan 1900 up to the current moment.
     */
    private val mTimePicker: TimePickerView by lazy {
        // Calendar 的月份从 0 开始
        val start = Calendar.getInstance()
        // Kotlin index-set syntax calls Calendar.set(1900, 0, 1). Month 0 is January.
        start[1900, 0] = 1
        val end = Calendar.getInstance()
        end[1990, 0] = 1
        //时间选择器
        val pvTime = TimePickerBuilder(this) { date, v ->
            binding.tvBirthday.text = getTime(date)
        }
            .setDate(end)
            .setRangDate(start, Calendar.getInstance())
            .setBgColor(resources.getColor(R.color.colorPrimary))
            .setTitleBgColor(resources.getColor(R.color.colorPrimary))
            .setSubmitColor(resources.getColor(R.color.secondColor))
            .setCancelColor(resources.getColor(R.color.secondColor55))
            .setDividerColor(resources.getColor(R.color._C7C7C7))
            .setTextColorCenter(resources.getColor(R.color.textColor))
            .setContentTextSize(18)
            .build()
        pvTime
    }

    /**
     * Parses the JSON array one object at a time with Gson. On any exception, the stack trace is
     * printed and the beans parsed before the failure are returned, so a bad file yields an empty
     * or shorter province list.
     */
    private fun parseData(result: String): java.util.ArrayList<JsonBean> { //Gson 解析
        val detail = java.util.ArrayList<JsonBean>()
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

    /**
     * Passes the lists built by initJsonData to the picker each time it is shown.
     */
    internal fun showPickerView() {
        mAreaDialog.setPicker(options1ItemsString, options2Items as List<List<String>>, options3Items as List<List<List<String>>>)
        mAreaDialog.show()
    }

    internal fun showTimePicker() {
        mTimePicker.show()
    }

    internal fun showSexChoose() {
        // The list is passed on every show, and the selection callback indexes into this same
        // mSexList.
        sexPicker.setPicker(mSexList)
        sexPicker.show()
    }
}
