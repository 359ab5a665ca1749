/*
 * Collects the app's shared values in one object: shown messages in Chinese, keys for events,
 * intent extras and stored data, request and result codes, points-task codes with names and
 * scores, remote command names, and web page addresses. All but two members are const val, so the
 * compiler copies each value into every place that uses it; after changing one, every module that
 * reads it must be rebuilt. The other two, WHITE_LIST and materialNo200, are lists built with
 * listOf. Callers pair related values themselves: a request code with its result code, and a task
 * code with its name and points constants.
 */
package com.brimevan.zd.utils

/**
 * Reading a const val never touches the object at run time. Only the first read of WHITE_LIST or
 * materialNo200 triggers the object's initialization, which builds both lists once.
 */
object Constants {
    const val DATA_PARSE_EXCEPTION = "服务器故障"
    const val CAN_NOT_CONNECT_TO_SERVER = "无法连接到服务器"
    const val ACCOUNT_ERROR = "用户不存在或者密码不正确"
    const val INPUT_USER_NAME = "请输入用户名!"
    const val INPUT_PASSWORD = "请输入密码!"
    const val LOGGING = "登录中..."
    const val LOGIN_SUCCESS = "登录成功！"
    const val ERROR400 = "请求失败"
    const val NET_WORK_ERROR = "网络异常!"
    const val OPERATION_SUCCESS = "操作成功！"
    /**
     * REQUEST_FAILURE and SERVER_ERROR hold identical text, so a user cannot tell these two
     * outcomes apart from the message alone.
     */
    const val REQUEST_FAILURE = "系统开小差了，请稍后重试"
    const val PAGE_NOT_EXIST = "页面不存在"
    const val SERVER_ERROR = "系统开小差了，请稍后重试"
    const val TIME_OUT = "连接超时"
    const val ACCESS_TYPE = "app"
    const val ACCOUNT = "account"
    /**
     * USER_ID and USERID differ only by an underscore in their values. They are separate keys:
     * data put under "user_id" is not found by a lookup on "userid".
     */
    const val USER_ID = "user_id"
    const val USERID = "userid"
    const val WX_LOGIN = "WX_LOGIN"
    const val ACTION_WECHAT = "wechat_payment_action"
    const val AUTH_FAIL_EVENT = "AUTH_FAIL_EVENT"
    const val CAR_RESULT_EVENT = "CAR_RESULT_EVENT"
    const val TRANSFER_RESULT = "transfer_result"
    const val DETAIL = "detail"
    const val CUST_TYPE = "custType"
    const val MAIN_AUTOLIST = "main_autoList"
    const val APP_APPLICATION = "APP_APPLICATION"
    const val MAIN_CONNECTBLE = "main_connectBLE"
    const val DEVICE_REMARK_EVENT = "DEVICE_REMARK_EVENT"          // 设备备注，更新设备列表和详情页面设备备注
    const val VIDEO_EVENT = "VIDEO_EVENT"                        // 视频事件
    /**
     * These two modes are plain Ints, 0 and 1. EMAIL_TYPE_OA is also 0, so a bare 0 only has
     * meaning next to the constant it is compared with.
     */
    const val UPDATE_ONLINE = 0                                      // 手动检查版本
    const val UPDATE_OFFLINE = 1                                     // 自动检查版本
    const val BEIZIS_APPID = "YOUR_BEIZI_APP_ID"                                // 贝兹斯app_id
    const val UM_DEVICE = "UM_DEVICE"                                 // 设备信息
    const val APP_SERVICE = "APP_SERVICE"
    /**
     * Media type text with an explicit UTF-8 charset, in the form an HTTP Content-Type header or
     * request body type expects.
     */
    const val JSON_TYPE = "application/json; charset=utf-8"
    const val EXCEED_PRICE_EVENT = "EXCEED_PRICE_EVENT"
    const val KEY = "CONTRACTS_KEY"                                 // 合同提交人名
    const val NAME = "CONTRACTS_EMAIL"                              // 合同提交人邮箱
    const val EMAIL_TYPE_OA = 0                                     // OA邮箱
    /**
     * When used as a cap, the room left is this limit minus the images already chosen, e.g. 5 − 3
     * = 2 more.
     */
    const val MAXIMAGE_NUM = 5                                      // 图片最大张数
    const val IS_ALLOW_BLE = "is_allow_ble"
    const val IS_MAYI_ENERGY_STOP = "is_mayi_energy_stop"
    const val KEY_BLE_BIND = "KEY_BLE_BIND"
    const val IS_NEW_PILE = "IS_NEW_PILE"
    const val KEY_TOKEN = "token"
    /**
     * The misspellings in "last_lantitude" and "last_longtitude" are part of the key text. The
     * Kotlin names can be renamed freely, but editing the strings changes which stored entries
     * they match.
     */
    const val KEY_LAT = "last_lantitude"
    const val KEY_LOT = "last_longtitude"
    const val AI_LAUNCH_ID = "AI_LAUNCH_ID"
    //支付宝绑定二维码跳转
    const val ZHIFUBAO = "https://ur.alipay.com/_3wZZavHoQ2P5atZU8PVTIQ"
    /**
     * The nested page address sits inside the url parameter in percent-encoded form, so its
     * slashes and colon do not split the outer alipays URI. Any edit to it must be re-encoded the
     * same way.
     */
    const val ZHIFUBAO_HONGBAO = "alipays://platformapi/startapp?url=https%3A%2F%2Frender.alipay.com%2Fp%2Fc%2F180020240000126737%2Fhome.html&appId=20000067"
    const val ZHIDA_TAOBAO = "taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=319519657"
    const val ZHIDA_APPLET = "alipays://platformapi/startApp?appId=YOUR_ALIPAY_APP_ID"
    /**
     * Request and result codes pair by adding one: 117 → 118 here, and likewise 111 → 112, 113 →
     * 114 and 115 → 116 below.
     */
    const val DEVICE_REQUEST_CODE = 117                                   //更多设备列表 请求码
    const val DEVICE_RESULT_CODE = 118                                      //更多设备列表 返回码
    val WHITE_LIST = listOf("https://sharing.vendor.example:6660/#/",
            "http://iot.vendor.example:6772/",
            "https://ocharge.vendor.example",
            "http://cmms.vendor.example",
            "https://support.qq.com",
            "https://img.cdn-vendor.example",
            "https://shop.m.taobao.com",
            "https://app.fdsm.fudan.edu.cn",
            "https://scrm-wx.weiling.cn",
            "https://promo.weiling.cn")
    /**
     * The scan and device codes, together with the codes from 107 upward in this object, take each
     * value from 107 to 134 exactly once. A new code needs an unused value, such as 135, so that a
     * result handler branching on the code stays unambiguous.
     */
    const val LOCAL_SCAN_CODE = 119
    const val CAR_ADD_CODE = 120
    const val DEV_CONFIG_CODE = 121
    const val WEAROS_SCAN_CODE = 132
    const val DEV_CONFIG_CODE_LOCAL = 127   //手动添加设备扫码，主要区分不同设备
    const val DEV_TIME_CODE = 122
    const val DEV_VOLUME_CODE = 123
    const val DEV_FRIEND_CODE = 124         //添加亲友页面扫码
    const val DEV_LIST_CODE = 125         //更多设备列表 扫码
    const val DEV_SET_CODE = 126         //设备初始化设置
    const val DEV_SELECT_BLE = 129         //1.0 选择设备
    const val DEV_SETUI_CODE = 130         //刷新UI
    const val DEV_SETCURRENTMODE_CODE = 131         //设置电流
    const val WEAROS_AUTH_CODE = 133
    const val DEV_SET_COMPATIBLE_CODE = 134   //手动添加设备扫码，用于兼容老板子（苹果，华为等）
    /**
     * No trailing slash, so a path joined onto it must begin with "/", e.g. IMG_BASE_URL +
     * "/a.png".
     */
    const val IMG_BASE_URL = "https://web.vendor.example"
    // H5 host (on WHITE_LIST) and the share page opened under it as "更多功能"
    const val HTTP_HEAD = "https://sharing.vendor.example:6660/#/"
    /**
     * No leading slash, so that HTTP_HEAD + WeChatIndex gives exactly the shareIndex address
     * defined further down.
     */
    const val WeChatIndex = "pages/shareIndex/index"
    const val LOGIN_INFO = "login_info"
    const val WEB_SERVICE = "WEB_SERVICE"
    const val DATA_EVENT = "DATA_EVENT"
    const val FUNCTION_BEAN = "FUNCTION_BEAN"
    const val VERSION = "version"
    const val KEY_DEVICENO = "KEY_DEVICENO"
    const val KEY_PREFERENCE = "KEY_PREFERENCE"
    const val PERSON_REQUEST_CODE = 111//个人管理请求码
    const val PERSON_RESULT_CODE = 112//个人管理返回码

