/*
 * Declares the contacts friend screen contract. The view checks contacts permission and shows a
 * hint dialog when permission is missing. The presenter takes a ContentResolver to fetch contact
 * members and can send a friend apply by member id. Results return as sectioned lists, with a
 * letter bar kept in step through freshLetter.
 */
package com.sytevo.yaoyao.contract;

import android.content.ContentResolver;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.ContactsFriendData;
import com.sytevo.yaoyao.databinding.ActivityContactsFriendBinding;

import java.util.List;

public interface ContactsFriendContract {
    interface View extends BaseView<ActivityContactsFriendBinding> {

        void initTitle();

        void initSwipe();

        void initRecycler();

        void initLetterBar();

        void showEmptyRecyler();

        void freshRecycler(List<SectionEntity<ContactsFriendData>> sections);

        void showLoadingView();

        void dismissLoadingView();

        /**
         * Returns a boolean, so the caller can branch before requesting contacts or showing the
         * permission hint.
         */
        boolean checkContactsPermission();

        void showHintPermissionDailog();

        void freshLetter(String firstPY);
    }

    interface Presenter extends BasePresenter {
        /**
         * The ContentResolver is supplied by the caller, so this method does not have to obtain
         * one itself.
         */
        void requestContactsMember(ContentResolver contentResolver);

        void requestAddFriendApply(String memberId);
    }
}
