/*
 * Presenter for the blacklist screen. It requests the blocked users with the stored token and
 * groups them into lettered sections for a sectioned recycler. toSectionEntity sorts users by the
 * first letter PinYinUtils derives from each nickname. It then inserts a header before every run
 * of a new letter. An empty or null result shows the empty view, and an invalid token sends the
 * user to login.
 */
package com.sytevo.yaoyao.presenter;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.BlackListContract;
import com.sytevo.yaoyao.data.ContactsFriendData;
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

public class BlackListPresenter extends BasePresenterImp<BlackListContract.View> implements BlackListContract.Presenter {

    public BlackListPresenter(BlackListContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initTitle();
        mView.initSwipe();
        mView.initRecycler();
    }

    @Override
    public void unsubscribe() {
        // Hides any loading view before cancelling, so a cancelled request does not leave it
        // showing.
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    @Override
    public void requestGetBlackList() {
        Map<String,Object> params =new HashMap<>();
        // The token is the only parameter this request sends.
        params.put("token",SharePrefData.getToken());
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).blackList(), new HttpManage.OnHttpListener<List<ContactsFriendData>>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                if (isShow) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(List<ContactsFriendData> result) {
                List<SectionEntity<ContactsFriendData>> data = toSectionEntity(result);
                // toSectionEntity never returns null, so this branch fires for an empty or null
                // reply.
                if (data == null || data.isEmpty()) {
                    mView.showEmptyRecycler();
                } else {
                    mView.showRecycler(data);
                }
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    /**
     * Sorts the given list in place, so the caller's list order changes too. A null list yields an
     * empty result.
     */
    private List<SectionEntity<ContactsFriendData>> toSectionEntity(List<ContactsFriendData> result) {
        List<SectionEntity<ContactsFriendData>> sectionEntities =new ArrayList<>();
        if (result!=null) {
            Collections.sort(result, new Comparator<ContactsFriendData>() {
                @Override
                public int compare(ContactsFriendData contactsFriendData, ContactsFriendData t1) {
                    // Entries compare only by first letter, so users sharing a letter can end up
                    // in any relative order.
                    return PinYinUtils.getFirshLetter(contactsFriendData.getNickname()).compareTo(PinYinUtils.getFirshLetter(t1.getNickname()));
                }
            });
            // last holds the letter of the current section, and a header is added whenever an
            // entry's letter differs from it.
            String last="";
            for (int i =0 ;i<result.size();i++){
                // Since the list is sorted, each letter forms one run. For example, letters A, A,
                // B give header A, item, item, header B, item.
                if (last.equals(PinYinUtils.getFirshLetter(result.get(i).getNickname()))){
                    sectionEntities.add(new MySection(result.get(i)));
                }else {
                    last= PinYinUtils.getFirshLetter(result.get(i).getNickname());
                    sectionEntities.add(new MySection(true,last));
                    sectionEntities.add(new MySection(result.get(i)));
                }
            }
        }
        return sectionEntities;
    }

    /**
     * Wraps both header rows, via the isHeader/header constructor, and user rows, via the
     * ContactsFriendData constructor, in the one type the adapter expects.
     */
    private class MySection extends SectionEntity<ContactsFriendData> {
        public MySection(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public MySection(ContactsFriendData contactsFriendData) {
            super(contactsFriendData);
        }
    }
}
