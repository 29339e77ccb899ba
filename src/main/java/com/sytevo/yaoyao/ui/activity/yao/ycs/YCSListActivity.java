/*
 * Shows a list of consultants in one of two modes, chosen by the "type" extra: TYPE_FREE for the
 * free-trial list and TYPE_COST for the paid list. initData stores the mode in mType, which
 * initTitle, initHeadView and initRecycler all read, so it must run before them. YCSListPresenter
 * drives refresh, paging and the empty state and reports back through the show* callbacks, while
 * swipe and load-more events are forwarded to it. In free mode a title button shares an image to
 * the WeChat timeline, and the share result comes back as an EventBus event. A successful share
 * asks the presenter to update the free status, which is also requested again on every resume.
 */
package com.sytevo.yaoyao.ui.activity.yao.ycs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.YCSListAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.YCSListContract;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.data.YCSListData;
import com.sytevo.yaoyao.databinding.DialogIntroBinding;
import com.sytevo.yaoyao.databinding.HeadYcsListBinding;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.presenter.YCSListPresenter;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YCSListActivity extends BaseActivity<YCSListPresenter, LayoutTitleSwipeRecyclerBinding>
        implements YCSListContract.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Intent extra key that start() writes and initData reads back to pick the mode.
     */
    private static final String TYPE = "type";

    /**
     * Mode values are compared with TextUtils.equals, so any other value, or a missing extra, gets
     * neither mode's title actions nor header setup.
     */
    public static final String TYPE_FREE = "0";
    public static final String TYPE_COST = "1";
    private static final String TAG = YCSListActivity.class.getSimpleName();

    private HeadYcsListBinding mHeadBinding;
    private YCSListAdapter mAdapter;
    /**
     * Null when the extra is missing; TextUtils.equals accepts null, so both mode checks are then
     * simply false.
     */
    private String mType;
    private AlertDialog mIntroDialog;
    /**
     * Cached intro text: an intro tap only goes to the presenter while this is empty.
     */
    private String mIntro;
    private IWXAPI mIWXAPI;

    /**
     * Puts the mode under TYPE so that initData can read it; pass TYPE_FREE or TYPE_COST.
     */
    public static void start(Context context, String type) {
        context.startActivity(new Intent(context, YCSListActivity.class).putExtra(TYPE, type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_title_swipe_recycler;
    }

    @Override
    protected YCSListPresenter initPresent() {
        return new YCSListPresenter(this);
    }

    @Override
    public void initData() {
        mType = getIntent().getStringExtra(TYPE);
        mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        mIWXAPI.registerApp("YOUR_WX_APP_ID");
        // Only free mode subscribes, since only free mode can start a share whose result
        // WxPayResponse handles.
        if (TextUtils.equals(mType, TYPE_FREE)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initTitle() {
        // Free mode gets a single share icon; cost mode gets an intro icon and an order icon side
        // by side in a horizontal row.
        if (TextUtils.equals(mType, TYPE_FREE)) {
            ImageView share = new ImageView(this);
            mBinding.title.setTitle("免费体验");
            share.setImageResource(R.drawable.ic_free_try_share_black);
            mBinding.title.titleRightContainer.addView(share);
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goShare();
                }
            });
        } else if (TextUtils.equals(mType, TYPE_COST)) {
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            ImageView intro = new ImageView(this);
            intro.setImageResource(R.drawable.ic_intro_black);
            ImageView order = new ImageView(this);
            order.setImageResource(R.drawable.ic_ycs_order_manage_black);

            intro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first tap asks the presenter for the text, and the reply reaches
                    // showIntro, which caches it so later taps open the dialog directly.
                    if (TextUtils.isEmpty(mIntro)) {
                        mPresenter.requestIntro();
                    } else {
                        showIntro(mIntro);
                    }
                }
            });

            order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens order management with action "1"; YCSManageActivity opens the same
                    // screen with "2", and the action is passed on to both order fragments.
                    YCSOrderListActivity.start(YCSListActivity.this, "1");
                }
            });

            layout.addView(intro);
            layout.addView(order);
            // The cast works only after addView, because the LinearLayout gives the child its
            // LinearLayout.LayoutParams when it is added; before that the params would be null.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) order.getLayoutParams();
            params.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp_15);
            order.setLayoutParams(params);
            mBinding.title.titleRightContainer.addView(layout);
            mBinding.title.setTitle("咨询师");
        }
        mBinding.title.getRoot().setBackgroundColor(Color.WHITE);
        // Back-icon clicks reach onClick, where title_left_icon finishes the screen.
        mBinding.title.setOnLeftClick(this);
    }

    @Override
    public void initHeadView() {
        // Inflated without a parent because initRecycler attaches it as the adapter header, so
        // this must run before initRecycler or mHeadBinding is null there.
        mHeadBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.head_ycs_list, null, false);
        mHeadBinding.setOnClick(this);
        // The free-trial entry is hidden in free mode, where the user is already on that list; in
        // cost mode tapping it opens this screen again in free mode.
        if (TextUtils.equals(mType, TYPE_FREE)) {
            mHeadBinding.tvFreeTry.setVisibility(View.GONE);
        } else if (TextUtils.equals(mType, TYPE_COST)) {
            mHeadBinding.tvFreeTry.setVisibility(View.VISIBLE);
            mHeadBinding.tvDesc.setText("专业咨询师为您现场服务");
        }
    }

    @Override
    public void showIntro(String intro) {
        this.mIntro = intro;
        // An empty reply is still stored, so mIntro stays empty and the next tap asks the
        // presenter again.
        if (TextUtils.isEmpty(this.mIntro)) return;
        // The dialog is built on first use and reused afterwards, with its content text set when
        // it is built.
        if (mIntroDialog == null) {
            DialogIntroBinding introBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_intro, null, false);
            introBinding.tvTitle.setText("咨询师使用说明书");
            introBinding.tvContent.setText(mIntro);
            introBinding.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIntroDialog != null) {
                        mIntroDialog.dismiss();
                    }
                }
            });
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(introBinding.getRoot());
            mIntroDialog = builder.create();
        }
        mIntroDialog.show();
        // Width, height and the transparent background are applied after show(), once the dialog
        // window has been set up.
        Window window = mIntroDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setAttributes(params);
        }
    }

    @Override
    public void initRecycler() {
        // The adapter gets the mode so its rows can depend on free or paid.
        mAdapter = new YCSListAdapter(mType);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(this, mBinding.recycler);
        mAdapter.addHeaderView(mHeadBinding.getRoot());
        // Keeps the header visible above the empty view that showEmptyList installs.
        mAdapter.setHeaderAndEmpty(true);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        mBinding.swipe.setOnRefreshListener(this);
        // Posted so the first load starts after the swipe layout is attached; the spinner itself
        // is switched by showLoadingView.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void showFreeDesc(String desc) {
        mHeadBinding.tvDesc.setText(desc);
    }

    @Override
    public void showLoadMoreEnable(boolean enable) {
        mAdapter.setEnableLoadMore(enable);
    }

    @Override
    public void showSwipeEnable(boolean enable) {
        mBinding.swipe.setEnabled(enable);
    }

    @Override
    public void showLoadMoreComplete() {
        mAdapter.loadMoreComplete();
    }

    @Override
    public void showLoadMoreEnd() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showMoreListData(List<YCSListData.YCS> data) {
        mAdapter.addData(data);
    }

    @Override
    public void showEmptyList() {
        // Clears the old rows before the empty view is set, so it is not shown alongside stale
        // items.
        mAdapter.setNewData(null);
        View emptyView = EmptyView.getView(this, "暂无数据");
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyView.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.dp_30), 0, 0);
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showNewData(List<YCSListData.YCS> data) {
        mAdapter.setNewData(data);
    }

    @Override
    public void showLoadingView(boolean show) {
        mBinding.swipe.setRefreshing(show);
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
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_icon:
                finish();
                break;
            case R.id.tv_free_try:
                YCSListActivity.start(this, TYPE_FREE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mIntroDialog != null) {
            mIntroDialog.dismiss();
        }
    }

    private void goShare() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_share_qr);
        WXImageObject object = new WXImageObject(bitmap);
        WXMediaMessage message = new WXMediaMessage(object);
        bitmap.recycle();
        message.title = "贴心如我，有好用的app不能不分享给大家一下";
        message.description = "\u63a8\u8350\u4e00\u6b3e\u591a\u529f\u80fd\u7684\u793e\u4ea4\u5de5\u5177\u5e94\u7528APP\u2014\u2014\u70d1\u70d1\u3002\u8fd9\u662f\u4e00\u6b3e\u4e3b\u6253\u7528\u4e94\u884c\u5339\u914d\u5bf9\u8c61\uff0c\u5360\u68a6\u7cbe\u7075\u89e3\u68a6\u3001\u751f\u6d3b\u591a\u59ff\u4e07\u8c61\u7b52\u3001\u8fd1\u671f\u5404\u79cd\u8fd0\u52bf\u6d4b\u7b97\u7b49\u529f\u80fd\u3002\u7528\u6237\u53ef\u4ee5\u5728\u793e\u533a\u5206\u4eab\u8bb0\u5f55\u7f8e\u597d\u751f\u6d3b\uff0c\u4f53\u9a8c\u76f8\u5173\u529f\u80fd\u5e94\u7528\uff0c\u54a8\u8be2\u4eba\u751f\u89c4\u5212\u5e08\u3001\u5fc3\u7406\u5e08\u89e3\u60d1\uff0c\u8212\u7f13\u60c5\u7eea\uff0c\u8d85\u8131\u81ea\u6211\uff0c\u5feb\u6765\u4f53\u9a8c\u4e00\u4e0b\u5427\u3002\u6211\u73b0\u5728\u6b63\u5728\u7533\u8bf7\u514d\u8d39\u7684\u54a8\u8be2\u670d\u52a1\uff0c\u8bf7\u6765\u52a9\u529b\u4e00\u4e0b\u3002\uff08VivO\uff0c0pPO\uff0c\u534e\u4e3a\uff0c\u5e94\u7528\u5b9d\uff0c360\uff0c\u5c0f\u7c73\uff0c\u82f9\u679c\u5e94\u7528\u5e02\u573a\u5747\u53ef\u4e0b\u8f7d\uff09";
        // The logo is compressed into thumbnail bytes, and passing true recycles that bitmap
        // straight after.
        message.thumbData = bmpToByteArray(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo_rect), true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = message;
        // Sends to the timeline (Moments) scene rather than to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        req.userOpenId = "YOUR_WX_APP_ID";
        mIWXAPI.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type, so "img" with a time of 12345
        // gives "img12345"; a null type gives the time alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Encodes the bitmap as PNG bytes and, if asked, recycles it.
     */
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling here is possible because the compressed bytes are already held in output.
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Free mode refreshes its free status each time the screen returns to the front, including
        // coming back from the share app.
        if (TextUtils.equals(mType, TYPE_FREE)) {
            mPresenter.requestFreeYCStatus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxPayResponse(Event<BaseResp> event) {
        // Only events with code 21 are handled; every other event on the bus is ignored here.
        if (event.getCode() == 21) {
            int errCode = event.getData().errCode;
            Log.d(TAG, "onReceive errcode :" + errCode + "," + event.getData().errStr);
            // In the WeChat SDK an errCode of 0 means success and -2 means the user cancelled; any
            // other value is treated as a failure and only logged.
            if (errCode == 0) {
                Log.d(TAG, "微信朋友圈分享成功");
                mPresenter.requestUpdateFreeStatus();
            } else if (errCode == -2) {
                Logger.d("微信朋友圈分享取消");
            } else {
                Logger.d("微信朋友圈分享失败");
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof YCSListAdapter) {
            YCSListData.YCS ycs = ((YCSListAdapter) adapter).getItem(position);
            // getItem returns null for a position outside the data, so nothing opens then.
            if (ycs != null) {
                // Passes the presenter's current free status so that the detail screen knows it.
                YCSDetailActivity.start(this, ycs.getYcsId(), mPresenter.getFreeStatus());
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more and refresh both pass the mode, so the presenter pages the matching list.
        mPresenter.loadMoreYcsListData(mType);
    }

    @Override
    public void onRefresh() {
        mPresenter.freshYcsData(mType);
    }
}