    const val ORDER_REQUEST_CODE = 113//订单记录请求码
    const val ORDER_RESULT_CODE = 114//订单记录返回码

    const val EXCEED_REQUEST_CODE = 115//超充请求码
    const val EXCEED_RESULT_CODE = 116//超充返回码

    /**
     * Both bind requests, 108 and 107, return the single result code 110. A result handler can
     * only tell the two flows apart by the request code it receives alongside.
     */
    const val BIND_REQUEST_CODE = 108//绑定桩子码
    const val BIND_REQUEST_CODE2 = 107//新线绑定桩子码
    const val BIND_RESULT_CODE = 110//绑定桩子返回码

    const val CARFOCUS_REQUEST_CODE = 109//关注合作商请求码

    // 标记类型
    const val HINT_EVENT = "HINT_EVENT"
    const val ALLOW_LOCATION = "allow_location"
    //BLE设备名称
    const val BLE_NAME = "ble_name"

    // IMEI是否录入的标志
    const val INPUT_IMEI = "input_imei"

    const val LAUNCHER = "launcher"
    /**
     * 128 also lies in the 107–134 block shared by the request codes, so it must stay distinct
     * from them.
     */
    const val LAUNCHER_CODE = 128

    // email
    const val REQUEST_CODE_SELECT_CONTRACTS = 4
    /**
     * The email codes 3, 4 and 5 lie below the 107–134 range, so they cannot collide with the
     * other request codes.
     */
    const val REQUEST_CODE_ADD_ATTACHMENT = 3
    const val REQUEST_CONDE_SELECT_CONTRACTS_BACK_SEND = 5

