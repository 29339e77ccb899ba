/*
 * Drives a group-detail screen: it loads the group from the server, pushes each field to the view,
 * and keeps the member list in mAllMembers for later edits. Every request builds a parameter map
 * with the stored token, runs it through HttpManage.doHttp and registers the returned Disposable
 * in mDisposable, which unsubscribe clears. After a successful add or delete, the member list is
 * patched locally rather than reloaded, and requestFriendData filters friends against that same
 * list, so it depends on requestGroupInfo having filled it first. Editing with a new avatar chains
 * modifyGroupInfo, requestPostAvatar (compress, then upload as Base64) and requestModifyGroupInfo
 * with the returned server path.
 */
package com.sytevo.yaoyao.presenter;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contacts.C;
import com.sytevo.yaoyao.contract.GroupInfoContract;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.data.GroupInfoData;
import com.sytevo.yaoyao.data.PostImageData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.util.Base64;
import com.sytevo.yaoyao.util.FileUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class GroupInfoPresenter extends BasePresenterImp<GroupInfoContract.View> implements GroupInfoContract.Presenter {

    private static final String TAG = GroupInfoPresenter.class.getSimpleName();
    //所有好友
    private List<FriendData> mAllFriends = new ArrayList<>();
    //所有群成员
    private List<FriendData> mAllMembers = new ArrayList<>();
    /**
     * Avatar URL from the last successful requestGroupInfo; null until then. modifyGroupInfo
     * copies it into the request when the user has not picked a new picture.
     */
    private String mAvatarUrl;

    public GroupInfoPresenter(GroupInfoContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        // The content container stays hidden until group info arrives; the success handler in
        // requestGroupInfo shows it again.
        mView.showContainer(false);
        mView.initView();
    }

    @Override
    public void unsubscribe() {
        // Hides any loading view left by a request still in flight before its subscription is
        // dropped.
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    /**
     * Loads the group and, on success, hands every field to the view and caches the members and
     * avatar; a null body leaves the view and the container untouched.
     */
    @Override
    public void requestGroupInfo(String groupId) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        params.put("groupId", groupId);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).groupInfo()
                , new HttpManage.OnHttpListener<GroupInfoData>() {
                    @Override
                    public void onShowLoadingView(boolean state) {
                        if (state) {
                            mView.showLoadingView();
                        } else {
                            mView.dismissLoadingView();
                        }
                    }

                    @Override
                    public void onSuccess(GroupInfoData groupInfoData) {
                        if (groupInfoData != null) {
                            mView.showContainer(true);
                            mView.showGroupAvatar(groupInfoData.getAvatar());
                            mView.showGroupName(groupInfoData.getName());
                            mView.showGroupNote(groupInfoData.getIntro());
                            // The second flag is true only when the user is a member and the group
                            // allows member invites, e.g. isGroupMember=1 and isAllowJoin=0 gives
                            // false.
                            mView.freshAdapterStatus(groupInfoData.getIsMaster() == 1, groupInfoData.getIsGroupMember() == 1 && groupInfoData.getIsAllowJoin() == 1);
                            // Replaces the local member list with the server's list, which may be
                            // null; addMembers, deleteMembers and the filters all check for null.
                            mAllMembers = groupInfoData.getGroupMembers();
                            mAvatarUrl = groupInfoData.getAvatar();
                            mView.showGroupMembers(groupInfoData.getGroupMembers());
                            mView.showPublicGroup(groupInfoData.getIsPublic() == 1);
                            mView.showEnterVerify(groupInfoData.getIsNeedCheck() == 1);
                            mView.showMemberInvite(groupInfoData.getIsAllowJoin() == 1);
                            mView.showOwnerView(groupInfoData.getIsMaster() == 1);
                            mView.showMemberView(groupInfoData.getIsGroupMember() == 1);
                            mView.showMsgDistrub(groupInfoData.getIsDisturb() == 1);
                        }
                    }

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * Sends the selected friends' ids to the server; only after the server accepts them is the
     * local list extended and redrawn.
     */
    @Override
    public void requestAddMembers(final List<FriendData> data, String groupId) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        params.put("groupId", groupId);
        params.put("memberIds", getMemberIds(data));
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).addGroupMember()
                , new HttpManage.OnHttpListener<Object>() {

                    @Override
                    public void onShowLoadingView(boolean state) {
                        if (state) {
                            mView.showLoadingView();
                        } else {
                            mView.dismissLoadingView();
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        mView.showToast("成员添加成功");
                        // Appends the same FriendData objects that were sent, without a duplicate
                        // check, so an id already in the list would be shown twice.
                        addMembers(data);
                        mView.showGroupMembers(mAllMembers);
                    }

                    @Override
                    protected void onTokenInvalid() {
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * Collects each memberId into a list, serializes it to JSON and parses it back into a fastjson
     * JSONArray for the request body; null input yields an empty array, and ids "a" and "b" yield
     * ["a","b"].
     */
    private JSONArray getMemberIds(List<FriendData> data) {
        //调接口参数整理
        List<String> memberIds = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                memberIds.add(data.get(i).getMemberId());
            }
        }
        String json = JSON.toJSONString(memberIds);
        return JSONArray.parseArray(json);
    }

    /**
     * 添加群成员，方法与deleteMembers相反
     */
    public List<FriendData> addMembers(List<FriendData> addData) {
        // mAllMembers can be null when the server's group info had no member list.
        if (mAllMembers == null) {
            mAllMembers = new ArrayList<>();
        }
        mAllMembers.addAll(addData);
        return mAllMembers;
    }

    /**
     * Mirrors requestAddMembers: the local list is filtered by memberId only after the server
     * confirms the removal.
     */
    @Override
    public void requestDeleteMembers(final List<FriendData> data, String groupId) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        params.put("groupId", groupId);
        params.put("memberIds", getMemberIds(data));
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).deleteGroupMember()
                , new HttpManage.OnHttpListener<Object>() {

                    @Override
                    public void onShowLoadingView(boolean state) {
                        if (state) {
                            mView.showLoadingView();
                        } else {
                            mView.dismissLoadingView();
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        mView.showToast("成员删除成功");
                        deleteMembers(data);
                        mView.showGroupMembers(mAllMembers);
                    }

                    @Override
                    protected void onTokenInvalid() {

                    }
                });
        mDisposable.add(disposable);
    }

    @Override
    public void requestExitGroup(String groupId) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        params.put("groupId", groupId);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).exitGroup()
                , new HttpManage.OnHttpListener<Object>() {
                    @Override
                    public void onShowLoadingView(boolean state) {
                        if (state) {
                            mView.showLoadingView();
                        } else {
                            mView.dismissLoadingView();
                        }
                    }

                    // Both exit and destroy end in exitGroupSuccess, so the view handles leaving
                    // and dissolving the same way.
                    @Override
                    public void onSuccess(Object o) {
                        mView.showToast("您已退出该群");
                        mView.exitGroupSuccess();
                    }

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }
                });
        mDisposable.add(disposable);
    }

    @Override
    public void requestDestroyGroup(String groupId) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        params.put("groupId", groupId);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).destroyGroup()
                , new HttpManage.OnHttpListener<Object>() {
                    @Override
                    public void onShowLoadingView(boolean state) {
                        if (state) {
                            mView.showLoadingView();
                        } else {
                            mView.dismissLoadingView();
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        mView.showToast("您已解散该群");
                        mView.exitGroupSuccess();
                    }

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * Submits a join application for the current user through dealGroupApply, sending the user's
     * own memberId, the remark and a status of 0.
     */
    @Override
    public void requestApplyJoinGroup(String applyRemark, String groupId) {
        Map<String, Object> params = new HashMap<>();
        params.put("applyRemark", applyRemark);
        params.put("groupId", groupId);
        params.put("memberId", SharePrefData.getMemberId());
        params.put("token", SharePrefData.getToken());
        params.put("status", 0);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).dealGroupApply()
                , new HttpManage.OnHttpListener<Object>() {
                    @Override
                    public void onShowLoadingView(boolean state) {
                        if (state) {
                            mView.showLoadingView();
                        } else {
                            mView.dismissLoadingView();
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        mView.showApplyGroupSuccessDialog();
                    }

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }
                });
        mDisposable.add(disposable);
    }

    @Override
    public void requestModifyGroupInfo(final GroupInfoData data) {
        // A null argument returns without a request or any feedback to the view.
        if (data == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        // The avatar is expected to be set here; modifyGroupInfo fills it from mAvatarUrl or
        // requestPostAvatar replaces it with the uploaded path.
        params.put("avatar", data.getAvatar());
        params.put("groupId", data.getGroupId());
        params.put("intro", data.getIntro());
        params.put("isAllowJoin", data.getIsAllowJoin());
        params.put("isDisturb", data.getIsDisturb());
        params.put("isNeedCheck", data.getIsNeedCheck());
        params.put("isPublic", data.getIsPublic());
        params.put("name", data.getName());
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).modifyGroupInfo()
                , new HttpManage.OnHttpListener<Object>() {
                    @Override
                    public void onShowLoadingView(boolean state) {
                        if (state) {
                            mView.showLoadingView();
                        } else {
                            mView.dismissLoadingView();
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        mView.showToast("群信息修改成功");
                        // Updates RongIM's cached Group for this id with the name and avatar just
                        // saved, so the IM kit's cache holds the new values.
                        RongIM.getInstance().refreshGroupInfoCache(new Group(data.getGroupId(), data.getName(), Uri.parse(data.getAvatar())));
                        mView.modifyGroupInfoSuccess();
                    }

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * Expects groupInfoData's avatar to be a local file path; modifyGroupInfo calls this only when
     * that field is non-empty.
     */
    @Override
    public void requestPostAvatar(final GroupInfoData groupInfoData) {
        //将本地图片上传到服务器
        String filePath = groupInfoData.getAvatar();

        // A path that does not exist on disk ends here with a toast, before any compression or
        // upload starts.
        if (!new File(filePath).exists()) {
            mView.showToast("图片错误");
            return;
        }

        // Luban writes its output into this directory, so it is created first if missing.
        File pictureFile = new File(C.Path.PICTURE_PATH);
        if (!pictureFile.exists()) {
            pictureFile.mkdirs();
        }

        // Compression is tracked with the requests, so unsubscribe also stops its callbacks.
        final Disposable compressTask = Disposables.empty();
        // The marker has no link to Luban itself; compression still runs, and each callback below
        // checks isDisposed to ignore its result once it has been cleared.
        mDisposable.add(compressTask);
        //压缩图片
        Luban.with(mView.getContext())
                .load(filePath)
                .ignoreBy(100)
                .setTargetDir(C.Path.PICTURE_PATH)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and paths ending in .gif, in any letter case, are excluded
                        // from compression, and ignoreBy(100) leaves files under that size (Luban
                        // counts it in KB) as they are.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        if (compressTask.isDisposed()) return;
                        mView.showLoadingView();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Once the marker is disposed, the upload is never started, so no request
                        // outlives unsubscribe.
                        if (compressTask.isDisposed()) return;
                        Map<String, Object> postImagePrams = new HashMap<>();
                        // The whole compressed file is read into memory and sent as one Base64
                        // string in the "file" field, tagged with type "avatar".
                        String fileBase64 = Base64.encode(FileUtil.getBytesByFilePath(file.getAbsolutePath()));
                        postImagePrams.put("file", fileBase64);
                        postImagePrams.put("type", "avatar");
                        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(postImagePrams).uploadFile()
                                , new HttpManage.OnHttpListener<PostImageData>() {
                                    @Override
                                    public void onShowLoadingView(boolean state) {
                                        if (state) {
                                            mView.showLoadingView();
                                        } else {
                                            mView.dismissLoadingView();
                                        }
                                    }

                                    @Override
                                    public void onSuccess(PostImageData postImageData) {
                                        if (postImageData != null) {
                                            // The local path is swapped for the server path before
                                            // the modify request, because that request sends the
                                            // avatar field as given.
                                            groupInfoData.setAvatar(postImageData.getPath());
                                            // 带上群名称、群简介去修改
                                            requestModifyGroupInfo(groupInfoData);
                                        }
                                    }

                                    @Override
                                    protected void onTokenInvalid() {
                                    }
                                });
                        // The upload is tracked too, so clearing mDisposable also covers the
                        // request that follows compression.
                        mDisposable.add(disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (compressTask.isDisposed()) return;
                        // Hides the loading view that onStart showed, since no request callback
                        // will do it on this path.
                        mView.dismissLoadingView();
                        mView.showToast("头像上传失败");
                    }
                }).launch();
    }

    /**
     * The friend list is fetched only while the cache is null or empty; after that the listener is
     * called at once with the cached list, filtered against the current members.
     */
    @Override
    public void requestFriendData(final OnGroupInfoPresenterListener listener) {
        //得到不在群内的好友，好友列表为空时先请求
        if (mAllFriends == null || mAllFriends.isEmpty()) {
            Map<String, Object> params = new HashMap<>();
            params.put("token", SharePrefData.getToken());
            Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).friendList()
                    , new HttpManage.OnHttpListener<List<FriendData>>() {
                        @Override
                        public void onShowLoadingView(boolean state) {
                            if (state) {
                                mView.showLoadingView();
                            } else {
                                mView.dismissLoadingView();
                            }
                        }

                        @Override
                        public void onSuccess(List<FriendData> friendDatas) {
                            // A null response leaves the cache empty and never calls the listener.
                            if (friendDatas == null) {
                                return;
                            }
                            mAllFriends = friendDatas;
                            // The filter uses mAllMembers as it is now: if requestGroupInfo never
                            // succeeded, the empty initial list lets all friends through, while a
                            // null list yields nothing.
                            listener.onSucces(filterGroupMembers(mAllFriends, mAllMembers));
                        }

                        @Override
                        protected void onTokenInvalid() {
                        }
                    });
            mDisposable.add(disposable);
        } else {
            listener.onSucces(filterGroupMembers(mAllFriends, mAllMembers));
        }
    }

    /**
     * 计算所有好友与所有群成员的差集
     */
    private ArrayList<FriendData> filterGroupMembers(List<FriendData> allFriends, List<FriendData> allMembers) {
        // Keeps each friend whose memberId is not in the member list, e.g. friends A, B, C and
        // members B give A and C; either list being null gives an empty result.
        ArrayList<FriendData> filterList = new ArrayList<>();
        if (allFriends != null && allMembers != null) {
            for (int i = 0; i < allFriends.size(); i++) {
                if (!isInclude(allMembers, allFriends.get(i))) {
                    filterList.add(allFriends.get(i));
                }
            }
        }
        return filterList;
    }

    /**
     * 删除已有的群成员，方法与addMembers相反
     */
    public List<FriendData> deleteMembers(List<FriendData> deleteData) {
        // Builds a new list instead of removing in place, so the old list object is left
        // unchanged; a member is dropped when any entry in deleteData has the same memberId, and
        // null deleteData keeps everyone.
        List<FriendData> filterData = new ArrayList<>();
        if (mAllMembers != null) {
            for (int i = 0; i < mAllMembers.size(); i++) {
                if (!isInclude(deleteData, mAllMembers.get(i))) {
                    filterData.add(mAllMembers.get(i));
                }
            }
        }
        mAllMembers = filterData;
        return mAllMembers;
    }

    /**
     * 判断一个好友是否属于一个成员列表中
     */
    private boolean isInclude(List<FriendData> memberList, FriendData friend) {
        // Matching is by memberId equality rather than object identity, and null entries in the
        // list are skipped.
        if (memberList == null || friend == null) {
            return false;
        }

        for (int i = 0; i < memberList.size(); i++) {
            FriendData itemData = memberList.get(i);
            if (itemData != null &&
                    itemData.getMemberId().equals(friend.getMemberId())) {
                return true;
            }
        }

        return false;
    }

    /**
     * 修改群信息，头像有变化时先上传头像
     */
    public void modifyGroupInfo(GroupInfoData data) {
        // An empty avatar means no new picture was chosen, and a non-empty one is treated as a
        // local file path to upload.
        if (TextUtils.isEmpty(data.getAvatar())) {//未修改头像，需要给头像赋值(非空参数)
            data.setAvatar(mAvatarUrl);
            requestModifyGroupInfo(data);//直接调接口
        } else {//修改了头像，需要调图床接口
            requestPostAvatar(data);
        }
    }

    public List<FriendData> getAllMembers() {
        // Returns the live list rather than a copy when it exists, so changes made by the caller
        // change the presenter's state.
        return mAllMembers == null ? new ArrayList<FriendData>() : mAllMembers;
    }

    /**
     * 不包含自己
     */
    public List<FriendData> getFilterSelfData() {
        List<FriendData> filterSelfData = new ArrayList<>();
        if (mAllMembers != null) {
            for (int i = 0; i < mAllMembers.size(); i++) {
                // Compares each member's id with the signed-in user's id from SharePrefData and
                // keeps every other member.
                if (!mAllMembers.get(i).getMemberId().equals(SharePrefData.getMemberId())) {
                    filterSelfData.add(mAllMembers.get(i));
                }
            }
        }
        return filterSelfData;
    }

    /**
     * Receives the friends who are not yet members, from requestFriendData, either after the
     * friend list loads or straight away from the cache.
     */
    public interface OnGroupInfoPresenterListener {
        void onSucces(ArrayList<FriendData> filterList);
    }
}
