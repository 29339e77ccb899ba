/*
 * Shows the home page: today's date in solar and lunar form, the latest measure result, a
 * recommended friend with a match score, and a list of nearby friends. The presenter pushes data
 * in through the YaoHomeContract.View show and hide methods. Both the pull-to-refresh gesture and
 * the first load go through onRefresh to requestTodayData. Clicks from the data-bound layout land
 * in onClick, which either opens another screen or asks the presenter to act on the recommended
 * friend. A measure started from the dialog returns through onActivityResult, which stores the
 * result in the binding for the measure_result click to reuse.
 */
package com.sytevo.yaoyao.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.YaoHomeNearbyFriendAdapter;
import com.sytevo.yaoyao.base.BaseFragment;
import com.sytevo.yaoyao.contract.YaoHomeContract;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.YaoHomeData;
import com.sytevo.yaoyao.databinding.FragmentYaoHomeBinding;
import com.sytevo.yaoyao.glide.LoadImage;
import com.sytevo.yaoyao.presenter.YaoHomePresenter;
import com.sytevo.yaoyao.ui.activity.friend.FriendInfoActivity;
import com.sytevo.yaoyao.ui.activity.friend.SearchFriendResultActivity;
import com.sytevo.yaoyao.ui.activity.mine.VipActivity;
import com.sytevo.yaoyao.ui.activity.yao.MeasureMatchActivity;
import com.sytevo.yaoyao.ui.activity.yao.MeasureResultActivity;
import com.sytevo.yaoyao.ui.activity.yao.YaoFriendListActivity;
import com.sytevo.yaoyao.ui.activity.yao.YaoMatchActivity;
import com.sytevo.yaoyao.ui.activity.yao.YaoMeasureActivity;
import com.sytevo.yaoyao.ui.activity.yao.wxt.WXTActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.YCSListActivity;
import com.sytevo.yaoyao.ui.activity.yao.zmjl.ZMJLActivity;
import com.sytevo.yaoyao.ui.fragment.dialogfragment.YaoMeasureDialog;
import com.sytevo.yaoyao.util.StatusBarUtil;
import com.sytevo.yaoyao.util.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.lang.reflect.Field;
import java.util.List;

