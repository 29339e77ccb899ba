/*
 * Drives the profile screen. On subscribe it lets the view set itself up, and it fetches album and
 * identity data over HTTP, passing the results back to the view. Each request's Disposable goes
 * into the shared mDisposable, so unsubscribe can cancel any call still pending. The presenter is
 * registered with the default EventBus from construction until unsubscribe, and on the main thread
 * it handles event code 7 by redrawing the member level and mark from preferences and code 16 by
 * fetching the album again. An invalid token on either request sends the view to login.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.MineContract;
import com.sytevo.yaoyao.data.AlbumData;
import com.sytevo.yaoyao.data.IdentityInfoData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.databinding.FragmentMineBinding;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MinePresenter extends BasePresenterImp<MineContract.View>
        implements MineContract.Presenter {
    private static final String TAG = MinePresenter.class.getSimpleName();

    public MinePresenter(MineContract.View view) {
        super(view);
        // Registering here rather than in subscribe means events arrive as soon as the presenter
        // exists; unsubscribe does the matching unregister.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void freshMemberInfo(Event event) {
        if (event.getCode() == 7)
        {
            mView.showMemberLevel(SharePrefData.getMemberLevel());
            // The mark is shown only when the stored member status is exactly 1.
            mView.showMemberMark(SharePrefData.getMemberStatus() == 1);
        }
        else if(event.getCode()==16)
        {
            requestAlbumData();
        }
    }

    @Override
    public void subscribe() {
        mView.init();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
        // Clearing disposes any album or identity request still running, so its callback cannot
        // reach the view after this point.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void requestAlbumData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).album(), new HttpManage.OnHttpListener<AlbumData>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                if (isShow) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }

            }

            @Override
            public void onSuccess(AlbumData albumData) {
                // A null response leaves the screen unchanged; otherwise the whole AlbumData
                // becomes the album button's tag, so it can be read back later without another
                // request.
                if (albumData != null) {
                    ((FragmentMineBinding) mView.getBinding()).albumBtn.setTag(albumData);
                    List<AlbumData.Album> list = albumData.getOtherPhotos();
                    // Only the first album's images are previewed; a null or empty album list
                    // shows the empty state instead.
                    if (list != null && !list.isEmpty()) {
                        List listPicture = list.get(0).getImages();
                        // show at most the first four pictures
                        if (listPicture.size() > 4) {
                            // With seven images, subList(0, 4) keeps indices 0 to 3 and is copied
                            // into a new ArrayList; with four or fewer the list is passed to the
                            // view unchanged.
                            mView.freshAlbumData(new ArrayList<>(listPicture.subList(0, 4)));
                        } else {
                            mView.freshAlbumData(listPicture);
                        }
                    } else {
                        mView.showEmptyAlbum();
                    }
                }
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    @Override
    public void requestIdentityData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());

        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).identityInfo(), new HttpManage.OnHttpListener<IdentityInfoData>() {
            @Override
            public void onShowLoadingView(boolean isShow) {

            }

            @Override
            public void onSuccess(IdentityInfoData data) {
                // A null body is dropped without notice, so the identity status stays as it was.
                if (data == null) return;

                mView.freshIdentityStatus(data);
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

}