    //蓝牙控制设备号
    const val USERNO = "userno"
    const val MATERIALNO = "materialNo"
    /**
     * Same value as IMAGE_DEL_EVENT, so both names identify one and the same event string.
     */
    const val MESSAGE_DEL_EVENT = "IMAGE_DEL"
    /**
     * PASSWORD and IV are each exactly 16 ASCII characters, which gives 16 bytes each when encoded
     * as UTF-8.
     */
    const val PASSWORD = "YOUR_AES_KEY_16B"
    const val IV = "YOUR_AES_IV_16B!"
    /**
     * Built with listOf, so it is read-only through this reference. A check with `in` compares
     * whole strings exactly, with case, so "2012G10001" matches but "2012g10001" does not.
     */
    val materialNo200= listOf("2012G10001", "2002E00004", "2002E00005")
    //图片删除事件
    const val IMAGE_DEL_EVENT = "IMAGE_DEL"
    //图片删除事件(投递)
    const val IMAGE_DEL_EVENT_DELIVER = "IMAGE_DEL_DELIVER"
    /**
     * Each points task is described by three strings: a NAME shown to users, a code, and an
     * INTEGRAL score. The scores are strings, so adding them needs parsing first, e.g.
     * "10".toInt() + "20".toInt() = 30.
     */
    const val ADD_CAR_NAME = "我的车辆添加"                  //任务名称：添加车辆
    const val ADD_CAR = "17"                                //任务代码：管家添加车辆
    const val ADD_CAR_INTEGRAL = "10"                         //积分：10分
    const val       TOTAL_CHARGEVAL_NAME =
        "累计共享充电列表充电度数"          //任务名称：累计共享充电列表充电度数
    const val TOTAL_CHARGEVAL = "20"                        //任务代码：累计共享充电列表充电度数
    const val TOTAL_CHARGEVAL_INTEGRAL = "10"                 //积分：10分
    const val FIRST_SHARE_SHARE_NAME = "首次成功分享我的共享"          //任务名称：首次成功分享我的共享
    const val FIRST_SHARE_SHARE = "13"                      //任务代码：首次成功分享我的共享
    const val FIRST_SHARE_SHARE_INTEGRAL = "20"               //积分：20分
    const val FIRST_OPEN_SHARE_NAME = "首次成功开通共享"              //任务名称：首次成功开通共享
    const val FIRST_OPEN_SHARE = "11"                       //任务代码：首次成功开通共享
    const val FIRST_OPEN_SHARE_INTEGRAL = "20"                //积分：20分
    const val FIRST_SHARE_APP_NAME = "将示例小程序成功分享"              //任务名称：将示例小程序成功分享
    const val FIRST_SHARE_APP = "15"                        //任务代码：将示例小程序成功分享
    const val FIRST_SHARE_APP_INTEGRAL = "30"                 //积分：30分
    const val SIGN_NAME = "签到获取"                        //任务名称：签到
    const val SIGN = "30"                                   //任务代码：签到
    const val SIGN_INTEGRAL = "1"                             //积分：1分
    const val SHARE_PILE_NAME = "亲友共享，成功添加亲友账号"           //任务名称：亲友共享，成功添加亲友账号（每次共享桩子发起）
    const val SHARE_PILE = "16"                             //任务代码：亲友共享，成功添加亲友账号（每次共享桩子发起）shareCharge
    const val SHARE_PILE_INTEGRAL = "20"                      //积分：20分
    const val YOUZAN_BUY_NAME = "商城购买获取积分"                  //任务名称：商城购买获取积分
    const val YOUZAN_BUY = "40"                             //任务代码：商城购买获取积分
    const val YOUZAN_BUY_INTEGRAL = "20"                      //积分：20分
    const val FIRST_CHARGE_NAME = "首次成功充电列表完成充电"           //任务名称：首次成功充电列表完成充电
    const val FIRST_CHARGE = "12"                           //任务代码：首次成功充电列表完成充电
    const val FIRST_CHARGE_INTEGRAL = "20"                    //积分：20分
    const val BIND_PILE_INTEGRAL = "10"                       //积分：10分
    const val BIND_PILE_NAME = "绑定充电桩（4G）"                 //任务名称：绑定充电桩（4G）
    /**
     * The task codes are compared as text, and the leading zero matters. "00" and "0" are
     * different strings, and turning the code into a number would make "00" and "0"
     * indistinguishable.
     */
    const val BIND_PILE = "00"                              //任务代码：绑定充电桩（4G）
    const val PERSONALIZED = "personalized"
    const val FIRST_QITING_NAME = "首次成功使用启停充电（4G）"       //任务名称：首次成功使用启停充电（4G）
    const val FIRST_QITING = "01"                           //任务代码：首次成功使用启停充电（4G）
    const val FIRST_QITING_INTEGRAL = "10"                    //积分：10分
    const val FIRST_JICHA_NAME = "首次成功使用即插即冲（4G）"         //任务名称：首次成功使用即插即冲（4G）
    const val FIRST_JICHA = "02"                            //任务代码：首次成功使用即插即冲（4G）
    const val FIRST_JICHA_INTEGRAL = "10"                     //积分：10分
    const val FIRST_RESERVATION_NAME = "首次成功使用预约充电（4G）"     //任务名称：首次成功使用预约充电（4G）
    const val FIRST_RESERVATION = "03"                      //任务代码：首次成功使用预约充电（4G）
    const val FIRST_RESERVATION_INTEGRAL = "10"               //积分：10分
    const val FIRST_WUGAN_NAME = "首次成功使用蓝牙无卡（4G）"         //任务名称：首次成功使用蓝牙无卡（4G）
    const val FIRST_WUGAN = "04"                            //任务代码：首次成功使用蓝牙无卡（4G）
    const val FIRST_WUGAN_INTEGRAL = "10"                     //积分：10分
    const val FIRST_SETJIAN_NAME = "尖峰平谷设置，成功设置"            //任务名称：尖峰平谷设置，成功设置
    const val FIRST_SETJIAN = "06"                          //任务代码：尖峰平谷设置，成功设置
    const val FIRST_SETJIAN_INTEGRAL = "10"                   //积分：10分
    const val FIRST_SET_AUDIO_NAME = "音频设置，成功设置"             //任务名称：音频设置，成功设置
    const val FIRST_SET_AUDIO = "07"                        //任务代码：音频设置，成功设置
    const val FIRST_SET_AUDIO_INTEGRAL = "10"                 //积分：10分
    const val FIRST_READ_NAME = "查看充电记录（个人中心/更多设置）"     //任务名称：查看充电记录（个人中心/更多设置）
    const val FIRST_READ = "05"                             //任务代码：查看充电记录（个人中心/更多设置）
    const val FIRST_READ_INTEGRAL = "10"                      //积分：10分
    const val FIRST_PREFERENCE_NAME = "首次成功设置偏好设置"             //任务名称：首次成功设置偏好设置
    const val FIRST_PREFERENCE = "10"                       //任务代码：首次成功设置偏好设置
    const val FIRST_PREFERENCE_INTEGRAL = "10"                //积分：10分
    const val FIRST_SECURITY_NAME = "首次使用充电安全"                //任务名称：首次使用充电安全
    const val FIRST_SECURITY = "09"                         //任务代码：首次使用充电安全
    const val FIRST_SECURITY_INTEGRAL = "10"                  //积分：10分
    const val OTHER_SHARE_NAME = "每次成功分享别人的共享桩"             //任务名称：用户第一次分享其他人的共享桩
    /**
     * Unlike the two-digit task codes, this one is the word "other", so code that parses task
     * codes as integers fails on it.
     */
    const val OTHER_SHARE = "other"                         //类型：第一次分享其他人的共享桩
    const val OTHER_SHARE_INTEGRAL = "20"                     //积分：20分
    const val FIRST_COLECT_NAME = "收藏示例小程序"                    //任务名称：收藏示例小程序
    const val FIRST_COLECT = "14"                           //任务代码：收藏示例小程序
    const val FIRST_COLECT_INTEGRAL = "30"                    //积分：30分
    // 合作商
    const val CB_TEAM_EVENT = "CB_TEAM"
    const val TOKEN_TIMEOUT = "登录已过期，请重新登录！"
    const val UPDATE_TYPE = "update_type"
    const val IGNORE_UPDATE = "ignore_update"

