/*
 * Shows one group's details and settings for the group id in the launch intent, and lets the user
 * edit the group, join or leave it, dissolve it, or manage its members. A GroupInfoPresenter loads
 * data on each refresh and sends it back through the View callbacks. Those callbacks write into
 * data-binding variables and the member grid adapter. The toggles, the name, the note and any
 * picked avatar stay local in the binding and mPhotoPath until the save button sends them together
 * as one GroupInfoData. Screens for text input, member picking and photo picking are opened for
 * results, and onActivityResult routes each reply by its request code into the binding or the
 * presenter.
 */
package com.sytevo.yaoyao.ui.activity.group;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.CheckedTextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.GroupInfoAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.GroupInfoContract;
import com.sytevo.yaoyao.custom.PhotoSelectUtils;
import com.sytevo.yaoyao.custom.SelectNavDialog;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.data.GroupInfoData;
import com.sytevo.yaoyao.databinding.ActivityGroupInfoBinding;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.glide.LoadImage;
import com.sytevo.yaoyao.presenter.GroupInfoPresenter;
import com.sytevo.yaoyao.ui.activity.friend.FriendInfoActivity;
import com.sytevo.yaoyao.ui.activity.mine.ModifyInfoActivity;
import com.sytevo.yaoyao.util.StatusBarUtil;
import com.sytevo.yaoyao.util.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view and as the listener for clicks, app bar offset changes,
 * pull-to-refresh and the member adapter's add, delete, view-all and item taps.
 */
