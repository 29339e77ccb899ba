/*
 * Gathers the app's shared constants in nested classes of C: the server base address and endpoint
 * paths in Http, string and integer codes for uploads, statuses, sex, identity checks, SMS
 * purposes, chat applications, events and payments, keys for intent and call extras, and on-device
 * storage paths. Nearly every field is a static final literal, so Java inlines it into each class
 * that reads it. The Path fields are the exception: they are computed at runtime when C.Path is
 * first initialised. The one method, ChatApplyShowStatus.getShowText, turns a display status code
 * into its Chinese label, and nothing here is ever reassigned.
 */
package com.sytevo.yaoyao.contacts;

import android.os.Environment;

import com.sytevo.yaoyao.app.App;

import java.io.File;

/**
 * Holds no fields or methods of its own, only nested classes, so every value is reached through a
 * qualified name such as C.Http.LOGIN or C.Status.SUCCESS.
 */
public class C {

    /**
     * Each path constant below starts with a slash and carries no scheme or host; only BASE_URL
     * holds a host, so switching servers means changing that single field.
     */
    public static class Http {
        /**
         * The four candidate hosts stay private to Http, so outside code can see only the one that
         * BASE_URL is set to.
         */
        private static final String CHUN_XIAO_TEST = "http://192.168.10.101:7777";
        private static final String CHUN_XIAO_ONLINE = "http://192.168.15.191:7777";
        private static final String OA_OFFLINE_TEST = "http://192.168.10.223:7777";
        private static final String OA_ONLINE_OFFICIAL = "https://api.app.example";
        /**
         * To switch environments, assign one of the private hosts above. BASE_URL is a
         * compile-time constant, so its value is copied into every class that reads it, and those
         * classes pick up the change only when they are rebuilt together with this one.
         */
        public static final String BASE_URL = OA_ONLINE_OFFICIAL;

        /*==========    注册、登陆    ==========*/
        public static final String REGISTER = "/api/member/app/register"; //注册
        public static final String LOGIN = "/api/member/app/login";//登陆

        public static final String RESET_PASSWORD = "/api/member/app/resetPassword";//重置密码
        /**
         * MessageCode further down holds purpose codes for registration, a forgotten password and
         * a phone change, matching the three flows this group of paths covers.
         */
        public static final String GET_CODE = "/api/common/sendCode"; // 短信验证码

        /*=========    基础数据    ===========*/
        public static final String BASE_DATA = "/api/common/getBasicData";//基础数据
        public static final String AREA_DATA = "/api/basic/area/getAreas";
        /*=========    用户信息    ===========*/
        public static final String UPDATE_INFO = "/api/member/app/updateInfo"; //修改资料
        public static final String MODIFY_PHONE = "/api/member/app/modifyPhone"; // 修改手机号
        public static final String MODIFY_PASSWORD = "/api/member/app/modifyPassword"; //修改密码

        /*===========     上传文件    ==========*/
        public static final String UPLOAD_FILE = "/api/common/uploadFile";

        /*===========   会员首页   ===========*/
        public static final String YAO_HOME = "/api/bazi/app/toHomePage";
        public static final String YAO_MEASURE = "/api/measure/app/member/toMeasurePage";//会员测量页
        /**
         * YAO_MATCH and YAO_FRIEND both sit under the match service, but they are separate paths
         * for the daily recommendation and for condition matching.
         */
        public static final String YAO_MATCH = "/api/match/app/dailyRecommend";
        // 遥友：/api/match/app/conditionMatch
        public static final String YAO_FRIEND = "/api/match/app/conditionMatch";
        public static final String YAO_BA = "/api/app/topics/yaoTopicList";//遥吧
        /**
         * Goes with YAO_BA: that path lists topics, and this one returns the unread-activity count
         * for them.
         */
        public static final String YAO_RELEASE_COUNT = "/api/app/topics/topicUnreadCount";    //查询遥吧未读动态数