    //自定义
    const val NULL = "null"
    /**
     * Day labels for offsets 0, 1 and 2 from the current day.
     */
    const val TODAY = "今日"
    const val YESTERDAY = "昨日"
    const val BEFORE = "前日"
    const val SEARCHING = "搜索中..."
    const val SAVING = "保存中..."
    const val PLEASE_INPUT_FEED_BACK_CONTENT = "请输入反馈内容"
    const val SUBMITTING = "提交中..."
    const val PICTURE_UPLOAD_FAILURE = "图片上传失败"
    const val PICTURE_UPLOADING = "图片上传中..."
    const val PICTURE_UPLOAD_SUCCESS = "图片上传成功"
    //我的订单(充电订单)
    const val ORDER_TYPE = "01"
    const val ORDER_TOTAL = "全部"
    const val ORDER_COMPLETE = "已完成"
    const val ORDER_UNDONE = "未完成"
    const val PAGE_SIZE = "10"
    //推送相关
    const val NETWORK_END_TIME= "network_end_time" //网络断开状态延迟时间

    //遥控码
    const val SETPARAMETERS = "SetParameters"
    const val SETORQUERYPARAMETERS = "SetOrQueryParameters"  //设置或查询后台服务器参数
    const val PILECODE = "pileCode"
    const val STOPCHARGE = "RemoteStopTransaction"      //远程停止充电
    const val STARTCHARGE = "RemoteStartTransaction"   //远程启动充电
    const val CANCELRESERVATION = "CancelReservation" //取消充电桩预约
    const val RESERVENOW = "ReserveNow"            //指定充电桩充电预约

