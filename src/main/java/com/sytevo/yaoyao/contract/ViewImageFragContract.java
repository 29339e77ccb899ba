/*
 * Declares a per-image fragment contract bound to FragmentViewImageBinding. The Presenter loads an
 * image URL into a caller-supplied ImageView with a given Context, and the View toggles a progress
 * bar.
 */
package com.sytevo.yaoyao.contract;

import android.content.Context;
import android.widget.ImageView;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.FragmentViewImageBinding;

public interface ViewImageFragContract {
    interface View extends BaseView<FragmentViewImageBinding> {

        void initPhotoView();

        void showProgressBar();

        void hideProgressBar();
    }

    interface Presenter extends BasePresenter {
        void loadImage(Context context, String imgUrl, ImageView imageView);
    }
}
