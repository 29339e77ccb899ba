/*
 * Lets the user choose up to three tags and returns them to the calling activity. Two flow layouts
 * are backed by two lists that share the tags between them: `mAllTag` holds the tags still
 * available and `mSelectTag` holds the chosen ones. A tap moves a tag from one list to the other,
 * and both adapters are then notified. The initial selection comes from the launching intent, and
 * `showTag` fills the available list while skipping tags already chosen. The check icon on the
 * title bar returns the selection with `RESULT_OK`.
 */
package com.sytevo.yaoyao.ui.activity.yao.ycs;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.YCSTagContract;
import com.sytevo.yaoyao.databinding.ActivityYcstagBinding;
import com.sytevo.yaoyao.presenter.YCSTagPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe ycs标签
 */
public class YCSTagActivity extends BaseActivity<YCSTagPresenter, ActivityYcstagBinding> implements YCSTagContract.View, View.OnClickListener {

    /**
     * Intent extra key that is written by `start` and read back in `initData` for the preselected
     * tags.
     */
    private static final String SELECT_TAG = "selectTag";

    /**
     * Backs the `tflAll` adapter, so it must stay the same list instance, be changed in place and
     * be followed by `notifyDataChanged`.
     */
    private ArrayList<String> mAllTag;
    /**
     * Backs the `tflSelect` adapter under the same rule, and is also the list handed back as the
     * result.
     */
    private ArrayList<String> mSelectTag;

    /**
     * The caller gets the chosen tags from the result intent extra "select_tag", not from
     * `SELECT_TAG`.
     */
    public static void start(Activity activity, ArrayList<String> selectTag, int requestCode) {
        activity.startActivityForResult(new Intent(activity, YCSTagActivity.class).putExtra(SELECT_TAG, selectTag), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ycstag;
    }

    @Override
    protected YCSTagPresenter initPresent() {
        return new YCSTagPresenter(this);
    }

    @Override
    public void initData() {
        mSelectTag = getIntent().getStringArrayListExtra(SELECT_TAG);
        // With no extra the list is null, so it is replaced by an empty one and the later size and
        // contains calls never see null.
        if (mSelectTag == null) {
            mSelectTag = new ArrayList<>();
        }
        mAllTag = new ArrayList<>();
    }

    @Override
    public void initTitle() {
        mBinding.title.setTitle("标签");
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.ic_identity_select_yellow);
        mBinding.title.titleRightContainer.addView(imageView);
        mBinding.title.titleRightContainer.setOnClickListener(this);
        mBinding.title.setOnLeftClick(this);
    }

    @Override
    public void initEvent() {
        mBinding.tflAll.setAdapter(new TagAdapter<String>(mAllTag) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) getLayoutInflater().inflate(R.layout.item_ycs_tag_all, parent, false);
                view.setText(s);
                return view;
            }
        });
        mBinding.tflAll.setMaxSelectCount(-1);
        mBinding.tflAll.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The cap is three: once three tags are chosen, a tap only shows a toast and
                // neither list changes.
                if (mSelectTag.size() < 3) {
                    // The tag is read before `remove(position)` because removal shifts later items
                    // down; for example, tapping position 1 in [a, b, c] selects b and leaves [a,
                    // c].
                    mSelectTag.add(mAllTag.get(position));
                    mBinding.tflSelect.getAdapter().notifyDataChanged();
                    mAllTag.remove(position);
                    mBinding.tflAll.getAdapter().notifyDataChanged();
                } else {
                    showToast("最多选择3个标签");
                }
                return false;
            }
        });

        mBinding.tflSelect.setAdapter(new TagAdapter<String>(mSelectTag) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) getLayoutInflater().inflate(R.layout.item_ycs_tag_select, parent, false);
                view.setText(s);
                return view;
            }
        });
        mBinding.tflSelect.setMaxSelectCount(-1);
        mBinding.tflSelect.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping a chosen tag appends it to the end of the available list, so it does not
                // return to its earlier position; this direction has no limit.
                mAllTag.add(mSelectTag.get(position));
                mBinding.tflAll.getAdapter().notifyDataChanged();
                mSelectTag.remove(position);
                mBinding.tflSelect.getAdapter().notifyDataChanged();
                return false;
            }
        });
    }

    @Override
    public void showTag(List<String> tags) {
        // Tags already selected are skipped so no tag shows in both layouts; duplicates inside
        // `tags` itself are not filtered, and each call appends rather than replaces.
        for (String item : tags) {
            if (!mSelectTag.contains(item)) {
                mAllTag.add(item);
            }
        }
        mBinding.tflAll.getAdapter().notifyDataChanged();
    }

    @Override
    public void showLoadingView(boolean isLoading) {
        showLoadingDialog(isLoading);
    }

    @Override
    public ViewDataBinding getBinding() {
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_icon:
                finish();
                break;
            case R.id.title_right_container:
                // An empty selection keeps the screen open and returns nothing.
                if (mSelectTag.isEmpty()) {
                    showToast("请至少选择一个标签");
                    return;
                }

                // The returned extra is the same list the selected layout displays, in the order
                // of selection.
                setResult(RESULT_OK, new Intent().putExtra("select_tag", mSelectTag));
                finish();

                break;
        }
    }
}