    const val URL_PRIVACY_POLICY ="https://img.cdn-vendor.example/zdj4/policy/privacy_new_02.html"
    const val URL_ZHIFU_PRIVACY_POLICY = "https://img.cdn-vendor.example/ali-h5/zf-knowledge-privacy-app.html"
    const val URL_PERSON_INFO_SHARE = "https://img.cdn-vendor.example/zdj4/policy/personal-sharing-authorization.html"
    const val PRIVATE_PROTOCOL_DIGEST = "https://img.cdn-vendor.example/zdj4/policy/privacy_new_03.html" //隐私协议摘要
    const val URL_PILE_POLICY = "http://ocharge.vendor.example:6777/#/h5_pile_policy"
    const val INFORMATION_LIST = "https://img.cdn-vendor.example/zdj4/policy/privacy_new_04.html" //信息清单
    const val INFORMATION_SHARE = "https://img.cdn-vendor.example/zdj4/policy/privacy_new_05.html" //信息共享
    const val URL_ZDJ_PRODUCTE = "https://img.cdn-vendor.example/zdj4/policy/privacy_new_01.html"

    const val FIRMWARE_VERSION ="firmware_version"
    const val FILE_URL ="file_url"
    /**
     * Used as a FileProvider authority, this string must match the authority declared for the
     * provider exactly, case included, or URIs built from it cannot be resolved.
     */
    const val FILE_PROVIDER = "com.brimevan.zd.fileProvider"
    const val new_safety = "https://web.vendor.example/zd-safety-h5/chargingSafetyNew"

