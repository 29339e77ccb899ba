/*
 * Lets the user write an article post for a topic and release it. The post has a title, an
 * introduction, a body, a required cover image, an optional location, a visibility level and at
 * most one kind of attachment: images, one video or one audio clip. Picked or recorded media come
 * back through onActivityResult and go to the presenter for upload. The presenter returns them
 * through showImageView, showVideoView or showAudioView, which store remote paths in mData and
 * keep local paths for preview and playback. mData is the draft every handler writes into, and its
 * activity type string picks which attachment section the binding shows.
 */
package com.sytevo.yaoyao.ui.activity.yao.yaoba;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.ReleaseDynamicAlbumAdapter;
import com.sytevo.yaoyao.audio.AudioActivity;
import com.sytevo.yaoyao.audio.AudioPlaybackManager;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.ReleaseEssayContract;
import com.sytevo.yaoyao.data.EssayDetailData;
import com.sytevo.yaoyao.data.PostFileData;
import com.sytevo.yaoyao.data.TopicReleaseActionData;
import com.sytevo.yaoyao.databinding.ActivityReleaseEssayBinding;
import com.sytevo.yaoyao.databinding.ItemDynamicAlbumBinding;
import com.sytevo.yaoyao.glide.LoadImage;
import com.sytevo.yaoyao.presenter.ReleaseEssayPresenter;
import com.sytevo.yaoyao.video.VideoRecordActivity;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;

/**
 * Serves as the contract's view, as the click handler for the bound views and the title bar, and
 * as the item click handler of the image grid.
 */
