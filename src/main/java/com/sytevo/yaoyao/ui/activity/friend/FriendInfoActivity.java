/*
 * Shows one member's profile in one of two modes chosen by the launching intent: apply mode, with
 * accept and reject controls for a friend request, or show mode for viewing the profile. The
 * activity is the view half of a presenter pair. Refreshes and taps go to FriendInfoPresenter
 * along with the member id read from the intent. The presenter answers through
 * FriendInfoContract.View callbacks such as showView, showMatchScore and freshBlockStatus, which
 * write into data-binding variables. initTitle sets the id, so it must run before onRefresh, or
 * the request carries a null id.
 */
package com.sytevo.yaoyao.ui.activity.friend;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.MineAlbumAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.FriendInfoContract;
import com.sytevo.yaoyao.daomanager.DaoUtils;
import com.sytevo.yaoyao.data.AlbumData;
import com.sytevo.yaoyao.data.FriendInfoData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.databinding.ActivityFriendInfoBinding;
import com.sytevo.yaoyao.glide.LoadImage;
import com.sytevo.yaoyao.presenter.FriendInfoPresenter;
import com.sytevo.yaoyao.ui.activity.discover.FriendDynamicActivity;
import com.sytevo.yaoyao.ui.activity.discover.ViewImageActivity;
import com.sytevo.yaoyao.ui.activity.mine.AlbumActivity;
import com.sytevo.yaoyao.ui.activity.mine.VipActivity;
import com.sytevo.yaoyao.util.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class FriendInfoActivity extends BaseActivity<FriendInfoPresenter, ActivityFriendInfoBinding> implements FriendInfoContract.View,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = FriendInfoActivity.class.getSimpleName();
    /**
     * Intent extra key that picks the mode; TYPE_APPLY and TYPE_SHOW are its two values, and a
     * missing extra is read as TYPE_APPLY in initTitle.
     */
    private static final String TYPE = "type";
    private static final int TYPE_APPLY = 1;
    private static final int TYPE_SHOW = 2;
    private static final String FRIEND_MEMBER_ID = "memberId";
    /**
     * Set once in initTitle from the intent and passed to every presenter request and chat start;
     * it is also compared with the stored member id to detect the user's own profile.
     */
    private String mFriendMemberId;
    private MineAlbumAdapter mAdapter;
    /**
     * Created on the first showListDialog call and reused for later shows.
     */
    private OptionsPickerView<String> mListDialog;
    private DaoUtils mDaoUtils;
    /**
     * Request code for the VIP screen; a RESULT_OK reply makes onActivityResult retry the match
     * request.
     */
    private static final int REQUEST_OPEN_MEMBER = 11;

    /**
     * Apply mode opened for a result, so the caller's onActivityResult receives requestCode when
     * this screen closes.
     */
    public static void startApply(Activity activity, String memberId, int requestCode) {
        activity.startActivityForResult(new Intent(activity, FriendInfoActivity.class)
                .putExtra(TYPE, TYPE_APPLY)
                .putExtra(FRIEND_MEMBER_ID, memberId), requestCode);
    }

    public static void startApply(Activity activity, String memberId) {
        activity.startActivity(new Intent(activity, FriendInfoActivity.class)
                .putExtra(TYPE, TYPE_APPLY)
                .putExtra(FRIEND_MEMBER_ID, memberId));
    }

    public static void startShow(Context context, String memberId) {
        context.startActivity(new Intent(context, FriendInfoActivity.class)
                .addFlags(context instanceof Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(TYPE, TYPE_SHOW)
                .putExtra(FRIEND_MEMBER_ID, memberId));
    }

    public static void startShow(Activity activity, String memberId, int requestCode) {
        activity.startActivityForResult(new Intent(activity, FriendInfoActivity.class)
                .putExtra(TYPE, TYPE_SHOW)
                .putExtra(FRIEND_MEMBER_ID, memberId), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected FriendInfoPresenter initPresent() {
        return new FriendInfoPresenter(this);
    }

    @Override
    public ActivityFriendInfoBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * showView needs this instance to turn education and income values into display keys, so it
     * must exist before the first data arrives.
     */
    @Override
    public void initDaoUtils() {
        mDaoUtils = new DaoUtils(this);
    }

    @Override
    public void initTitle() {
        // A missing extra falls back to apply mode.
        int type = getIntent().getIntExtra(TYPE, TYPE_APPLY);
        mFriendMemberId = getIntent().getStringExtra(FRIEND_MEMBER_ID);
        mBinding.title.titleContainer.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        // Show mode leaves isFriend unset here for showView to fill from the server data, while
        // apply mode starts it as false.
        if (type == TYPE_SHOW) {
            mBinding.title.setTitle("个人信息");
            mBinding.title.setOnLeftClick(this);
            mBinding.setIsApplyFriend(false);
        }else {
            mBinding.title.setTitle("好友申请");
            mBinding.title.setOnLeftClick(this);
            mBinding.setIsApplyFriend(true);
            mBinding.setIsFriend(false);
        }
        // The more-options icon is added in both modes; showTitleRight later sets its visibility,
        // and tapping the container opens showListDialog.
        ImageView iv = new ImageView(this);
        iv.setImageResource(R.drawable.ic_friend_detail_more);
        mBinding.title.titleRightContainer.addView(iv);
        mBinding.title.titleRightContainer.setOnClickListener(this);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        mBinding.swipe.setOnRefreshListener(this);
        // Posting to the view's queue runs the first load after the current setup pass, so the
        // swipe layout is ready when showLoadingView sets it refreshing.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void initAlbumRecycler() {
        // MineAlbumAdapter is built with the screen width in pixels.
        mAdapter = new MineAlbumAdapter(getResources().getDisplayMetrics().widthPixels);
        mAdapter.setOnItemClickListener(this);
        // Four columns, matching the four-image cap on the preview in showView.
        mBinding.albumRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.albumRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every cell, the last column included, gets a right gap of dp_20 and no other
                // offset.
                outRect.set(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_20), 0);
            }
        });
        mBinding.albumRecycler.setHasFixedSize(true);
        mBinding.albumRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initDanymicRecycler() {
        mBinding.danymicRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.danymicRecycler.setHasFixedSize(true);
        // The dynamics list starts hidden, with no adapter attached here.
        mBinding.danymicRecycler.setVisibility(View.GONE);
    }

    @Override
    public void initEvent() {
        // One listener handles all bound clicks; onClick dispatches on view id.
        mBinding.setOnClick(this);
    }

    @Override
    public void showIsSelf(boolean isSelf) {
        mBinding.setIsSelf(isSelf);
    }

    /**
     * Fills the profile bindings from the fetched data; each integer flag counts as true only when
     * it equals 1, so 0 and any other value read as false. Education and income arrive as stored
     * values and are mapped through DaoUtils lookups by type.
     */
    @Override
    public void showView(FriendInfoData friendInfo) {
        LoadImage.loadImage(this, friendInfo.getAvatar(), mBinding.avatar);
        mBinding.setNick(friendInfo.getNickname());
        mBinding.setMemberLevel(friendInfo.getMemberLevel());
        mBinding.setIsMember(friendInfo.getIsMember() == 1);
        mBinding.setIsIdentity(friendInfo.getIsIdentify() == 1);
        mBinding.setIsInMyBlackList(friendInfo.getIsInMyBlackList() == 1);
        mBinding.setIsInTaBlackList(friendInfo.getIsInTaBlackList() == 1);
        mBinding.setSex(friendInfo.getSex());
        mBinding.setAge(friendInfo.getAge());
        mBinding.setArea(friendInfo.getArea());
        mBinding.setEducation(mDaoUtils.queryBaseInfoKeyByTypeAndValue("education", friendInfo.getEducation()));
        mBinding.setIncome(mDaoUtils.queryBaseInfoKeyByTypeAndValue("monthIncome", friendInfo.getIncome()));
        mBinding.setWords(friendInfo.getMateWord());
        // An empty or null intimacy falls back to 0, so the label always shows a number.
        if (!TextUtils.isEmpty(friendInfo.getIntimacy())) {
            mBinding.setCloseScore("和我的亲密度：" + friendInfo.getIntimacy());
        } else {
            mBinding.setCloseScore("和我的亲密度：0");
        }

        mBinding.setIsFriend(friendInfo.getIsFriend() == 1);
        // Self is found by comparing the viewed id with the logged-in member id, which replaces
        // any value showIsSelf set earlier.
        mBinding.setIsSelf(TextUtils.equals(mFriendMemberId, SharePrefData.getMemberId()));

        // The menu appears only for an existing friend who is not the user: isFriend 1 with a
        // different id shows it, while isFriend 0 or the user's own profile hides it.
        showTitleRight(friendInfo.getIsFriend() == 1 && !TextUtils.equals(mFriendMemberId, SharePrefData.getMemberId()));

        // The tags carry the nickname to onClick, which skips chat and dynamics navigation while a
        // tag is still empty or null, that is before data has loaded.
        mBinding.chatIcon.setTag(friendInfo.getNickname());
        mBinding.danymicBtn.setTag(friendInfo.getNickname());
        // The block switch takes the server flag here and the request result in freshBlockStatus.
        mBinding.blockDanymic.setChecked(friendInfo.getIsInMyImpeach() == 1);

        List<AlbumData.Album> album = friendInfo.getPhotos();
        if (album != null && !album.isEmpty()) {
            // The full album list rides on the album button's tag for AlbumActivity, while the
            // grid shows only a preview.
            mBinding.albumBtn.setTag(new AlbumData(album));
            // preview shows at most the first 4 images across all albums
            List showImage = new ArrayList<>();
            // Example: albums holding 3 and 5 images give all 3 from the first and 1 from the
            // second; the inner break stops at 4, and the outer check is needed because that break
            // only leaves the image loop.
            for (int i = 0; i < album.size(); i++) {
                List images = album.get(i).getImages();
                for (int j = 0; j < images.size(); j++) {
                    showImage.add(images.get(j));
                    if (showImage.size() == 4) {
                        break;
                    }
                }
                if (showImage.size() == 4) {
                    break;
                }
            }
            mAdapter.setNewData(showImage);
            mBinding.albumRecycler.setVisibility(View.VISIBLE);
        } else {
            // With no photos the preview grid is hidden.
            mBinding.albumRecycler.setVisibility(View.GONE);
        }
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
    public void showDealFriendSucess() {
        // The presenter's success report closes the screen through the normal back path.
        onBackPressed();
    }

    @Override
    public void showMatchScore(String score) {
        mBinding.setMatchScore(score);
    }

    @Override
    public void showTitleRight(boolean show) {
        mBinding.title.titleRightContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void freshBlockStatus(boolean isBlock) {
        mBinding.blockDanymic.setChecked(isBlock);
    }

    @Override
    public void onRefresh() {
        // Both pull-to-refresh and the posted first load land here, reloading all profile data for
        // the current id.
        mPresenter.requestFriendInfoData(mFriendMemberId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_friend_icon:
                mPresenter.reqeustApplyFriend(mFriendMemberId);
                break;
            case R.id.title_left_icon:
                onBackPressed();
                break;
            case R.id.match_icon:
                // Matching runs only when the stored member status is 1; any other value opens
                // VipActivity for a result, and a RESULT_OK return retries the match.
                if (SharePrefData.getMemberStatus() == 1) {
                    mPresenter.requestMatch(mFriendMemberId);
                } else {
                    VipActivity.start(this, REQUEST_OPEN_MEMBER);
                }
                break;
            case R.id.title_right_container:
                showListDialog();
                break;
            case R.id.chat_icon:
                // The tag is the nickname set by showView, and chat opens only when both name and
                // id are non-empty; exceptions from the RongIM start are caught and printed, so
                // the screen keeps running.
                String name = (String) v.getTag();
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(mFriendMemberId)) {
                    try {
                        RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, mFriendMemberId, name);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.agree_btn:
                mPresenter.requestAgreeFriend(mFriendMemberId);
                break;
            case R.id.reject_btn:
                mPresenter.requestRejectFriend(mFriendMemberId);
                break;
            case R.id.hellow_icon:
                // This path takes the bound nick directly and does not check it for emptiness.
                try {
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, mFriendMemberId, mBinding.getNick());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.danymic_btn:
                name = (String) v.getTag();
                if (!TextUtils.isEmpty(name)) {
                    FriendDynamicActivity.start(this, mFriendMemberId, name, 0);
                }
                break;
            case R.id.block_danymic:
                // The inverse of the switch's current checked state is sent as the requested block
                // value.
                mPresenter.requestBlockDanymic(mFriendMemberId, !mBinding.blockDanymic.isChecked());
                break;
            case R.id.album_btn:
                // The tag stays null until showView finds photos, and while it is null nothing
                // opens.
                AlbumData album = (AlbumData) v.getTag();
                if (album != null) {
                    AlbumActivity.start(this, album);
                }
                break;
        }
    }

    //列表弹框
    private void showListDialog() {
        // The dialog is built once and reused; its option list is set again on each show.
        List<String> options = new ArrayList<>();
        // Option 0 switches its label with the current blacklist flag and option 1 is always
        // delete; onOptionsSelect depends on this order.
        options.add(mBinding.getIsInMyBlackList() ? "移除黑名单" : "加入黑名单");
        options.add("删除好友");
        if (mListDialog == null) {

            mListDialog = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 is the chosen index in the single-column list; removing from the
                    // blacklist is sent at once, while adding to it and deleting the friend both
                    // go through a confirmation dialog first.
                    if (options1 == 0) {
                        if (mBinding.getIsInMyBlackList()) {
                            mPresenter.requestRemoveBlack(mFriendMemberId);
                        } else {
                            showAddBlackHintDialog();
                        }
                    } else if (options1 == 1) {
                        showDeleteFriendHintDialog();
                    }
                }
            }).setLayoutRes(R.layout.dialog_list_wheel, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    // The custom layout supplies its own confirm button, so it dismisses the
                    // picker and calls returnData to hand the current wheel selection to
                    // onOptionsSelect.
                    v.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListDialog.dismiss();
                            mListDialog.returnData();
                        }
                    });
                }
            }).isDialog(true).build();
        }
        // The options are set again on every show because the blacklist label may have changed
        // since the dialog was built.
        mListDialog.setPicker(options);
        mListDialog.show();
    }

    //添加黑名单提示
    private void showAddBlackHintDialog() {
        // The block request is sent only from the positive button; the negative button just
        // closes.
        new AlertDialog.Builder(this)
                .setTitle("加入黑名单")
                .setMessage("加入黑名单，你将不再收到对方的消息，并且你们相互看不了对方的动态更新")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mPresenter.requestAddBlack(mFriendMemberId);
            }
        }).show();
    }

    //删除好友提示
    private void showDeleteFriendHintDialog() {
        // Only the positive button sends requestDeleteFriend; cancel closes without a request.
        new AlertDialog.Builder(this)
                .setTitle("删除好友")
                .setMessage("删除好友，同时也会把你从对方的好友列表删除")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mPresenter.requestDeleteFriend(mFriendMemberId);
            }
        }).show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The viewer gets the adapter's preview list, so at most four images can be browsed from
        // here, starting at the tapped position.
        if (adapter instanceof MineAlbumAdapter) {
            ViewImageActivity.start(this, (ArrayList) ((MineAlbumAdapter) adapter).getData(), position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the VIP screen retries matching; other results change
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_OPEN_MEMBER:
                    mPresenter.requestMatch(mFriendMemberId);
                    break;
            }
        }
    }
}
