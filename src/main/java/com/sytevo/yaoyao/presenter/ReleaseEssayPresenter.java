/*
 * Backs the article-publishing screen by uploading audio, a video with a thumbnail made from it,
 * or a batch of images on AsyncTasks. It also posts the finished article and fetches the
 * release-action options through HttpManage. Each media kind has its own task field, which both
 * rejects an overlapping upload of that kind and lets unsubscribe cancel the running one. Upload
 * results reach the view on the main thread through showAudioView, showVideoView and
 * showImageView. HTTP subscriptions collect in mDisposable so that unsubscribe can dispose them.
 */
package com.sytevo.yaoyao.presenter;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.ReleaseEssayContract;
import com.sytevo.yaoyao.data.BaseData;
import com.sytevo.yaoyao.data.EssayDetailData;
import com.sytevo.yaoyao.data.PostFileData;
import com.sytevo.yaoyao.data.SharePrefData;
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

public class ReleaseEssayPresenter extends BasePresenterImp<ReleaseEssayContract.View> implements ReleaseEssayContract.Presenter {

    /**
     * The task fields are kept between calls because an AsyncTask instance can be executed only
     * once. A finished task is replaced, and a running one makes new requests of its kind return
     * early.
     */
    private AsyncTask<String, Void, List<PostFileData>> mPostImageTask;
    private AsyncTask<String, Void, PostFileData> mPostVideoTask;
    private AsyncTask<String, Void, PostFileData> mPostAudioTask;

    public ReleaseEssayPresenter(ReleaseEssayContract.View view) {
        super(view);
    }

