/*
 * Loads the friend list and turns it into an alphabetised, sectioned list. Friends are sorted by
 * the first letter PinYinUtils gives for each nickname, and a header entry is inserted before each
 * run of friends that share a letter. MySection wraps both header entries and friend entries as
 * SectionEntity items for freshRecycler. Requests go through HttpManage and are tracked in
 * mDisposable, which unsubscribe() clears after dismissing the loading view.
 */
package com.sytevo.yaoyao.presenter;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.FriendContract;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.util.PinYinUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendPresenter extends BasePresenterImp<FriendContract.View> implements FriendContract.Presenter {

    private static final String TAG = FriendPresenter.class.getSimpleName();

    public FriendPresenter(FriendContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initStatusbarHeight();
        mView.initEvent();
        mView.initLetterBar();
        mView.initHeadView();
        mView.initSwipe();
        mView.initRecycler();
    }

    @Override
    public void unsubscribe() {
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    @Override
    public void requestFriendData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).friendList(), new HttpManage.OnHttpListener<List<FriendData>>() {
            @Override
            public void onShowLoadingView(boolean show) {
                if (show) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(List<FriendData> list) {
                // A null list refreshes nothing. An empty list still reaches freshRecycler with an
                // empty section list, which clears the recycler.
                if (list == null) {
                    return;
                }
                List<SectionEntity<FriendData>> sections = new ArrayList<>();
                if (!list.isEmpty()) {
                    // The server's list is sorted in place. Collections.sort is stable, so friends
                    // with the same first letter keep the server's order.
                    Collections.sort(list, new Comparator<FriendData>() {
                        @Override
                        public int compare(FriendData o1, FriendData o2) {
                            return PinYinUtils.getFirshLetter(o1.getNickname()).compareTo(PinYinUtils.getFirshLetter(o2.getNickname()));
                        }
                    });
                    String temp_char = "";
                    // A header is added whenever the letter differs from the previous friend's
                    // letter, so each letter gets a single header only because the list was sorted
                    // first. For example, letters B, A, B sort to A, B, B and give: header A,
                    // friend A, header B, friend B1, friend B2.
                    for (int i = 0; i < list.size(); i++) {
                        String firstLetter = PinYinUtils.getFirshLetter(list.get(i).getNickname());
                        if (temp_char.equals(firstLetter)) {
                            sections.add(new MySection(list.get(i)));
                        } else {
                            temp_char = PinYinUtils.getFirshLetter(list.get(i).getNickname());
                            sections.add(new MySection(true, temp_char));
                            sections.add(new MySection(list.get(i)));
                        }
                    }
                }
                mView.freshRecycler(sections);
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    /**
     * MySection is a non-static inner class, so every entry holds a reference to this presenter.
     * The two-argument constructor builds a header with its title, and the one-argument
     * constructor wraps a single friend.
     */
    public class MySection extends SectionEntity<FriendData> {

        public MySection(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public MySection(FriendData data) {
            super(data);
        }
    }
}
