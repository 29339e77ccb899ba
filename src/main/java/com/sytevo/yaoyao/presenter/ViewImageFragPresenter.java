/*
 * Loads a single image URL into a given ImageView through Glide and keeps the view's progress bar
 * in step with the load. subscribe asks the view to set up its photo view. loadImage shows the
 * progress bar before starting the request, and the request listener hides it again whether the
 * load succeeds or fails. unsubscribe also hides the bar, so it does not stay on screen if the
 * page goes away mid-load, and clears the shared disposables.
 */
package com.sytevo.yaoyao.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.ViewImageFragContract;

/**
 * Description:ViewImageFrag presenter
 * <br/>
 * <br/>
 */
public class ViewImageFragPresenter extends BasePresenterImp<ViewImageFragContract.View>
        implements ViewImageFragContract.Presenter {

    private static final String TAG = ViewImageFragPresenter.class.getSimpleName();

    public ViewImageFragPresenter(ViewImageFragContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initPhotoView();
    }

    @Override
    public void unsubscribe() {
        mView.hideProgressBar();
        mDisposable.clear();
    }

    @Override
    public void loadImage(Context context, String url, ImageView ivPhoto) {
        mView.showProgressBar();
        // Both listener callbacks return false, so Glide still does its default handling. Glide
        // itself sets the loaded drawable into ivPhoto, or the img_default error drawable when the
        // load fails.
        Glide.with(context)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        mView.hideProgressBar();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mView.hideProgressBar();
                        return false;
                    }
                }).diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().error(R.drawable.img_default)
                        .placeholder(R.drawable.img_default)
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(ivPhoto);
    }
}