public class GroupInfoActivity extends BaseActivity<GroupInfoPresenter,
        ActivityGroupInfoBinding>
        implements GroupInfoContract.View, View.OnClickListener, AppBarLayout.OnOffsetChangedListener,
        SwipeRefreshLayout.OnRefreshListener, PhotoSelectUtils.PhotoSelectListener,
        GroupInfoAdapter.OnGroupInfoAdapterListener {

    private static final String TAG = GroupInfoActivity.class.getSimpleName();
    /**
     * Intent extra key that every start overload writes and initView reads back.
     */
    private static final String GROUP_ID = "groupId";

    /**
     * Request codes are distinct so onActivityResult can tell which launched screen is answering;
     * camera and album share one handling branch.
     */
    private static final int REQUEST_GROUP_NAME = 1;
    private static final int REQUEST_GROUP_NOTE = 2;
    private static final int REQUEST_ADD_MEMBER = 3;
    private static final int REQUEST_DELETE_MEMBER = 4;
    private static final int REQUEST_APPLY_MSG = 5;
    private static final int REQUEST_CAMERA = 6;
    private static final int REQUEST_ALBUM = 7;

    private GroupInfoAdapter mAdapter;
    private String mGroupId;
    /**
     * Compressed path of the avatar picked in this screen. It stays null until the camera or album
     * returns an image, and it is sent as the avatar on save.
     */
    private String mPhotoPath;

    /**
     * Opens the screen and expects a result. The only setResult call in this class is in
     * showApplyGroupSuccessDialog, when a verified join request is confirmed.
     */
    public static void start(Activity activity, String groupId, int requestCode) {
        activity.startActivityForResult(new Intent(activity, GroupInfoActivity.class)
                .putExtra(GROUP_ID, groupId), requestCode);
    }

    /**
     * Plain launch with no result expected.
     */
    public static void start(Activity activity, String groupId) {
        activity.startActivity(new Intent(activity, GroupInfoActivity.class)
                .putExtra(GROUP_ID, groupId));
    }

    /**
     * Launches from a fragment, so the result is delivered to that fragment's onActivityResult.
     */
    public static void start(Fragment fragment, String groupId, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), GroupInfoActivity.class)
                .putExtra(GROUP_ID, groupId), requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_info;
    }

    @Override
    protected GroupInfoPresenter initPresent() {
        return new GroupInfoPresenter(this);
    }

    @Override
    public ActivityGroupInfoBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void initView() {
        // Read before the first refresh is posted below, since every presenter request and Rong IM
        // call here uses it.
        mGroupId = getIntent().getStringExtra(GROUP_ID);
        // Routes every data-bound click in the layout to onClick.
        mBinding.setOnClick(this);

        // Sizes the placeholder view to the status bar height so the content starts below the
        // status bar.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.statusBar
                .getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        mBinding.statusBar.setLayoutParams(params);

        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW,
                Color.GREEN);
        mBinding.swipe.setOnRefreshListener(this);
        // Posting defers the first load until the swipe view is attached, so the spinner that
        // showLoadingView turns on can appear.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

        mAdapter = new GroupInfoAdapter();
        mAdapter.setOnGroupInfoAdapterListener(this);
        // Members are laid out five per row.
        mBinding.recycler.setLayoutManager(new GridLayoutManager(this, 5));
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void showLoadingView() {
        mBinding.swipe.setRefreshing(true);
    }

    @Override
    public void dismissLoadingView() {
        mBinding.swipe.setRefreshing(false);
    }

    @Override
    public void showGroupAvatar(Object avatar) {
        LoadImage.loadImage(this, avatar, mBinding.avatar);
    }

    @Override
    public void showGroupName(String name) {
        mBinding.setGroupName(name);
    }

    @Override
    public void showGroupNote(String note) {
        mBinding.setGroupNote(note);
    }

    @Override
    public void freshAdapterStatus(boolean isOwner, boolean isPublic) {
        mAdapter.setStatus(isOwner, isPublic);
    }

    @Override
    public void showGroupMembers(List<FriendData> friendDatas) {
        mAdapter.setNewData(friendDatas);
        // The label is the member count plus a suffix; for example, 12 members give "12人". The
        // list passed in must not be null.
        mBinding.setGroupMemberCount(friendDatas.size() + "人");
    }

    @Override
    public void showOwnerView(boolean is) {
        mBinding.setIsOwner(is);
    }

    @Override
    public void showMemberView(boolean is) {
        mBinding.setIsMember(is);
    }

    @Override
    public void showPublicGroup(boolean is) {
        mBinding.setIsPublicGroup(is);
    }

    @Override
    public void showEnterVerify(boolean is) {
        mBinding.setIsEnterVerify(is);
    }

    @Override
    public void showMemberInvite(boolean is) {
        mBinding.setIsMemberInvite(is);
    }

    /**
     * Pushes the loaded do-not-disturb setting to the Rong IM client and updates the checkbox only
     * after the client confirms. On error the checkbox is left as it was.
     */
    @Override
    public void showMsgDistrub(boolean is) {
        RongIM.getInstance().setConversationNotificationStatus(
                Conversation.ConversationType.GROUP, mGroupId,
                is ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB :
                        Conversation.ConversationNotificationStatus.NOTIFY,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus
                                                  conversationNotificationStatus) {
                        mBinding.setIsMsgDistrub(conversationNotificationStatus ==
                                Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
    }

    @Override
    public void modifyGroupInfoSuccess() {
        // Applies the locally toggled do-not-disturb state to Rong IM once the server save has
        // succeeded. Its callback does nothing, so leaving the screen does not wait for it.
        RongIM.getInstance().setConversationNotificationStatus(
                Conversation.ConversationType.GROUP, mGroupId,
                mBinding.getIsMsgDistrub() ?
                        Conversation.ConversationNotificationStatus.DO_NOT_DISTURB :
                        Conversation.ConversationNotificationStatus.NOTIFY,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus
                                                  conversationNotificationStatus) {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
        // Code 6 is one of the codes GroupListActivity.freshGroupList reacts to, so the group list
        // reloads.
        EventBus.getDefault().post(new Event<String>(6));
        onBackPressed();
    }

    @Override
    public void showApplyGroupSuccessDialog() {
        // Code 15 also makes GroupListActivity reload its list.
        EventBus.getDefault().post(new Event<String>(15));

        // With entry verification the request waits for approval, so a dialog explains that.
        // Without it the user has joined directly and a toast is enough.
        if (mBinding.getIsEnterVerify()) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("申请发送成功，待管理审核！")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            // Marks the result OK for a caller that used a request-code start
                            // overload; the screen itself stays open.
                            setResult(RESULT_OK);
                        }
                    })
                    .show();
        } else {
            showToast("加群成功");
        }

    }

    @Override
    public void exitGroupSuccess() {
        // Removes the local group conversation before leaving. Code 1 is posted only on success,
        // which makes GroupListActivity reload; an error just leaves the screen.
        RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, mGroupId,
                new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        EventBus.getDefault().post(new Event<String>(1));
                        onBackPressed();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        onBackPressed();
                    }
                });

    }

    @Override
    public void showContainer(boolean is) {
        mBinding.container.setVisibility(is ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh() {
        // Called by both pull-to-refresh and the initial post; the presenter answers through the
        // show callbacks above.
        mPresenter.requestGroupInfo(mGroupId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.check_msg_distrub:
                // CheckedTextView does not toggle itself on click, so the new state is the
                // negation of the current one. This only changes the binding, and Rong IM is
                // updated only after a successful save.
                mBinding.setIsMsgDistrub(!((CheckedTextView) view).isChecked());
                break;
            case R.id.check_public_gourp:
                // The remaining toggles reuse their show methods, which only set binding flags, so
                // nothing is sent until save.
                showPublicGroup(!((CheckedTextView) view).isChecked());
                break;
            case R.id.check_enter_verify:
                showEnterVerify(!((CheckedTextView) view).isChecked());
                break;
            case R.id.check_member_invite:
                showMemberInvite(!((CheckedTextView) view).isChecked());
                break;
            case R.id.avatar:
                showPhotoDialog();
                break;
            case R.id.group_note_btn:
                // Opens the text editor on the current note; the edited text returns under
                // REQUEST_GROUP_NOTE as the content extra.
                ModifyInfoActivity.start(this, mBinding.getGroupNote(), 4, REQUEST_GROUP_NOTE);
                break;
            case R.id.modify_group_name_btn:
                ModifyInfoActivity.start(this, mBinding.getGroupName(), 3, REQUEST_GROUP_NAME);
                break;
            case R.id.save_btn:
                // Collects every local edit into one request, with each boolean sent as 1 or 0.
                // The avatar is null unless a new photo was picked here.
                GroupInfoData data = new GroupInfoData();
                data.setGroupId(mGroupId);
                data.setAvatar(mPhotoPath);
                data.setName(mBinding.getGroupName());
                data.setIntro(mBinding.getGroupNote());
                data.setIsAllowJoin(mBinding.getIsMemberInvite() ? 1 : 0);
                data.setIsDisturb(mBinding.getIsMsgDistrub() ? 1 : 0);
                data.setIsNeedCheck(mBinding.getIsEnterVerify() ? 1 : 0);
                data.setIsPublic(mBinding.getIsPublicGroup() ? 1 : 0);
                mPresenter.modifyGroupInfo(data);
                break;
            case R.id.exit_group_btn:
                mPresenter.requestExitGroup(mGroupId);
                break;
            case R.id.destroy_group_btn:
                mPresenter.requestDestroyGroup(mGroupId);
                break;
            case R.id.join_group_btn:
                // Groups that need verification ask for an apply message first
                if (mBinding.getIsEnterVerify()) {
                    ModifyInfoActivity.start(this, null, 5,
                            REQUEST_APPLY_MSG);
                } else {
                    // No apply message is sent when verification is off.
                    mPresenter.requestApplyJoinGroup(null, mGroupId);
                }
                break;
        }
    }

    /**
     * Offers the camera or the album. Both compress the image and reply through onActivityResult,
     * which reads the compressed path.
     */
    private void showPhotoDialog() {
        new SelectNavDialog.Builder(this)
                .setTopButton("拍照", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                        PictureSelector.create(GroupInfoActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .compress(true)
                                .forResult(REQUEST_CAMERA);
                    }
                })
                .setMiddleButton("相册", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                        PictureSelector.create(GroupInfoActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .isCamera(false)
                                .selectionMode(1)
                                .compress(true)
                                .forResult(REQUEST_ALBUM);
                    }
                }).create()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled replies and replies without data are ignored, so backing out of a child screen
        // leaves the state unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_GROUP_NAME:
                    mBinding.setGroupName(data.getStringExtra("content"));
                    break;
                case REQUEST_GROUP_NOTE:
                    mBinding.setGroupNote(data.getStringExtra("content"));
                    break;
                case REQUEST_ADD_MEMBER:
                    // Member pickers return their chosen members in the operate_member extra; the
                    // presenter then sends the add or delete for this group.
                    ArrayList<FriendData> newMember = data.getParcelableArrayListExtra
                            ("operate_member");
                    mPresenter.requestAddMembers(newMember, mGroupId);
                    break;
                case REQUEST_DELETE_MEMBER:
                    ArrayList<FriendData> deleteMember = data.getParcelableArrayListExtra
                            ("operate_member");
                    mPresenter.requestDeleteMembers(deleteMember, mGroupId);
                    break;
                case REQUEST_APPLY_MSG:
                    mPresenter.requestApplyJoinGroup(data.getStringExtra("content"), mGroupId);
                    break;
                case REQUEST_CAMERA:
                case REQUEST_ALBUM:
                    // Only the first picked image is used. Its compressed path is available
                    // because both pickers enabled compression, and the new avatar is previewed
                    // before save.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (!selectList.isEmpty()) {
                        mPhotoPath = selectList.get(0).getCompressPath();
                        showGroupAvatar(mPhotoPath);
                    }
                    break;
            }
        }
    }

    @Override
    public void onImgResult(String photoPath) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so the offset listener is attached only while the screen is visible
        // and is never added twice.
        mBinding.appBar.removeOnOffsetChangedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.appBar.addOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Pull-to-refresh only while the app bar is fully expanded
        mBinding.swipe.setEnabled(offset == 0);
    }

    @Override
    public void onClickAdd() {
        // Friends are fetched first, and the member picker opens only when the presenter calls
        // back with them.
        mPresenter.requestFriendData(new GroupInfoPresenter.OnGroupInfoPresenterListener() {
            @Override
            public void onSucces(ArrayList<FriendData> members) {
                OperateGroupMemberActivity.start(GroupInfoActivity.this, 1,
                        members, REQUEST_ADD_MEMBER);
            }
        });
    }

    @Override
    public void onClickDelete() {
        // The cast needs the presenter's list to be an ArrayList at runtime, since the picker
        // takes one; the result returns under REQUEST_DELETE_MEMBER.
        OperateGroupMemberActivity.start(this, 2,
                (ArrayList<FriendData>) mPresenter.getFilterSelfData(),
                REQUEST_DELETE_MEMBER);
    }

    @Override
    public void onClickAll() {
        // Started without a request code, so no result from this screen is handled here.
        OperateGroupMemberActivity.start(this, 3,
                (ArrayList<FriendData>) mPresenter.getAllMembers());
    }

    @Override
    public void onClickItem(String userId) {
        FriendInfoActivity.startShow(this, userId);
    }

    @Override
    public Context getContext() {
        // Hands the activity itself to the presenter as its Context.
        return this;
    }
}
