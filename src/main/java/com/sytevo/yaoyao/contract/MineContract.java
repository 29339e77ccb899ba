/*
 * Splits the "mine" tab between a view and a presenter. The view refreshes profile fields,
 * identity status and album, and owns every navigation call. The presenter makes two requests, one
 * for identity data and one for album data. The view also exposes getContext for work that needs
 * an Android context.
 */
package com.sytevo.yaoyao.contract;

import android.content.Context;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.AlbumData;
import com.sytevo.yaoyao.data.IdentityInfoData;
import com.sytevo.yaoyao.databinding.FragmentMineBinding;

import java.util.List;

public interface MineContract {
    interface View extends BaseView<FragmentMineBinding> {
        void init();

        void freshAvatar(String avatar);

        void freshNick(String nick);

        void showMemberLevel(String memberLevel);

        void freshIdentityStatus(IdentityInfoData identityStatus);

        /**
         * Receives album entries as plain strings, while goAlbum below takes the full AlbumData
         * object.
         */
        void freshAlbumData(List<String> albumData);

        void showLoadingView();

        void dismissLoadingView();

        void goSetting();

        void goDistrub();

        void goPersonInfo();

        void goWallet();

        Context getContext();

        void goActiveMember();

        void showMemberMark(boolean visible);

        void goIdentity();

        void goAlbum(AlbumData albumData);

        /**
         * The empty state for the album, as an alternative to freshAlbumData.
         */
        void showEmptyAlbum();
    }

    interface Presenter extends BasePresenter {
        void requestIdentityData();

        void requestAlbumData();
    }
}
