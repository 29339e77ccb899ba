/*
 * Backs the topic-post screen by uploading a voice clip, a video with a generated thumbnail, or a
 * batch of images on AsyncTasks. It then posts the text and media fields to the release endpoint
 * and fetches the release-action options through HttpManage. One task field per media kind both
 * turns away an overlapping upload of that kind and lets unsubscribe cancel the running one.
 * Upload results come back to the view on the main thread through showAudioView, showVideoView and
 * showImageView. HTTP subscriptions gather in mDisposable for disposal in unsubscribe.
 */
package com.sytevo.yaoyao.presenter;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.ReleaseTopicContract;
import com.sytevo.yaoyao.data.BaseData;
import com.sytevo.yaoyao.data.PostFileData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.TopicDynamicListData;
import com.sytevo.yaoyao.data.TopicReleaseActionData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.http.PostFileManager;
import com.sytevo.yaoyao.util.ThumbUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;

public class ReleaseTopicPresenter extends BasePresenterImp<ReleaseTopicContract.View> implements ReleaseTopicContract.Presenter {

    /**
     * Each field holds the latest task of its kind. AsyncTask runs an instance only once, so a
     * finished task is replaced, and a running one makes new requests of its kind return early.
     */
    private AsyncTask<String, Void, List<PostFileData>> mPostImageTask;
    private AsyncTask<String, Void, PostFileData> mPostVideoTask;
    private AsyncTask<String, Void, PostFileData> mPostAudioTask;

    public ReleaseTopicPresenter(ReleaseTopicContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initData();
        mView.initTitle();
        mView.initRecycler();
        mView.initEvent();
    }

    @Override
    public void unsubscribe() {
        // Drops the release and action HTTP subscriptions still in mDisposable.
        mDisposable.clear();
        // Interrupting with cancel(true) may stop a blocked upload early. A cancelled task gets no
        // onPostExecute, so the loading view is not hidden here and no result or toast reaches the
        // view.
        if (mPostImageTask != null && mPostImageTask.getStatus() == AsyncTask.Status.RUNNING) {
            mPostImageTask.cancel(true);
        }
        if (mPostVideoTask != null && mPostVideoTask.getStatus() == AsyncTask.Status.RUNNING) {
            mPostVideoTask.cancel(true);
        }
        if (mPostAudioTask != null && mPostAudioTask.getStatus() == AsyncTask.Status.RUNNING) {
            mPostAudioTask.cancel(true);
        }
    }