    // 支付宝弹窗
    const val KEY_ZFB_CLICK = "key_zfb_click"
    const val KEY_ZFB_SHOW = "key_zfb_show"
    /**
     * Ends with an empty token parameter, so the token is appended directly after "=", e.g. new_zf
     * + token. A token containing & or # would need URL-encoding first.
     */
    const val new_zf = "https://web.vendor.example/zd-zf-h5/?token="

    /**
     * Same page path as shareIndex, sharedBenefits and sharedOrder on the sharing host, but served
     * from web.vendor.example with an "indexByH5" suffix.
     */
    const val new_shareIndex = "https://web.vendor.example/zd-charge-h5/#/pages/shareIndex/indexByH5"
    const val new_sharedBenefits = "https://web.vendor.example/zd-charge-h5/#/pages/sharedBenefits/indexByH5"
    const val new_sharedOrder = "https://web.vendor.example/zd-charge-h5/#/pages/sharedOrder/indexByH5"


    const val new_statistic = "https://web.vendor.example/zd-safety-h5/dataCenterNew"
    const val new_findList = "https://web.vendor.example/zd-safety-h5/findList"


    const val SPACE_ID_SPLASH ="120300"
    const val LIST_TYPE = "list_type"
    const val ADVERTISE_LIST="advertise_list"
    const val AI_CUSTOMER_H5_TEST = "http://192.168.8.218:5174/zd-ai-h5/"
    const val AI_CUSTOMER_H5_PROD = "https://ai.vendor.example/zd-ai-h5"
    const val BIND_WECHAT= "BIND_WECHAT"
    const val PILE_IS_NEW = "pile_is_new"
    const val USER_AGREE="USER_AGREE"
    //设备桩子状态
    const val STATUSNOTIFICATION="StatusNotification"
    const val METERVALUES="MeterValues"
    const val STARTTRANSACTION="StartTransaction"
    const val STOPTRANSACTION="StopTransaction"
    //充电说明书
    const val instruction="http://iot.vendor.example:6772/instruction"
    //充电安全管理
    const val safety="http://iot.vendor.example:6772/chargingSafety"
    //充电个人数据统计
    const val statistic="http://iot.vendor.example:6772/"
    //充电车队
    const val motorcadePage="http://iot.vendor.example:6772/teamIndex"
    //个人流水账
    const val findList="http://iot.vendor.example:6772/findList"
    //个人订单记录
    const val orderRecordPage="http://iot.vendor.example:6772/orderList"
    //投诉建议
    const val suggestionPage="http://iot.vendor.example:6772/feedbackList"
    //消息中心
    const val msgPage="http://iot.vendor.example:6772/messageList"
    //充电日报表
    const val dailyPaperPage="http://iot.vendor.example:6772/dailyIndex"
    //资金流水
    const val turnoverPage="http://iot.vendor.example:6772/fluidFundList"
    //隐私声明
    const val privacy="http://iot.vendor.example:6772/privacy"
    //信息通知
    const val msgNotify ="https://web.vendor.example/pages/informationNotice/index"
    //共享
    //共享首页
    const val shareIndex="https://sharing.vendor.example:6660/#/pages/shareIndex/index"
    //桩主共享协议
    const val pileOwnerProtocol="https://sharing.vendor.example:6660/#/pages/pileOwnerProtocol/index"
    //桩主流程
    const val activityFlow="https://sharing.vendor.example:6660/#/pages/pileOwnerProcess/index"
    //信息核查清单
    const val infoCheckList="https://sharing.vendor.example:6660/#/pages/infoCheckList/index"
    //关注共享
    const val buyUpApply="https://sharing.vendor.example:6660/#/pages/buyUpApply/index"
    //退出共享
    const val exitApply="https://sharing.vendor.example:6660/#/pages/exitApply/index"
    //能源统计
    const val energyStatistics="https://sharing.vendor.example:6660/#/pages/energyStatistics/index"
    //积分规则
    const val pointsRule="https://sharing.vendor.example:6660/#/pages/pointsRule/index"
    //共享列表
    const val sharedOrder="https://sharing.vendor.example:6660/#/pages/sharedOrder/index"
    //共享收益
    const val sharedBenefits="https://sharing.vendor.example:6660/#/pages/sharedBenefits/index"
    //服务产品订单
    const val productOrders="https://sharing.vendor.example:6660/#/pages/productOrdersList/index"
    //服务账单列表
    const val serviceBill="https://sharing.vendor.example:6660/#/pages/serviceBill/index"