        /*   推荐相关   */
        public static final String DISLIKE_RECOMMEND = "/api/bazi/app/dislike";//不喜欢

        /*===========   会员测量   =============*/
        public static final String MEMBER_MEASURE =  "/api/measure/app/member/measure";
        /**
         * Measurement uses two services: MEMBER_MEASURE sits under the measure service and this
         * result list under the match service, so a change to one path does not move the other.
         */
        public static final String MEASURE_MATCH = "/api/match/app/oneToOneMatch";//一对一测量结果列表


        //协议查询
        public static final String AGREEMENT = "/api/system/agreement/getMemberAgreement";


        /*================   头像、相册  =================*/
        public static final String POST_FILE = "/api/app/file/uploadAppFile";    //上传文件接口   /api/app/file/uploadAppFile
        /**
         * POST_FILE is a separate upload path from UPLOAD_FILE above. PostFileType lists the file
         * kind strings "doc", "voice", "video", "image", "avatar" and "idCard".
         */
        public static final String ALBUM = "/api/member/app/myPhoto";   //查询相册接口
        public static final String IDENTITY = "/api/member/app/identifyIdCard"; //身份证接口
        public static final String GET_IDENTITY_INFO = "/api/member/app/getIdCard"; //获取身份证接口
        public static final String BANK_NAME = "/api/app/forecasters/getBankNameByNum";//获取银行名称


        /*==============   遥聊    ================*/
        public static final String CHAT_TOKEN = "/api/rongCloud/getRongCloudToken"; //融云token
        public static final String CHAT_FRIEND_LIST = "/api/relation/friend/app/list";//好友列表
        public static final String CHAT_FRIEND_APPLY_LIST = "/api/relation/friend/app/new/list";//新的朋友
        /**
         * Each of these two paths covers applying, accepting and rejecting. ChatApplyOperateStatus
         * below holds integer codes for those same three operations: 0, 1 and -1.
         */
        public static final String CHAT_DEAL_GROUP_APPLY = "/api/rongCloud/applyOrAcceptOrRejectGroupRequest";//群组申请...处理
        public static final String CHAT_DEAL_FRIEND_APPLY = "/api/rongCloud/applyOrAcceptOrRejectFriendRequest";//好友申请...处理
        /**
         * Stays in the friend relation group of paths even though it sits apart from the list and
         * apply paths above.
         */
        public static final String CHAT_TIME = "/api/relation/friend/app/calIntimacy";


        /*===========      通讯录   ===========*/
        public static final String NEARBY_FRIENDS = "/api/member/app/getNearbyMember";//附近的人
        public static final String CONTACTS_FRIENDS = "/api/member/app/getByAddressBook";//添加朋友
        public static final String SEARCH_FRIEND = "/api/member/app/getByCondition";
        public static final String SEARCH_GROUP_LIST = "/api/relation/group/app/list";//搜索群组
        public static final String ADD_GROUP_MEMBER = "/api/relation/group/app/addGroupMember";//加群
        public static final String ADD_BLACK_LIST = "/api/relation/friend/app/add/blackList";//加入黑名单
        public static final String REMOVE_BLACK_LIST = "/api/relation/friend/app/remove/blackList";//移除黑名单
        public static final String BLACK_LIST = "/api/relation/friend/app/get/blackList";//黑名单列表
        public static final String GROUP_PROVIDER = "/api/relation/group/app/getGroupInfo";//群信息提供者
        /**
         * USER_PROVIDER sits under the rongCloud prefix, while GROUP_PROVIDER just above sits
         * under relation/group, so the two lookups go to different services.
         */
        public static final String USER_PROVIDER = "/api/rongCloud/getChatMemberInfo";//用户信息提供者
        public static final String DELETE_FRIEND = "/api/relation/friend/app/delete";//删除好友接口
        public static final String FRIEND_INFO = "/api/member/app/viewMemberInfoDetail";//好友资料信息

        /*===========   消息    ============*/
        public static final String MESSAGE = "/api/message/app/myMessages";
        public static final String INCOME_CASH = "/api/app/forecasters/balanceCash";


