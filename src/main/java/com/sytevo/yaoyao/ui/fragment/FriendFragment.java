/*
 * The contacts tab shows friends in a sectioned RecyclerView with a letter header before each
 * group. The presenter loads data through requestFriendData and pushes it back via freshRecycler,
 * while showLoadingView and dismissLoadingView drive the swipe spinner. A letter side bar scrolls
 * the list to the matching section, and a search popup works on the friends currently held by the
 * adapter. A header row opens the new friend, group and blacklist screens. The list reloads on
 * pull, on first setup, on an OK result from a screen opened for result, and on certain EventBus
 * codes. initHeadView must run before initRecycler, because the adapter attaches mHeadBinding's
 * root.
 */
package com.sytevo.yaoyao.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.FriendAdapter;
import com.sytevo.yaoyao.base.BaseFragmentLZ;
import com.sytevo.yaoyao.contract.FriendContract;
import com.sytevo.yaoyao.custom.FriendSearchPopuwindow;
import com.sytevo.yaoyao.custom.LetterSideBar;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.databinding.FragmentFriendBinding;
import com.sytevo.yaoyao.databinding.HeadFriendBinding;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.presenter.FriendPresenter;
import com.sytevo.yaoyao.ui.activity.friend.AddFriendActivity;
import com.sytevo.yaoyao.ui.activity.friend.BlackListActivity;
import com.sytevo.yaoyao.ui.activity.friend.FriendInfoActivity;
import com.sytevo.yaoyao.ui.activity.friend.NewFriendActivity;
import com.sytevo.yaoyao.ui.activity.group.GroupListActivity;
import com.sytevo.yaoyao.util.StatusBarUtil;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 联系人界面
 */