    @Override
    public void requestReleaseTopic(TopicDynamicListData.TopicDynamic data) {
        // Every field is copied straight from the dynamic into the request map, and null values go
        // in as null.
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        params.put("activityText", data.getActivityText());
        // The images go through fastjson as a string and back, which leaves a JSONArray of plain
        // JSON objects in the map.
        params.put("activityImages", JSON.parseArray(JSON.toJSONString(data.getActivityImages())));
        params.put("videoUrl", data.getVideoUrl());
        params.put("videoImageUrl", data.getVideoImageUrl());
        params.put("videoDuration", data.getVideoDuration());
        params.put("audioUrl", data.getAudioUrl());
        params.put("audioDuration", data.getAudioDuration());
        params.put("activityAddress", data.getActivityAddress());
        params.put("longitude", data.getLongitude());
        params.put("latitude", data.getLatitude());
        params.put("viewType", data.getViewType());
        // The topicId key is filled from the dynamic's activityId.
        params.put("topicId", data.getActivityId());
        params.put("activityType", data.getActivityType());

        // The parameters travel through ApiManager.getApi(params), since releaseTopic is called
        // without arguments. The response body is not used.
        mDisposable.add(HttpManage.doHttp(ApiManager.getApi(params).releaseTopic(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean show) {
                mView.showLoadingView(show);
            }

            @Override
            public void onSuccess(Object object) {
                mView.showToast("文章发布成功");
                mView.releaseSuccess();
            }

            // With an invalid token the view goes to login, and neither the success toast nor
            // releaseSuccess follows.
            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        }));
    }

    @Override
    public void requestActionData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());

        mDisposable.add(
                HttpManage.doHttp(ApiManager.getApi(params).topicReleaseAction(), new HttpManage.OnHttpListener<TopicReleaseActionData>() {
                    @Override
                    public void onShowLoadingView(boolean show) {
                        mView.showLoadingView(show);
                    }

                    @Override
                    public void onSuccess(TopicReleaseActionData actionData) {
                        mView.showReleaseActionDialog(actionData);
                    }

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }
                })
        );
    }

    @Override
    public void requestPostAudio(String filePath, long second) {
        // A request made while the previous upload is still running is ignored.
        if (mPostAudioTask != null && mPostAudioTask.getStatus() == AsyncTask.Status.RUNNING) {
            return;
        }
        // A new task is created when there is none or the last one has finished, because executing
        // an AsyncTask a second time would throw.
        if (mPostAudioTask == null || mPostAudioTask.getStatus() == AsyncTask.Status.FINISHED) {
            mPostAudioTask = new AsyncTask<String, Void, PostFileData>() {
                @Override
                protected PostFileData doInBackground(String... strings) {
                    try {
                        // A blocking execute is allowed here because doInBackground runs off the
                        // main thread. The file is uploaded with the tag voice.
                        RequestBody body = PostFileManager.getPostRequestBody(strings[0], "voice", null);

                        Call<BaseData<PostFileData>> api = ApiManager.getDefApi().postFile(body);
                        Response<BaseData<PostFileData>> response = api.execute();
                        BaseData<PostFileData> result = response.body();
                        if (result != null) {
                            if (result.getStatus() == 1) {
                                PostFileData postFileData = new PostFileData();
                                postFileData.setLocalPath(strings[0]);
                                postFileData.setRemotePath(result.getData().getRemotePath());
                                return postFileData;
                            }
                        }
                    } catch (IOException e) {
                        // The exception is only logged here. The null return that follows is what
                        // signals the failure.
                        e.printStackTrace();
                    }
                    // Null covers an IOException, a null body and a status other than 1. The view
                    // then gets no audio callback and an error is shown.
                    return null;
                }

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    mView.showLoadingView(true);
                }

                @Override
                protected void onPostExecute(PostFileData postFileData) {
                    super.onPostExecute(postFileData);
                    mView.showLoadingView(false);
                    if (postFileData != null) {
                        mView.showAudioView(postFileData);
                    } else {
                        mView.showToast("音频上传失败");
                    }
                }
            };
        }
        mPostAudioTask.execute(filePath);
    }

    @Override
    public void requestPostVideo(String filePath, long second) {
        // Another video request made while one is uploading returns without any message.
        if (mPostVideoTask != null && mPostVideoTask.getStatus() == AsyncTask.Status.RUNNING) {
            return;
        }
        if (mPostVideoTask == null || mPostVideoTask.getStatus() == AsyncTask.Status.FINISHED) {
            mPostVideoTask = new AsyncTask<String, Void, PostFileData>() {
                @Override
                protected PostFileData doInBackground(String... strings) {
                    try {
                        String videoPath = strings[0];

                        // Two uploads run in sequence: the video, then a thumbnail saved from the
                        // local video file. The thumbnail step runs even after a failed video
                        // upload, and an IOException from either upload drops the whole result.
                        RequestBody videoBody = PostFileManager.getPostRequestBody(videoPath, "video", null);
                        Call<BaseData<PostFileData>> videoApi = ApiManager.getDefApi().postFile(videoBody);
                        Response<BaseData<PostFileData>> videoResponse = videoApi.execute();
                        BaseData<PostFileData> videoResult = videoResponse.body();

                        // The video's thumbnail is uploaded separately as an image
                        String imagePath = ThumbUtils.saveVideoThumbFromPath(videoPath);
                        RequestBody imageBody = PostFileManager.getPostRequestBody(imagePath, "image", null);
                        Call<BaseData<PostFileData>> imageApi = ApiManager.getDefApi().postFile(imageBody);
                        Response<BaseData<PostFileData>> imageResponse = imageApi.execute();
                        BaseData<PostFileData> imageResult = imageResponse.body();

                        // Both bodies must be non-null and the video upload must succeed for a
                        // result. The thumbnail's remote path is set only when its status is 1.
                        if (videoResult != null && videoResult.getStatus() == 1 && imageResult != null) {
                            // The returned object holds local paths for both the video and its
                            // generated thumbnail, along with whichever remote paths came back.
                            PostFileData postFileData = new PostFileData();
                            postFileData.setLocalPath(videoPath);
                            postFileData.setThumbnailLocalPath(imagePath);
                            if (videoResult.getStatus() == 1) {
                                postFileData.setRemotePath(videoResult.getData().getRemotePath());
                            }
                            if (imageResult.getStatus() == 1) {
                                postFileData.setThumbnailRemotePath(imageResult.getData().getRemotePath());
                            }
                            return postFileData;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    mView.showLoadingView(true);
                }

                @Override
                protected void onPostExecute(PostFileData postFileData) {
                    super.onPostExecute(postFileData);
                    // The loading view is hidden first, then either the video view or the failure
                    // toast is shown.
                    mView.showLoadingView(false);
                    if (postFileData != null) {
                        mView.showVideoView(postFileData);
                    } else {
                        mView.showToast("视频上传失败");
                    }
                }
            };
        }
        mPostVideoTask.execute(filePath);
    }

    @Override
    public void requestPostImage(List<String> filePaths) {
        // A null list returns at once. An empty list still runs a task and hands the view an empty
        // list.
        if (filePaths == null) return;

        int n = filePaths.size();
        if (mPostImageTask != null && mPostImageTask.getStatus() == AsyncTask.Status.RUNNING) {
            return;
        }
        if (mPostImageTask == null || mPostImageTask.getStatus() == AsyncTask.Status.FINISHED) {
            mPostImageTask = new AsyncTask<String, Void, List<PostFileData>>() {
                // A per-task flag, written by doInBackground after an IOException and read on the
                // main thread in onPostExecute. Each call builds a fresh task, so the flag starts
                // false.
                private boolean mUploadFailed;

                @Override
                protected List<PostFileData> doInBackground(String... strings) {
                    List<PostFileData> postFileDataList = new ArrayList<>();
                    try {
                        // Uploads run one after another in list order. A file whose body is null
                        // or whose status is not 1 is left out without a toast, so two rejected
                        // files out of five give a three-entry list.
                        for (String filePath : strings) {
                            RequestBody body = PostFileManager.getPostRequestBody(filePath, "image", null);
                            Call<BaseData<PostFileData>> api = ApiManager.getDefApi().postFile(body);
                            Response<BaseData<PostFileData>> response = api.execute();
                            BaseData<PostFileData> result = response.body();
                            if (result != null) {
                                if (result.getStatus() == 1) {
                                    PostFileData postFileData = new PostFileData();
                                    postFileData.setLocalPath(filePath);
                                    postFileData.setRemotePath(result.getData().getRemotePath());
                                    postFileDataList.add(postFileData);
                                }
                            }
                        }
                        return postFileDataList;
                    } catch (IOException e) {
                        e.printStackTrace();
                        mUploadFailed = true;
                    }
                    // An IOException stops the batch; the uploads already done in it are kept. If
                    // none was done, null is returned and nothing is shown.
                    return postFileDataList.isEmpty() ? null : postFileDataList;
                }

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    mView.showLoadingView(true);
                }

                @Override
                protected void onPostExecute(List<PostFileData> list) {
                    super.onPostExecute(list);
                    mView.showLoadingView(false);
                    if (list != null) {
                        mView.showImageView(list);
                    }
                    // The toast is shown even when some images were listed above, so a partial
                    // batch yields both the images and the error.
                    if (mUploadFailed) {
                        mView.showToast("图片上传失败");
                    }
                }
            };
        }
        // Copies the paths into a String array sized to the list for the varargs execute call.
        mPostImageTask.execute(filePaths.toArray(new String[n]));
    }
}