        /*===========  群聊  ============*/
        public static final String DELETE_GROUP_MEMBER = "/api/relation/group/app/deleteGroupMember";
        public static final String CREAT_GROUP = "/api/relation/group/createGroup";
        public static final String DESTROY_GROUP = "/api/relation/group/app/dismissGroup";
        public static final String EXIT_GROUP = "/api/relation/group/app/quitGroup";
        public static final String GROUP_LIST = "/api/relation/group/app/myGroups";
        public static final String MODIFY_GROUP_INFO = "/api/relation/group/app/modifyGroupInfo";//修改群信息
        /**
         * GroupHelperType below holds the two codes this comment names: 1 for my applications and
         * 2 for the group helper list.
         */
        public static final String GROUP_HELPER = "/api/relation/group/app/getMyApplyAndHandle";//我的申请或群组助手列表
        /**
         * One path serves two reads, the application info and the group info, according to its own
         * comment.
         */
        public static final String GROUP_INFO = "/api/relation/group/app/getApplyGroupInfo";//获取申请信息 或 获取群信息


        /*===========  我的   ===========*/
        public static final String MEMBER_ACTIVE_STATUS = "/api/member/login/app/modifyStatus";
        public static final String MEMBER_ACTIVE_COST = "/api/member/app/toActivationPage";//会员充值页面
        /**
         * Order creation and result checks come in pairs: AL_ORDER goes with CHECK_AL_PAY_RESULT
         * and WX_ORDER goes with CHECK_WX_PAY_RESULT. BALANCE_PAY has no matching check path here.
         */
        public static final String AL_ORDER = "/api/alipay/unifiedPushOrder";//支付宝充值
        public static final String WX_ORDER =  "/api/weixin/unifiedPushOrder";//微信下单
        public static final String BALANCE = "/api/member/app/myBalance";//余额查询
        public static final String WXT_KEY = "/api/dynamic/info/app/impeach";
        public static final String ZM_RESULT = "/api/dynamic/info/app/impeach";
        public static final String CHECK_AL_PAY_RESULT = "/api/alipay/payResult";//校验支付宝支付状态
        public static final String CHECK_WX_PAY_RESULT = "/api/weixin/payResult";//校验微信支付状态
        public static final String BALANCE_PAY = "/api/balance/pay";

        /*===========   版本更新   ===========*/
        public static final String CHECKA_APP_VERSION = "/api/common/version/getLatestAppVersion";//检查版本更新