public class YaoHomeFragment
        extends BaseFragment<YaoHomePresenter, FragmentYaoHomeBinding>
        implements YaoHomeContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener,
        View.OnClickListener {

    /**
     * Callback for asking the host to show the measure page.
     */
    public interface OnYaoHomeFragmentListener {
        void onClickMeasure();
    }

    /**
     * Created on the first showMeasureDialog call and reused afterwards, so its listener is
     * attached only once.
     */
    private YaoMeasureDialog mDialogFragment;

    private YaoHomeNearbyFriendAdapter mAdapter;
    /**
     * Set in onAttach only when the attached context implements the interface, and cleared in
     * onDetach.
     */
    private OnYaoHomeFragmentListener mListener;

    public static YaoHomeFragment newInstance() {
        return new YaoHomeFragment();
    }

    public YaoHomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yao_home;
    }

    @Override
    protected YaoHomePresenter initPresent() {
        return new YaoHomePresenter(this);
    }

    @Override
    public void onRefresh() {
        // Shared by the swipe gesture and by the first load posted from initSwipe.
        mPresenter.requestTodayData();
    }

    @Override
    public FragmentYaoHomeBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginActivity();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void initStatusBar() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                mBinding.ivStatusBar.getLayoutParams();
        // Sizes the spacer to the status bar height; the cast requires its parent to be a
        // LinearLayout.
        params.height = StatusBarUtil.getStatusBarHeight(requireContext());
        mBinding.ivStatusBar.setLayoutParams(params);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        mBinding.swipe.setOnRefreshListener(this);
        // Posting defers the first load to the view's message queue, so it runs after the current
        // setup call returns rather than inside it.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void initRecycler() {
        mAdapter = new YaoHomeNearbyFriendAdapter();
        mAdapter.setOnItemClickListener(this);
        mBinding.nearbyRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Tells RecyclerView that item changes do not alter the list's own size, so it can skip a
        // relayout of its parent.
        mBinding.nearbyRecycler.setHasFixedSize(true);
        mBinding.nearbyRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        // One listener instance is handed to the layout's data binding, which routes each
        // clickable view to onClick.
        mBinding.setOnClick(this);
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
    public void showSolarDay(String solar) {
        mBinding.setSolarDay(solar);
    }

    @Override
    public void showSolarYearMonth(String solar) {
        mBinding.setSolarYearMonth(solar);
    }

    @Override
    public void showLunarMonthDay(String lunar) {
        mBinding.setLunarMonthDay(lunar);
    }

    @Override
    public void showLunarYearMonthDayWeek(String lunar) {
        mBinding.setLunarYearMonthDayWeek(lunar);
    }

    @Override
    public void showMeasureResult(String measure) {
        mBinding.setMeasureResult(measure);
    }

    @Override
    public void showHaveRecommend(boolean haveRecommend) {
        mBinding.setHaveRecommend(haveRecommend);
    }

    @Override
    public void showTodayRecommendFriendImage(String headImg) {
        LoadImage.loadImage(requireActivity(), headImg,
                mBinding.todayRecommendFriend);
    }

    @Override
    public void showTodayRecommendFirendEmpty() {
        // Loads a bundled placeholder drawable, boxed as an Integer resource id, into the same
        // view used for the friend's photo.
        LoadImage.loadImage(requireActivity(),
                Integer.valueOf(R.drawable.img_yao_home_today_recommend_empty_bg), mBinding.todayRecommendFriend);
    }

    @Override
    public void showRecommendFriendNick(String nick) {
        mBinding.setRecommendFriendNick(nick);
    }

    @Override
    public void showRecommendFirendMatchScore(String score) {
        mBinding.setRecommendFriendScore(score);
        // The score string is shown as text and also parsed as a percentage: "85" animates the
        // ring to 0.85 over 500 ms. A value that does not parse as a float throws
        // NumberFormatException.
        mBinding.friendMatchScoreProgress.setDuration(500);
        mBinding.friendMatchScoreProgress.start(Float.valueOf(score) / 100f);
    }

    @Override
    public void showNearbyFriend(List<YaoHomeData.NearbyFriend> friends) {
        mBinding.nearbyRecycler.setVisibility(View.VISIBLE);
        // Makes the list visible again in case hideNearbyFriendList hid it earlier.
        mAdapter.setNewData(friends);
    }

    @Override
    public void hideNearbyFriendList() {
        // Drops the old rows as well as hiding the view; BaseQuickAdapter treats a null list as
        // empty.
        mAdapter.setNewData(null);
        mBinding.nearbyRecycler.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The instanceof check guards the cast, and the null check skips a position that no longer
        // maps to an item.
        if (adapter instanceof YaoHomeNearbyFriendAdapter) {
            YaoHomeData.NearbyFriend friend =
                    ((YaoHomeNearbyFriendAdapter) adapter).getItem(position);
            if (friend != null) {
                FriendInfoActivity.startShow(requireContext(), friend.getMemberId());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Several ids share a branch: both measure buttons open the dialog, and search_ta_btn and
        // more_friend_btn both open the friend list. Ids not listed are ignored.
        switch (v.getId()) {
            case R.id.measure_result:
                MeasureResultActivity.start(requireContext(), mBinding.getMeasureResult());
                break;
            case R.id.measure_btn:
            case R.id.measure_btn_1:
                showMeasureDialog();
                break;
            case R.id.add_friend_btn:
                mPresenter.requestAddRecommendFriend();
                break;
            case R.id.dislike_btn:
                mPresenter.requestDislikeTodayRecommend();
                break;
            case R.id.more_nearby_friend_btn:
                SearchFriendResultActivity.startSearchNearby(requireActivity(), 0);
                break;
            case R.id.search_ta_btn:
            case R.id.more_friend_btn:
                YaoFriendListActivity.start(requireActivity());
                break;
            case R.id.hellow_btn:
                try {
                    // Opens a private chat with the friend id held by the presenter, titled with
                    // the nickname stored in the binding. Any exception is printed and the click
                    // does nothing further.
                    RongIM.getInstance().startConversation(v.getContext(),
                            Conversation.ConversationType.PRIVATE,
                            mPresenter.getRecommendFriendId(),
                            mBinding.getRecommendFriendNick());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.match_btn:
                // Only a member status equal to 1 opens the match screen; any other value sends
                // the user to the VIP page instead.
                if (SharePrefData.getMemberStatus() == 1) {
                    startActivity(new Intent(requireActivity(), MeasureMatchActivity.class));
                } else {
                    startActivity(new Intent(requireActivity(), VipActivity.class));
                }
                break;
        }
    }

    @Override
    public void showMeasureDialog() {
        // Because the dialog is created lazily, the listener below is attached once, and later
        // calls show the same dialog instance again.
        if (mDialogFragment == null) {
            mDialogFragment = new YaoMeasureDialog();
            mDialogFragment.setOnYaoMeasureListener(new YaoMeasureDialog.OnYaoMeasureListener() {
                @Override
                public void onMeasure(Dialog dialog) {
                    // Request code 1 equals REQUEST_MEASURE, which onActivityResult checks before
                    // it reads the measure_result extra.
                    startActivityForResult(new Intent(requireContext(), YaoMeasureActivity.class), 1);
                }

                @Override
                public void onMatch(Dialog dialog) {
                    startActivity(new Intent(requireContext(), YaoMatchActivity.class));
                }

                @Override
                public void onWXT(Dialog dialog) {
                    startActivity(new Intent(requireContext(), WXTActivity.class));
                }

                @Override
                public void onZMJL(Dialog dialog) {
                    startActivity(new Intent(requireContext(), ZMJLActivity.class));
                }

                @Override
                public void onYCS(Dialog dialog) {
                    YCSListActivity.start(requireContext(), "1");
                }

                @Override
                public void onClose(Dialog dialog) {
                    // Close is the only action that dismisses the dialog itself; the other actions
                    // leave it open while the new screen starts.
                    dialog.dismiss();
                }
            });
        }
        // Shown through the child fragment manager under the tag measure, which ties it to this
        // fragment's lifecycle.
        mDialogFragment.show(getChildFragmentManager(), "measure");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing so it does not outlive the fragment. When the
        // host is destroyed with it showing, the child fragment manager has already removed it.
        if (mDialogFragment != null && mDialogFragment.isAdded()) mDialogFragment.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnYaoHomeFragmentListener) {
            mListener = (OnYaoHomeFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // Clear the child FragmentManager so it is recreated on the next attach
        try {
            // Fragment.class is used because getDeclaredField does not search superclasses. A
            // missing or inaccessible field is rethrown as a RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and a null Intent is skipped so that
        // getStringExtra is never called on null.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_MEASURE && data != null) {
                // A missing extra yields null, which is bound as the measure result unchanged.
                String measure = data.getStringExtra("measure_result");
                showMeasureResult(measure);
            }
        }
    }

    /**
     * Must stay equal to the request code passed in onMeasure inside showMeasureDialog.
     */
    private static final int REQUEST_MEASURE = 1;
}
