/*
 * Maps Android layout resource ids and root-view tags to the binding classes for those layouts, as
 * the app's DataBinderMapper for the data binding library. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a dense internal number from 1 to 137.
 * getDataBinder splits that number into blocks of 50 and hands it to one of three switch helpers.
 * Each helper checks the view's tag against the expected "layout/<name>_0" string before it builds
 * the binding. getLayoutId turns such a tag string back into a layout resource id, and
 * convertBrIdToString turns a numeric bindable-property id into its name. All three tables are
 * static and are written only in their static initializers; the two nested holder classes fill
 * theirs on first use.
 */
package com.sytevo.yaoyao;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.databinding.ActivityAboutUsBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityAccountSecuityBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityAddFriendBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityAgreementBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityAlbumBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityAudioBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityBookBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityCashBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityChatBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityConditionSearchFriendBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityContactsFriendBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityCreateGroupBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityDistrubBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityDynamicBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityEssayDetailBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityForgotPwdBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityFriendDynamicBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityFriendInfoBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityGroupInfoBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityGroupMembersBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityIdentityBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityInformationDetailBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityJoinGroupVerifyBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityLocationBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityLoginBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityMainBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityMeasureMatchBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityMeasureResultBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityModifyInfoBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityModifyPasswordBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityModifyPhoneBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityMyRecordBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityOperateGroupMemberBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityOrderDetailBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityPayBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityPersonInfoBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityPictureManagerBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityPostPersonInfoBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityRegisterBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityReleaseDynamicBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityReleaseEssayBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityReleaseTopicBindingImpl;
import com.sytevo.yaoyao.databinding.ActivitySearchBindingImpl;
import com.sytevo.yaoyao.databinding.ActivitySearchZmjlkeyBindingImpl;
import com.sytevo.yaoyao.databinding.ActivitySettingBindingImpl;
import com.sytevo.yaoyao.databinding.ActivitySplashBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityTopicDynamicListBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityVideoPlayerBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityVideoRecordBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityViewImageBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityVipBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityWalletBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityWelcomeBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityWxtBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityYaoMatchBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityYaoMeasureBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityYcsOrderReportBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityYcsapplyBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityYcscostBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityYcsdetailBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityYcsmanageBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityYcsregisterBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityYcssettingBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityYcstagBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityZmjlBindingImpl;
import com.sytevo.yaoyao.databinding.ActivityZmresultBindingImpl;
import com.sytevo.yaoyao.databinding.DialogAgeBindingImpl;
import com.sytevo.yaoyao.databinding.DialogAgreementBindingImpl;
import com.sytevo.yaoyao.databinding.DialogBirthdayBindingImpl;
import com.sytevo.yaoyao.databinding.DialogCustomProgressBindingImpl;
import com.sytevo.yaoyao.databinding.DialogIntroBindingImpl;
import com.sytevo.yaoyao.databinding.DialogListWheelBindingImpl;
import com.sytevo.yaoyao.databinding.DialogOpenMemberBindingImpl;
import com.sytevo.yaoyao.databinding.DialogYaoMeasureBindingImpl;
import com.sytevo.yaoyao.databinding.DialogYaoMeasureBirthdayBindingImpl;
import com.sytevo.yaoyao.databinding.FooterTopicCommentExpandBindingImpl;
import com.sytevo.yaoyao.databinding.FooterYcsDetailBindingImpl;
import com.sytevo.yaoyao.databinding.FragmentDiscoverBindingImpl;
import com.sytevo.yaoyao.databinding.FragmentFriendBindingImpl;
import com.sytevo.yaoyao.databinding.FragmentMessageBindingImpl;
import com.sytevo.yaoyao.databinding.FragmentMineBindingImpl;
import com.sytevo.yaoyao.databinding.FragmentViewImageBindingImpl;
import com.sytevo.yaoyao.databinding.FragmentYaoBindingImpl;
import com.sytevo.yaoyao.databinding.FragmentYaoHomeBindingImpl;
import com.sytevo.yaoyao.databinding.FragmentYaoMatchBindingImpl;
import com.sytevo.yaoyao.databinding.FragmentYaoMeasureBindingImpl;
import com.sytevo.yaoyao.databinding.HeadAlbumBindingImpl;
import com.sytevo.yaoyao.databinding.HeadDynamicBindingImpl;
import com.sytevo.yaoyao.databinding.HeadEssayDetailBindingImpl;
import com.sytevo.yaoyao.databinding.HeadFriendBindingImpl;
import com.sytevo.yaoyao.databinding.HeadFriendItemBindingImpl;
import com.sytevo.yaoyao.databinding.HeadGroupHelperItemBindingImpl;
import com.sytevo.yaoyao.databinding.HeadGroupListBindingImpl;
import com.sytevo.yaoyao.databinding.HeadIncomeBindingImpl;
import com.sytevo.yaoyao.databinding.HeadYcsListBindingImpl;
import com.sytevo.yaoyao.databinding.IncludeTitleBindingImpl;
import com.sytevo.yaoyao.databinding.ItemAlbumBindingImpl;
import com.sytevo.yaoyao.databinding.ItemDynamicAlbumBindingImpl;
import com.sytevo.yaoyao.databinding.ItemDynamicBindingImpl;
import com.sytevo.yaoyao.databinding.ItemDynamicCommentBindingImpl;
import com.sytevo.yaoyao.databinding.ItemFriendInfoDynamicBindingImpl;
import com.sytevo.yaoyao.databinding.ItemFriendItemBindingImpl;
import com.sytevo.yaoyao.databinding.ItemGroupHelperBindingImpl;
import com.sytevo.yaoyao.databinding.ItemGroupInfoMemberBindingImpl;
import com.sytevo.yaoyao.databinding.ItemGuideBindingImpl;
import com.sytevo.yaoyao.databinding.ItemLocationBindingImpl;
import com.sytevo.yaoyao.databinding.ItemMemberSelectedBindingImpl;
import com.sytevo.yaoyao.databinding.ItemMessageListBindingImpl;
import com.sytevo.yaoyao.databinding.ItemMessageListFooterBindingImpl;
import com.sytevo.yaoyao.databinding.ItemMineAlbumBindingImpl;
import com.sytevo.yaoyao.databinding.ItemPictureManageBindingImpl;
import com.sytevo.yaoyao.databinding.ItemSearchBindingImpl;
import com.sytevo.yaoyao.databinding.ItemSearchFriendResultBindingImpl;
import com.sytevo.yaoyao.databinding.ItemSearchZmjlBindingImpl;
import com.sytevo.yaoyao.databinding.ItemSystemMsgBindingImpl;
import com.sytevo.yaoyao.databinding.ItemTopicDynamicBindingImpl;
import com.sytevo.yaoyao.databinding.ItemYaoBaBindingImpl;
import com.sytevo.yaoyao.databinding.ItemYaoFriendListBindingImpl;
import com.sytevo.yaoyao.databinding.ItemYaoHomeNearbyFriendBindingImpl;
import com.sytevo.yaoyao.databinding.ItemYaoInformationBindingImpl;
import com.sytevo.yaoyao.databinding.ItemYaoMeasureResultBindingImpl;
import com.sytevo.yaoyao.databinding.ItemYcsAppraiseListBindingImpl;
import com.sytevo.yaoyao.databinding.ItemYcsIncomeOrderBindingImpl;
import com.sytevo.yaoyao.databinding.ItemYcsListBindingImpl;
import com.sytevo.yaoyao.databinding.ItemYcsOrderManageBindingImpl;
import com.sytevo.yaoyao.databinding.LayoutSwipeRecyclerBindingImpl;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBindingImpl;
import com.sytevo.yaoyao.databinding.LayoutTitleTabViewPagerBindingImpl;
import com.sytevo.yaoyao.databinding.PopuwindowCommentInputBindingImpl;
import com.sytevo.yaoyao.databinding.PopuwindowFriendSearchBindingImpl;
import com.sytevo.yaoyao.databinding.ViewBottomTabBindingImpl;
import com.sytevo.yaoyao.databinding.ViewEmptyBindingImpl;
import com.sytevo.yaoyao.databinding.ViewFriendInfoTitleRightBindingImpl;
import com.sytevo.yaoyao.databinding.ViewLoadingBindingImpl;
import com.sytevo.yaoyao.databinding.ViewOpenMemberDialogBindingImpl;
import com.sytevo.yaoyao.databinding.ViewSelectNavDialogBindingImpl;
import com.sytevo.yaoyao.databinding.ViewYaoBaTitileRightBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields. Every override reads only the static tables below, and those tables are
 * never written after class initialization, so any instance gives the same answers as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats any result not above 0 as an unknown layout, so an entry whose value was
   * 0 could not be told apart from a miss.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSECUITY = 2;

  private static final int LAYOUT_ACTIVITYADDFRIEND = 3;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 4;

  private static final int LAYOUT_ACTIVITYALBUM = 5;

  private static final int LAYOUT_ACTIVITYAUDIO = 6;

  private static final int LAYOUT_ACTIVITYBOOK = 7;

  private static final int LAYOUT_ACTIVITYCASH = 8;

  private static final int LAYOUT_ACTIVITYCHAT = 9;

  private static final int LAYOUT_ACTIVITYCONDITIONSEARCHFRIEND = 10;

  private static final int LAYOUT_ACTIVITYCONTACTSFRIEND = 11;

  private static final int LAYOUT_ACTIVITYCREATEGROUP = 12;

  private static final int LAYOUT_ACTIVITYDISTRUB = 13;

  private static final int LAYOUT_ACTIVITYDYNAMIC = 14;

  private static final int LAYOUT_ACTIVITYESSAYDETAIL = 15;

  private static final int LAYOUT_ACTIVITYFORGOTPWD = 16;

  private static final int LAYOUT_ACTIVITYFRIENDDYNAMIC = 17;

  private static final int LAYOUT_ACTIVITYFRIENDINFO = 18;

  private static final int LAYOUT_ACTIVITYGROUPINFO = 19;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERS = 20;

  private static final int LAYOUT_ACTIVITYIDENTITY = 21;

  private static final int LAYOUT_ACTIVITYINFORMATIONDETAIL = 22;

  private static final int LAYOUT_ACTIVITYJOINGROUPVERIFY = 23;

  private static final int LAYOUT_ACTIVITYLOCATION = 24;

  private static final int LAYOUT_ACTIVITYLOGIN = 25;

  private static final int LAYOUT_ACTIVITYMAIN = 26;

  private static final int LAYOUT_ACTIVITYMEASUREMATCH = 27;

  private static final int LAYOUT_ACTIVITYMEASURERESULT = 28;

  private static final int LAYOUT_ACTIVITYMODIFYINFO = 29;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 30;

  private static final int LAYOUT_ACTIVITYMODIFYPHONE = 31;

  private static final int LAYOUT_ACTIVITYMYRECORD = 32;

  private static final int LAYOUT_ACTIVITYOPERATEGROUPMEMBER = 33;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 34;

  private static final int LAYOUT_ACTIVITYPAY = 35;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 36;

  private static final int LAYOUT_ACTIVITYPICTUREMANAGER = 37;

  private static final int LAYOUT_ACTIVITYPOSTPERSONINFO = 38;

  private static final int LAYOUT_ACTIVITYREGISTER = 39;

  private static final int LAYOUT_ACTIVITYRELEASEDYNAMIC = 40;

  private static final int LAYOUT_ACTIVITYRELEASEESSAY = 41;

  private static final int LAYOUT_ACTIVITYRELEASETOPIC = 42;

  private static final int LAYOUT_ACTIVITYSEARCH = 43;

  private static final int LAYOUT_ACTIVITYSEARCHZMJLKEY = 44;

  private static final int LAYOUT_ACTIVITYSETTING = 45;

  private static final int LAYOUT_ACTIVITYSPLASH = 46;

  private static final int LAYOUT_ACTIVITYTOPICDYNAMICLIST = 47;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 48;

  private static final int LAYOUT_ACTIVITYVIDEORECORD = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0: (50 - 1) / 50 = 0, while the
   * next id, 51, gives 1. Each helper's cases must agree with this arithmetic; otherwise a lookup
   * lands in a helper whose switch lacks the case and gets null.
   */
  private static final int LAYOUT_ACTIVITYVIEWIMAGE = 50;

  /**
   * First id of the second block of 50. activity_vip reaches internalGetViewDataBinding1 because
   * (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYVIP = 51;

  private static final int LAYOUT_ACTIVITYWALLET = 52;

  private static final int LAYOUT_ACTIVITYWELCOME = 53;

  private static final int LAYOUT_ACTIVITYWXT = 54;

  private static final int LAYOUT_ACTIVITYYAOMATCH = 55;

  private static final int LAYOUT_ACTIVITYYAOMEASURE = 56;

  private static final int LAYOUT_ACTIVITYYCSORDERREPORT = 57;

  private static final int LAYOUT_ACTIVITYYCSAPPLY = 58;

  private static final int LAYOUT_ACTIVITYYCSCOST = 59;

  private static final int LAYOUT_ACTIVITYYCSDETAIL = 60;

  private static final int LAYOUT_ACTIVITYYCSMANAGE = 61;

  private static final int LAYOUT_ACTIVITYYCSREGISTER = 62;

  private static final int LAYOUT_ACTIVITYYCSSETTING = 63;

  private static final int LAYOUT_ACTIVITYYCSTAG = 64;

  private static final int LAYOUT_ACTIVITYZMJL = 65;

  private static final int LAYOUT_ACTIVITYZMRESULT = 66;

  /**
   * Ids keep rising through the dialog, footer, fragment, head and item groups with no gaps.
   * Dispatch uses only the numeric value, never the prefix, so dialog_age at 67 goes to the second
   * helper because (67 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGAGE = 67;

  private static final int LAYOUT_DIALOGAGREEMENT = 68;

  private static final int LAYOUT_DIALOGBIRTHDAY = 69;

  private static final int LAYOUT_DIALOGCUSTOMPROGRESS = 70;

  private static final int LAYOUT_DIALOGINTRO = 71;

  private static final int LAYOUT_DIALOGLISTWHEEL = 72;

  private static final int LAYOUT_DIALOGOPENMEMBER = 73;

  private static final int LAYOUT_DIALOGYAOMEASURE = 74;

  private static final int LAYOUT_DIALOGYAOMEASUREBIRTHDAY = 75;

  private static final int LAYOUT_FOOTERTOPICCOMMENTEXPAND = 76;

  private static final int LAYOUT_FOOTERYCSDETAIL = 77;

  /**
   * (78 - 1) / 50 = 1, so the fragment layouts, ids 78 to 86, are built in
   * internalGetViewDataBinding1 together with the later activity ids.
   */
  private static final int LAYOUT_FRAGMENTDISCOVER = 78;

  private static final int LAYOUT_FRAGMENTFRIEND = 79;

  private static final int LAYOUT_FRAGMENTMESSAGE = 80;

  private static final int LAYOUT_FRAGMENTMINE = 81;

  private static final int LAYOUT_FRAGMENTVIEWIMAGE = 82;

  private static final int LAYOUT_FRAGMENTYAO = 83;

  private static final int LAYOUT_FRAGMENTYAOHOME = 84;

  private static final int LAYOUT_FRAGMENTYAOMATCH = 85;

  private static final int LAYOUT_FRAGMENTYAOMEASURE = 86;

  private static final int LAYOUT_HEADALBUM = 87;

  private static final int LAYOUT_HEADDYNAMIC = 88;

  private static final int LAYOUT_HEADESSAYDETAIL = 89;

  private static final int LAYOUT_HEADFRIEND = 90;

  private static final int LAYOUT_HEADFRIENDITEM = 91;

  private static final int LAYOUT_HEADGROUPHELPERITEM = 92;

  private static final int LAYOUT_HEADGROUPLIST = 93;

  private static final int LAYOUT_HEADINCOME = 94;

  private static final int LAYOUT_HEADYCSLIST = 95;

  private static final int LAYOUT_INCLUDETITLE = 96;

  /**
   * Item ids 97 to 100 fall in the second helper and 101 to 125 in the third, so the item group
   * spans the 100/101 block boundary and its cases are split across two methods.
   */
  private static final int LAYOUT_ITEMALBUM = 97;

  private static final int LAYOUT_ITEMDYNAMIC = 98;

  private static final int LAYOUT_ITEMDYNAMICALBUM = 99;

  /**
   * (100 - 1) / 50 = 1 makes this the last id of the second helper; its case closes
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMDYNAMICCOMMENT = 100;

  /**
   * (101 - 1) / 50 = 2, so this id opens the block served by internalGetViewDataBinding2, which
   * runs up to 137.
   */
  private static final int LAYOUT_ITEMFRIENDINFODYNAMIC = 101;

  private static final int LAYOUT_ITEMFRIENDITEM = 102;

  private static final int LAYOUT_ITEMGROUPHELPER = 103;

  private static final int LAYOUT_ITEMGROUPINFOMEMBER = 104;

  private static final int LAYOUT_ITEMGUIDE = 105;

  private static final int LAYOUT_ITEMLOCATION = 106;

  private static final int LAYOUT_ITEMMEMBERSELECTED = 107;

  private static final int LAYOUT_ITEMMESSAGELIST = 108;

  private static final int LAYOUT_ITEMMESSAGELISTFOOTER = 109;

  private static final int LAYOUT_ITEMMINEALBUM = 110;

  private static final int LAYOUT_ITEMPICTUREMANAGE = 111;

  private static final int LAYOUT_ITEMSEARCH = 112;

  private static final int LAYOUT_ITEMSEARCHFRIENDRESULT = 113;

  private static final int LAYOUT_ITEMSEARCHZMJL = 114;

  private static final int LAYOUT_ITEMSYSTEMMSG = 115;

  private static final int LAYOUT_ITEMTOPICDYNAMIC = 116;

  private static final int LAYOUT_ITEMYAOBA = 117;

  private static final int LAYOUT_ITEMYAOFRIENDLIST = 118;

  private static final int LAYOUT_ITEMYAOHOMENEARBYFRIEND = 119;

  private static final int LAYOUT_ITEMYAOINFORMATION = 120;

  private static final int LAYOUT_ITEMYAOMEASURERESULT = 121;

  private static final int LAYOUT_ITEMYCSAPPRAISELIST = 122;

  private static final int LAYOUT_ITEMYCSINCOMEORDER = 123;

  private static final int LAYOUT_ITEMYCSLIST = 124;

  private static final int LAYOUT_ITEMYCSORDERMANAGE = 125;

  /**
   * The layout_ group (126 to 128) and the popuwindow group (129 and 130) still give (id - 1) / 50
   * = 2 and stay in the third helper.
   */
  private static final int LAYOUT_LAYOUTSWIPERECYCLER = 126;

  private static final int LAYOUT_LAYOUTTITLESWIPERECYCLER = 127;

  private static final int LAYOUT_LAYOUTTITLETABVIEWPAGER = 128;

  private static final int LAYOUT_POPUWINDOWCOMMENTINPUT = 129;

  private static final int LAYOUT_POPUWINDOWFRIENDSEARCH = 130;

  private static final int LAYOUT_VIEWBOTTOMTAB = 131;

  private static final int LAYOUT_VIEWEMPTY = 132;

  private static final int LAYOUT_VIEWFRIENDINFOTITLERIGHT = 133;

  private static final int LAYOUT_VIEWLOADING = 134;

  private static final int LAYOUT_VIEWOPENMEMBERDIALOG = 135;

  private static final int LAYOUT_VIEWSELECTNAVDIALOG = 136;

  /**
   * Highest internal id, and the entry count used to size the layout tables. A new id up to 150
   * would still route to the third helper, since (150 - 1) / 50 = 2. Id 151 gives 3, which
   * getDataBinder's switch has no case for, so that layout would get null from getDataBinder.
   */
  private static final int LAYOUT_VIEWYAOBATITILERIGHT = 137;

  /**
   * Maps a layout resource id (an R.layout value) to the internal id above. It is sized for
   * exactly the 137 entries put in the static block. A key that was never put returns 0 from get,
   * which getDataBinder reads as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(137);

  static {
    // Each put pairs a resource id with the constant for the same layout name. The switch case for
    // that constant checks the view tag again, so a swapped value here would show up as an
    // IllegalArgumentException naming the other layout rather than as a binding of the wrong
    // class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_secuity, LAYOUT_ACTIVITYACCOUNTSECUITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio, LAYOUT_ACTIVITYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book, LAYOUT_ACTIVITYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash, LAYOUT_ACTIVITYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_condition_search_friend, LAYOUT_ACTIVITYCONDITIONSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_friend, LAYOUT_ACTIVITYCONTACTSFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_group, LAYOUT_ACTIVITYCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distrub, LAYOUT_ACTIVITYDISTRUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic, LAYOUT_ACTIVITYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_essay_detail, LAYOUT_ACTIVITYESSAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pwd, LAYOUT_ACTIVITYFORGOTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_dynamic, LAYOUT_ACTIVITYFRIENDDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_info, LAYOUT_ACTIVITYFRIENDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_info, LAYOUT_ACTIVITYGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_members, LAYOUT_ACTIVITYGROUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity, LAYOUT_ACTIVITYIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_detail, LAYOUT_ACTIVITYINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_group_verify, LAYOUT_ACTIVITYJOINGROUPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Worked path: getDataBinder(component, view, R.layout.activity_main) looks up 26 here,
    // computes (26 - 1) / 50 = 0 and calls internalGetViewDataBinding0. Case 26 there builds
    // ActivityMainBindingImpl when the view's tag equals "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measure_match, LAYOUT_ACTIVITYMEASUREMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measure_result, LAYOUT_ACTIVITYMEASURERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_info, LAYOUT_ACTIVITYMODIFYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone, LAYOUT_ACTIVITYMODIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_record, LAYOUT_ACTIVITYMYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operate_group_member, LAYOUT_ACTIVITYOPERATEGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_manager, LAYOUT_ACTIVITYPICTUREMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_person_info, LAYOUT_ACTIVITYPOSTPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_dynamic, LAYOUT_ACTIVITYRELEASEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_essay, LAYOUT_ACTIVITYRELEASEESSAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_topic, LAYOUT_ACTIVITYRELEASETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_zmjlkey, LAYOUT_ACTIVITYSEARCHZMJLKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_dynamic_list, LAYOUT_ACTIVITYTOPICDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_record, LAYOUT_ACTIVITYVIDEORECORD);
    // activity_view_image maps to 50, the highest id the first helper serves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_image, LAYOUT_ACTIVITYVIEWIMAGE);
    // activity_vip maps to 51. From this entry on, values route to the second helper, since (51 -
    // 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxt, LAYOUT_ACTIVITYWXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yao_match, LAYOUT_ACTIVITYYAOMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yao_measure, LAYOUT_ACTIVITYYAOMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ycs_order_report, LAYOUT_ACTIVITYYCSORDERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ycsapply, LAYOUT_ACTIVITYYCSAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ycscost, LAYOUT_ACTIVITYYCSCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ycsdetail, LAYOUT_ACTIVITYYCSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ycsmanage, LAYOUT_ACTIVITYYCSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ycsregister, LAYOUT_ACTIVITYYCSREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ycssetting, LAYOUT_ACTIVITYYCSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ycstag, LAYOUT_ACTIVITYYCSTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zmjl, LAYOUT_ACTIVITYZMJL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zmresult, LAYOUT_ACTIVITYZMRESULT);
    // The keys are resource ids, so the order of these puts has no effect on lookup; only the
    // value paired with each key matters. dialog_age gets 67.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_age, LAYOUT_DIALOGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_birthday, LAYOUT_DIALOGBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_progress, LAYOUT_DIALOGCUSTOMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intro, LAYOUT_DIALOGINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_wheel, LAYOUT_DIALOGLISTWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_member, LAYOUT_DIALOGOPENMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yao_measure, LAYOUT_DIALOGYAOMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yao_measure_birthday, LAYOUT_DIALOGYAOMEASUREBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_topic_comment_expand, LAYOUT_FOOTERTOPICCOMMENTEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_ycs_detail, LAYOUT_FOOTERYCSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_image, LAYOUT_FRAGMENTVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yao, LAYOUT_FRAGMENTYAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yao_home, LAYOUT_FRAGMENTYAOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yao_match, LAYOUT_FRAGMENTYAOMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yao_measure, LAYOUT_FRAGMENTYAOMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_album, LAYOUT_HEADALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_dynamic, LAYOUT_HEADDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_essay_detail, LAYOUT_HEADESSAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_friend, LAYOUT_HEADFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_friend_item, LAYOUT_HEADFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_group_helper_item, LAYOUT_HEADGROUPHELPERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_group_list, LAYOUT_HEADGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_income, LAYOUT_HEADINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_ycs_list, LAYOUT_HEADYCSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title, LAYOUT_INCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic, LAYOUT_ITEMDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_album, LAYOUT_ITEMDYNAMICALBUM);
    // item_dynamic_comment maps to 100, the last value below the second boundary.
    // item_friend_info_dynamic on the next line maps to 101 and so moves to the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_comment, LAYOUT_ITEMDYNAMICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_info_dynamic, LAYOUT_ITEMFRIENDINFODYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_item, LAYOUT_ITEMFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_helper, LAYOUT_ITEMGROUPHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_info_member, LAYOUT_ITEMGROUPINFOMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide, LAYOUT_ITEMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_selected, LAYOUT_ITEMMEMBERSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_list, LAYOUT_ITEMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_list_footer, LAYOUT_ITEMMESSAGELISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_album, LAYOUT_ITEMMINEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_manage, LAYOUT_ITEMPICTUREMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_friend_result, LAYOUT_ITEMSEARCHFRIENDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_zmjl, LAYOUT_ITEMSEARCHZMJL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_msg, LAYOUT_ITEMSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_dynamic, LAYOUT_ITEMTOPICDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yao_ba, LAYOUT_ITEMYAOBA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yao_friend_list, LAYOUT_ITEMYAOFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yao_home_nearby_friend, LAYOUT_ITEMYAOHOMENEARBYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yao_information, LAYOUT_ITEMYAOINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yao_measure_result, LAYOUT_ITEMYAOMEASURERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ycs_appraise_list, LAYOUT_ITEMYCSAPPRAISELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ycs_income_order, LAYOUT_ITEMYCSINCOMEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ycs_list, LAYOUT_ITEMYCSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ycs_order_manage, LAYOUT_ITEMYCSORDERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swipe_recycler, LAYOUT_LAYOUTSWIPERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_swipe_recycler, LAYOUT_LAYOUTTITLESWIPERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_tab_view_pager, LAYOUT_LAYOUTTITLETABVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_comment_input, LAYOUT_POPUWINDOWCOMMENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_friend_search, LAYOUT_POPUWINDOWFRIENDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_tab, LAYOUT_VIEWBOTTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_friend_info_title_right, LAYOUT_VIEWFRIENDINFOTITLERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_open_member_dialog, LAYOUT_VIEWOPENMEMBERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_nav_dialog, LAYOUT_VIEWSELECTNAVDIALOG);
    // Last put: view_yao_ba_titile_right maps to 137, and (137 - 1) / 50 = 2 sends it to
    // internalGetViewDataBinding2, where it is the last case. After this block the table holds 137
    // entries and is never written again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_yao_ba_titile_right, LAYOUT_VIEWYAOBATITILERIGHT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root view's tag with the
   * literal "layout/<layout name>_0". On a match it returns a new binding over the given component
   * and view; otherwise it throws an IllegalArgumentException that quotes the tag it received. No
   * case falls through to the next, because every branch ends in return or throw.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // By the time internalId arrives, getDataBinder has already made sure it is positive and
    // inside this helper's block. An id outside 1 to 50 matches no case and reaches the final
    // return null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS:
        // equals is called on the literal rather than on tag, so a tag that is not a String simply
        // compares unequal and takes the throw below; getDataBinder has already rejected a null
        // tag. The _0 suffix must match exactly, so a tag such as "layout/activity_about_us_1" is
        // refused.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // String concatenation renders the tag through String.valueOf, so the message shows
        // whatever the tag object's toString returns. Reaching this line means the layout id
        // selected this layout but the view's tag names something else.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYACCOUNTSECUITY:
        if ("layout/activity_account_secuity_0".equals(tag)) {
          return new ActivityAccountSecuityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_secuity is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYADDFRIEND:
        if ("layout/activity_add_friend_0".equals(tag)) {
          return new ActivityAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYAGREEMENT:
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYALBUM:
        if ("layout/activity_album_0".equals(tag)) {
          return new ActivityAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYAUDIO:
        if ("layout/activity_audio_0".equals(tag)) {
          return new ActivityAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYBOOK:
        if ("layout/activity_book_0".equals(tag)) {
          return new ActivityBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCASH:
        if ("layout/activity_cash_0".equals(tag)) {
          return new ActivityCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCHAT:
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCONDITIONSEARCHFRIEND:
        // Id 10, and (10 - 1) / 50 = 0. The tag literal must match the layout name character for
        // character, underscores included, since equals does no normalisation.
        if ("layout/activity_condition_search_friend_0".equals(tag)) {
          return new ActivityConditionSearchFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_condition_search_friend is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCONTACTSFRIEND:
        if ("layout/activity_contacts_friend_0".equals(tag)) {
          return new ActivityContactsFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts_friend is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCREATEGROUP:
        if ("layout/activity_create_group_0".equals(tag)) {
          return new ActivityCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYDISTRUB:
        // The tag literal here, the matching key in InnerLayoutIdLookup and the layout name in the
        // R.layout reference all carry the same spelling. They must change together, because
        // getLayoutId and this case compare the same string.
        if ("layout/activity_distrub_0".equals(tag)) {
          return new ActivityDistrubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_distrub is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYDYNAMIC:
        if ("layout/activity_dynamic_0".equals(tag)) {
          return new ActivityDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYESSAYDETAIL:
        if ("layout/activity_essay_detail_0".equals(tag)) {
          return new ActivityEssayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_essay_detail is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYFORGOTPWD:
        if ("layout/activity_forgot_pwd_0".equals(tag)) {
          return new ActivityForgotPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_pwd is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYFRIENDDYNAMIC:
        if ("layout/activity_friend_dynamic_0".equals(tag)) {
          return new ActivityFriendDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_dynamic is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYFRIENDINFO:
        if ("layout/activity_friend_info_0".equals(tag)) {
          return new ActivityFriendInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_info is invalid. Received: " + tag);
      // ActivityGroupInfoBindingImpl receives exactly the component and view that were passed to
      // getDataBinder; this helper adds no state of its own.
      case  LAYOUT_ACTIVITYGROUPINFO:
        if ("layout/activity_group_info_0".equals(tag)) {
          return new ActivityGroupInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_info is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYGROUPMEMBERS:
        if ("layout/activity_group_members_0".equals(tag)) {
          return new ActivityGroupMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_members is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYIDENTITY:
        if ("layout/activity_identity_0".equals(tag)) {
          return new ActivityIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYINFORMATIONDETAIL:
        if ("layout/activity_information_detail_0".equals(tag)) {
          return new ActivityInformationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_detail is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYJOINGROUPVERIFY:
        if ("layout/activity_join_group_verify_0".equals(tag)) {
          return new ActivityJoinGroupVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_group_verify is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYLOCATION:
        if ("layout/activity_location_0".equals(tag)) {
          return new ActivityLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYLOGIN:
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMAIN:
        // End point of the activity_main path traced at its put in the static block.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMEASUREMATCH:
        if ("layout/activity_measure_match_0".equals(tag)) {
          return new ActivityMeasureMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_measure_match is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMEASURERESULT:
        if ("layout/activity_measure_result_0".equals(tag)) {
          return new ActivityMeasureResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_measure_result is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMODIFYINFO:
        if ("layout/activity_modify_info_0".equals(tag)) {
          return new ActivityModifyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_info is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMODIFYPASSWORD:
        if ("layout/activity_modify_password_0".equals(tag)) {
          return new ActivityModifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMODIFYPHONE:
        if ("layout/activity_modify_phone_0".equals(tag)) {
          return new ActivityModifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
      // A successful call creates a new binding object every time, and this class keeps no
      // reference to it, so two calls on the same view produce two distinct bindings.
      case  LAYOUT_ACTIVITYMYRECORD:
        if ("layout/activity_my_record_0".equals(tag)) {
          return new ActivityMyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_record is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYOPERATEGROUPMEMBER:
        if ("layout/activity_operate_group_member_0".equals(tag)) {
          return new ActivityOperateGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_operate_group_member is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYORDERDETAIL:
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYPAY:
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYPERSONINFO:
        if ("layout/activity_person_info_0".equals(tag)) {
          return new ActivityPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYPICTUREMANAGER:
        if ("layout/activity_picture_manager_0".equals(tag)) {
          return new ActivityPictureManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_manager is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYPOSTPERSONINFO:
        if ("layout/activity_post_person_info_0".equals(tag)) {
          return new ActivityPostPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_person_info is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYREGISTER:
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYRELEASEDYNAMIC:
        if ("layout/activity_release_dynamic_0".equals(tag)) {
          return new ActivityReleaseDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_dynamic is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYRELEASEESSAY:
        if ("layout/activity_release_essay_0".equals(tag)) {
          return new ActivityReleaseEssayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_essay is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYRELEASETOPIC:
        if ("layout/activity_release_topic_0".equals(tag)) {
          return new ActivityReleaseTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_topic is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSEARCH:
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSEARCHZMJLKEY:
        if ("layout/activity_search_zmjlkey_0".equals(tag)) {
          return new ActivitySearchZmjlkeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_zmjlkey is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSETTING:
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSPLASH:
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      // Id 47: (47 - 1) / 50 = 0, three ids below this helper's upper limit.
      case  LAYOUT_ACTIVITYTOPICDYNAMICLIST:
        if ("layout/activity_topic_dynamic_list_0".equals(tag)) {
          return new ActivityTopicDynamicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_dynamic_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYVIDEOPLAYER:
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYVIDEORECORD:
        if ("layout/activity_video_record_0".equals(tag)) {
          return new ActivityVideoRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_record is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYVIEWIMAGE:
        // Last case of the first helper, at id 50, the top of its block.
        if ("layout/activity_view_image_0".equals(tag)) {
          return new ActivityViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_image is invalid. Received: " + tag);
    }
    // Reached only when internalId is not one of 1 to 50. getDataBinder passes ids taken from the
    // lookup table, so this returns null only if a constant and its block no longer agree.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 100. A matching tag
   * yields a new binding, any other tag throws IllegalArgumentException, and an id outside the
   * block returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case here: (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYVIP:
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYWALLET:
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYWELCOME:
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYWXT:
        if ("layout/activity_wxt_0".equals(tag)) {
          return new ActivityWxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wxt is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYYAOMATCH:
        if ("layout/activity_yao_match_0".equals(tag)) {
          return new ActivityYaoMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yao_match is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYYAOMEASURE:
        if ("layout/activity_yao_measure_0".equals(tag)) {
          return new ActivityYaoMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yao_measure is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYYCSORDERREPORT:
        if ("layout/activity_ycs_order_report_0".equals(tag)) {
          return new ActivityYcsOrderReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ycs_order_report is invalid. Received: " + tag);
      // Id 58: (58 - 1) / 50 = 1 after integer division truncates 1.14.
      case  LAYOUT_ACTIVITYYCSAPPLY:
        if ("layout/activity_ycsapply_0".equals(tag)) {
          return new ActivityYcsapplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ycsapply is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYYCSCOST:
        if ("layout/activity_ycscost_0".equals(tag)) {
          return new ActivityYcscostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ycscost is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYYCSDETAIL:
        if ("layout/activity_ycsdetail_0".equals(tag)) {
          return new ActivityYcsdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ycsdetail is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYYCSMANAGE:
        if ("layout/activity_ycsmanage_0".equals(tag)) {
          return new ActivityYcsmanageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ycsmanage is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYYCSREGISTER:
        if ("layout/activity_ycsregister_0".equals(tag)) {
          return new ActivityYcsregisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ycsregister is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYYCSSETTING:
        if ("layout/activity_ycssetting_0".equals(tag)) {
          return new ActivityYcssettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ycssetting is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYYCSTAG:
        if ("layout/activity_ycstag_0".equals(tag)) {
          return new ActivityYcstagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ycstag is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYZMJL:
        if ("layout/activity_zmjl_0".equals(tag)) {
          return new ActivityZmjlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zmjl is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYZMRESULT:
        if ("layout/activity_zmresult_0".equals(tag)) {
          return new ActivityZmresultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zmresult is invalid. Received: " + tag);
      // Dialog, footer, fragment and head layouts share this helper with the later activity ids,
      // because grouping follows only the numeric id.
      case  LAYOUT_DIALOGAGE:
        if ("layout/dialog_age_0".equals(tag)) {
          return new DialogAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_age is invalid. Received: " + tag);
      case  LAYOUT_DIALOGAGREEMENT:
        if ("layout/dialog_agreement_0".equals(tag)) {
          return new DialogAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
      case  LAYOUT_DIALOGBIRTHDAY:
        if ("layout/dialog_birthday_0".equals(tag)) {
          return new DialogBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_birthday is invalid. Received: " + tag);
      case  LAYOUT_DIALOGCUSTOMPROGRESS:
        if ("layout/dialog_custom_progress_0".equals(tag)) {
          return new DialogCustomProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_progress is invalid. Received: " + tag);
      case  LAYOUT_DIALOGINTRO:
        if ("layout/dialog_intro_0".equals(tag)) {
          return new DialogIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intro is invalid. Received: " + tag);
      case  LAYOUT_DIALOGLISTWHEEL:
        if ("layout/dialog_list_wheel_0".equals(tag)) {
          return new DialogListWheelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_wheel is invalid. Received: " + tag);
      case  LAYOUT_DIALOGOPENMEMBER:
        if ("layout/dialog_open_member_0".equals(tag)) {
          return new DialogOpenMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_member is invalid. Received: " + tag);
      case  LAYOUT_DIALOGYAOMEASURE:
        if ("layout/dialog_yao_measure_0".equals(tag)) {
          return new DialogYaoMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yao_measure is invalid. Received: " + tag);
      case  LAYOUT_DIALOGYAOMEASUREBIRTHDAY:
        if ("layout/dialog_yao_measure_birthday_0".equals(tag)) {
          return new DialogYaoMeasureBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yao_measure_birthday is invalid. Received: " + tag);
      // Id 76: 75 / 50 = 1 sends footer_topic_comment_expand here.
      case  LAYOUT_FOOTERTOPICCOMMENTEXPAND:
        if ("layout/footer_topic_comment_expand_0".equals(tag)) {
          return new FooterTopicCommentExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_topic_comment_expand is invalid. Received: " + tag);
      case  LAYOUT_FOOTERYCSDETAIL:
        if ("layout/footer_ycs_detail_0".equals(tag)) {
          return new FooterYcsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_ycs_detail is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTDISCOVER:
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTFRIEND:
        if ("layout/fragment_friend_0".equals(tag)) {
          return new FragmentFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMESSAGE:
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMINE:
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTVIEWIMAGE:
        if ("layout/fragment_view_image_0".equals(tag)) {
          return new FragmentViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_image is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTYAO:
        if ("layout/fragment_yao_0".equals(tag)) {
          return new FragmentYaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yao is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTYAOHOME:
        if ("layout/fragment_yao_home_0".equals(tag)) {
          return new FragmentYaoHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yao_home is invalid. Received: " + tag);
      // Id 85, one below the last fragment id, 86.
      case  LAYOUT_FRAGMENTYAOMATCH:
        if ("layout/fragment_yao_match_0".equals(tag)) {
          return new FragmentYaoMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yao_match is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTYAOMEASURE:
        if ("layout/fragment_yao_measure_0".equals(tag)) {
          return new FragmentYaoMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yao_measure is invalid. Received: " + tag);
      case  LAYOUT_HEADALBUM:
        if ("layout/head_album_0".equals(tag)) {
          return new HeadAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_album is invalid. Received: " + tag);
      case  LAYOUT_HEADDYNAMIC:
        if ("layout/head_dynamic_0".equals(tag)) {
          return new HeadDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_dynamic is invalid. Received: " + tag);
      case  LAYOUT_HEADESSAYDETAIL:
        if ("layout/head_essay_detail_0".equals(tag)) {
          return new HeadEssayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_essay_detail is invalid. Received: " + tag);
      case  LAYOUT_HEADFRIEND:
        if ("layout/head_friend_0".equals(tag)) {
          return new HeadFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_friend is invalid. Received: " + tag);
      case  LAYOUT_HEADFRIENDITEM:
        if ("layout/head_friend_item_0".equals(tag)) {
          return new HeadFriendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_friend_item is invalid. Received: " + tag);
      case  LAYOUT_HEADGROUPHELPERITEM:
        if ("layout/head_group_helper_item_0".equals(tag)) {
          return new HeadGroupHelperItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_group_helper_item is invalid. Received: " + tag);
      case  LAYOUT_HEADGROUPLIST:
        if ("layout/head_group_list_0".equals(tag)) {
          return new HeadGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_group_list is invalid. Received: " + tag);
      case  LAYOUT_HEADINCOME:
        if ("layout/head_income_0".equals(tag)) {
          return new HeadIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_income is invalid. Received: " + tag);
      case  LAYOUT_HEADYCSLIST:
        if ("layout/head_ycs_list_0".equals(tag)) {
          return new HeadYcsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_ycs_list is invalid. Received: " + tag);
      // Id 96. include_title is dispatched like every other entry even though it is not a screen
      // or a list item.
      case  LAYOUT_INCLUDETITLE:
        if ("layout/include_title_0".equals(tag)) {
          return new IncludeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
      case  LAYOUT_ITEMALBUM:
        if ("layout/item_album_0".equals(tag)) {
          return new ItemAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
      case  LAYOUT_ITEMDYNAMIC:
        if ("layout/item_dynamic_0".equals(tag)) {
          return new ItemDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
      case  LAYOUT_ITEMDYNAMICALBUM:
        if ("layout/item_dynamic_album_0".equals(tag)) {
          return new ItemDynamicAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_album is invalid. Received: " + tag);
      // Id 100, the top of this block: 99 / 50 = 1, while 100 / 50 without the minus one in
      // getDataBinder would have given 2 and missed this case.
      case  LAYOUT_ITEMDYNAMICCOMMENT:
        if ("layout/item_dynamic_comment_0".equals(tag)) {
          return new ItemDynamicCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_comment is invalid. Received: " + tag);
    }
    // Reached only for an internal id outside 51 to 100; the same agreement between constants and
    // blocks applies as in the first helper.
    return null;
  }

  /**
   * Same contract for internal ids 101 to 137, which is 37 cases, fewer than the 50 a full block
   * could hold. Ids 138 to 150 would also be routed here by getDataBinder and would reach the
   * final null until matching cases exist.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2, the first case of the third block.
      case  LAYOUT_ITEMFRIENDINFODYNAMIC:
        if ("layout/item_friend_info_dynamic_0".equals(tag)) {
          return new ItemFriendInfoDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_info_dynamic is invalid. Received: " + tag);
      case  LAYOUT_ITEMFRIENDITEM:
        if ("layout/item_friend_item_0".equals(tag)) {
          return new ItemFriendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_item is invalid. Received: " + tag);
      case  LAYOUT_ITEMGROUPHELPER:
        if ("layout/item_group_helper_0".equals(tag)) {
          return new ItemGroupHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_helper is invalid. Received: " + tag);
      case  LAYOUT_ITEMGROUPINFOMEMBER:
        if ("layout/item_group_info_member_0".equals(tag)) {
          return new ItemGroupInfoMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_info_member is invalid. Received: " + tag);
      case  LAYOUT_ITEMGUIDE:
        if ("layout/item_guide_0".equals(tag)) {
          return new ItemGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
      case  LAYOUT_ITEMLOCATION:
        if ("layout/item_location_0".equals(tag)) {
          return new ItemLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      case  LAYOUT_ITEMMEMBERSELECTED:
        if ("layout/item_member_selected_0".equals(tag)) {
          return new ItemMemberSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_selected is invalid. Received: " + tag);
      case  LAYOUT_ITEMMESSAGELIST:
        if ("layout/item_message_list_0".equals(tag)) {
          return new ItemMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMMESSAGELISTFOOTER:
        if ("layout/item_message_list_footer_0".equals(tag)) {
          return new ItemMessageListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_list_footer is invalid. Received: " + tag);
      case  LAYOUT_ITEMMINEALBUM:
        if ("layout/item_mine_album_0".equals(tag)) {
          return new ItemMineAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_album is invalid. Received: " + tag);
      case  LAYOUT_ITEMPICTUREMANAGE:
        if ("layout/item_picture_manage_0".equals(tag)) {
          return new ItemPictureManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_manage is invalid. Received: " + tag);
      // Id 112: (112 - 1) / 50 = 2 after integer division truncates 2.22.
      case  LAYOUT_ITEMSEARCH:
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHFRIENDRESULT:
        if ("layout/item_search_friend_result_0".equals(tag)) {
          return new ItemSearchFriendResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_friend_result is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHZMJL:
        if ("layout/item_search_zmjl_0".equals(tag)) {
          return new ItemSearchZmjlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_zmjl is invalid. Received: " + tag);
      case  LAYOUT_ITEMSYSTEMMSG:
        if ("layout/item_system_msg_0".equals(tag)) {
          return new ItemSystemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_msg is invalid. Received: " + tag);
      case  LAYOUT_ITEMTOPICDYNAMIC:
        if ("layout/item_topic_dynamic_0".equals(tag)) {
          return new ItemTopicDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_dynamic is invalid. Received: " + tag);
      case  LAYOUT_ITEMYAOBA:
        if ("layout/item_yao_ba_0".equals(tag)) {
          return new ItemYaoBaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yao_ba is invalid. Received: " + tag);
      case  LAYOUT_ITEMYAOFRIENDLIST:
        if ("layout/item_yao_friend_list_0".equals(tag)) {
          return new ItemYaoFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yao_friend_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMYAOHOMENEARBYFRIEND:
        if ("layout/item_yao_home_nearby_friend_0".equals(tag)) {
          return new ItemYaoHomeNearbyFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yao_home_nearby_friend is invalid. Received: " + tag);
      case  LAYOUT_ITEMYAOINFORMATION:
        if ("layout/item_yao_information_0".equals(tag)) {
          return new ItemYaoInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yao_information is invalid. Received: " + tag);
      case  LAYOUT_ITEMYAOMEASURERESULT:
        if ("layout/item_yao_measure_result_0".equals(tag)) {
          return new ItemYaoMeasureResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yao_measure_result is invalid. Received: " + tag);
      // Id 122, inside the group of item ids 122 to 125 that close out the item layouts.
      case  LAYOUT_ITEMYCSAPPRAISELIST:
        if ("layout/item_ycs_appraise_list_0".equals(tag)) {
          return new ItemYcsAppraiseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ycs_appraise_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMYCSINCOMEORDER:
        if ("layout/item_ycs_income_order_0".equals(tag)) {
          return new ItemYcsIncomeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ycs_income_order is invalid. Received: " + tag);
      case  LAYOUT_ITEMYCSLIST:
        if ("layout/item_ycs_list_0".equals(tag)) {
          return new ItemYcsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ycs_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMYCSORDERMANAGE:
        if ("layout/item_ycs_order_manage_0".equals(tag)) {
          return new ItemYcsOrderManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ycs_order_manage is invalid. Received: " + tag);
      // Id 126, start of the layout_ group; these bindings are built the same way as screens and
      // items.
      case  LAYOUT_LAYOUTSWIPERECYCLER:
        if ("layout/layout_swipe_recycler_0".equals(tag)) {
          return new LayoutSwipeRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swipe_recycler is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTTITLESWIPERECYCLER:
        if ("layout/layout_title_swipe_recycler_0".equals(tag)) {
          return new LayoutTitleSwipeRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_swipe_recycler is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTTITLETABVIEWPAGER:
        if ("layout/layout_title_tab_view_pager_0".equals(tag)) {
          return new LayoutTitleTabViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_tab_view_pager is invalid. Received: " + tag);
      case  LAYOUT_POPUWINDOWCOMMENTINPUT:
        if ("layout/popuwindow_comment_input_0".equals(tag)) {
          return new PopuwindowCommentInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popuwindow_comment_input is invalid. Received: " + tag);
      case  LAYOUT_POPUWINDOWFRIENDSEARCH:
        if ("layout/popuwindow_friend_search_0".equals(tag)) {
          return new PopuwindowFriendSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popuwindow_friend_search is invalid. Received: " + tag);
      case  LAYOUT_VIEWBOTTOMTAB:
        if ("layout/view_bottom_tab_0".equals(tag)) {
          return new ViewBottomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_tab is invalid. Received: " + tag);
      case  LAYOUT_VIEWEMPTY:
        if ("layout/view_empty_0".equals(tag)) {
          return new ViewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      // Id 133, one of the view_ layouts numbered 131 to 137 at the end of the table.
      case  LAYOUT_VIEWFRIENDINFOTITLERIGHT:
        if ("layout/view_friend_info_title_right_0".equals(tag)) {
          return new ViewFriendInfoTitleRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_friend_info_title_right is invalid. Received: " + tag);
      case  LAYOUT_VIEWLOADING:
        if ("layout/view_loading_0".equals(tag)) {
          return new ViewLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
      case  LAYOUT_VIEWOPENMEMBERDIALOG:
        if ("layout/view_open_member_dialog_0".equals(tag)) {
          return new ViewOpenMemberDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_open_member_dialog is invalid. Received: " + tag);
      case  LAYOUT_VIEWSELECTNAVDIALOG:
        if ("layout/view_select_nav_dialog_0".equals(tag)) {
          return new ViewSelectNavDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_nav_dialog is invalid. Received: " + tag);
      // Id 137, the highest registered value and the last case of any helper.
      case  LAYOUT_VIEWYAOBATITILERIGHT:
        if ("layout/view_yao_ba_titile_right_0".equals(tag)) {
          return new ViewYaoBaTitileRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_yao_ba_titile_right is invalid. Received: " + tag);
    }
    // Reached only for an internal id outside 101 to 137.
    return null;
  }

  /**
   * Entry point for a single root view. It resolves layoutId to an internal id, requires a
   * non-null tag, picks the helper from the internal id and returns whatever that helper builds.
   * Returns null when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, without touching view.
   * Throws RuntimeException for a registered layout whose view has no tag, and the helpers throw
   * IllegalArgumentException when the tag names another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so any layout id that the static block did
    // not register produces 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the registered values 1 to 137 pass. The > 0 test also keeps localizedLayoutId - 1
    // below from being negative, so the division never sees a negative dividend.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper, so the null check and the later comparison
      // see the same object. view must be non-null on this path; a null view fails with
      // NullPointerException at getTag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view with no tag at all fails here, before any helper runs. This is a different
        // exception type from the IllegalArgumentException thrown when a tag is present but names
        // another layout.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division by 50 maps 1..50 to 0, 51..100 to 1 and 101..137 to 2; for example id 76
      // gives 75 / 50 = 1. Subtracting 1 first keeps 50 and 100 in the lower block: without it, 50
      // / 50 would be 1 and id 50 would go to the wrong helper.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Internal ids 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Internal ids 51 to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Internal ids 101 to 137. A quotient of 3 or more has no case and leaves the switch to
          // reach the null below.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layouts and for any quotient that has no case.
    return null;
  }

  /**
   * Multi-root variant. For a null or empty array it returns null. For a registered layout it
   * requires the first view to carry a tag, checking only view[0]. It returns null in every case
   * that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Checked before indexing so that view[0] below cannot throw ArrayIndexOutOfBoundsException. A
    // null array and an empty one give the same null result.
    if(view == null || view.length == 0) {
      return null;
    }
    // Same lookup and > 0 test as the single-view overload; for an unregistered layout no view is
    // inspected.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first element is examined. A null first element throws NullPointerException from
      // getTag, and later elements are never read.
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A registered layout with a tagged first view and an unregistered layout both end here with
    // null.
    return null;
  }

  /**
   * Reverse lookup from a root tag string such as "layout/activity_main_0" to its R.layout id.
   * Returns 0 for a null tag or for any string not in InnerLayoutIdLookup, including a known
   * layout name with a different numeric suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also miss here, since no null key is ever put, but returning early
    // avoids touching InnerLayoutIdLookup, so that class is not initialized for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block of 137 puts once; later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is unboxed only when present, so a miss yields 0 rather than a
    // NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the bindable-property name registered for a numeric id in InnerBrLookup; for example
   * 64 gives "onClick" and 0 gives "_all". SparseArray.get returns null for any id outside 0 to
   * 128, so such an id gives null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers InnerBrLookup's class initialization, which fills its 129 entries
    // once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new single-element list on each call, holding a new instance of the base-adapters
   * DataBinderMapperImpl from the data binding library. Nothing here keeps a reference to the list
   * or to that mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from bindable-property id to name. As a nested static class it is initialized
   * on first use, which here means the first convertBrIdToString call, so the 129 strings are
   * never created for callers that do not ask for names.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 130 leaves one slot beyond the 129 ids, 0 to 128, put below. The keys are
     * consecutive, so get finds an entry for any of them and none for any other int.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(130);

    static {
      // Id 0 maps to "_all" and the remaining names start at 1. They are not in alphabetical
      // order, so a name's id cannot be worked out from its spelling and must be looked up here.
      sKeys.put(0, "_all");
      sKeys.put(1, "education");
      sKeys.put(2, "onBDMapListener");
      sKeys.put(3, "codeBtnEnable");
      sKeys.put(4, "showText");
      sKeys.put(5, "showBg");
      sKeys.put(6, "type");
      sKeys.put(7, "rechargeMoney");
      sKeys.put(8, "onGDMapListener");
      sKeys.put(9, "groupMemberCount");
      sKeys.put(10, "score");
      sKeys.put(11, "yourBirthday");
      sKeys.put(12, "payType");
      sKeys.put(13, "addressDetail");
      sKeys.put(14, "showBigInput");
      sKeys.put(15, "solarYearMonth");
      sKeys.put(16, "closeScore");
      sKeys.put(17, "balance");
      sKeys.put(18, "swipeEnable");
      sKeys.put(19, "isBalanceLack");
      sKeys.put(20, "canDelete");
      sKeys.put(21, "id");
      sKeys.put(22, "text");
      sKeys.put(23, "allowMeToOthers");
      sKeys.put(24, "isMySelf");
      sKeys.put(25, "rightBtnText");
      sKeys.put(26, "isInMyBlackList");
      sKeys.put(27, "currentVersion");
      sKeys.put(28, "rightTextText");
      sKeys.put(29, "groupName");
      sKeys.put(30, "msgContent");
      sKeys.put(31, "phone");
      sKeys.put(32, "letter");
      sKeys.put(33, "isSelf");
      sKeys.put(34, "status");
      sKeys.put(35, "allowOnlyMatch");
      sKeys.put(36, "isEnterVerify");
      sKeys.put(37, "city");
      sKeys.put(38, "showConfirmPassword");
      sKeys.put(39, "canEdit");
      sKeys.put(40, "isApplyFriend");
      sKeys.put(41, "matchFriendNick");
      sKeys.put(42, "isPublicGroup");
      sKeys.put(43, "nick");
      sKeys.put(44, "result");
      sKeys.put(45, "recommendFriendNick");
      sKeys.put(46, "showLine");
      sKeys.put(47, "personType");
      sKeys.put(48, "allowOtherToMe");
      sKeys.put(49, "showBankName");
      sKeys.put(50, "haveRecommend");
      sKeys.put(51, "memberLevel");
      sKeys.put(52, "sex");
      sKeys.put(53, "words");
      sKeys.put(54, "searchKey");
      sKeys.put(55, "bdText");
      sKeys.put(56, "lunarYearMonthDayWeek");
      sKeys.put(57, "allowCity");
      sKeys.put(58, "isCheck");
      sKeys.put(59, "showPassword");
      sKeys.put(60, "addressName");
      sKeys.put(61, "date");
      sKeys.put(62, "ageRange");
      sKeys.put(63, "measureResult");
      // onClick sits at 64 like any other entry; listener names such as onClick, onLeftClick and
      // onCancelListener share the table with plain value names, and the table does not tell them
      // apart.
      sKeys.put(64, "onClick");
      sKeys.put(65, "messageCount");
      sKeys.put(66, "groupNote");
      sKeys.put(67, "confirmText");
      sKeys.put(68, "phoneNum");
      sKeys.put(69, "isMember");
      sKeys.put(70, "isOwner");
      sKeys.put(71, "showMoreView");
      sKeys.put(72, "canCash");
      sKeys.put(73, "area");
      sKeys.put(74, "codeBtnText");
      sKeys.put(75, "cacheSize");
      sKeys.put(76, "isMemberInvite");
      sKeys.put(77, "nickName");
      sKeys.put(78, "count");
      sKeys.put(79, "isIdentity");
      sKeys.put(80, "memberLeve");
      sKeys.put(81, "identityCardNum");
      sKeys.put(82, "birthdayTime");
      sKeys.put(83, "matchScore");
      sKeys.put(84, "recommendFriendScore");
      sKeys.put(85, "msgTitle");
      sKeys.put(86, "hint");
      sKeys.put(87, "identityStatus");
      sKeys.put(88, "name");
      sKeys.put(89, "position");
      sKeys.put(90, "showCommentView");
      sKeys.put(91, "canGetCode");
      sKeys.put(92, "showCommentContainer");
      sKeys.put(93, "desc");
      sKeys.put(94, "birthday");
      sKeys.put(95, "income");
      sKeys.put(96, "currentPhone");
      sKeys.put(97, "wordsCount");
      sKeys.put(98, "originalPrice");
      sKeys.put(99, "isMsgDistrub");
      sKeys.put(100, "showCurrentPassword");
      sKeys.put(101, "identityText");
      sKeys.put(102, "gdText");
      sKeys.put(103, "isSolar");
      sKeys.put(104, "solarDay");
      sKeys.put(105, "title");
      sKeys.put(106, "lunarMonthDay");
      sKeys.put(107, "content");
      sKeys.put(108, "inputContent");
      sKeys.put(109, "onLeftClick");
      sKeys.put(110, "isFriend");
      sKeys.put(111, "onCancelListener");
      sKeys.put(112, "currentPrice");
      sKeys.put(113, "isInTaBlackList");
      sKeys.put(114, "commentContent");
      sKeys.put(115, "message");
      sKeys.put(116, "confirmEnable");
      sKeys.put(117, "showNewPassword");
      sKeys.put(118, "money");
      sKeys.put(119, "haveMatchFriend");
      sKeys.put(120, "showBottomView");
      sKeys.put(121, "showCheck");
      sKeys.put(122, "msgTime");
      sKeys.put(123, "othersBirthday");
      sKeys.put(124, "location");
      sKeys.put(125, "time");
      sKeys.put(126, "category");
      sKeys.put(127, "allowNoLimit");
      // 128 is the highest id, so convertBrIdToString(129) returns null.
      sKeys.put(128, "age");
    }
  }

  /**
   * Holds the map from tag string to resource id used by getLayoutId, and is initialized on first
   * use like InnerBrLookup. Its keys use the same "layout/<name>_0" strings the switch helpers
   * compare against, one per layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 137 tags put below. The values are R.layout ids, the same ids
     * INTERNAL_LAYOUT_ID_LOOKUP uses as keys, so a result from getLayoutId can be passed straight
     * to getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(137);

    static {
      // Each key is "layout/" followed by the layout name and "_0". The value is the fully
      // qualified R.layout field, which is the same resource id used as a key in the outer static
      // block.
      sKeys.put("layout/activity_about_us_0", com.sytevo.yaoyao.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_secuity_0", com.sytevo.yaoyao.R.layout.activity_account_secuity);
      sKeys.put("layout/activity_add_friend_0", com.sytevo.yaoyao.R.layout.activity_add_friend);
      sKeys.put("layout/activity_agreement_0", com.sytevo.yaoyao.R.layout.activity_agreement);
      sKeys.put("layout/activity_album_0", com.sytevo.yaoyao.R.layout.activity_album);
      sKeys.put("layout/activity_audio_0", com.sytevo.yaoyao.R.layout.activity_audio);
      sKeys.put("layout/activity_book_0", com.sytevo.yaoyao.R.layout.activity_book);
      sKeys.put("layout/activity_cash_0", com.sytevo.yaoyao.R.layout.activity_cash);
      sKeys.put("layout/activity_chat_0", com.sytevo.yaoyao.R.layout.activity_chat);
      sKeys.put("layout/activity_condition_search_friend_0", com.sytevo.yaoyao.R.layout.activity_condition_search_friend);
      sKeys.put("layout/activity_contacts_friend_0", com.sytevo.yaoyao.R.layout.activity_contacts_friend);
      sKeys.put("layout/activity_create_group_0", com.sytevo.yaoyao.R.layout.activity_create_group);
      sKeys.put("layout/activity_distrub_0", com.sytevo.yaoyao.R.layout.activity_distrub);
      sKeys.put("layout/activity_dynamic_0", com.sytevo.yaoyao.R.layout.activity_dynamic);
      sKeys.put("layout/activity_essay_detail_0", com.sytevo.yaoyao.R.layout.activity_essay_detail);
      sKeys.put("layout/activity_forgot_pwd_0", com.sytevo.yaoyao.R.layout.activity_forgot_pwd);
      sKeys.put("layout/activity_friend_dynamic_0", com.sytevo.yaoyao.R.layout.activity_friend_dynamic);
      sKeys.put("layout/activity_friend_info_0", com.sytevo.yaoyao.R.layout.activity_friend_info);
      sKeys.put("layout/activity_group_info_0", com.sytevo.yaoyao.R.layout.activity_group_info);
      sKeys.put("layout/activity_group_members_0", com.sytevo.yaoyao.R.layout.activity_group_members);
      sKeys.put("layout/activity_identity_0", com.sytevo.yaoyao.R.layout.activity_identity);
      sKeys.put("layout/activity_information_detail_0", com.sytevo.yaoyao.R.layout.activity_information_detail);
      sKeys.put("layout/activity_join_group_verify_0", com.sytevo.yaoyao.R.layout.activity_join_group_verify);
      sKeys.put("layout/activity_location_0", com.sytevo.yaoyao.R.layout.activity_location);
      sKeys.put("layout/activity_login_0", com.sytevo.yaoyao.R.layout.activity_login);
      // Round trip: getLayoutId("layout/activity_main_0") returns R.layout.activity_main.
      // INTERNAL_LAYOUT_ID_LOOKUP maps that to 26, and the first helper turns it into
      // ActivityMainBindingImpl when the view carries that same tag.
      sKeys.put("layout/activity_main_0", com.sytevo.yaoyao.R.layout.activity_main);
      sKeys.put("layout/activity_measure_match_0", com.sytevo.yaoyao.R.layout.activity_measure_match);
      sKeys.put("layout/activity_measure_result_0", com.sytevo.yaoyao.R.layout.activity_measure_result);
      sKeys.put("layout/activity_modify_info_0", com.sytevo.yaoyao.R.layout.activity_modify_info);
      sKeys.put("layout/activity_modify_password_0", com.sytevo.yaoyao.R.layout.activity_modify_password);
      sKeys.put("layout/activity_modify_phone_0", com.sytevo.yaoyao.R.layout.activity_modify_phone);
      sKeys.put("layout/activity_my_record_0", com.sytevo.yaoyao.R.layout.activity_my_record);
      sKeys.put("layout/activity_operate_group_member_0", com.sytevo.yaoyao.R.layout.activity_operate_group_member);
      sKeys.put("layout/activity_order_detail_0", com.sytevo.yaoyao.R.layout.activity_order_detail);
      sKeys.put("layout/activity_pay_0", com.sytevo.yaoyao.R.layout.activity_pay);
      sKeys.put("layout/activity_person_info_0", com.sytevo.yaoyao.R.layout.activity_person_info);
      sKeys.put("layout/activity_picture_manager_0", com.sytevo.yaoyao.R.layout.activity_picture_manager);
      sKeys.put("layout/activity_post_person_info_0", com.sytevo.yaoyao.R.layout.activity_post_person_info);
      sKeys.put("layout/activity_register_0", com.sytevo.yaoyao.R.layout.activity_register);
      sKeys.put("layout/activity_release_dynamic_0", com.sytevo.yaoyao.R.layout.activity_release_dynamic);
      sKeys.put("layout/activity_release_essay_0", com.sytevo.yaoyao.R.layout.activity_release_essay);
      sKeys.put("layout/activity_release_topic_0", com.sytevo.yaoyao.R.layout.activity_release_topic);
      sKeys.put("layout/activity_search_0", com.sytevo.yaoyao.R.layout.activity_search);
      sKeys.put("layout/activity_search_zmjlkey_0", com.sytevo.yaoyao.R.layout.activity_search_zmjlkey);
      sKeys.put("layout/activity_setting_0", com.sytevo.yaoyao.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.sytevo.yaoyao.R.layout.activity_splash);
      sKeys.put("layout/activity_topic_dynamic_list_0", com.sytevo.yaoyao.R.layout.activity_topic_dynamic_list);
      sKeys.put("layout/activity_video_player_0", com.sytevo.yaoyao.R.layout.activity_video_player);
      sKeys.put("layout/activity_video_record_0", com.sytevo.yaoyao.R.layout.activity_video_record);
      sKeys.put("layout/activity_view_image_0", com.sytevo.yaoyao.R.layout.activity_view_image);
      sKeys.put("layout/activity_vip_0", com.sytevo.yaoyao.R.layout.activity_vip);
      sKeys.put("layout/activity_wallet_0", com.sytevo.yaoyao.R.layout.activity_wallet);
      sKeys.put("layout/activity_welcome_0", com.sytevo.yaoyao.R.layout.activity_welcome);
      sKeys.put("layout/activity_wxt_0", com.sytevo.yaoyao.R.layout.activity_wxt);
      sKeys.put("layout/activity_yao_match_0", com.sytevo.yaoyao.R.layout.activity_yao_match);
      sKeys.put("layout/activity_yao_measure_0", com.sytevo.yaoyao.R.layout.activity_yao_measure);
      sKeys.put("layout/activity_ycs_order_report_0", com.sytevo.yaoyao.R.layout.activity_ycs_order_report);
      sKeys.put("layout/activity_ycsapply_0", com.sytevo.yaoyao.R.layout.activity_ycsapply);
      sKeys.put("layout/activity_ycscost_0", com.sytevo.yaoyao.R.layout.activity_ycscost);
      sKeys.put("layout/activity_ycsdetail_0", com.sytevo.yaoyao.R.layout.activity_ycsdetail);
      sKeys.put("layout/activity_ycsmanage_0", com.sytevo.yaoyao.R.layout.activity_ycsmanage);
      sKeys.put("layout/activity_ycsregister_0", com.sytevo.yaoyao.R.layout.activity_ycsregister);
      sKeys.put("layout/activity_ycssetting_0", com.sytevo.yaoyao.R.layout.activity_ycssetting);
      sKeys.put("layout/activity_ycstag_0", com.sytevo.yaoyao.R.layout.activity_ycstag);
      sKeys.put("layout/activity_zmjl_0", com.sytevo.yaoyao.R.layout.activity_zmjl);
      sKeys.put("layout/activity_zmresult_0", com.sytevo.yaoyao.R.layout.activity_zmresult);
      // HashMap.get matches a key whole and case-sensitively, so "layout/dialog_age_0" resolves,
      // while "layout/Dialog_age_0" or a bare "dialog_age" makes getLayoutId return 0.
      sKeys.put("layout/dialog_age_0", com.sytevo.yaoyao.R.layout.dialog_age);
      sKeys.put("layout/dialog_agreement_0", com.sytevo.yaoyao.R.layout.dialog_agreement);
      sKeys.put("layout/dialog_birthday_0", com.sytevo.yaoyao.R.layout.dialog_birthday);
      sKeys.put("layout/dialog_custom_progress_0", com.sytevo.yaoyao.R.layout.dialog_custom_progress);
      sKeys.put("layout/dialog_intro_0", com.sytevo.yaoyao.R.layout.dialog_intro);
      sKeys.put("layout/dialog_list_wheel_0", com.sytevo.yaoyao.R.layout.dialog_list_wheel);
      sKeys.put("layout/dialog_open_member_0", com.sytevo.yaoyao.R.layout.dialog_open_member);
      sKeys.put("layout/dialog_yao_measure_0", com.sytevo.yaoyao.R.layout.dialog_yao_measure);
      sKeys.put("layout/dialog_yao_measure_birthday_0", com.sytevo.yaoyao.R.layout.dialog_yao_measure_birthday);
      sKeys.put("layout/footer_topic_comment_expand_0", com.sytevo.yaoyao.R.layout.footer_topic_comment_expand);
      sKeys.put("layout/footer_ycs_detail_0", com.sytevo.yaoyao.R.layout.footer_ycs_detail);
      sKeys.put("layout/fragment_discover_0", com.sytevo.yaoyao.R.layout.fragment_discover);
      sKeys.put("layout/fragment_friend_0", com.sytevo.yaoyao.R.layout.fragment_friend);
      sKeys.put("layout/fragment_message_0", com.sytevo.yaoyao.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", com.sytevo.yaoyao.R.layout.fragment_mine);
      sKeys.put("layout/fragment_view_image_0", com.sytevo.yaoyao.R.layout.fragment_view_image);
      sKeys.put("layout/fragment_yao_0", com.sytevo.yaoyao.R.layout.fragment_yao);
      sKeys.put("layout/fragment_yao_home_0", com.sytevo.yaoyao.R.layout.fragment_yao_home);
      sKeys.put("layout/fragment_yao_match_0", com.sytevo.yaoyao.R.layout.fragment_yao_match);
      sKeys.put("layout/fragment_yao_measure_0", com.sytevo.yaoyao.R.layout.fragment_yao_measure);
      sKeys.put("layout/head_album_0", com.sytevo.yaoyao.R.layout.head_album);
      sKeys.put("layout/head_dynamic_0", com.sytevo.yaoyao.R.layout.head_dynamic);
      sKeys.put("layout/head_essay_detail_0", com.sytevo.yaoyao.R.layout.head_essay_detail);
      sKeys.put("layout/head_friend_0", com.sytevo.yaoyao.R.layout.head_friend);
      sKeys.put("layout/head_friend_item_0", com.sytevo.yaoyao.R.layout.head_friend_item);
      sKeys.put("layout/head_group_helper_item_0", com.sytevo.yaoyao.R.layout.head_group_helper_item);
      sKeys.put("layout/head_group_list_0", com.sytevo.yaoyao.R.layout.head_group_list);
      sKeys.put("layout/head_income_0", com.sytevo.yaoyao.R.layout.head_income);
      sKeys.put("layout/head_ycs_list_0", com.sytevo.yaoyao.R.layout.head_ycs_list);
      sKeys.put("layout/include_title_0", com.sytevo.yaoyao.R.layout.include_title);
      sKeys.put("layout/item_album_0", com.sytevo.yaoyao.R.layout.item_album);
      sKeys.put("layout/item_dynamic_0", com.sytevo.yaoyao.R.layout.item_dynamic);
      sKeys.put("layout/item_dynamic_album_0", com.sytevo.yaoyao.R.layout.item_dynamic_album);
      sKeys.put("layout/item_dynamic_comment_0", com.sytevo.yaoyao.R.layout.item_dynamic_comment);
      sKeys.put("layout/item_friend_info_dynamic_0", com.sytevo.yaoyao.R.layout.item_friend_info_dynamic);
      sKeys.put("layout/item_friend_item_0", com.sytevo.yaoyao.R.layout.item_friend_item);
      sKeys.put("layout/item_group_helper_0", com.sytevo.yaoyao.R.layout.item_group_helper);
      sKeys.put("layout/item_group_info_member_0", com.sytevo.yaoyao.R.layout.item_group_info_member);
      sKeys.put("layout/item_guide_0", com.sytevo.yaoyao.R.layout.item_guide);
      sKeys.put("layout/item_location_0", com.sytevo.yaoyao.R.layout.item_location);
      sKeys.put("layout/item_member_selected_0", com.sytevo.yaoyao.R.layout.item_member_selected);
      sKeys.put("layout/item_message_list_0", com.sytevo.yaoyao.R.layout.item_message_list);
      sKeys.put("layout/item_message_list_footer_0", com.sytevo.yaoyao.R.layout.item_message_list_footer);
      sKeys.put("layout/item_mine_album_0", com.sytevo.yaoyao.R.layout.item_mine_album);
      sKeys.put("layout/item_picture_manage_0", com.sytevo.yaoyao.R.layout.item_picture_manage);
      sKeys.put("layout/item_search_0", com.sytevo.yaoyao.R.layout.item_search);
      sKeys.put("layout/item_search_friend_result_0", com.sytevo.yaoyao.R.layout.item_search_friend_result);
      sKeys.put("layout/item_search_zmjl_0", com.sytevo.yaoyao.R.layout.item_search_zmjl);
      sKeys.put("layout/item_system_msg_0", com.sytevo.yaoyao.R.layout.item_system_msg);
      sKeys.put("layout/item_topic_dynamic_0", com.sytevo.yaoyao.R.layout.item_topic_dynamic);
      sKeys.put("layout/item_yao_ba_0", com.sytevo.yaoyao.R.layout.item_yao_ba);
      sKeys.put("layout/item_yao_friend_list_0", com.sytevo.yaoyao.R.layout.item_yao_friend_list);
      sKeys.put("layout/item_yao_home_nearby_friend_0", com.sytevo.yaoyao.R.layout.item_yao_home_nearby_friend);
      sKeys.put("layout/item_yao_information_0", com.sytevo.yaoyao.R.layout.item_yao_information);
      sKeys.put("layout/item_yao_measure_result_0", com.sytevo.yaoyao.R.layout.item_yao_measure_result);
      sKeys.put("layout/item_ycs_appraise_list_0", com.sytevo.yaoyao.R.layout.item_ycs_appraise_list);
      sKeys.put("layout/item_ycs_income_order_0", com.sytevo.yaoyao.R.layout.item_ycs_income_order);
      sKeys.put("layout/item_ycs_list_0", com.sytevo.yaoyao.R.layout.item_ycs_list);
      sKeys.put("layout/item_ycs_order_manage_0", com.sytevo.yaoyao.R.layout.item_ycs_order_manage);
      sKeys.put("layout/layout_swipe_recycler_0", com.sytevo.yaoyao.R.layout.layout_swipe_recycler);
      sKeys.put("layout/layout_title_swipe_recycler_0", com.sytevo.yaoyao.R.layout.layout_title_swipe_recycler);
      sKeys.put("layout/layout_title_tab_view_pager_0", com.sytevo.yaoyao.R.layout.layout_title_tab_view_pager);
      sKeys.put("layout/popuwindow_comment_input_0", com.sytevo.yaoyao.R.layout.popuwindow_comment_input);
      sKeys.put("layout/popuwindow_friend_search_0", com.sytevo.yaoyao.R.layout.popuwindow_friend_search);
      sKeys.put("layout/view_bottom_tab_0", com.sytevo.yaoyao.R.layout.view_bottom_tab);
      sKeys.put("layout/view_empty_0", com.sytevo.yaoyao.R.layout.view_empty);
      sKeys.put("layout/view_friend_info_title_right_0", com.sytevo.yaoyao.R.layout.view_friend_info_title_right);
      sKeys.put("layout/view_loading_0", com.sytevo.yaoyao.R.layout.view_loading);
      sKeys.put("layout/view_open_member_dialog_0", com.sytevo.yaoyao.R.layout.view_open_member_dialog);
      sKeys.put("layout/view_select_nav_dialog_0", com.sytevo.yaoyao.R.layout.view_select_nav_dialog);
      // Last of the 137 entries. After this block the map is only read.
      sKeys.put("layout/view_yao_ba_titile_right_0", com.sytevo.yaoyao.R.layout.view_yao_ba_titile_right);
    }
  }
}