        /*===========   动态  ===========*/
        public static final String FRIEND_DYNAMIC_LIST = "/api/dynamic/info/app/taDynamic";//朋友动态列表
        public static final String ALL_DYNAMIC_LIST = "/api/dynamic/info/app/friendDynamic";//所有动态列表
        public static final String TOPIC_DYNAMIC_LIST = "/api/app/topics/getTopicActivity";//话题动态列表
        public static final String TOPIC_ZAN = "/api/app/topics/zanActivity";//动态点赞
        public static final String TOPIC_COMMENT = "/api/app/topics/commentActivity";//动态评论
        public static final String TOPIC_COLLECTION = "/api/app/topics/collectActivity";//动态收藏
        public static final String TOPIC_OPERATE = "/api/app/topics/operateActivity";//动态删除戳一戳操作
        /**
         * There are two publish paths: ADD_DYNAMIC sits under the dynamic/info service and
         * RELEASE_TOPIC under the topics service. They are not interchangeable strings.
         */
        public static final String ADD_DYNAMIC = "/api/dynamic/info/app/addDynamic";//动态发布
        public static final String RELEASE_TOPIC = "/api/app/topics/publishTopicActivity";//动态发布
        public static final String TOPIC_RELEASE_ACTION = "/api/app/topics/getPublishSetting";//获取动态发布动作类型
        public static final String ADD_COMMENT = "/api/dynamic/info/app/addComment";//发布评论
        public static final String COMMENT_REPLY = "/api/dynamic/info/app/addCommentReply";//评论回复
        public static final String DELETE_DYNAMIC = "/api/dynamic/info/app/deleteDynamic";//删除我发布的动态
        /**
         * There are two comment-delete paths under topics: DELETE_DYNAMIC_COMMENT for dynamic
         * comments and DELETE_YAOBA_COMMENT for topic-board comments.
         */
        public static final String DELETE_DYNAMIC_COMMENT = "/api/app/topics/deleteDynamicComment";//删除我发布的动态的评论
        public static final String DELETE_YAOBA_COMMENT = "/api/app/topics/deleteComment";//删除我发布的遥吧动态的评论
        public static final String REPORT = "/api/dynamic/info/app/impeach";//举报
        public static final String BLOCK = "/api/relation/friend/app/isImpeach";//拉黑
        public static final String DISTRUB = "/api/member/app/disturbSetting";//免打扰设置
        /**
         * Goes with UPDATE_FREE_YC_STATUS near the end of Http: this path reads the free-forecast
         * status and that one changes it.
         */
        public static final String FREE_YC_STATUS = "/api/app/forecasters/getFreeForecastStatus";//免费预测师是否存在
        public static final String INTRO = "/api/explains/getIntroduction"; //APP的简介
        public static final String ESSAY_DETAIL = "/api/app/topics/getArticleDetail";//文章详情
        public static final String RELEASE_ESSAY = "/api/app/topics/publishArticleActivity";//发布文章

        /*===========   资讯    ==========*/
        public static final String INFORMATION_LIST = "/api/information/app/list/Page";
        public static final String INFORMATION_DETAIL = "/api/information/app/detail";

        /*-----------  遥易师  ----------*/
        public static final String YCS_REGISTER = "/api/app/forecasters/forecastersSave";//遥易师注册
        /**
         * The YCS paths below all share the /api/app/forecasters prefix. The three ZMJL and ZM
         * paths are the exception and sit under /api/app/dream.
         */
        public static final String YCS_LIST = "/api/app/forecasters/ycsList";//遥易师列表
        public static final String YCS_INFO = "/api/app/forecasters/ycsInfo";//遥易师信息
        public static final String YCS_BOOK = "/api/app/forecasters/ycsBook";//预约
        public static final String YCS_UPDATE_ORDER = "/api/app/forecasters/saveOrUpdateOrder";//编辑订单
        public static final String YCS_APPLY_STATUS = "/api/app/forecasters/ycsApplyStatus";//是否申请
        public static final String ZMJL_KEY_LIST = "/api/app/dream/getKeyList";//剧令列表
        public static final String ZM_PAY_INFO = "/api/app/dream/getKeyPayInfo";//获取支付层次
        public static final String ZMJL_RECOMMEND_KEY = "/api/app/dream/getRecommendKey";//获取剧令
        public static final String MEASURE_HISTORY = "/api/app/forecasters/ycsCaculateHistory";
        public static final String YCS_INCOME = "/api/app/forecasters/incomeManage";
        public static final String YCS_ORDER_LIST = "/api/app/forecasters/ycsOrderManage";
        public static final String YCS_APPRAISE_LIST = "/api/app/forecasters/ycsEvaluateList";
        public static final String YCS_EVALUATE = "/api/app/forecasters/ycsEvaluate";
        public static final String YCS_ORDER_DETAIL = "/api/app/forecasters/ycsOrderDetail";
        public static final String YCS_ORDER_REPORT = "/api/app/forecasters/ycsReprot";
        public static final String YCS_TAG = "/api/app/forecasters/ycsTags";
        public static final String MODIFY_YCS_INFO = "/api/app/forecasters/ycsEdit";
        /**
         * A write path whose read counterpart is FREE_YC_STATUS in the dynamic group above.
         */
        public static final String UPDATE_FREE_YC_STATUS = "/api/app/forecasters/updateFreeForecastStatus";//是否启用免费预测

    }

