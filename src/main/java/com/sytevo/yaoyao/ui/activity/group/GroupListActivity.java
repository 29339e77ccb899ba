/*
 * Lists the user's groups under a header that holds create and group-helper buttons.
 * GroupListPresenter loads the list on start and on each pull-to-refresh, and drives the screen
 * through freshRecycler, showEmptyRecyler and the loading callbacks. Tapping a row opens that
 * group's Rong IM conversation. The list also reloads when a create or helper screen returns OK,
 * or when an EventBus event with code 1, 6 or 15 arrives; GroupInfoActivity posts these after
 * leaving, saving and joining a group.
 */
package com.sytevo.yaoyao.ui.activity.group;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.GroupListAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.GroupListContract;
import com.sytevo.yaoyao.data.GroupData;
import com.sytevo.yaoyao.databinding.HeadGroupListBinding;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.presenter.GroupListPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupListActivity extends BaseActivity<GroupListPresenter,
        LayoutTitleSwipeRecyclerBinding>
        implements GroupListContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener {

    private static final int REQUEST_CREATE_GROUP = 1;
    private static final int REQUEST_GROUP_HELPER = 2;

    private GroupListAdapter mAdapter;

    private HeadGroupListBinding mHeadBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so freshGroupList receives events only
        // while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_title_swipe_recycler;
    }

    @Override
    protected GroupListPresenter initPresent() {
        return new GroupListPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public LayoutTitleSwipeRecyclerBinding getBinding() {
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
    public void initTitle() {
        mBinding.title.setTitle("群聊");
        mBinding.title.titleContainer.setBackgroundColor(getResources().getColor(
                R.color.colorWhite));
        mBinding.title.setOnLeftClick(this);
        ImageView searchIcon = new ImageView(this);
        searchIcon.setImageResource(R.drawable.ic_search_black);
        // The icon is added to the right container, and a click anywhere on that container opens
        // SearchActivity.
        mBinding.title.titleRightContainer.addView(searchIcon);
        mBinding.title.titleRightContainer.setOnClickListener(this);
    }

    @Override
    public void initHeadView() {
        // Inflated without a parent so it can be handed to the adapter as a header. initRecycler
        // reads mHeadBinding, so this must run before it.
        mHeadBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.head_group_list, null, false);
        mHeadBinding.setOnClick(this);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW,
                Color.GREEN);
        mBinding.swipe.setOnRefreshListener(this);
        // Deferred until the view is attached, then loads the groups for the first time.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void initRecycler() {
        mAdapter = new GroupListAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.addHeaderView(mHeadBinding.getRoot());
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setHasFixedSize(true);
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void freshRecycler(List<GroupData> groupDatas) {
        mAdapter.setNewData(groupDatas);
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
    public void showEmptyRecyler() {
        // Passing null clears the rows while the header view stays in place.
        mAdapter.setNewData(null);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestGroupListData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_icon:
                onBackPressed();
                break;
            case R.id.title_right_container:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.create_group_btn:
                startActivityForResult(new Intent(this, CreateGroupActivity.class),
                        REQUEST_CREATE_GROUP);
                break;
            case R.id.group_helper_btn:
                startActivityForResult(new Intent(this, GroupHelperActivity.class),
                        REQUEST_GROUP_HELPER);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem returns null for a position outside the data, and that case is skipped.
        if (adapter instanceof GroupListAdapter) {
            GroupData data = ((GroupListAdapter) adapter).getItem(position);
            if (data != null) {
                try {
                    // Any exception from opening the conversation is printed and swallowed, so a
                    // failed tap does not crash the list.
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.GROUP,
                            data.getGroupId(), data.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Either child screen returning OK means the groups may have changed, so the list reloads.
        if (resultCode == RESULT_OK && (requestCode == REQUEST_CREATE_GROUP
                || requestCode == REQUEST_GROUP_HELPER)) {
            onRefresh();
        }
    }

    /**
     * Runs on the main thread because onRefresh leads to view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void freshGroupList(Event event) {
        if (event.getCode() == 1 ||
                event.getCode() == 6 ||
                event.getCode() == 15) {
            onRefresh();
        }
    }
}
