/*
 * Shows one image in a zoomable photo view as a pager page. newInstance stores the URL in the
 * arguments, onCreate reads it back into mUrl, and lazyLoad hands that URL and the photo view to
 * the presenter. The contract methods showProgressBar, hideProgressBar and initPhotoView toggle
 * the loading indicator and set up tap handling. Taps are forwarded to the host activity, and the
 * zoom is reset whenever the page stops being visible.
 */
package com.sytevo.yaoyao.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseFragmentLZ;
import com.sytevo.yaoyao.contract.ViewImageFragContract;
import com.sytevo.yaoyao.databinding.FragmentViewImageBinding;
import com.sytevo.yaoyao.presenter.ViewImageFragPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

import io.rong.photoview.PhotoViewAttacher;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link ViewImageFragment.OnPhotoFragmentListener} interface
 * to handle interaction events.
 * Use the {@link ViewImageFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ViewImageFragment extends BaseFragmentLZ<ViewImageFragPresenter, FragmentViewImageBinding> implements ViewImageFragContract.View {
    /**
     * Argument key for the image URL; newInstance writes it and onCreate reads it.
     */
    private static final String URL = "url";
    private static final String TAG = ViewImageFragment.class.getSimpleName();

    private String mUrl;

    /**
     * The host activity, set in onAttach and cleared in onDetach; the null check in the tap
     * handler drops taps after detach.
     */
    private OnPhotoFragmentListener mListener;

    public ViewImageFragment() {
    }

    public static ViewImageFragment newInstance(String param) {
        ViewImageFragment fragment = new ViewImageFragment();
        Bundle args = new Bundle();
        args.putString(URL, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other context fails with a RuntimeException at
        // attach time.
        if (context instanceof OnPhotoFragmentListener) {
            mListener = (OnPhotoFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnPhotoFragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mUrl stays null, and that null is what lazyLoad passes to the
        // presenter.
        if (getArguments() != null) {
            mUrl = getArguments().getString(URL);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Resets the zoom to 1 when the page leaves view, so it reopens unzoomed. The null checks
        // cover hints that arrive before the view is bound.
        if (!isVisibleToUser && mBinding != null && mBinding.photoView != null) {
            mBinding.photoView.setScale(1f);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected boolean isViewPagerContainer() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_image;
    }

    @Override
    protected ViewImageFragPresenter initPresent() {
        return new ViewImageFragPresenter(this);
    }

    @Override
    protected void lazyLoad() {
        // Needs mBinding to be bound and uses the activity as the loading context.
        mPresenter.loadImage(requireActivity(), mUrl, mBinding.photoView);
    }

    @Override
    public FragmentViewImageBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginActivity();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void initPhotoView() {
        // A tap anywhere on the photo is forwarded to the host; the tap coordinates are ignored.
        mBinding.photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                if (mListener != null) {
                    mListener.onViewTap();
                }
            }
        });
    }

    @Override
    public void showProgressBar() {
        mBinding.loadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mBinding.loadingProgress.setVisibility(View.GONE);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to be notified when the photo is tapped.
     */
    public interface OnPhotoFragmentListener {
        void onViewTap();
    }
}
