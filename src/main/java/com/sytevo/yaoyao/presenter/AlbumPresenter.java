/*
 * Presenter for an album screen that builds its list from AlbumData held by the view, without a
 * network call. The avatar, when present, is put in front of the other photos as a one-image
 * album. Then the list or an empty state is shown.
 */
package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.AlbumContract;
import com.sytevo.yaoyao.data.AlbumData;

import java.util.ArrayList;
import java.util.List;

public class AlbumPresenter extends BasePresenterImp<AlbumContract.View> implements AlbumContract.Presenter {

    public AlbumPresenter(AlbumContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initTitle();
        mView.initRecycler();
        // Runs after initRecycler so the recycler exists before showRecycler or showEmptyRecycler
        // is called.
        setData();
    }

    private void setData() {
        AlbumData data = mView.getAlbumData();
        if (data!=null){
            // The list comes straight from the data object, so the avatar insertion below changes
            // that list too.
            List<AlbumData.Album> list = data.getOtherPhotos();
            if (!TextUtils.isEmpty(data.getAvatar())){
                AlbumData.Album album =new AlbumData.Album();
                List<String> path = new ArrayList<>();
                path.add(data.getAvatar());
                album.setImages(path);
                // Index 0 puts the avatar album first. With no other photos the list then has one
                // entry and is not empty.
                list.add(0,album);
            }
            // Empty only when there is no avatar and no other photos.
            if (list.isEmpty()){
                //没数据
                mView.showEmptyRecycler();
            }else {
                mView.showRecycler(list);
            }
        }else {
            mView.showEmptyRecycler();
        }
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }

    @Override
    public void requestAlbumData(String friendId) {
    }

}
