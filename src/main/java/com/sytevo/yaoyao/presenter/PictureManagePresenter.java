/*
 * Loads every device picture through PictureUtils on an IO thread and groups the pictures by
 * parent folder. On the main thread the list is sorted by folder and split into two lists with
 * matching indexes. mCategorys holds the folder names after an all-pictures label at index 0.
 * mPictures holds the full list at index 0, then one list per folder. The first group is then
 * shown, and the getters expose both lists so the view can switch groups by index.
 */
package com.sytevo.yaoyao.presenter;

import android.content.ContentResolver;
import android.text.TextUtils;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.PictureManageContract;
import com.sytevo.yaoyao.util.PictureUtils;
import com.sytevo.yaoyao.util.PictureUtils.IPicture;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.reactivestreams.Subscription;

public class PictureManagePresenter extends BasePresenterImp<PictureManageContract.View> implements PictureManageContract.Presenter {
    private static final String TAG = PictureManagePresenter.class.getSimpleName();
    /**
     * Index of the group on display. requestPictures resets it to 0 and setIndex changes it.
     */
    private int mIndex;//当前显示分类的索引
    /**
     * mCategorys.get(i) names the group held in mPictures.get(i).
     */
    private List<String> mCategorys = new ArrayList<>();//分类文件夹集合，作为数据
    private List<List<IPicture>> mPictures = new ArrayList<>();//文件夹中的图片集合

    public PictureManagePresenter(PictureManageContract.View view) {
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
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    @Override
    public void requestPictures(ContentResolver contentResolver) {
        // The query runs on an IO thread. observeOn moves the grouping and the view calls to the
        // main thread, where the shared lists are changed.
        Disposable disposable = Flowable.just(contentResolver)
                .subscribeOn(Schedulers.io())
                .map(new Function<ContentResolver, List<IPicture>>() {
                    @Override
                    public List<IPicture> apply(ContentResolver contentResolver) throws Exception {
                        return PictureUtils.getAllPictures(contentResolver);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingView();
                    }
                })
                .doOnCancel(new Action() {
                    // Cancelling, as when unsubscribe clears mDisposable, also closes the spinner.
                    @Override
                    public void run() throws Exception {
                        mView.dismissLoadingView();
                    }
                })
                .doOnNext(new Consumer<List<IPicture>>() {
                    @Override
                    public void accept(List<IPicture> pictures) throws Exception {
                        if (pictures != null) {
                            // Sorting by parent folder puts each folder's pictures next to each
                            // other, which the single pass below depends on.
                            Collections.sort(pictures, new Comparator<IPicture>() {
                                @Override
                                public int compare(IPicture iPicture, IPicture t1) {
                                    return iPicture.getParentDirs().compareTo(t1.getParentDirs());
                                }
                            });

                            mCategorys.clear();
                            mPictures.clear();
                            mCategorys.add("\u5168\u90e8\u56fe\u7247");
                            // The first group is the sorted full list itself. The loop starts a
                            // new group whenever a folder differs from the last category, storing
                            // the finished group as it does so, and it stores the open group at
                            // the last element. For folders A, A, B this gives categories [label,
                            // A, B] and groups [[A1, A2, B1], [A1, A2], [B1]].
                            List<IPicture> pictureList = pictures;
                            int count = 0;

                            for (int i = 0; i < pictures.size(); i++) {
                                IPicture picture = pictures.get(i);
                                if (!TextUtils.equals(mCategorys.get(count), picture.getParentDirs())) {
                                    mPictures.add(pictureList);

                                    mCategorys.add(picture.getParentDirs());
                                    pictureList = new ArrayList<>();
                                    pictureList.add(picture);
                                    count++;
                                } else {
                                    pictureList.add(picture);
                                }
                                if (i == pictures.size() - 1) {
                                    mPictures.add(pictureList);
                                }
                            }
                        }

                        mIndex = 0;
                        // With an empty picture list mPictures stays empty after clearing, so the
                        // empty state is shown.
                        if (mPictures.isEmpty() || mPictures.get(mIndex).isEmpty()) {
                            mView.showEmptyRecycler();
                        } else {
                            mView.showRcycler(mPictures.get(mIndex));
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.dismissLoadingView();
                    }
                })
                .subscribe(new Consumer<List<IPicture>>() {
                    // All the work happens in doOnNext, so the success consumer has nothing left
                    // to do; the error consumer closes the spinner.
                    @Override
                    public void accept(List<IPicture> pictures) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.dismissLoadingView();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * Returns the live list, not a copy, so it reflects the latest load.
     */
    public List<String> getCategorys() {
        return mCategorys == null ? new ArrayList<String>() : mCategorys;
    }

    public String getCategoryText(int index) {
        return mCategorys.get(index);
    }

    public List<List<IPicture>> getPictures() {
        return mPictures == null ? new ArrayList<List<IPicture>>() : mPictures;
    }

    /**
     * post indexes mPictures directly; 0 is the all-pictures group.
     */
    public List<IPicture> getPicturesByPostion(int post) {
        return mPictures.get(post);
    }

    public void setIndex(int index) {
        mIndex = index;
    }
}