    /**
     * Declared as an inner (non-static) class, but its fields are compile-time constant strings,
     * so C.PostFileType.IMG can be read without any instance of C. The same holds for
     * FileProvider, CallKey and DeviceType. The FILE kind is sent as "doc", not as "file".
     */
    public class PostFileType {
        public static final String FILE = "doc";
        public static final String VOICE = "voice";
        public static final String VIDEO = "video";
        public static final String IMG = "image";
        public static final String AVATAR = "avatar";
        public static final String ID_CARD = "idCard";
    }

    public class FileProvider {
        /**
         * If this authority is passed to FileProvider.getUriForFile, it must equal the provider
         * authority declared in the manifest, or the call cannot resolve the provider.
         */
        public static final String AUTHORITY = "com.sytevo.yaoyao.fileProvider";
    }

    /**
     * AVATAR and IDCARD hold the same strings as PostFileType.AVATAR and PostFileType.ID_CARD
     * ("avatar" and "idCard"). DYNAMIC exists only here.
     */
    public static class PictureType {
        public static final String AVATAR = "avatar";
        public static final String DYNAMIC = "dynamic";
        public static final String IDCARD = "idCard";
    }

    /**
     * Only 1 means success. A non-zero test would also accept TOKEN_INVALID (-1), so compare
     * against SUCCESS itself.
     */
    public static class Status {
        public static final int TOKEN_INVALID = -1;//token过期或者失效
        public static final int SUCCESS = 1;//成功
        public static final int FAILED = 0;//失败
    }

    /**
     * FEMALE is 0, which is also the default of an unassigned int field. A field nobody has set
     * therefore reads as female, not as NO_LIMIT (-1).
     */
    public static class Sex {
        public static final int MALE = 1;
        public static final int FEMALE = 0;
        public static final int NO_LIMIT = -1;
    }

    /**
     * The numbers do not form a scale. Not verified is 2, which is above success (1), so a test
     * such as status >= 1 would count unverified users as verified. Compare against each constant
     * instead.
     */
    public static class IdentityStatus {
        public static final int STATU_IDENTITY_FAILED = -1;//已认证,认证失败
        public static final int STATU_IDENTITY_ING = 0;//已认证,认证中
        public static final int STATU_IDENTITY_SUCESS = 1;//已认证,认证成功
        public static final int STATU_NOT_IDENTITY = 2;//未认证
    }

    /**
     * These codes are strings ("1", "2", "3"), not ints, so compare them with equals rather than
     * ==.
     */
    public static class MessageCode {
        public static final String TYPE_REGISTER = "1";//注册
        public static final String TYPE_FORGOT_PASSWORD = "2";//忘记密码
        public static final String TYPE_MODIFY_PHONE = "3";//修改手机号码
    }

    /**
     * All fields are computed once, when C.Path is first initialised, from the external storage
     * root and App.getInstance().getPackageName(). Each directory constant ends with a separator,
     * so a file name can be appended directly: PICTURE_PATH + "a.jpg" gives
     * <storage>/Android/data/<package>/img/a.jpg.
     */
    public static class Path {
        /**
         * Has a separator at both ends, so it can sit straight after "files" in CHAT_DOWNLOAD_PATH
         * and produce .../files/chatDownload/.
         */
        public static final String CHAT_DOWNLOAD_DIR = File.separator + "chatDownload" + File.separator;
        /**
         * Spells out the same prefix as BASE_PATH instead of using it, because BASE_PATH is
         * declared later and static fields initialise in textual order. Keep the two prefixes in
         * step when editing either one. Unlike the folders below, this folder sits inside the
         * files subfolder.
         */
        public static final String CHAT_DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Android" + File.separator + "data" + File.separator + App.getInstance().getPackageName() + File.separator + "files" + CHAT_DOWNLOAD_DIR;
        /**
         * Must stay declared above the four fields that use it, since static initialisers run top
         * to bottom. It has no trailing separator, so each user adds one before its folder name.
         */
        private static final String BASE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Android" + File.separator + "data" + File.separator + App.getInstance().getPackageName();
        public static final String PICTURE_PATH = BASE_PATH + File.separator + "img" + File.separator;//图片保存路径
        public static final String FILE_PATH = BASE_PATH + File.separator + "file" + File.separator;//文件保存路径
        public static final String CROP_PICTURE_PATH = BASE_PATH + File.separator + "imgCrop" + File.separator;//裁剪的图片目录
        public static final String APK_PATH = BASE_PATH + File.separator + "apk" + File.separator;//安装包保存目录
    }