public class FriendFragment extends BaseFragmentLZ<FriendPresenter, FragmentFriendBinding> implements FriendContract.View, View.OnClickListener,
        LetterSideBar.OnChooseLetterChangedListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Request codes checked in onActivityResult; a RESULT_OK for either one reloads the list.
     */
    private static final int REQUEST_NEW_FRIEND = 1; //从新朋友跳转的Request Code
    private static final int REQUEST_BLACK = 2;
    private FriendAdapter mAdapter;
    /**
     * Created on the first search and reused after that, so its listener is set only once.
     */
    private FriendSearchPopuwindow mPopuwindow;
    private HeadFriendBinding mHeadBinding;


    public static FriendFragment newInstance() {
        return new FriendFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected FriendPresenter initPresent() {
        return new FriendPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend;
    }

    @Override
    public FragmentFriendBinding getBinding() {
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
    public void initStatusbarHeight() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(requireActivity());
        mBinding.statusBar.setLayoutParams(params);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(0xffff0000, 0xffffff00, 0xff00ff00);
        mBinding.swipe.setOnRefreshListener(this);
        // Posting delays the first load until the swipe view has handled its pending work;
        // onRefresh then asks the presenter for data.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void initRecycler() {
        mAdapter = new FriendAdapter();
        mAdapter.setOnItemClickListener(this);
        // The header view takes adapter positions ahead of the data, which is why scrolling adds
        // getHeaderLayoutCount to data indexes.
        mAdapter.addHeaderView(mHeadBinding.getRoot());
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void initHeadView() {
        mHeadBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.head_friend, null, false);
        mHeadBinding.setOnClick(this);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initLetterBar() {
        mBinding.letterBar.setOnTouchingLetterChangedListener(this);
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
    public void freshRecycler(List<SectionEntity<FriendData>> data) {
        // Replaces the whole list. Both scrolling and the search popup read from this adapter
        // data.
        mAdapter.setNewData(data);
    }

    @Override
    public void freshLetter(String letter) {
        // A null letter comes from onNoChooseLetter. No header equals null, so the scroll below
        // does nothing.
        mBinding.setLetter(letter);
        scrollTopPositionByLetter(letter);
    }

    @Override
    public void showSearchFriend() {
        // The callbacks toggle a background and the status bar colour while the popup is open,
        // then undo both on dismiss.
        if (mPopuwindow == null) {
            mPopuwindow = new FriendSearchPopuwindow(requireActivity());
            mPopuwindow.setOnFriendSearchListener(new FriendSearchPopuwindow.OnFriendSearchListener() {
                @Override
                public void onClickItem(String memberId) {
                    FriendInfoActivity.startShow(requireActivity(), memberId);
                }

                @Override
                public void onShow() {
                    mBinding.setShowBg(true);
                    mBinding.statusBar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }

                @Override
                public void onDismiss() {
                    mBinding.setShowBg(false);
                    mBinding.statusBar.setBackgroundColor(Color.TRANSPARENT);
                }
            });
        }
        // The friend list is rebuilt on every show, so the popup searches whatever the adapter
        // held at that moment.
        mPopuwindow.show(getAllData(), getView());
    }

    @Override
    public void showAddFriend() {
        startActivity(new Intent(requireActivity(), AddFriendActivity.class));
    }

    /**
     * 重新加载数据
     */
    @Override
    public void onRefresh() {
        mPresenter.requestFriendData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn:
                showSearchFriend();
                break;
            case R.id.add_btn:
                showAddFriend();
                break;
            case R.id.new_friend_btn:
                startActivity(new Intent(requireActivity(), NewFriendActivity.class));
                break;
            case R.id.group_btn: //群组
                startActivity(new Intent(requireActivity(), GroupListActivity.class));
                break;
            case R.id.black_btn: //黑名单跳转
                // The blacklist is opened for a result, so an OK return reloads the list through
                // onActivityResult.
                startActivityForResult(new Intent(requireActivity(), BlackListActivity.class), REQUEST_BLACK);
                break;
        }
    }

    /**
     * Keeps only the non-header entries; for example [header A, Ann, header B, Bob] gives [Ann,
     * Bob].
     */
    private List<FriendData> getAllData() {
        List<FriendData> data = new ArrayList<>();
        for (SectionEntity<FriendData> entity : mAdapter.getData()) {
            if (!entity.isHeader) {
                data.add(entity.t);
            }
        }
        return data;
    }


    @Override
    public void onChooseLetter(String s) {
        freshLetter(s);
    }

    /**
     * Finds the first section header equal to the letter and scrolls to it, offset past the
     * adapter header. For example, with one header view and header "B" at data index 3, the target
     * is position 4. scrollToPositionWithOffset with offset 0 puts that row at the top, not just
     * in view. With no match nothing scrolls.
     */
    private void scrollTopPositionByLetter(String letter) {
        List<SectionEntity<FriendData>> data = mAdapter.getData();
        for (int index = 0; index < data.size(); index++) {
            if (data.get(index).isHeader)
                if (data.get(index).header.equals(letter)) {
                    mBinding.recycler.scrollToPosition(index + mAdapter.getHeaderLayoutCount());
                    ((LinearLayoutManager) mBinding.recycler.getLayoutManager()).scrollToPositionWithOffset(index + mAdapter.getHeaderLayoutCount(), 0);
                    break;
                }
        }
    }

    @Override
    public void onNoChooseLetter() {
        freshLetter(null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Header rows and null entries are ignored; only friend rows open the profile, keyed by
        // member id.
        if (adapter instanceof FriendAdapter) {
            SectionEntity<FriendData> entity = ((FriendAdapter) adapter).getItem(position);
            if (entity != null && !entity.isHeader) {
                FriendData data = entity.t;
                if (data != null) {
                    FriendInfoActivity.startShow(requireContext(), data.getMemberId());
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results leave the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_NEW_FRIEND:
                case REQUEST_BLACK:
                    onRefresh();
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDetach, not the view's lifetime, and the two calls
        // must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void freshFriendList(Event event) {
        if (event.getCode() == 8 ||
                event.getCode() == 17 ||
                event.getCode() == 19 ||
                event.getCode() == 18)
            onRefresh();
    }

    @Override
    protected boolean isViewPagerContainer() {
        return false;
    }

}
