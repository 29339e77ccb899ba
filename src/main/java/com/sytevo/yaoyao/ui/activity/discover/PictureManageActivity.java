/*
 * A picture picker screen that shows device pictures in a four-column grid and returns the chosen
 * image paths to the activity that started it. The presenter loads the pictures from the content
 * resolver and then fills the grid through showRcycler or showEmptyRecycler. The title popup
 * switches categories by using one index into the presenter's category names and its picture
 * lists. Check taps add or remove items in the adapter's selection, up to mMaxNum, and update the
 * confirm label. Confirm sends the selected paths back under "selected_picture" with RESULT_OK.
 */
package com.sytevo.yaoyao.ui.activity.discover;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.PictureManageAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.PictureManageContract;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.databinding.ActivityPictureManagerBinding;
import com.sytevo.yaoyao.presenter.PictureManagePresenter;
import com.sytevo.yaoyao.util.DensityUtil;
import com.sytevo.yaoyao.util.PictureUtils;
import com.sytevo.yaoyao.util.StatusBarUtil;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;

public class PictureManageActivity extends BaseActivity<PictureManagePresenter, ActivityPictureManagerBinding> implements
        PictureManageContract.View, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private static final String TAG = PictureManageActivity.class.getSimpleName();
    /**
     * Intent extra key that carries the selection limit from start to initPresent.
     */
    private static final String MAX_NUM = "max_num";
    private ListPopupWindow mPopupWindow;
    /**
     * Selection cap. It falls back to 1 when the caller put no extra in the intent.
     */
    private int mMaxNum;
    private PictureManageAdapter mAdapter;

    /**
     * The caller receives the chosen paths in onActivityResult as a string list under
     * "selected_picture", but only when the user confirms.
     */
    public static void start(Activity context, int maxNum, int requestCode) {
        context.startActivityForResult(new Intent(context, PictureManageActivity.class).putExtra(MAX_NUM, maxNum), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PictureManagePresenter initPresent() {
        mMaxNum = getIntent().getIntExtra(MAX_NUM, 1);
        return new PictureManagePresenter(this);
    }

    @Override
    public ActivityPictureManagerBinding getBinding() {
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

    @Override
    public void initTitle() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.statusBar.getLayoutParams();
        // Sizes the placeholder view to the real status bar height, so the title row sits just
        // below the system bar.
        params.height = StatusBarUtil.getStatusBarHeight(this);
        mBinding.statusBar.setLayoutParams(params);
        mBinding.setOnClick(this);
        mBinding.setTitle("全部图片");
        mBinding.setConfirmText("确定");
        // Confirm stays disabled until at least one picture is checked; onItemChildClick turns it
        // back on.
        mBinding.setConfirmEnable(false);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        // Pull-to-refresh is turned off, so the swipe layout only serves as the loading spinner
        // driven by showLoadingView and dismissLoadingView.
        mBinding.swipe.setEnabled(false);
        // Posting defers the picture request until after the current layout pass instead of
        // running it during setup.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.requestPictures(getContentResolver());
            }
        });

    }

    @Override
    public void initRecycler() {
        mAdapter = new PictureManageAdapter();
        mAdapter.setOnItemChildClickListener(this);
        mBinding.recycler.setLayoutManager(new GridLayoutManager(this, 4));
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
    public void showEmptyRecycler() {
        // Clears the data first, because the adapter's empty view only appears when there are no
        // items.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(EmptyView.getView(this, null));
    }

    @Override
    public void showRcycler(List<PictureUtils.IPicture> pictures) {
        mAdapter.setNewData(pictures);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_container:
                showListDialog();
                break;
            case R.id.title_left_icon:
                onBackPressed();
                break;
            case R.id.confirm_btn:
                // The paths in the result follow the order in which the adapter holds the selected
                // items.
                List<PictureUtils.IPicture> selectedData = mAdapter.getSelectedData();
                ArrayList<String> selectedPictures = new ArrayList<>();
                for (PictureUtils.IPicture iPicture : selectedData) {
                    selectedPictures.add(iPicture.getImagePath());
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("selected_picture", selectedPictures);
                // The result is set before onBackPressed finishes the activity. Leaving through
                // the back icon sets none, so the caller gets RESULT_CANCELED.
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
        }
    }

    // Popup listing the picture categories; picking one shows that category's pictures
    private void showListDialog() {
        // The popup is built on the first title tap and reused afterwards; its adapter takes the
        // category list as it is at that moment.
        if (mPopupWindow == null) {
            mPopupWindow = new ListPopupWindow(this);
            mPopupWindow.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, mPresenter.getCategorys()));
            mPopupWindow.setContentWidth(DensityUtil.dp2px(this, 120));
            mPopupWindow.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
            mPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    mPopupWindow.dismiss();
                    mBinding.setTitle(mPresenter.getCategorys().get(i));

                    // The same index i picks both the title and the picture list, so getCategorys
                    // and getPictures must keep matching order and length.
                    List<PictureUtils.IPicture> iPictures = mPresenter.getPictures().get(i);
                    if (iPictures.isEmpty())
                        showEmptyRecycler();
                    else
                        showRcycler(iPictures);
                }
            });
            mPopupWindow.setAnchorView(mBinding.titleContainer);
        }
        mPopupWindow.show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        if (adapter instanceof PictureManageAdapter) {
            PictureUtils.IPicture picture = ((PictureManageAdapter) adapter).getItem(i);
            // getItem returns null for a position outside the data, so such clicks are ignored.
            if (picture == null) return;
            switch (view.getId()) {
                case R.id.image:
                    ViewImageActivity.start(this, picture.getImagePath());
                    break;
                case R.id.check:
                    CheckedTextView checkbox = (CheckedTextView) view;
                    // Refuse to check another picture once the limit is reached
                    if (!checkbox.isChecked() && mAdapter.getSelectedData().size() >= mMaxNum) {
                        showToast(new Formatter().format("最多只能选择%d张照片", mMaxNum).toString());
                        return;
                    }
                    // The view is toggled first, and the adapter's selection is then updated to
                    // match its new checked state.
                    checkbox.toggle();
                    if (checkbox.isChecked()) {
                        mAdapter.addSelectedData(picture);
                    } else {
                        mAdapter.removeSelectedData(picture);
                    }
                    // For example, with mMaxNum 9 and three pictures checked, the label shows 3/9.
                    // Unchecking down to zero restores the plain label and disables confirm.
                    if (mAdapter.getSelectedData().size() == 0) {
                        mBinding.setConfirmEnable(false);
                        mBinding.setConfirmText("确定");
                    } else {
                        mBinding.setConfirmText(new Formatter().format("确定(%d/%d)", mAdapter.getSelectedData().size(), mMaxNum).toString());
                        mBinding.setConfirmEnable(true);
                    }
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_manager;
    }
}