    public static class BaseData {
        public static final String TYPE_INCOME = "monthIncome";//月收入
        public static final String TYPE_EDUCATION = "education";//教育
        public static final String TYPE_MEMBER_LEVEL = "memberLevel";//会员等级
    }

    /**
     * These operation codes (accept 1, reject -1, apply 0) differ from the ChatApplyShowStatus
     * codes below. Passing STATUS_ACCEPT (1) to getShowText would yield the label for
     * STATUS_HAVA_APPLY.
     */
    public static class ChatApplyOperateStatus {
        public static final int STATUS_ACCEPT = 1;//接受
        public static final int STATUS_REJECT = -1;//拒绝
        public static final int STATUS_APPLY = 0;//申请
    }

    /**
     * Display codes run from 1 to 5 with no gaps. getShowText below has one label for each of
     * them.
     */
    public static class ChatApplyShowStatus {
        public static final int STATUS_HAVA_APPLY = 1;//发起申请
        public static final int STATUS_WAIT_ACCEPT = 2;//待接收
        public static final int STATUS_HAVE_ACCEPT = 3;//已同意
        public static final int STATUS_HAVE_REJECT = 4;//已拒绝
        public static final int STATUS_BE_REJECTED = 5;//被拒绝

        /**
         * Maps a display code to its label with a switch over the five constants. For example,
         * getShowText(3) returns "已同意". Any other value, such as 0 or 6, matches no case, and the
         * method returns the initial operateText unchanged.
         */
        public static String getShowText(int status) {
            String operateText = "";
            switch (status) {
                case ChatApplyShowStatus.STATUS_HAVA_APPLY:
                    operateText = "等待对方同意申请";
                    break;
                case ChatApplyShowStatus.STATUS_WAIT_ACCEPT:
                    operateText = "待接收";
                    break;
                case ChatApplyShowStatus.STATUS_HAVE_ACCEPT:
                    operateText = "已同意";
                    break;
                case ChatApplyShowStatus.STATUS_HAVE_REJECT:
                    operateText = "已拒绝";
                    break;
                case ChatApplyShowStatus.STATUS_BE_REJECTED:
                    operateText = "被拒绝";
                    break;
            }
            // Never returns null: operateText starts as a literal, and every case assigns another
            // literal.
            return operateText;
        }
    }


    public static class GroupHelperType {
        public static final int TYPE_MY_APPLY = 1;//我的申请
        public static final int TYPE_MY_DEAL = 2;//群组助手
    }

    /**
     * All twelve values are distinct strings. Distinct keys matter because putting an extra under
     * a key that is already in an Intent's Bundle replaces the earlier value.
     */
    public static class IntentKey {
        public static final String KEY_SELECTED_PICTURE = "selected_picture";
        public static final String KEY_SELECT_TAG = "select_tag";
        public static final String KEY_MEASURE_RESULT = "measure_result";
        public static final String KEY_OPERATE_MEMBER = "operate_member";
        public static final String KEY_AUDIO_RECORD = "audio_record";
        public static final String VIDEO_RECORD = "video_record";
        public static final String VIDEO_TIME = "video_time";
        public static final String AUDIO_TIME = "audio_time";
        public static final String KEY_LOCATION_ADDRESS = "location_address";
        public static final String KEY_YCS_COST_TYPE = "ycs_cost_type";
        public static final String KEY_YCS_COST_MONEY = "ycs_cost_money";
        public static final String KEY_ZMJL_KEY = "key_zmjl_key";
    }