    /**
     * From here on the values are shown texts for notes, labels, uploads and feedback. loading,
     * note_loading and the other progress texts end in "..." and are separate from the failure
     * texts.
     */
    const val default_cloud_note_title = "新建笔记"
    const val note_list_failure = "笔记加载失败，请重新加载！"
    const val note_upload_failure = "笔记上传失败"
    const val edit = "编辑"
    const val commit = "提交"
    const val note_uploading = "笔记上传中..."
    const val delete_success = "删除成功！"
    const val no_data = "无数据！"
    const val share_failure = "分享失败！"
    const val delete_note_failure = "笔记删除失败！"
    const val please_select_delete_note = "请选择删除列表！"
    /**
     * A single newline character, usable as a separator when text is split into lines or joined
     * back.
     */
    const val mNewLineTag = "\n"
    const val image_compress_failure = "图片压缩失败"
    const val close_delete_menu = "关闭删除窗口！"
    const val image_load_failure = "图片加载失败，请重新加载"
    const val label_failure = "标签加载失败，请重新加载！"
    const val label_not_empty = "便签名不能为空！"
    const val loading = "加载中..."
    const val send = "发送"
    const val image_load_failure_delete = "图片加载失败,图片可能被删除！"
    const val suggestions_uploading = "上传中..."
    const val suggestions_upload_failure = "上传失败..."
    const val suggestions_must_make_out = "问题与意见必填哦！"
    const val complete = "完成"
    const val note_loading = "内容加载中，请稍等..."
    const val net_permission = "没有网络权限"
    const val share_image_not_exist = "图片不存在!"
    const val favourites_detail_title = "详情"
    const val please_input_note_content = "内容不能为空，请输入内容！"
    const val please_input_share_content = "分享内容不能为空，请输入内容！"
    const val default_label_not_delete = "默认标签不能删除！"
    /**
     * A one-character marker. Any ☆ that a user types into the text would be indistinguishable
     * from this tag.
     */
    const val mBitmapTag = "☆"
    const val SERVICE_PHONE = "13800000000"
}
