/*
 * Walks a keyword hierarchy one level at a time: type "1" has four levels and type "2" has two.
 * `mKeyData` is the key whose children are currently listed, and `mZMKeys` records the key picked
 * at each level, at index level minus one. A refresh or an item tap asks the presenter for the
 * children of the current key, and `showNewData` keeps that full list so the search box can filter
 * it locally. Picking a key at the deepest level returns all the level slots as a parcelable list
 * under "key_zmjl_key". The back action climbs one level instead of leaving while the current key
 * is below level 1.
 */
package com.sytevo.yaoyao.ui.activity.yao.zmjl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.SearchZMJLKeyAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.SearchZMJLKeyContract;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.custom.LetterSideBar;
import com.sytevo.yaoyao.data.ZMListData.ZMKey;
import com.sytevo.yaoyao.databinding.ActivitySearchZmjlkeyBinding;
import com.sytevo.yaoyao.presenter.SearchZMJLKeyPresenter;
import com.sytevo.yaoyao.util.PinYinUtils;
import com.sytevo.yaoyao.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchZMJLKeyActivity extends BaseActivity<SearchZMJLKeyPresenter, ActivitySearchZmjlkeyBinding> implements SearchZMJLKeyContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Intent extra keys shared by `start` and `initData`.
     */
    private static final String TYPE = "type";
    private static final String KEY_DATA = "key_data";

    /**
     * Expected to be "1" or "2"; any other value leaves `mMaxLevel` at 0, so `mZMKeys` is empty.
     */
    private String mType;
    /**
     * Null means the top level, and `onRefresh` then sends a null id to the presenter.
     */
    private ZMKey mKeyData;
    private SearchZMJLKeyAdapter mAdapter;
    /**
     * The unfiltered list from the latest `showNewData`; search always filters this list rather
     * than the adapter's current data, so one search does not narrow the next.
     */
    private List<ZMKey> mOriginalData;

    private int mMaxLevel;
    /**
     * Has length `mMaxLevel`; slot i holds the chosen key of level i+1, and levels not yet chosen
     * stay null.
     */
    private ZMKey[] mZMKeys;

    public static void start(Activity activity, String type, ZMKey keyData, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SearchZMJLKeyActivity.class).putExtra(TYPE, type).putExtra(KEY_DATA, keyData), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_zmjlkey;
    }

    @Override
    protected SearchZMJLKeyPresenter initPresent() {
        return new SearchZMJLKeyPresenter(this);
    }

    @Override
    public void initData() {
        mType = getIntent().getStringExtra(TYPE);
        mKeyData = getIntent().getParcelableExtra(KEY_DATA);

        if (TextUtils.equals(mType, "1")) {
            mMaxLevel = 4; //四级
        } else if (TextUtils.equals(mType, "2")) {
            mMaxLevel = 2; //二级
        }

        // Must come after `mMaxLevel` is set, because the array length is taken from it.
        mZMKeys = new ZMKey[mMaxLevel];

        if (mKeyData != null) {
            // The level string is parsed to a number; a starting key of level 3, for example, is
            // stored at index 2, and the slots for levels 1 and 2 stay null.
            int keyLevel = StringUtils.toInteger(mKeyData.getKeyLevel());
            mZMKeys[keyLevel - 1] = mKeyData;
        }
    }

    @Override
    public void initTitle() {
        mBinding.title.setTitle("搜索");
        mBinding.title.setOnLeftClick(this);
    }

    @Override
    public void initSearch() {
        mBinding.input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the search action is handled; any other editor action falls through and
                // returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftKeyboard();
                    String trim = textView.getText().toString();
                    // An empty query, or no loaded data, restores the full list.
                    if (TextUtils.isEmpty(trim) || mOriginalData == null || mOriginalData.isEmpty()) {
                        mAdapter.setNewData(mOriginalData);
                        return false;
                    }
                    List<ZMKey> searchData = new ArrayList<>();
                    for (ZMKey key : mOriginalData) {
                        String keyName = key.getKeyName();
                        // A key matches if its name contains the typed text, or if the
                        // `PinYinUtils.trans2PinYin` forms of both strings match as a substring,
                        // so typed latin letters can find keys whose names are not written in
                        // latin letters.
                        if (keyName.contains(trim) || PinYinUtils.trans2PinYin(keyName).contains(PinYinUtils.trans2PinYin(trim))) {
                            searchData.add(key);
                        }
                    }
                    mAdapter.setNewData(searchData);
                }
                return false;
            }
        });
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        mBinding.swipe.setOnRefreshListener(this);
        // Posted so the first request runs after the layout is set up, not during initialisation;
        // this is also what triggers the first load of the screen.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void initRecycle() {
        mAdapter = new SearchZMJLKeyAdapter();
        mAdapter.setOnItemClickListener(this);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        mBinding.letterBar.setOnTouchingLetterChangedListener(new LetterSideBar.OnChooseLetterChangedListener() {
            @Override
            public void onChooseLetter(String s) {
                mBinding.setLetter(s);
                // Scans the adapter's current data, which may be a filtered result, and scrolls to
                // the first item whose first letter equals the touched letter; with no match the
                // list stays where it is.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    String name = PinYinUtils.getFirshLetter(mAdapter.getData().get(i).getKeyName());
                    if (name.equals(s)) {
                        mBinding.recycler.scrollToPosition(i);
                        break;
                    }
                }
            }

            @Override
            public void onNoChooseLetter() {
                mBinding.setLetter(null);
            }
        });
    }

    @Override
    public void showEmptyList() {
        // The data is cleared first so the empty view is what the adapter shows.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(EmptyView.getView(this, "暂无数据"));
    }

    @Override
    public void showNewData(List<ZMKey> result) {
        // Keeps a reference for later search filtering before the same list is displayed.
        mOriginalData = result;
        mAdapter.setNewData(result);
    }

    @Override
    public void showLoadingView(boolean isLoading) {
        // Loading is shown with the swipe indicator rather than a dialog.
        mBinding.swipe.setRefreshing(isLoading);
    }

    @Override
    public ActivitySearchZmjlkeyBinding getBinding() {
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
        if (v.getId() == R.id.title_left_icon) {
            onBackPressed();
        }
    }

    //判断各级关键词是否都已选择
    private boolean isDataReady() {
        // Returns true only when every level slot holds a key, and false when the array is null.
        if (mZMKeys != null) {
            for (ZMKey zmKey : mZMKeys) {
                if (zmKey == null) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void onRefresh() {
        // With no current key the id stays null, which requests the top-level list.
        String id = null;
        if (mKeyData != null) {
            id = mKeyData.getKeyId();
        }
        mPresenter.requestSearchKeyLit(mType, id);
    }

    @Override
    public void onBackPressed() {
        if (mKeyData != null) {
            int keyLevel = StringUtils.toInteger(mKeyData.getKeyLevel());
            // Steps back to the parent: at level 3 the key at `mZMKeys[1]`, the level 2 choice,
            // becomes current and its children reload. At level 1, or with no current key, the
            // activity closes. If the parent slot is null because the screen opened on a deep key,
            // the current key becomes null and the top level reloads.
            if (keyLevel > 1) {
                mKeyData = mZMKeys[keyLevel - 1 - 1];
                onRefresh();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof SearchZMJLKeyAdapter) {
            ZMKey item = ((SearchZMJLKeyAdapter) adapter).getItem(position);
            if (item != null) {
                int keyLevel = StringUtils.toInteger(item.getKeyLevel());
                // Records the choice at its level and makes it the key whose children are listed
                // next, so a later back press returns here.
                mZMKeys[keyLevel - 1] = item;
                mKeyData = item;
                // Only a key at the deepest level ends the walk; keys at any other level load
                // their children.
                if (keyLevel == mMaxLevel) {
                    // The array is copied into an `ArrayList`, level 1 first, because the extra
                    // requires one; slots for levels never visited are sent as null.
                    ArrayList<ZMKey> keyList = new ArrayList<ZMKey>(Arrays.asList(mZMKeys));
                    setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("key_zmjl_key", keyList));
                    finish();
                } else {
                    // Requests the children directly instead of calling `onRefresh`; the effect is
                    // the same because `mKeyData` was just set to this item.
                    mPresenter.requestSearchKeyLit(mType, item.getKeyId());
                }
            }
        }
    }
}
