/*
 * Shows a full-screen popup with a search box above a list of friends. show builds the window and
 * binding on first use, copies the given friends and clears the key and results. It then notifies
 * onShow and opens the window below the status bar. Each change of the two-way searchKey runs
 * search over that copy and replaces the adapter's data. A tapped row passes its member id to the
 * listener. Any dismissal hides the keyboard and notifies onDismiss.
 */
package com.sytevo.yaoyao.custom;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.BR;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.FriendSearchAdapter;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.databinding.PopuwindowFriendSearchBinding;
import com.sytevo.yaoyao.util.PinYinUtils;
import com.sytevo.yaoyao.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Full-screen friend search at the top of the screen. It searches only the friends handed to
 * show(), by nickname or by its pinyin, and reports the tapped friend's member id. Built on the
 * first show and reused afterwards, like CommentInputPopuwindow.
 */
public class FriendSearchPopuwindow implements View.OnClickListener, PopupWindow.OnDismissListener, BaseQuickAdapter.OnItemClickListener {

    private Context mContext;
    private PopuwindowFriendSearchBinding mBinding;
    private PopupWindow mPopupWindow;
    private FriendSearchAdapter mAdapter;
    /**
     * Own copy of the list given to show, so later changes to the caller's list do not alter the
     * search.
     */
    private List<FriendData> mFriends = new ArrayList<>();
    private OnFriendSearchListener mOnFriendSearchListener;

    public FriendSearchPopuwindow(Context context) {
        mContext = context;
    }

    public void setOnFriendSearchListener(OnFriendSearchListener listener) {
        this.mOnFriendSearchListener = listener;
    }

    public void show(List<FriendData> friends, View anchor) {
        if (mPopupWindow == null) {
            // Inflated with no parent; the popup window hosts the root itself.
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.popuwindow_friend_search, null, false);
            mBinding.setOnClick(this);
            mAdapter = new FriendSearchAdapter();
            mAdapter.setOnItemClickListener(this);
            mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.recycler.setAdapter(mAdapter);
            // The two-way searchKey is updated on every edit; each change filters the list again.
            mBinding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (propertyId == BR.searchKey) {
                        search(mBinding.getSearchKey());
                    }
                }
            });
            mPopupWindow = new PopupWindow(mContext);
            mPopupWindow.setContentView(mBinding.getRoot());
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Focusable so the search box takes the keyboard; the empty background lets back and
            // outside touches dismiss it.
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable());
            mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            mPopupWindow.setOnDismissListener(this);
        }
        // Replaced on each show, so a search only sees the friends from the latest call.
        mFriends.clear();
        if (friends != null) {
            mFriends.addAll(friends);
        }
        // Every show starts with an empty box and an empty list.
        mBinding.setSearchKey(null);
        // Results are cleared directly, so the reused window never opens with the previous
        // search's rows.
        mAdapter.setNewData(new ArrayList<FriendData>());
        if (mOnFriendSearchListener != null) {
            mOnFriendSearchListener.onShow();
        }
        // Placed under the status bar; the fragment paints its status-bar strip white meanwhile.
        mPopupWindow.showAtLocation(anchor, Gravity.TOP, 0, StatusBarUtil.getStatusBarHeight(mContext));
        // Focus is requested after showing, so the visible soft-input mode brings the keyboard up
        // on the search box.
        mBinding.searchInput.requestFocus();
    }

    /**
     * An empty key shows nothing. Otherwise a friend matches when the nickname contains the key,
     * ignoring case, or its pinyin does (so "zs" or "zhang" find 张三).
     */
    private void search(String key) {
        List<FriendData> result = new ArrayList<>();
        if (!TextUtils.isEmpty(key)) {
            // Trimmed and lower-cased once with Locale.ROOT, so matching does not follow device
            // locale rules such as the Turkish dotted I.
            String lowerKey = key.trim().toLowerCase(Locale.ROOT);
            for (FriendData friend : mFriends) {
                String nickname = friend.getNickname();
                // A key of only spaces trims to empty and matches nothing, the same as a blank
                // nickname.
                if (TextUtils.isEmpty(nickname) || TextUtils.isEmpty(lowerKey)) {
                    continue;
                }
                // Direct substring match first; the pinyin work is skipped for friends already
                // found.
                if (nickname.toLowerCase(Locale.ROOT).contains(lowerKey)) {
                    result.add(friend);
                    continue;
                }
                String pinyin = PinYinUtils.trans2PinYin(nickname);
                StringBuilder initials = new StringBuilder();
                // Builds initials one character at a time. For 张三 the letters are z and s, so the
                // key "zs" matches.
                for (int i = 0; i < nickname.length(); i++) {
                    initials.append(PinYinUtils.getFirshLetter(String.valueOf(nickname.charAt(i))).toLowerCase(Locale.ROOT));
                }
                // && binds tighter than ||, so the initials test still runs when pinyin is null.
                if (pinyin != null && pinyin.toLowerCase(Locale.ROOT).contains(lowerKey)
                        || initials.toString().contains(lowerKey)) {
                    result.add(friend);
                }
            }
        }
        // Results keep the order of the friends list.
        mAdapter.setNewData(result);
    }

    private void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
            // The cancel button and the background area both close the window.
            case R.id.bg:
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // mAdapter holds only the filtered results, so position indexes the rows shown. The popup
        // stays open after a tap.
        FriendData friend = mAdapter.getItem(position);
        if (friend != null && mOnFriendSearchListener != null) {
            mOnFriendSearchListener.onClickItem(friend.getMemberId());
        }
    }

    @Override
    public void onDismiss() {
        // Runs for every dismissal, including back and outside touches that bypass dismiss(), so
        // the keyboard is hidden in each case.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBinding.searchInput.getWindowToken(), 0);
        }
        if (mOnFriendSearchListener != null) {
            mOnFriendSearchListener.onDismiss();
        }
    }

    public interface OnFriendSearchListener {
        void onClickItem(String memberId);

        void onShow();

        void onDismiss();
    }
}
