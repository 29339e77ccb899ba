/*
 * Declares the Retrofit contract for the app's backend, mapping each method to an HTTP verb and
 * path. Most methods return a Flowable of the BaseData envelope, which HttpManage.doHttp
 * subscribes to and unwraps by status. Every method except download and postFile takes no
 * arguments, because the JSON body comes from the interceptor that ApiManager.getApi or getApi1
 * installs from a parameter map. That interceptor rewrites each request into a JSON POST. As a
 * result, the @GET endpoints, download and postFile keep their own verb and body only on an
 * instance built with a null map or from getDefApi. Paths start with "/", so Retrofit resolves
 * them against the host root of the base URL and drops any path segment the base URL carries.
 */
package com.sytevo.yaoyao.http;

import com.sytevo.yaoyao.data.ALOrder;
import com.sytevo.yaoyao.data.AgreementData;
import com.sytevo.yaoyao.data.AlbumData;
import com.sytevo.yaoyao.data.AreaData;
import com.sytevo.yaoyao.data.BalanceData;
import com.sytevo.yaoyao.data.BankNameData;
import com.sytevo.yaoyao.data.BaseData;
import com.sytevo.yaoyao.data.BaseInfoData;
import com.sytevo.yaoyao.data.ChatLoginData;
import com.sytevo.yaoyao.data.ContactsFriendData;
import com.sytevo.yaoyao.data.DynamicListData;
import com.sytevo.yaoyao.data.EssayDetailData;
import com.sytevo.yaoyao.data.FreeYCStatusData;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.data.FriendInfoData;
import com.sytevo.yaoyao.data.FriendStatusData;
import com.sytevo.yaoyao.data.GroupData;
import com.sytevo.yaoyao.data.GroupHelperData;
import com.sytevo.yaoyao.data.GroupInfoData;
import com.sytevo.yaoyao.data.IdentityInfoData;
import com.sytevo.yaoyao.data.InformationDetailData;
import com.sytevo.yaoyao.data.InformationListData;
import com.sytevo.yaoyao.data.IntroData;
import com.sytevo.yaoyao.data.MeasureHistoryData;
import com.sytevo.yaoyao.data.MeasureMatchData;
import com.sytevo.yaoyao.data.MessageData;
import com.sytevo.yaoyao.data.OrderDetailData;
import com.sytevo.yaoyao.data.PayCostData;
import com.sytevo.yaoyao.data.PayResultData;
import com.sytevo.yaoyao.data.PersonInfoData;
import com.sytevo.yaoyao.data.PostFileData;
import com.sytevo.yaoyao.data.PostImageData;
import com.sytevo.yaoyao.data.ReleaseCountData;
import com.sytevo.yaoyao.data.SearchFriendListData;
import com.sytevo.yaoyao.data.TopicDynamicListData;
import com.sytevo.yaoyao.data.TopicReleaseActionData;
import com.sytevo.yaoyao.data.VersionData;
import com.sytevo.yaoyao.data.WXOrderData;
import com.sytevo.yaoyao.data.YCSApplyStatusData;
import com.sytevo.yaoyao.data.YCSEvaluateListData;
import com.sytevo.yaoyao.data.YCSIncomeListData;
import com.sytevo.yaoyao.data.YCSListData;
import com.sytevo.yaoyao.data.YCSOrderListData;
import com.sytevo.yaoyao.data.YCSTagData;
import com.sytevo.yaoyao.data.YaoFriendListData;
import com.sytevo.yaoyao.data.YaoHomeData;
import com.sytevo.yaoyao.data.YaoMeasureData;
import com.sytevo.yaoyao.data.YaoTopicListData;
import com.sytevo.yaoyao.data.ZMListData;
import com.sytevo.yaoyao.data.ZMPayInfoData;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiInterface {

    /*用户模块*/
    //用户通讯录
    @POST("/api/member/app/getByAddressBook")
    Flowable<BaseData<List<ContactsFriendData>>> contactsFriends();

    //用户基础数据
    @POST("/api/common/getBasicData")
    Flowable<BaseData<List<BaseInfoData>>> baseData();

    //会员条件匹配
    @POST("/api/match/app/conditionMatch")
    Flowable<BaseData<YaoFriendListData>> yaoFriend();

    //会员条件搜索
    @POST("/api/member/app/getByCondition")
    Flowable<BaseData<SearchFriendListData>> searchFriend();


    /*融云模块*/
    //融云token
    @POST("/api/rongCloud/getRongCloudToken")
    Flowable<BaseData<ChatLoginData>> chatLogin();

    //处理好友申请
    @POST("/api/rongCloud/applyOrAcceptOrRejectFriendRequest")
    Flowable<BaseData<Object>> dealFriendApply();

    //处理群聊申请
    @POST("/api/rongCloud/applyOrAcceptOrRejectGroupRequest")
    Flowable<BaseData<Object>> dealGroupApply();

    //获取好友状态
    @POST("/api/rongCloud/getChatMemberInfo")
    Flowable<BaseData<FriendStatusData>> friendInfoProvider();


    /*公共接口*/
    //单独获取区域
    @GET("/api/basic/area/getAreas")
    Flowable<BaseData<List<AreaData>>> areaData();

    //检查app版本更新
    @GET("/api/common/version/getLatestAppVersion")
    Flowable<BaseData<VersionData>> checkAppVersion();

    //获取验证码
    @POST("/api/common/sendCode")
    Flowable<BaseData<Object>> getCode();


    /*关系模块*/
    //获取用户好友列表
    @POST("/api/relation/friend/app/list")
    Flowable<BaseData<List<FriendData>>> friendList();

    //获取群聊列表
    @POST("/api/relation/group/app/myGroups")
    Flowable<BaseData<List<GroupData>>> groupList();

    //根据查询条件，获取群聊列表
    @POST("/api/relation/group/app/list")
    Flowable<BaseData<List<GroupData>>> searchGroupList();

    //获取群聊详情
    @POST("/api/relation/group/app/getGroupInfo")
    Flowable<BaseData<GroupData>> groupInfoProvider();

    //获取群聊信息
    @POST("/api/relation/group/app/getApplyGroupInfo")
    Flowable<BaseData<GroupInfoData>> groupInfo();

    //修改群聊信息
    @POST("/api/relation/group/app/modifyGroupInfo")
    Flowable<BaseData<Object>> modifyGroupInfo();

    //获取用户新朋友列表
    @POST("/api/relation/friend/app/new/list")
    Flowable<BaseData<List<FriendData>>> friendApplyList();

    //添加群成员
    @POST("/api/relation/group/app/addGroupMember")
    Flowable<BaseData<Object>> addGroupMember();

    //删除群成员
    @POST("/api/relation/group/app/deleteGroupMember")
    Flowable<BaseData<Object>> deleteGroupMember();

    //创建群聊
    @POST("/api/relation/group/createGroup")
    Flowable<BaseData<Object>> createGroup();

    //删除好友
    @POST("/api/relation/friend/app/delete")
    Flowable<BaseData<Object>> deleteFriend();

    //拉黑好友
    @POST("/api/relation/friend/app/add/blackList")
    Flowable<BaseData<Object>> addBlackList();

    //取消拉黑好友
    @POST("/api/relation/friend/app/remove/blackList")
    Flowable<BaseData<Object>> removeBlackList();

    //获取黑名单列表
    @POST("/api/relation/friend/app/get/blackList")
    Flowable<BaseData<List<ContactsFriendData>>> blackList();

    //举报好友
    @POST("/api/relation/friend/app/isImpeach")
    Flowable<BaseData<Object>> block();

    //计算聊天亲密度
    @POST("/api/relation/friend/app/calIntimacy")
    Flowable<BaseData<Object>> chatTime();

    //解散群聊
    @POST("/api/relation/group/app/dismissGroup")
    Flowable<BaseData<Object>> destroyGroup();

    //退出群聊
    @POST("/api/relation/group/app/quitGroup")
    Flowable<BaseData<Object>> exitGroup();

    //获取群聊申请/通知
    @POST("/api/relation/group/app/getMyApplyAndHandle")
    Flowable<BaseData<GroupHelperData>> groupHelper();


    /*会员模块*/
    //会员登录
    @POST("/api/member/app/login")
    Flowable<BaseData<PersonInfoData>> login();

    //会员注册
    @POST("/api/member/app/register")
    Flowable<BaseData<PersonInfoData>> register();

    //获取会员信息
    @POST("/api/member/app/viewMemberInfoDetail")
    Flowable<BaseData<FriendInfoData>> friendInfo();

    //更新会员信息
    @POST("/api/member/app/updateInfo")
    Flowable<BaseData<PersonInfoData>> updatePersonInfo();

    //获取用户照片
    @POST("/api/member/app/myPhoto")
    Flowable<BaseData<AlbumData>> album();

    //会员余额
    @POST("/api/member/app/myBalance")
    Flowable<BaseData<BalanceData>> balance();

    //获取用户认证信息
    @POST("/api/member/app/getIdCard")
    Flowable<BaseData<IdentityInfoData>> identityInfo();

    //修改密码
    @POST("/api/member/app/modifyPassword")
    Flowable<BaseData<Object>> modifyPassword();

    //忘记（重置）密码
    @POST("/api/member/app/resetPassword")
    Flowable<BaseData<Object>> resetPassword();

    //上传用户的位置信息
    @POST("/api/member/app/updateMemberLocation")
    Flowable<BaseData<Object>> updateLocation();

    //获取附近的人
    @POST("/api/member/app/getNearbyMember")
    Flowable<BaseData<SearchFriendListData>> nearbyFriends();

    //用户认证
    @POST("/api/member/app/identifyIdCard")
    Flowable<BaseData<Object>> identity();

    //修改免打扰设置
    @POST("/api/member/app/disturbSetting")
    Flowable<BaseData<PersonInfoData>> distrub();

    //修改手机号
    @POST("/api/member/app/modifyPhone")
    Flowable<BaseData<Object>> modifyPhone();


    /*测算模块*/
    //在线测算历史
    @POST("/api/app/forecasters/ycsCaculateHistory")
    Flowable<BaseData<MeasureHistoryData>> measureHistory();

    //会员发起测算
    @POST("/api/measure/app/member/measure")
    Flowable<BaseData<PayCostData>> memberMeasure();

    //一对一匹配测算
    @POST("/api/match/app/oneToOneMatch")
    Flowable<BaseData<MeasureMatchData>> measureMatch();


    /*会员激活模块*/
    //修改激活状态
    @POST("/api/member/login/app/modifyStatus")
    Flowable<BaseData<Object>> memberActiveStatus();

    //会员激活费用
    @POST("/api/member/app/toActivationPage")
    Flowable<BaseData<PayCostData>> memberActiveCost();


    /*私信模块*/
    //获取系统消息列表
    @POST("/api/message/app/sysMessage/list")
    Flowable<BaseData<List<MessageData.Message>>> systemMessageList();

    //我的私信
    @POST("/api/message/app/myMessages")
    Flowable<BaseData<MessageData>> message();


    /*首页模块*/
    //首页数据
    @POST("/api/bazi/app/toHomePage")
    Flowable<BaseData<YaoHomeData>> yaoHome();

    //今日优选
    @POST("/api/match/app/dailyRecommend")
    Flowable<BaseData<YaoHomeData.DailyRecommend>> yaoMatch();

    /*交友测算模块*/
    @POST("/api/measure/app/member/toMeasurePage")
    Flowable<BaseData<YaoMeasureData>> yaoMeasure();


    /*话题模块*/

    //操作话题动态
    @POST("/api/app/topics/operateActivity")
    Flowable<BaseData<Object>> topicDynamicOperate();

    //收藏动态
    @POST("/api/app/topics/collectActivity")
    Flowable<BaseData<Object>> topicDynamicCollection();

    //发布动态
    @POST("/api/app/topics/publishTopicActivity")
    Flowable<BaseData<Object>> releaseTopic();

    //点赞动态、取消点赞
    @POST("/api/app/topics/zanActivity")
    Flowable<BaseData<Object>> topicDynamicZan();

    //动态评论
    @POST("/api/app/topics/commentActivity")
    Flowable<BaseData<TopicDynamicListData.TopicComment>> topicComment();

    //获取动态列表
    @POST("/api/app/topics/getTopicActivity")
    Flowable<BaseData<TopicDynamicListData>> topicDynamicList();

    //获取会员发表动态权限
    @POST("/api/app/topics/getPublishSetting")
    Flowable<BaseData<TopicReleaseActionData>> topicReleaseAction();

    //获取话吧列表
    @POST("/api/app/topics/yaoTopicList")
    Flowable<BaseData<YaoTopicListData>> yaoBa();

    /*发现模块*/

    //删除动态评论
    @POST("/api/app/topics/deleteDynamicComment")
    Flowable<BaseData<Object>> deleteDynamicComment();

    //获取文章的详情
    @POST("/api/app/topics/getArticleDetail")
    Flowable<BaseData<EssayDetailData>> essayDetail();

    //查看未读数
    @POST("/api/app/topics/topicUnreadCount")
    Flowable<BaseData<ReleaseCountData>> releaseUnReadCount();

    //删除文章的评论
    @POST("/api/app/topics/deleteComment")
    Flowable<BaseData<Object>> deleteYaoBaComment();

    //发布文章
    @POST("/api/app/topics/publishArticleActivity")
    Flowable<BaseData<Object>> releaseEssay();

    //资讯列表
    @POST("/api/information/app/list/Page")
    Flowable<BaseData<InformationListData>> informationList();

    //资讯详情
    @POST("/api/information/app/detail")
    Flowable<BaseData<InformationDetailData>> informationDetail();

    /*动态朋友圈*/
    //回复评论
    @POST("/api/dynamic/info/app/addCommentReply")
    Flowable<BaseData<DynamicListData.CommentReply>> commentReply();

    //发表评论
    @POST("/api/dynamic/info/app/addComment")
    Flowable<BaseData<DynamicListData.Comment>> addComment();

    //查看动态列表
    @POST("/api/dynamic/info/app/friendDynamic")
    Flowable<BaseData<DynamicListData>> allDynamicList();

    //发布动态
    @POST("/api/dynamic/info/app/addDynamic")
    Flowable<BaseData<Object>> addDynamic();

    //删除动态
    @POST("/api/dynamic/info/app/deleteDynamic")
    Flowable<BaseData<Object>> deleteDynamic();

    //查看会员所发布动态
    @POST("/api/dynamic/info/app/taDynamic")
    Flowable<BaseData<DynamicListData>> friendDynamicList();

    //举报动态
    @POST("/api/dynamic/info/app/impeach")
    Flowable<BaseData<Object>> report();

    /**
     * Posts to the same path as report, and zmResult also uses that path, so all three calls reach
     * one server endpoint. What the server receives is decided entirely by the parameter map given
     * to ApiManager when the instance was built.
     */
    @POST("/api/dynamic/info/app/impeach")
    Flowable<BaseData<Object>> wxtKey();


    /*解梦模块*/
    //拉取解梦关键词
    @POST("/api/app/dream/getRecommendKey")
    Flowable<BaseData<ZMListData>> zmjlRecommendKey();

    //搜索解梦关键词
    @POST("/api/app/dream/getKeyList")
    Flowable<BaseData<ZMListData>> zmjlKeyList();

    //获取解梦相关信息
    @POST("/api/app/dream/getKeyPayInfo")
    Flowable<BaseData<ZMPayInfoData>> zmPayInfo();

    //获取解梦解析结果
    @POST("/api/dynamic/info/app/impeach")
    Flowable<BaseData<Object>> zmResult();


    /*推荐模块*/
    //不喜欢
    @POST("/api/bazi/app/dislike")
    Flowable<BaseData<Object>> disLikeRecommend();

    /*支付模块*/
    //零钱账户支付
    @POST("/api/balance/pay")
    Flowable<BaseData<PayResultData>> balancePay();

    //获取支付宝支付订单
    @POST("/api/alipay/unifiedPushOrder")
    Flowable<BaseData<ALOrder>> alOrder();

    //获取微信支付订单
    @POST("/api/weixin/unifiedPushOrder")
    Flowable<BaseData<WXOrderData>> wxOrder();

    //支付宝订单支付结果
    @POST("/api/alipay/payResult")
    Flowable<BaseData<PayResultData>> checkAlPayResult();

    //微信订单支付结果
    @POST("/api/weixin/payResult")
    Flowable<BaseData<PayResultData>> checkWxPayResult();

    //下载文件
    @GET
    @Streaming
    Flowable<ResponseBody> download(@Url String url);

    /*上传*/
    //上传文件
    @POST("/api/app/file/uploadAppFile")
    Call<BaseData<PostFileData>> postFile(@Body RequestBody body);

    //上传图片
    @POST("/api/common/uploadFile")
    Flowable<BaseData<PostImageData>> uploadFile();

    /*通用模块*/
    //会员签署-协议说明
    @GET("/api/system/agreement/getMemberAgreement")
    Flowable<BaseData<AgreementData>> agreement();

    //会员说明-会员介绍
    @POST("/api/explains/getIntroduction")
    Flowable<BaseData<IntroData>> intro();

    /*预测师模块*/
    //设置免费预测状态
    @POST("/api/app/forecasters/updateFreeForecastStatus")
    Flowable<BaseData<FreeYCStatusData>> updateFreeYcStatus();

    //获取免费预测状态
    @POST("/api/app/forecasters/getFreeForecastStatus")
    Flowable<BaseData<FreeYCStatusData>> getFreeYcStatus();

    //预测师预约
    @POST("/api/app/forecasters/ycsBook")
    Flowable<BaseData<Object>> ycsBook();

    //预测师基本信息
    @POST("/api/app/forecasters/ycsInfo")
    Flowable<BaseData<YCSListData.YCS>> ycsInfo();

    //预测师标签信息
    @POST("/api/app/forecasters/ycsTags")
    Flowable<BaseData<YCSTagData>> ycsTag();

    //预测师申请状态
    @POST("/api/app/forecasters/ycsApplyStatus")
    Flowable<BaseData<YCSApplyStatusData>> ycsApplyStatus();

    //预测师收益查询
    @POST("/api/app/forecasters/incomeManage")
    Flowable<BaseData<YCSIncomeListData>> ycsIncome();

    //预测师收益提现
    @POST("/api/app/forecasters/balanceCash")
    Flowable<BaseData<Object>> incomeCash();

    //预测师会员评价
    @POST("/api/app/forecasters/ycsEvaluate")
    Flowable<BaseData<Object>> ycsEvaluate();

    //预测师查询评价
    @POST("/api/app/forecasters/ycsEvaluateList")
    Flowable<BaseData<YCSEvaluateListData>> ycsAppraiseList();

    //预测师再次编辑
    @POST("/api/app/forecasters/ycsEdit")
    Flowable<BaseData<Object>> modifyYcsInfo();

    //预测师申请保存
    @POST("/api/app/forecasters/forecastersSave")
    Flowable<BaseData<Object>> ycsRegister();

    //根据卡号获取银行名称
    @POST("/api/app/forecasters/getBankNameByNum")
    Flowable<BaseData<BankNameData>> bankName();

    //预测师订单管理查询
    @POST("/api/app/forecasters/ycsOrderManage")
    Flowable<BaseData<YCSOrderListData>> ycsOrderList();

    //预测师订单保存或修改
    @POST("/api/app/forecasters/saveOrUpdateOrder")
    Flowable<BaseData<Object>> updateOrder();

    //预测师订单举报接口
    @POST("/api/app/forecasters/ycsReprot")
    Flowable<BaseData<Object>> ycsOrderReport();

    //预测师订单详情
    @POST("/api/app/forecasters/ycsOrderDetail")
    Flowable<BaseData<OrderDetailData>> orderDetail();

    //预测师列表
    @POST("/api/app/forecasters/ycsList")
    Flowable<BaseData<YCSListData>> ycsList();


}
