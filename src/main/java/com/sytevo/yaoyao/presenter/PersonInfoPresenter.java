/*
 * Drives the profile editing screen: subscribe fills the view from values cached in SharePrefData,
 * and saving sends the edited fields to the server and writes the returned profile back to
 * SharePrefData. When the edit carries an avatar, saving takes a longer path. requestPostAvatar
 * compresses the local image with Luban and uploads it as Base64. It then swaps the avatar in
 * mInfoData for the server path, and only after that calls requestModifyPersonInfo. Every request
 * is added to mDisposable, which unsubscribe clears after closing the open dialogs.
 */
package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contacts.C;
import com.sytevo.yaoyao.contract.PersonInfoContract;
import com.sytevo.yaoyao.daomanager.DaoUtils;
import com.sytevo.yaoyao.data.AreaData;
import com.sytevo.yaoyao.data.BaseInfoData;
import com.sytevo.yaoyao.data.PersonInfoData;
import com.sytevo.yaoyao.data.PostImageData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.util.Base64;
import com.sytevo.yaoyao.util.FileUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PersonInfoPresenter extends BasePresenterImp<PersonInfoContract.View> implements PersonInfoContract.Presenter {
    /**
     * Edit being saved. saveModifyInfo sets it, and the avatar upload callback later writes the
     * uploaded server path into it before submitting it.
     */
    private PersonInfoData mInfoData;//修改信息数据

    public PersonInfoPresenter(PersonInfoContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initTitle();
        // The DAO helper must come from the view before the education and income lookups below use
        // it.
        DaoUtils daoUtils = mView.initDaoUtils();
        mView.initPhotoUtils();

        mView.freshAvatar(SharePrefData.getAvatar());
        mView.showId(SharePrefData.getSn());
        mView.showPhone(SharePrefData.getPhone());
        mView.showNick(SharePrefData.getNickName());
        mView.showSex(SharePrefData.getSex());
        mView.showBirthday(SharePrefData.getBirthday());
        mView.showArea(SharePrefData.getArea());
        // Education and income are cached as stored values. The DAO maps each one back to its key
        // within the named base-info type before it is shown.
        mView.showEducation(daoUtils.queryBaseInfoKeyByTypeAndValue("education", SharePrefData.getEducation()));
        mView.showIncome(daoUtils.queryBaseInfoKeyByTypeAndValue("monthIncome", SharePrefData.getIncome()));
        mView.showWords(SharePrefData.getWords());
    }

    @Override
    public void unsubscribe() {
        // Closes any spinner or picker still showing, then clears mDisposable. This cancels
        // pending requests and disposes the compression flags, so late Luban callbacks do nothing.
        mView.dismissLoadingView();
        mView.dismissAreaDialog();
        mView.dismissBirthdayDialog();
        mView.dismissEducationDialog();
        mView.dismissIncomeDialog();
        mView.dismissSexDialog();
        mDisposable.clear();
    }

    /**
     * 保存编辑资料
     */
    public void saveModifyInfo(PersonInfoData infoData){
        // A null edit is replaced by a new PersonInfoData, so the later steps and the upload
        // callback never see null.
        if(infoData==null){
            mInfoData=new PersonInfoData();
        }else{
            mInfoData=infoData;
        }
        String avatarPath=mInfoData.getAvatar();
        // A non-empty avatar is treated as a local file path that must be uploaded first; the
        // upload callback then calls requestModifyPersonInfo with the server path. With no avatar
        // the edit is sent straight away.
        if(!TextUtils.isEmpty(avatarPath)){
            requestPostAvatar(avatarPath);
        }else{
            requestModifyPersonInfo(mInfoData);
        }
    }

    /**
     * Builds the update form from the edit. areaId and birthday are sent only when non-zero, and
     * avatar, education, income and nickname only when non-empty, so unset fields are left out.
     * mateWord, sex and the stored token are always sent. For example, an edit holding only a
     * nickname and a sex yields nickname, mateWord, sex and token.
     */
    @Override
    public void requestModifyPersonInfo(PersonInfoData infoData) {
        Map<String, Object> params = new HashMap<>();
        if(infoData.getAreaId()!=0){
            params.put("areaId",infoData.getAreaId());
        }
        if(!TextUtils.isEmpty(infoData.getAvatar())){
            params.put("avatar",infoData.getAvatar());
        }
        if(infoData.getBirthday()!=0){
            params.put("birthday",infoData.getBirthday());
        }
        if(!TextUtils.isEmpty(infoData.getEducation())){
            params.put("education",infoData.getEducation());
        }
        if(!TextUtils.isEmpty(infoData.getIncome())){
            params.put("income",infoData.getIncome());
        }
        if(!TextUtils.isEmpty(infoData.getNickname())){
            params.put("nickname",infoData.getNickname());
        }
        params.put("mateWord", infoData.getMateWord());
        params.put("sex",infoData.getSex());
        params.put("token", SharePrefData.getToken());

        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).updatePersonInfo(), new HttpManage.OnHttpListener<PersonInfoData>() {
            @Override
            public void onShowLoadingView(boolean show) {
                // Follows the loading flag that HttpManage reports for this request.
                if (show) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(PersonInfoData data) {
                // A null body leaves the cache untouched and the view is not told of success.
                if (data == null) return;
                //保存信息到本地
                SharePrefData.putToken(data.getToken());
                SharePrefData.putArea(data.getArea());
                SharePrefData.putAvatar(data.getAvatar());
                SharePrefData.putBirthday(data.getBirthday());
                SharePrefData.putEducation(data.getEducation());
                SharePrefData.putIncome(data.getIncome());
                SharePrefData.putIdentityStatus(data.getIsIdentify());
                SharePrefData.putMemberStatus(data.getIsMember());
                SharePrefData.putMemberLevel(data.getMemberLevel());
                SharePrefData.putWords(data.getMateWord());
                SharePrefData.putMemberId(data.getMemberId());
                SharePrefData.putNickName(data.getNickname());
                SharePrefData.putPhone(data.getPhone());
                SharePrefData.putSex(data.getSex());
                SharePrefData.putSn(data.getSn());

                //保存个人信息完善状态
                SharePrefData.putPersonInfoStatus(data.getIsCompleted());

                // The view hears of success only after every field, including the new token and
                // the completion status, has been cached.
                mView.saveScucess();
            }
            @Override
            protected void onTokenInvalid() {
                // An invalid token sends the user back to login instead of reporting the save.
                mView.goLogin();
            }
        });
        // Tracked so that unsubscribe cancels the request.
        mDisposable.add(disposable);
    }


    /**
     * Compresses and uploads an avatar, then submits mInfoData with the uploaded path. It relies
     * on saveModifyInfo having set mInfoData first.
     */
    @Override
    public void requestPostAvatar(String filePath) {
        // A path with no file on disk shows the fixed error toast and sends nothing.
        if (!new File(filePath).exists()) {
            mView.showToast("\u56fe\u7247\u9519\u8bef");
            return;
        }
        File file = new File(C.Path.PICTURE_PATH);
        // Luban writes its output into PICTURE_PATH, so the folder is created if it is absent.
        if (!file.exists()) {
            file.mkdirs();
        }
        // Luban's callbacks are not Rx, so this empty Disposable serves as a cancel flag. Once
        // unsubscribe clears mDisposable the flag reads as disposed, and each callback returns
        // early without touching the view.
        final Disposable compressTask = Disposables.empty();
        mDisposable.add(compressTask);
        Luban.with(mView.getContext())
                .load(filePath)//传入要压缩的图片
                .ignoreBy(100)//忽略不压缩图片的大小
                .setTargetDir(C.Path.PICTURE_PATH)//设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String im) {
                        // Empty paths and GIFs are excluded from compression; the match ignores
                        // case, so a.GIF is excluded too.
                        return !(TextUtils.isEmpty(im) || im.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        if (compressTask.isDisposed()) return;
                        mView.showLoadingView();
                    }
                    @Override
                    public void onSuccess(File file) {
                        if (compressTask.isDisposed()) return;
                        // The compression spinner is closed before the upload shows its own.
                        mView.dismissLoadingView();
                        Map<String, Object> params = new HashMap<>();
                        // The compressed file is read whole and sent as a Base64 string, tagged
                        // with type avatar.
                        params.put("file", Base64.encode(FileUtil.getBytesByFilePath(file.getAbsolutePath())));
                        params.put("type", "avatar");
                        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).uploadFile(), new HttpManage.OnHttpListener<PostImageData>() {
                            @Override
                            public void onShowLoadingView(boolean show) {
                                if (show) {
                                    mView.showLoadingView();
                                } else {
                                    mView.dismissLoadingView();
                                }
                            }
                            @Override
                            public void onSuccess(PostImageData data) {
                                // A null reply ends the save silently. Otherwise the local path in
                                // mInfoData is replaced by the server's path and the profile
                                // update runs with it.
                                if (data != null) {
                                    mInfoData.setAvatar(data.getPath());
                                    requestModifyPersonInfo(mInfoData);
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
                    public void onError(Throwable e) {
                        if (compressTask.isDisposed()) return;
                        // On a compression failure the spinner closes and the user is told, and
                        // nothing is sent.
                        mView.dismissLoadingView();
                        mView.showToast("\u56fe\u7247\u9519\u8bef");
                    }
                }).launch();
    }


    @Override
    public void requestBaseData(String type, HttpManage.OnHttpListener<List<BaseInfoData>> onHttpListener) {
        // Fetches the base options of the given type and hands the result to the caller's
        // listener. Only the disposable is kept here, for cancellation.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).baseData(), onHttpListener);
        mDisposable.add(disposable);
    }


    @Override
    public void requestAreaData(HttpManage.OnHttpListener<List<AreaData>> onHttpListener) {
        // The area list needs no form fields, so the API is built with null params.
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(null).areaData(), onHttpListener);
        mDisposable.add(disposable);
    }
}