    @Override
    public void requestReleaseEssay(EssayDetailData data) {
        // Builds the form sent with the release call. Every EssayDetailData field is put in as it
        // stands, so a null getter puts a null value into the map.
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        params.put("articleTitle", data.getArticleTitle());
        // The image list goes through fastjson as a string and is parsed back. The map then holds
        // a JSONArray of plain JSON objects instead of the app's own list type.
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
        params.put("articleIntroduction", data.getArticleIntroduction());
        params.put("articleContent", data.getArticleContent());
        params.put("articleCoverUrl", data.getArticleCoverUrl());
        params.put("topicId", data.getTopicId());
        params.put("activityType", data.getActivityType());

        // The map is handed to ApiManager.getApi, and releaseEssay is called with no arguments, so
        // the parameters reach the request through that call. The returned subscription joins
        // mDisposable so that unsubscribe can drop it.
        mDisposable.add(HttpManage.doHttp(ApiManager.getApi(params).releaseEssay(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean show) {
                mView.showLoadingView(show);
            }

            // The response body is ignored, and the toast is shown before releaseSuccess is
            // called.
            @Override
            public void onSuccess(Object object) {
                mView.showToast("文章发布成功");
                mView.releaseSuccess();
            }

            // With an invalid token the user is sent to log in, and no success toast or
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
        // A new task is built whenever there is none or the last one has finished, because calling
        // execute a second time on the same AsyncTask throws.
        if (mPostAudioTask == null || mPostAudioTask.getStatus() == AsyncTask.Status.FINISHED) {
            mPostAudioTask = new AsyncTask<String, Void, PostFileData>() {
                @Override
                protected PostFileData doInBackground(String... strings) {
                    try {
                        // This runs on a background thread, so the Retrofit call below can use the
                        // blocking execute. The file is sent with the type tag voice.
                        RequestBody body = PostFileManager.getPostRequestBody(strings[0], "voice", null);

                        Call<BaseData<PostFileData>> api = ApiManager.getDefApi().postFile(body);
                        Response<BaseData<PostFileData>> response = api.execute();
                        BaseData<PostFileData> result = response.body();
                        if (result != null) {
                            if (result.getStatus() == 1) {
                                PostFileData postFileData = new PostFileData();
                                // The result pairs the local path that was uploaded with the
                                // remote path from the server response.
                                postFileData.setLocalPath(strings[0]);
                                postFileData.setRemotePath(result.getData().getRemotePath());
                                return postFileData;
                            }
                        }
                    } catch (IOException e) {
                        // The exception is only logged here. The null return below is what tells
                        // onPostExecute that the upload failed.
                        e.printStackTrace();
                    }
                    // Reached on an IOException or a failed upload. onPostExecute then hides the
                    // loading view and shows an error.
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
        // The single path becomes strings[0] inside doInBackground.
        mPostAudioTask.execute(filePath);
    }

    @Override
    public void requestPostVideo(String filePath, long second) {
        // The same one-at-a-time rule as the audio upload applies here: a second video request
        // made during an upload is dropped without any message.
        if (mPostVideoTask != null && mPostVideoTask.getStatus() == AsyncTask.Status.RUNNING) {
            return;
        }
        if (mPostVideoTask == null || mPostVideoTask.getStatus() == AsyncTask.Status.FINISHED) {
            mPostVideoTask = new AsyncTask<String, Void, PostFileData>() {
                @Override
                protected PostFileData doInBackground(String... strings) {
                    try {
                        String videoPath = strings[0];

                        // Two uploads run in sequence: first the video, then a thumbnail saved
                        // from the local video file. The thumbnail step runs even when the video
                        // upload failed, and an IOException from either upload discards both
                        // results.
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

                        // A null body from either upload or a failed video upload drops the whole
                        // result. A failed thumbnail upload keeps its local path and leaves its
                        // remote path unset.
                        if (videoResult != null && videoResult.getStatus() == 1 && imageResult != null) {
                            // The result carries both local paths, for the video and for its
                            // generated thumbnail, beside whichever remote paths came back.
                            PostFileData postFileData = new PostFileData();
                            postFileData.setLocalPath(videoPath);
                            postFileData.setThumbnailLocalPath(imagePath);
                            if (videoResult.getStatus() == 1) {
                                postFileData.setRemotePath(videoResult.getData().getRemotePath());
                            }
                            if (imageResult.getStatus() == 1) {
                                postFileData.setThumbnailRemotePath(imageResult.getData().getRemotePath());
                            }
                            // The view may therefore receive a video with no thumbnail remote path.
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
                    // The loading view is hidden before either outcome is reported.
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
        // A null list is ignored and nothing is shown. An empty list still runs a task and reaches
        // showImageView as an empty list.
        if (filePaths == null) return;
        int n = filePaths.size();

        if (mPostImageTask != null && mPostImageTask.getStatus() == AsyncTask.Status.RUNNING) {
            return;
        }
        if (mPostImageTask == null || mPostImageTask.getStatus() == AsyncTask.Status.FINISHED) {
            mPostImageTask = new AsyncTask<String, Void, List<PostFileData>>() {
                // Set on the background thread when an IOException ends the batch, and read on the
                // main thread in onPostExecute. Each call builds a new task, so the flag starts
                // false.
                private boolean mUploadFailed;

                @Override
                protected List<PostFileData> doInBackground(String... strings) {
                    List<PostFileData> postFileDataList = new ArrayList<>();
                    try {
                        // Files are sent one at a time in the given order. A null body or a status
                        // other than 1 skips that file without any toast. For example, with three
                        // paths and the second one rejected, the view receives two entries, for
                        // the first and the third.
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
                    // The toast does not depend on the list. After a partial batch, the view
                    // receives the finished images and the error together.
                    if (mUploadFailed) {
                        mView.showToast("图片上传失败");
                    }
                }
            };
        }
        // The list is copied into a String array of its own size to feed the varargs execute.
        mPostImageTask.execute(filePaths.toArray(new String[n]));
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
        // Disposes the release and action requests still held in mDisposable.
        mDisposable.clear();
        // cancel(true) interrupts the worker thread, so a blocked upload may end early. A
        // cancelled task skips onPostExecute, so none of its result callbacks or toasts reach the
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
}