    /**
     * Values run from 1 to 21 with no gaps or repeats, so a new event needs an unused number, such
     * as 22.
     */
    public static class EventKey {
        public static final int EXIT_GROUP = 1;//退出群组
        public static final int RECEIVE_CHAT_MESSAGE = 2;//接收到消息
        public static final int REQUEST_LOCATION = 3;//请求
        public static final int FRESH_LOCATION = 4;//更新地图上的位置信息
        public static final int WXPAY_RESPONSE = 5;//微信回调信息
        public static final int MODIFY_GROUP_INFO = 6;//修改群信息
        public static final int FRESH_MEMBER_INFO = 7;//刷新成员信息
        public static final int ADD_NEW_FRIEND = 8;//同意成功后添加好友
        public static final int REJECT_NEW_FRIEND = 9;//拒绝新好友
        public static final int APPLY_NEW_FRIEND = 10;//申请新好友
        public static final int DOWN_LOAD_PROGRESS = 11;//下载进度更新
        public static final int DOWN_LOAD_SUCCESS = 12;//下载成功
        public static final int FRESH_CHAT_MESSAGE_COUNT = 13;//刷新聊天界面未读消息个数
        public static final int FRESH_SYSTEM_MESSAGE = 14;//刷新群系统消息
        public static final int ADD_GROUP = 15;//添加群
        public static final int DYNAMIC_PHOTO_CHANGE = 16;//动态照片更改
        public static final int ADD_BLACK = 17;//加入黑名单
        public static final int DELETE_FRIEND = 18;//删除好友
        public static final int REMOVE_BLACK = 19;//删除黑名单
        public static final int FRIEND_DANYMIC_BLOCK = 20;//拉黑朋友
        public static final int WXSHARE_RESPONSE = 21;//微信分享回调信息
    }

    /**
     * Each of the thirteen values is a different string. Read and write these extras through the
     * constants rather than retyped literals, since a field name does not always spell its value:
     * IS_FREE_ORDER, for example, holds "isFree".
     */
    public class CallKey {
        public static final String SELF_AVATAR = "avatar";
        public static final String TARGET_AVATAR = "target_nickname";
        public static final String SELF_NICK_NAME = "nickname";
        public static final String TARGET_NICK_NAME = "target_avatar";
        public static final String DEVICE_TYPE = "deviceType";
        public static final String CALL_ACTION = "call_action";
        public static final String ORDER_ID = "orderId";
        public static final String MAX_SECOND = "maxSecond";
        public static final String FORECAST_CONTENT = "forecastContent";
        public static final String IS_FORECASTER = "isForecaster";
        public static final String FORECASTER_ID = "forecasterId";
        public static final String IS_FREE_ORDER = "isFree";
        public static final String UNIQUE_TAG = "uniqueTag";
    }

    /**
     * Only 1 and 2 are defined, so an int left at its default 0 matches neither.
     */
    public class DeviceType {
        public static final int IOS = 1;
        public static final int OTHER = 2;
    }

    public static class PayId {
        public static final String WX_PAY_APP_ID = "YOUR_WX_PAY_APP_ID";
    }

    /**
     * Payment methods are numbered from 1 to 3, so 0 matches none of them.
     */
    public static class PayType {
        public static final int TYPE_WX_PAY = 1;
        public static final int TYPE_AL_PAY = 2;
        public static final int TYPE_BALANCE_PAY = 3;
    }

    /**
     * The five cost categories are numbered from 1 to 5 with no gaps; they are separate from the
     * PayType numbers above, even though both start at 1.
     */
    public static class PayCostType {
        public static final int MEMBER_ACTIVE = 1;
        public static final int MEASURE = 2;
        public static final int RECHARGE = 3;
        public static final int ZM = 4;
        public static final int WXT = 5;
    }
}