public class ReleaseEssayActivity extends BaseActivity<ReleaseEssayPresenter, ActivityReleaseEssayBinding> implements ReleaseEssayContract.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private static final String TOPIC_ID = "topicId";
    /**
     * These five labels are both the text on the picker wheel and the keys of the switch in
     * onOptionsSelect, so changing a label changes both.
     */
    private static final String ACTION_CAMERA_IMAGE = "拍摄图片";
    private static final String ACTION_CAMERA_VIDEO = "拍摄视频";
    private static final String ACTION_ALBUM_IMAGE = "从相册选择图片";
    private static final String ACTION_ALBUM_VIDEO = "从相册选择视频";
    private static final String ACTION_AUDIO = "录音";
    /**
     * Request codes tell results apart in onActivityResult; REQUEST_COVER and REQUEST_CAMERA are
     * also used as values of mImageRequestType.
     */
    private static final int REQUEST_COVER = 1;
    private static final int REQUEST_LOCATION = 2;
    private static final int REQUEST_VIDEO = 3;
    private static final int REQUEST_CAMERA = 4;
    private static final int REQUEST_AUDIO = 5;
    private static final int REQUEST_ALBUM = 6;
    private static final int REQUEST_ALBUM_VIDEO = 7;
    /**
     * Cap on grid images; the album picker's selection limit is this cap minus the images already
     * shown.
     */
    private static final int MAX_PICTURES = 9;
    /**
     * Tells showImageView whether an upload result is the cover or grid images. It is set before
     * the picker opens because the upload callback carries no request code.
     */
    private int mImageRequestType;
    /**
     * Publish permissions, null until a non-null value reaches showReleaseActionDialog.
     */
    private TopicReleaseActionData mActionData;
    private OptionsPickerView<String> mFileDialog;
    private OptionsPickerView<String> mLimitDialog;
    private ReleaseDynamicAlbumAdapter mAdapter;
    /**
     * Draft sent on release; activityImages holds remote URLs in the same order as the adapter's
     * local paths.
     */
    private EssayDetailData mData;
    /**
     * Local file paths kept only for playback, since mData holds the remote URLs.
     */
    private String mAudioLocalPath;
    private String mVideoLocalPath;

    /**
     * Starts for a result so the caller receives RESULT_OK when releaseSuccess finishes this
     * screen.
     */
    public static void start(Activity activity, String id, int code) {
        activity.startActivityForResult(new Intent(activity, ReleaseEssayActivity.class)
                .putExtra(TOPIC_ID, id), code);
    }

    @Override
    protected ReleaseEssayPresenter initPresent() {
        return new ReleaseEssayPresenter(this);
    }

    @Override
    public void initData() {
        String id = getIntent().getStringExtra(TOPIC_ID);
        // Starts with type "1", meaning no attachment section, and view type "1", which matches
        // the first visibility entry. An empty image list is set so later addAll, clear and remove
        // calls have a list to work on.
        mData = new EssayDetailData();
        mData.setTopicId(id);
        mData.setActivityType("1");
        mData.setViewType("1");
        mData.setActivityImages(new ArrayList<>());
        // Matches view type "1", the first entry of the visibility picker.
        mBinding.tvLimit.setText("所有人可见");
        mBinding.setType(mData.getActivityType());
    }

    @Override
    public void initTitle() {
        mBinding.title.setTitle("发布文章");
        mBinding.title.setOnLeftClick(this);
        // The right icon acts as the submit button; the listener sits on the container, so onClick
        // receives the title_right_container id.
        ImageView more = new ImageView(this);
        more.setImageResource(R.drawable.ic_identity_select_yellow);
        mBinding.title.titleRightContainer.addView(more);
        mBinding.title.titleRightContainer.setOnClickListener(this);
    }

    @Override
    public void initRecycler() {
        // The footer is the "add" tile. setFooterViewAsFlow places it in the grid after the images
        // instead of on a full row of its own.
        ItemDynamicAlbumBinding footBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_dynamic_album, null, false);
        LoadImage.loadImage(this, R.drawable.ic_dynamic_add_gray, footBinding.image);
        // Passes the cached mActionData; on the first tap it is null, so the permissions are
        // requested instead.
        footBinding.image.setOnClickListener(v -> showReleaseActionDialog(mActionData));
        mAdapter = new ReleaseDynamicAlbumAdapter();
        mAdapter.setFooterViewAsFlow(true);
        mAdapter.setOnItemClickListener(this);
        mAdapter.addFooterView(footBinding.getRoot());
        mBinding.recycler.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every cell gets a dp_15 gap on its right and bottom and none on its left or top.
                int space = getResources().getDimensionPixelOffset(R.dimen.dp_15);
                outRect.set(0, 0, space, space);
            }
        });
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        mBinding.setOnClick(this);
    }

    @Override
    public void showReleaseActionDialog(TopicReleaseActionData data) {
        // With no data nothing is shown on this call; only a fetch of the permissions is started.
        if (data == null) {
            mPresenter.requestActionData();
        } else {
            mActionData = data;
            // The dialog is built once, so its option list is fixed by the permissions present at
            // the first build.
            if (mFileDialog == null) {
                List<String> actionData = new ArrayList<>();
                actionData.add(ACTION_CAMERA_IMAGE);
                actionData.add(ACTION_ALBUM_IMAGE);
                // Video and audio entries are added only when permitted, so an entry's index can
                // shift. This is why the select handler switches on the label and not on the
                // index.
                if (mActionData.isPublishVideo()) {
                    actionData.add(ACTION_CAMERA_VIDEO);
                    actionData.add(ACTION_ALBUM_VIDEO);
                }
                if (mActionData.isPublishAudio()) {
                    actionData.add(ACTION_AUDIO);
                }
                mFileDialog = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // For example, with audio allowed but not video the list is [camera image,
                        // album image, audio], so index 2 resolves to the audio action.
                        String str = actionData.get(options1);
                        switch (str) {
                            case ACTION_ALBUM_IMAGE:
                                // Choosing images clears any audio and video, keeping one
                                // attachment kind per post. Existing images stay, so this adds to
                                // the grid.
                                mImageRequestType = REQUEST_ALBUM;
                                mAudioLocalPath = "";
                                mVideoLocalPath = "";
                                mData.setVideoDuration("");
                                mData.setVideoUrl("");
                                mData.setVideoImageUrl("");
                                mData.setAudioUrl("");
                                mData.setAudioDuration("");
                                // For example, with 3 images shown the picker allows 6 more; with
                                // 9 shown only the toast appears.
                                if (MAX_PICTURES <= mAdapter.getData().size()) {
                                    String msg = new Formatter().format("最多只能上传%d张照片", MAX_PICTURES).toString();
                                    showToast(msg);
                                } else {
                                    PictureSelector.create(ReleaseEssayActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .compress(true)
                                            .isCamera(false)
                                            .maxSelectNum(MAX_PICTURES - mAdapter.getData().size())
                                            .forResult(REQUEST_ALBUM);
                                }
                                break;
                            case ACTION_ALBUM_VIDEO:
                                // A video replaces images and audio. The images are cleared from
                                // both the adapter and mData so the two lists stay parallel.
                                mAudioLocalPath = "";
                                mAdapter.setNewData(null);
                                mData.getActivityImages().clear();
                                mData.setAudioUrl("");
                                mData.setAudioDuration("");
                                PictureSelector.create(ReleaseEssayActivity.this)
                                        .openGallery(PictureMimeType.ofVideo())
                                        .compress(true)
                                        .isCamera(false)
                                        .selectionMode(PictureConfig.SINGLE)
                                        .forResult(REQUEST_ALBUM_VIDEO);
                                break;
                            case ACTION_CAMERA_IMAGE:
                                // Camera images follow the same rules as album images, but take a
                                // single shot.
                                mImageRequestType = REQUEST_CAMERA;
                                mAudioLocalPath = "";
                                mVideoLocalPath = "";
                                mData.setVideoDuration("");
                                mData.setVideoUrl("");
                                mData.setVideoImageUrl("");
                                mData.setAudioUrl("");
                                mData.setAudioDuration("");
                                if (MAX_PICTURES <= mAdapter.getData().size()) {
                                    String msg = new Formatter().format("最多只能上传%d张照片", MAX_PICTURES).toString();
                                    showToast(msg);
                                } else {
                                    PictureSelector.create(ReleaseEssayActivity.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .compress(true)
                                            .forResult(REQUEST_CAMERA);
                                }
                                break;
                            case ACTION_CAMERA_VIDEO:
                                // A recorded video clears images and audio in the same way as a
                                // picked one.
                                mAdapter.setNewData(null);
                                mData.getActivityImages().clear();
                                mData.setAudioUrl("");
                                mData.setAudioDuration("");
                                startActivityForResult(new Intent(ReleaseEssayActivity.this, VideoRecordActivity.class), REQUEST_VIDEO);
                                break;
                            case ACTION_AUDIO:
                                // Audio clears images and any video before the recorder opens.
                                mVideoLocalPath = "";
                                mAdapter.setNewData(null);
                                mData.getActivityImages().clear();
                                mData.setVideoDuration("");
                                mData.setVideoUrl("");
                                mData.setVideoImageUrl("");
                                startActivityForResult(new Intent(ReleaseEssayActivity.this, AudioActivity.class), REQUEST_AUDIO);
                                break;
                        }
                    }
                }).setLayoutRes(R.layout.dialog_list_wheel, v -> {
                    // Custom confirm button: dismiss first, then returnData reports the wheel's
                    // current position to the select listener.
                    v.findViewById(R.id.confirm).setOnClickListener(v1 -> {
                        mFileDialog.dismiss();
                        mFileDialog.returnData();
                    });
                }).isDialog(true).build();
                mFileDialog.setPicker(actionData);
            }
            mFileDialog.show();
            // The window exists only after show. Its width is set to two thirds of the screen: for
            // 1080 px, 1080 × 0.667 = 720.36, which the int cast truncates to 720.
            Window dialogWindow = mFileDialog.getDialog().getWindow();
            if (dialogWindow != null) {
                dialogWindow.setLayout((int) ((getResources().getDisplayMetrics().widthPixels * 0.667)),
                        WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void releaseSuccess() {
        // Signals the caller that a post was released.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showAudioView(PostFileData postFileData) {
        // The duration label uses the audio duration stored in onActivityResult before the upload.
        // Type "4" switches the binding to the audio section.
        mAudioLocalPath = postFileData.getLocalPath();
        mData.setAudioUrl(postFileData.getRemotePath());
        mData.setActivityType("4");
        mBinding.setType(mData.getActivityType());
        mBinding.tvAudio.setText(String.format("%s''", mData.getAudioDuration()));
    }

    @Override
    public void showVideoView(PostFileData postFileData) {
        // The remote video and thumbnail URLs go into the draft, while the local thumbnail is
        // loaded for the preview. Type "3" shows the video section.
        mVideoLocalPath = postFileData.getLocalPath();
        mData.setVideoUrl(postFileData.getRemotePath());
        mData.setVideoImageUrl(postFileData.getThumbnailRemotePath());
        mData.setActivityType("3");
        mBinding.setType(mData.getActivityType());
        Glide.with(this).load(postFileData.getThumbnailLocalPath())
                .apply(new RequestOptions().placeholder(R.drawable.img_default))
                .into(mBinding.ivVideoImg);
        mBinding.tvVideoTime.setText(String.format("%s''", mData.getVideoDuration()));
    }

    @Override
    public void showImageView(List<PostFileData> postFileData) {
        // For the cover only the first uploaded file is used; its remote URL is what validation
        // checks on submit.
        if (mImageRequestType == REQUEST_COVER) {
            mData.setArticleCoverUrl(postFileData.get(0).getRemotePath());
            Glide.with(this).load(postFileData.get(0).getLocalPath())
                    .apply(new RequestOptions().placeholder(R.drawable.img_default))
                    .into(mBinding.ivCover);
        } else {
            mData.setActivityType("2");
            mBinding.setType(mData.getActivityType());
            // Local and remote paths are split in the same order, so removing by position later
            // keeps the adapter and activityImages aligned.
            List<String> remotes = new ArrayList<>();
            List<String> locals = new ArrayList<>();
            for (PostFileData data : postFileData) {
                locals.add(data.getLocalPath());
                remotes.add(data.getRemotePath());
            }
            mData.getActivityImages().addAll(remotes);
            mAdapter.addData(locals);
        }
    }

    @Override
    public void showLoadingView(boolean show) {
        showLoadingDialog(show);
    }

    @Override
    public ViewDataBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_icon:
                onBackPressed();
                break;
            case R.id.title_right_container:
                // Checks run in the order title, introduction, content, cover, and the first empty
                // one stops submission with a toast. Location and attachments are optional.
                if (TextUtils.isEmpty(mBinding.etTitle.getText().toString())) {
                    showToast("请输入文章题目");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etIntro.getText().toString())) {
                    showToast("请输入文章介绍");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
                    showToast("请输入文章内容");
                    return;
                }
                if (TextUtils.isEmpty(mData.getArticleCoverUrl())) {
                    showToast("请上传文章封面图");
                    return;
                }
                // Text fields are copied into the draft only after every check passes.
                mData.setArticleTitle(mBinding.etTitle.getText().toString());
                mData.setArticleIntroduction(mBinding.etIntro.getText().toString());
                mData.setArticleContent(mBinding.etContent.getText().toString());
                mPresenter.requestReleaseEssay(mData);
                break;
            case R.id.iv_cover:
                // Set before the picker opens so the later upload result is treated as the cover.
                mImageRequestType = REQUEST_COVER;
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .compress(true)
                        .forResult(REQUEST_COVER);
                break;
            case R.id.ll_location:
                startActivityForResult(new Intent(this, LocationActivity.class), REQUEST_LOCATION);
                break;
            case R.id.iv_audio_close:
            case R.id.iv_video_close:
                // Closing the audio or video preview sets the type back to "1", which hides that
                // section.
                mData.setActivityType("1");
                mBinding.setType(mData.getActivityType());
                break;
            case R.id.tv_audio:
                playAudio();
                break;
            case R.id.iv_video_img:
            case R.id.tv_video_time:
                playVideo();
                break;
            case R.id.ll_limit:
                showLimitDialog();
                break;
        }
    }

    private void playAudio() {
        // Plays the local recording through the shared playback manager. The listener callbacks
        // are empty, so playback changes no UI state here.
        AudioPlaybackManager.getInstance().playAudio(mAudioLocalPath, new AudioPlaybackManager.OnPlayingListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onStop() {
            }
        });
    }

    private void playVideo() {
        // Uses the local file path kept by showVideoView.
        VideoPlayerActivity.start(this, mVideoLocalPath, true);
    }

    private void showLimitDialog() {
        // Built once on first use and reused afterwards.
        if (mLimitDialog == null) {
            List<String> actions = new ArrayList<>();
            actions.add("所有人可见");
            actions.add("好友可见");
            actions.add("自己可见");
            mLimitDialog = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    mBinding.tvLimit.setText(actions.get(options1));
                    // Maps the wheel index to the view type: 0 → "1", 1 → "2", 2 → "3". The label
                    // text is set first from the same index.
                    switch (options1) {
                        case 0:
                            mData.setViewType("1");
                            break;
                        case 1:
                            mData.setViewType("2");
                            break;
                        case 2:
                            mData.setViewType("3");
                            break;
                    }
                }
            }).setLayoutRes(R.layout.dialog_list_wheel, v -> {
                v.findViewById(R.id.confirm).setOnClickListener(v1 -> {
                    mLimitDialog.dismiss();
                    mLimitDialog.returnData();
                });
            }).isDialog(true).build();
            mLimitDialog.setPicker(actions);
        }
        mLimitDialog.show();
        Window dialogWindow = mLimitDialog.getDialog().getWindow();
        if (dialogWindow != null) {
            dialogWindow.setLayout((int) ((getResources().getDisplayMetrics().widthPixels * 0.667)),
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an intent are ignored for every request code.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_LOCATION:
                    // The picked place comes back as a PoiItem under "location_address". Its title
                    // becomes the shown and stored address, and its coordinates are stored as
                    // strings.
                    PoiItem address = data.getParcelableExtra("location_address");
                    if (address == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(address.getPoiId())) {
                        mBinding.tvLocation.setText(address.getTitle());
                    } else {
                        mBinding.tvLocation.setText(address.getTitle());
                    }
                    mData.setActivityAddress(mBinding.tvLocation.getText().toString());
                    mData.setLongitude(address.getLatLonPoint().getLongitude() + "");
                    mData.setLatitude(address.getLatLonPoint().getLatitude() + "");
                    break;
                case REQUEST_COVER:
                    // Only the first item's compressed path is uploaded, since the cover picker is
                    // opened with compression on.
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    if (!result.isEmpty()) {
                        List<String> images = new ArrayList<>();
                        images.add(result.get(0).getCompressPath());
                        mPresenter.requestPostImage(images);
                    }
                    break;
                case REQUEST_ALBUM:
                    // Every selected image's compressed path is uploaded, in selection order.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (!selectList.isEmpty()) {
                        List<String> images = new ArrayList<>();
                        for (LocalMedia media : selectList) {
                            images.add(media.getCompressPath());
                        }
                        mPresenter.requestPostImage(images);
                    }
                    break;
                case REQUEST_CAMERA:
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    if (!localMedias.isEmpty()) {
                        List<String> images = new ArrayList<>();
                        images.add(localMedias.get(0).getCompressPath());
                        // Sets the image type before the upload; showImageView sets it again when
                        // the upload returns.
                        mData.setActivityType("2");
                        mPresenter.requestPostImage(images);
                    }
                    break;
                case REQUEST_ALBUM_VIDEO:
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    if (!medias.isEmpty()) {
                        LocalMedia media = medias.get(0);
                        if (media != null) {
                            String path;
                            // Uses the compressed file when compression produced one, otherwise
                            // the original path.
                            if (media.isCompressed()) {
                                path = media.getCompressPath();
                            } else {
                                path = media.getPath();
                            }
                            // Integer division by 1000 truncates, so a result of 15,999 becomes 15
                            // and passes, while 16,000 becomes 16 and is rejected by the limit of
                            // 15.
                            int duration = AudioPlaybackManager.getDuration(path) / 1000;
                            if (duration > 15) {
                                showToast("视频时长超过15秒，请重新选择");
                                return;
                            }
                            mData.setVideoDuration(duration + "");
                            mPresenter.requestPostVideo(path, duration);
                        }
                    }
                    break;
                case REQUEST_VIDEO:
                    // The recorder returns its file under "video_record" and its length under
                    // "video_time", which defaults to 0.
                    String path = data.getStringExtra("video_record");
                    if (TextUtils.isEmpty(path)) {
                        return;
                    }
                    int duration = data.getIntExtra("video_time", 0);
                    // The label is filled now; showVideoView fills it again from mData after the
                    // upload.
                    mBinding.tvVideoTime.setText(String.format("%s''", duration + ""));
                    mData.setVideoDuration(duration + "");
                    mPresenter.requestPostVideo(path, duration);
                    break;
                case REQUEST_AUDIO:
                    // The audio recorder returns its path under "audio_record" and its length
                    // under "audio_time", which defaults to 0.
                    String audioPath = data.getStringExtra("audio_record");
                    if (TextUtils.isEmpty(audioPath)) {
                        return;
                    }
                    int audioTime = data.getIntExtra("audio_time", 0);
                    mBinding.tvAudio.setText(String.format("%s''", audioTime + ""));
                    // Stored before the upload so showAudioView can show the duration.
                    mData.setAudioDuration(audioTime + "");
                    mPresenter.requestPostAudio(audioPath, audioTime);
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_essay;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Removes the same index from the adapter's local paths and the draft's remote URLs; this
        // relies on both lists being filled in the same order.
        if (adapter instanceof ReleaseDynamicAlbumAdapter) {
            adapter.remove(position);
            mData.getActivityImages().remove(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still showing so its window does not outlive the activity.
        if (mFileDialog != null && mFileDialog.isShowing()) {
            mFileDialog.dismiss();
        }
        if (mLimitDialog != null && mLimitDialog.isShowing()) {
            mLimitDialog.dismiss();
        }
        // Stops playback that is still running, then releases the playback manager's wake lock.
        if (AudioPlaybackManager.getInstance().isPlaying()) {
            AudioPlaybackManager.getInstance().stopAudio();
        }
        AudioPlaybackManager.getInstance().releaseWakeLock();
    }
}
