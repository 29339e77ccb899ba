/*
 * Declares the album screen contract. The presenter asks for album data by member id, and the view
 * either lists AlbumData.Album items or shows an empty state.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.AlbumData;
import com.sytevo.yaoyao.databinding.ActivityAlbumBinding;

import java.util.List;

public interface AlbumContract {
    interface View extends BaseView<ActivityAlbumBinding> {

        void initTitle();

        void initRecycler();

        void showRecycler(List<AlbumData.Album> albumList);

        void showEmptyRecycler();

        /**
         * This is the only method here that returns data from the view; the other View methods
         * only push data into it.
         */
        AlbumData getAlbumData();
    }

    interface Presenter extends BasePresenter {

        void requestAlbumData(String memberId);
    }
}
