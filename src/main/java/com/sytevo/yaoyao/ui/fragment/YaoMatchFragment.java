/*
 * Shows the match page: one recommended friend with a photo, nickname, score and progress ring,
 * plus buttons to add, dismiss, greet or match. The presenter feeds data in through the
 * YaoMatchContract.View show methods. It is asked for fresh data on the first load posted from
 * initSwipe and again on each pull-to-refresh. Click handling mirrors the home page's
 * recommended-friend buttons, reading the friend id from the presenter and the nickname from the
 * binding.
 */
package com.sytevo.yaoyao.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseFragment;
import com.sytevo.yaoyao.contract.YaoMatchContract;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.databinding.FragmentYaoMatchBinding;
import com.sytevo.yaoyao.glide.LoadImage;
import com.sytevo.yaoyao.presenter.YaoMatchPresenter;
import com.sytevo.yaoyao.ui.activity.mine.VipActivity;
import com.sytevo.yaoyao.ui.activity.yao.MeasureMatchActivity;
import com.sytevo.yaoyao.ui.activity.yao.YaoFriendListActivity;
import com.sytevo.yaoyao.util.DensityUtil;
import com.sytevo.yaoyao.util.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.lang.reflect.Field;

public class YaoMatchFragment
        extends BaseFragment<YaoMatchPresenter, FragmentYaoMatchBinding>
        implements YaoMatchContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener {

    public static YaoMatchFragment newInstance() {
        // Arguments start as an empty Bundle; nothing is read back from them in this class.
        YaoMatchFragment fragment = new YaoMatchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public YaoMatchFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yao_match;
    }

    @Override
    protected YaoMatchPresenter initPresent() {
        return new YaoMatchPresenter(this);
    }

    @Override
    public FragmentYaoMatchBinding getBinding() {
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
    public void initEvent() {
        mBinding.setOnClick(this);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        mBinding.swipe.setOnRefreshListener(this);
        // The first request is posted so it runs after setup returns. It calls the presenter
        // directly instead of going through onRefresh, with the same effect.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.requestYaoMatchData();
            }
        });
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
    public void showRecommendFriendImage(String url) {
        LoadImage.loadImage(this, url, mBinding.todayRecommendFriend);
    }

    @Override
    public void showRecommendFriendImageEmpty() {
        // Shows a bundled placeholder drawable, boxed as an Integer resource id, in place of the
        // friend's photo.
        LoadImage.loadImage(this, Integer.valueOf(R.drawable.img_yao_home_today_recommend_empty_bg),
                mBinding.todayRecommendFriend);
    }

    @Override
    public void showRecommendFriendNick(String nick) {
        mBinding.setMatchFriendNick(nick);
    }

    @Override
    public void showRecommendFriendScore(String score) {
        mBinding.setMatchScore(score);
    }

    @Override
    public void showRecommendFriendScoreProgress(float progress) {
        // The ring width is converted from 2 dp to pixels for the current screen density each
        // time, before the animation starts.
        mBinding.matchFriendScorePb.setCircleWidth(
                DensityUtil.dp2px(requireActivity(), 2.0f));
        mBinding.matchFriendScorePb.start(progress);
    }

    @Override
    public void showHaveRecommend(boolean have) {
        mBinding.setHaveMatchFriend(have);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestYaoMatchData();
    }

    @Override
    public void onClick(View v) {
        // Unlike the home page, this switch has no measure or nearby-friend cases; ids not listed
        // are ignored.
        switch (v.getId()) {
            case R.id.more_friend_btn:
                YaoFriendListActivity.start(requireActivity());
                break;
            case R.id.add_friend_btn:
                mPresenter.requestAddRecommendFriend();
                break;
            case R.id.dislike_btn:
                mPresenter.requestDislikeTodayRecommend();
                break;
            case R.id.hellow_btn:
                try {
                    // The chat target comes from the presenter and the title from the bound
                    // nickname; exceptions are printed and swallowed.
                    RongIM.getInstance().startConversation(
                            v.getContext(), Conversation.ConversationType.PRIVATE,
                            mPresenter.getRecommendFriendId(),
                            mBinding.getMatchFriendNick());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.match_btn:
                // Member status 1 opens the match screen; any other value opens the VIP page.
                if (SharePrefData.getMemberStatus() == 1) {
                    startActivity(new Intent(requireActivity(), MeasureMatchActivity.class));
                } else {
                    startActivity(new Intent(requireActivity(), VipActivity.class));
                }
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clear the child FragmentManager so it is recreated on the next attach
        try {
            // Looked up on Fragment.class because getDeclaredField ignores inherited fields;
            // failures surface as a RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
