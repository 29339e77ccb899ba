/*
 * Composes and submits a post for the topic whose id arrives in the launching intent. A post holds
 * text, a visibility level, an optional location and one kind of media: up to nine images, one
 * video or one audio clip. A wheel-picker dialog offers the media actions, other activities
 * capture or pick the files, and onActivityResult hands them to the presenter. The contract's
 * showImageView, showVideoView and showAudioView callbacks then store the remote URLs in mData and
 * switch the bound layout type. mData is the state every step shares, and releaseTopic sends it to
 * the presenter; releaseSuccess returns RESULT_OK to the caller.
 */
package com.sytevo.yaoyao.ui.activity.yao.yaoba;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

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
import com.orhanobut.logger.Logger;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.ReleaseDynamicAlbumAdapter;
import com.sytevo.yaoyao.audio.AudioActivity;
import com.sytevo.yaoyao.audio.AudioPlaybackManager;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.ReleaseTopicContract;
import com.sytevo.yaoyao.data.PostFileData;
import com.sytevo.yaoyao.data.TopicDynamicListData;
import com.sytevo.yaoyao.data.TopicReleaseActionData;
import com.sytevo.yaoyao.databinding.ActivityReleaseTopicBinding;
import com.sytevo.yaoyao.databinding.ItemDynamicAlbumBinding;
import com.sytevo.yaoyao.glide.LoadImage;
import com.sytevo.yaoyao.presenter.ReleaseTopicPresenter;
import com.sytevo.yaoyao.util.ToastUtils;
import com.sytevo.yaoyao.video.VideoRecordActivity;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;

/**
 * Acts as the contract's View, as the click listener for the title bar and bound layout, and as
 * the item-click listener for the image grid.
 */
public class ReleaseTopicActivity extends BaseActivity<ReleaseTopicPresenter, ActivityReleaseTopicBinding> implements View.OnClickListener,
        ReleaseTopicContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * Extra key under which start stores the topic id and initData reads it back.
     */
    private static final String TOPIC_ID = "topicId";

    /**
     * Request codes; onActivityResult routes each result by them, so every value must stay
     * distinct.
     */
    private static final int REQUEST_VIDEO = 1;//录制视频
    private static final int REQUEST_CAMERA = 2;//拍照
    private static final int REQUEST_ALBUM_IMAGE = 3;//相册
    private static final int REQUEST_LOCATION = 4;//定位地址选择
    private static final int REQUEST_AUDIO = 5;//录音
    private static final int REQUEST_ALBUM_VIDEO = 6;//相册
    /**
     * Picker labels are both shown in the dialog and matched by value in onOptionsSelect, so each
     * must stay distinct from the others.
     */
    private static final String ACTION_CAMERA_VIDEO = "拍摄视频";
    private static final String ACTION_CAMERA_IMAGE = "拍摄图片";
    private static final String ACTION_ALBUM_IMAGE = "从相册选择图片";
    private static final String ACTION_ALBUM_VIDEO = "从相册选择视频";
    private static final String ACTION_AUDIO = "录音";
    /**
     * Cap on attached images, checked against the adapter's item count before the camera or
     * gallery opens.
     */
    private static final int MAX_PICTURES = 9;
    /**
     * Local files kept for preview playback while mData holds the remote URLs; an action that
     * replaces this media kind sets the path to "".
     */
    private String mAudioLocalPath;
    private String mVideoLocalPath;
    /**
     * Post under construction, sent as it stands by releaseTopic; its activityImages list must
     * stay index-aligned with the adapter's local paths.
     */
    private TopicDynamicListData.TopicDynamic mData;
    private ReleaseDynamicAlbumAdapter mAdapter;
    private OptionsPickerView<String> mFileDialog;
    private OptionsPickerView<String> mLimitDialog;
    /**
     * Cached publish options; null until showReleaseActionDialog receives data, which makes the
     * first tap on the add tile fetch them instead.
     */
    private TopicReleaseActionData mActionData;

    /**
     * Launches for a result, so the caller learns of a successful post through RESULT_OK.
     */
    public static void start(Activity activity, String id, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ReleaseTopicActivity.class).putExtra(TOPIC_ID, id), requestCode);
    }

    @Override
    protected ReleaseTopicPresenter initPresent() {
        return new ReleaseTopicPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_topic;
    }

    @Override
    public void initData() {
        String id = getIntent().getStringExtra(TOPIC_ID);
        mData = new TopicDynamicListData.TopicDynamic();
        mData.setActivityId(id);
        // View type "1" matches the first entry of the visibility picker and the label set below.
        mData.setViewType("1");
        mData.setActivityType("1");
        // The image list must be non-null because the upload, removal and clearing code uses it
        // without checks.
        mData.setActivityImages(new ArrayList<>());
        mBinding.tvLimit.setText("所有人可见");
        // The bound type decides which media block the layout shows; it is kept equal to mData's
        // activity type throughout.
        mBinding.setType(mData.getActivityType());
    }

    @Override
    public void initTitle() {
        mBinding.title.setTitle("发布动态");
        mBinding.title.setOnLeftClick(this);
        // The icon only marks the right container; taps on the container reach onClick, which
        // calls releaseTopic.
        ImageView mIvRight = new ImageView(this);
        mIvRight.setImageResource(R.drawable.ic_identity_select_yellow);
        mBinding.title.titleRightContainer.addView(mIvRight);
        mBinding.title.titleRightContainer.setOnClickListener(this);
    }

    @Override
    public void initRecycler() {
        // The add tile is inflated from the album item layout but used as a footer, so it always
        // sits after the images.
        ItemDynamicAlbumBinding headerView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_dynamic_album, null, false);
        LoadImage.loadImage(this, R.drawable.ic_dynamic_add_gray, headerView.image);
        headerView.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the cached options; while they are still null the call fetches them
                // instead of opening the dialog.
                showReleaseActionDialog(mActionData);
            }
        });

        mAdapter = new ReleaseDynamicAlbumAdapter();
        // Lays the footer out as a grid cell, so the add tile sits beside the images rather than
        // on its own row.
        mAdapter.setFooterViewAsFlow(true);
        mAdapter.setOnItemClickListener(this);
        mAdapter.addFooterView(headerView.getRoot());
        // Four columns, so nine images plus the add tile fill three rows.
        mBinding.recycler.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds right and bottom spacing to every cell, including the add tile.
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
        // Without options there is nothing to build the picker from; the dialog opens on a later
        // call that passes non-null data.
        if (data == null) {
            mPresenter.requestActionData();
            return;
        }
        mActionData = data;
        // The picker is built once, so its entries come from the first options received; later
        // options update mActionData but not the list.
        if (mFileDialog == null) {
            List<String> item = new ArrayList<>();
            item.add(ACTION_CAMERA_IMAGE);
            item.add(ACTION_ALBUM_IMAGE);
            if (mActionData.isPublishVideo()) {
                item.add(ACTION_CAMERA_VIDEO);
                item.add(ACTION_ALBUM_VIDEO);
            }
            if (mActionData.isPublishAudio()) {
                item.add(ACTION_AUDIO);
            }
            mFileDialog = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View view) {
                    // Maps the chosen label to a local action code; a label that matches no case
                    // leaves -1 and reaches the empty default.
                    int type = -1;
                    switch (item.get(options1)) {
                        case ACTION_CAMERA_VIDEO:
                            type = 0;
                            break;
                        case ACTION_CAMERA_IMAGE:
                            type = 1;
                            break;
                        case ACTION_ALBUM_IMAGE:
                            type = 3;
                            break;
                        case ACTION_ALBUM_VIDEO:
                            type = 4;
                            break;
                        case ACTION_AUDIO:
                            type = 2;
                            break;
                    }
                    switch (type) {
                        // Recording a video drops images and audio; the adapter and activityImages
                        // are cleared together to keep them aligned. The type stays "3" if a video
                        // is already attached, so a cancelled recording leaves it showing.
                        case 0://拍摄视频
                            mAudioLocalPath = "";
                            mAdapter.setNewData(null);
                            mData.getActivityImages().clear();
                            mData.setAudioUrl("");
                            mData.setAudioDuration("");
                            resetToTextUnless("3");
                            startActivityForResult(new Intent(ReleaseTopicActivity.this, VideoRecordActivity.class), REQUEST_VIDEO);
                            break;
                        // Existing images are kept so that photos add to the album, while any
                        // video or audio is cleared. The limit check comes after the clearing;
                        // with nine images a toast appears and the camera does not open.
                        case 1:
                            //拍摄图片
                            mAudioLocalPath = "";
                            mVideoLocalPath = "";
                            mData.setVideoDuration("");
                            mData.setVideoUrl("");
                            mData.setVideoImageUrl("");
                            mData.setAudioUrl("");
                            mData.setAudioDuration("");
                            resetToTextUnless("2");
                            if (MAX_PICTURES <= mAdapter.getData().size()) {
                                showToast(new Formatter().format("最多只能上传%d张照片", MAX_PICTURES).toString());
                                return;
                            }
                            PictureSelector.create(ReleaseTopicActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .compress(true)
                                    .forResult(REQUEST_CAMERA);
                            break;
                        // The gallery is limited to the free slots; with 6 images attached,
                        // maxSelectNum is 9 - 6 = 3.
                        case 3:
                            //从相册选择图片
                            mAudioLocalPath = "";
                            mVideoLocalPath = "";
                            mData.setVideoDuration("");
                            mData.setVideoUrl("");
                            mData.setVideoImageUrl("");
                            mData.setAudioUrl("");
                            mData.setAudioDuration("");
                            resetToTextUnless("2");
                            if (MAX_PICTURES <= mAdapter.getData().size()) {
                                showToast(new Formatter().format("最多只能上传%d张照片", MAX_PICTURES).toString());
                                return;
                            }
                            PictureSelector.create(ReleaseTopicActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .compress(true)
                                    .isCamera(false)
                                    .maxSelectNum(MAX_PICTURES - mAdapter.getData().size())
                                    .forResult(REQUEST_ALBUM_IMAGE);
                            break;
                        // Recording audio drops images and video; the type stays "4" when audio is
                        // already attached.
                        case 2:
                            //录音
                            mVideoLocalPath = "";
                            mAdapter.setNewData(null);
                            mData.getActivityImages().clear();
                            mData.setVideoDuration("");
                            mData.setVideoUrl("");
                            mData.setVideoImageUrl("");
                            resetToTextUnless("4");
                            startActivityForResult(new Intent(ReleaseTopicActivity.this, AudioActivity.class), REQUEST_AUDIO);//录音
                            break;
                        // Picking a video drops images and audio; SINGLE mode returns at most one
                        // file, read as element 0 in onActivityResult.
                        case 4:
                            //从相册选择视频
                            mAudioLocalPath = "";
                            mAdapter.setNewData(null);
                            mData.getActivityImages().clear();
                            mData.setAudioUrl("");
                            mData.setAudioDuration("");
                            resetToTextUnless("3");
                            PictureSelector.create(ReleaseTopicActivity.this)
                                    .openGallery(PictureMimeType.ofVideo())
                                    .compress(true)
                                    .isCamera(false)
                                    .selectionMode(PictureConfig.SINGLE)
                                    .forResult(REQUEST_ALBUM_VIDEO);
                            break;
                        default:
                    }
                }
            })
                    .setLayoutRes(R.layout.dialog_list_wheel, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            // The custom layout's confirm button replaces the default one;
                            // dismissing and then calling returnData passes the wheel's current
                            // position to onOptionsSelect.
                            v.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mFileDialog.dismiss();
                                    mFileDialog.returnData();
                                }
                            });
                        }
                    })
                    .isDialog(true)
                    .build();
            mFileDialog.setPicker(item);
        }
        mFileDialog.show();
        // The window is sized after show; on a 1080 px wide screen the dialog becomes (int) (1080
        // * 0.667) = 720 px wide.
        Window window = mFileDialog.getDialog().getWindow();
        if (window != null) {
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.667), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void releaseSuccess() {
        // Tells the launcher, through startActivityForResult, that a post was made.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showAudioView(PostFileData data) {
        // The label reuses the duration that onActivityResult stored in mData before the upload
        // started.
        mAudioLocalPath = data.getLocalPath();
        mData.setAudioUrl(data.getRemotePath());
        mData.setActivityType("4");
        mBinding.setType("4");
        mBinding.tvAudio.setText(String.format("%s''", mData.getAudioDuration()));
    }

    @Override
    public void showVideoView(PostFileData data) {
        // The preview image loads from the local thumbnail while mData keeps the remote thumbnail
        // path for the post.
        mVideoLocalPath = data.getLocalPath();
        mData.setVideoUrl(data.getRemotePath());
        mData.setVideoImageUrl(data.getThumbnailRemotePath());
        mData.setActivityType("3");
        mBinding.setType("3");
        Glide.with(this)
                .load(data.getThumbnailLocalPath())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.img_default))
                .into(mBinding.ivVideoImg);
        mBinding.tvVideoTime.setText(String.format("%s''", mData.getVideoDuration()));
    }

    @Override
    public void showImageView(List<PostFileData> fileList) {
        // Paths are appended to both lists in the same order, so position n in the grid matches
        // URL n in activityImages, which onItemClick relies on.
        mData.setActivityType("2");
        mBinding.setType("2");
        List<String> pics = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (PostFileData f : fileList) {
            pics.add(f.getLocalPath());
            urls.add(f.getRemotePath());
        }
        mData.getActivityImages().addAll(urls);
        mAdapter.addData(pics);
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
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closing the audio or video block only resets the type to text-only.
            case R.id.iv_audio_close:
            case R.id.iv_video_close:
                mData.setActivityType("1");
                mBinding.setType("1");
                break;
            case R.id.ll_limit:
                showLimitDialog();
                break;
            case R.id.title_left_icon:
                finish();
                break;
            case R.id.title_right_container:
                // The title's right container acts as the send button.
                releaseTopic();
                break;
            case R.id.ll_location:
                startActivityForResult(new Intent(this, LocationActivity.class), REQUEST_LOCATION);
                break;
            case R.id.tv_audio:
                playAudio();
                break;
            case R.id.tv_video_time:
                playVideo();
                break;
            default:
        }
    }

    /**
     * Plays the local file, not the uploaded URL; the listener ignores every playback event.
     */
    private void playAudio() {
        AudioPlaybackManager playback = AudioPlaybackManager.getInstance();
        playback.playAudio(mAudioLocalPath, new AudioPlaybackManager.OnPlayingListener() {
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
        // Previews from the local path kept by showVideoView.
        VideoPlayerActivity.start(this, mVideoLocalPath, true);
    }

    /**
     * The chosen action has cleared the other media, so the post falls back to text only, unless
     * its type is the kept one.
     */
    private void resetToTextUnless(String keptType) {
        if (!TextUtils.equals(mData.getActivityType(), keptType)) {
            mData.setActivityType("1");
            mBinding.setType("1");
        }
    }

    private void releaseTopic() {
        // Only a text-only post needs text; a post with media may go out with an empty text field.
        if (TextUtils.equals(mData.getActivityType(), "1") &&
                TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
            showToast("请填写你的心情或上传图片");
            return;
        }
        // The text is read at send time, so edits up to the tap are included.
        mData.setActivityText(mBinding.etContent.getText().toString());
        mPresenter.requestReleaseTopic(mData);
    }

    private void showLimitDialog() {
        if (mLimitDialog == null) {
            List<String> item = new ArrayList<>();
            item.add("所有人可见");
            item.add("好友可见");
            item.add("自己可见");
            mLimitDialog = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    mBinding.tvLimit.setText(item.get(options1));
                    // Picker index 0, 1 or 2 maps to view type "1", "2" or "3" and matches the
                    // label shown.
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
                        default:
                    }
                }
            })
                    .setLayoutRes(R.layout.dialog_list_wheel, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            v.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mLimitDialog.dismiss();
                                    mLimitDialog.returnData();
                                }
                            });
                        }
                    })
                    .isDialog(true)
                    .build();
            mLimitDialog.setPicker(item);
        }
        mLimitDialog.show();
        Window window = mLimitDialog.getDialog().getWindow();
        if (window != null) {
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.667), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Removes the same position from the grid and from activityImages, keeping the two lists
        // aligned; items with an empty path are ignored.
        if (adapter instanceof ReleaseDynamicAlbumAdapter &&
                !TextUtils.isEmpty(((ReleaseDynamicAlbumAdapter) adapter).getItem(position))) {
            adapter.remove(position);
            mData.getActivityImages().remove(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without an intent change nothing.
        if (resultCode != Activity.RESULT_OK || data == null)
            return;
        switch (requestCode) {
            case REQUEST_VIDEO:
                // The duration read from the file is only logged; the recorder's "video_time"
                // extra becomes the stored duration.
                String videoPath = data.getStringExtra("video_record");
                int duration = AudioPlaybackManager.getDuration(videoPath);
                Logger.d("############视频时间######:" + duration);
                if (TextUtils.isEmpty(videoPath))
                    return;
                int videoTime = data.getIntExtra("video_time", 0);
                mData.setVideoDuration(videoTime + "");
                mPresenter.requestPostVideo(videoPath, videoTime);
                break;

            case REQUEST_CAMERA:
                //拍照
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                // The camera returns one shot; its compressed path is uploaded, since the camera
                // was opened with compression on.
                if (!images.isEmpty()) {
                    List<String> imgs = new ArrayList<>();
                    imgs.add(images.get(0).getCompressPath());
                    mPresenter.requestPostImage(imgs);
                }
                break;

            case REQUEST_ALBUM_IMAGE:
                //相册
                List<LocalMedia> albumImgs = PictureSelector.obtainMultipleResult(data);
                if (!albumImgs.isEmpty()) {
                    List<String> pics = new ArrayList<>();
                    for (LocalMedia lm : albumImgs) {
                        pics.add(lm.getCompressPath());
                    }
                    mPresenter.requestPostImage(pics);
                }
                break;

            case REQUEST_LOCATION:
                //定位地址
                PoiItem item = data.getParcelableExtra("location_address");
                if (item == null) return;
                if (TextUtils.isEmpty(item.getPoiId())) {
                    mBinding.tvLocation.setText(item.getTitle());
                } else {
                    mBinding.tvLocation.setText(item.getTitle());
                }
                // The address is read back from the label so that mData and the screen agree.
                mData.setActivityAddress(mBinding.tvLocation.getText().toString());
                mData.setLongitude(item.getLatLonPoint().getLongitude() + "");
                mData.setLatitude(item.getLatLonPoint().getLatitude() + "");
                break;

            case REQUEST_AUDIO:
                String audioPath = data.getStringExtra("audio_record");
                if (TextUtils.isEmpty(audioPath))
                    return;
                Logger.d("############录音时间######:" + AudioPlaybackManager.getDuration(audioPath));
                // The label shows the value divided by 1000 with integer division; for example
                // 12500 gives "12''".
                int audioTime = data.getIntExtra("audio_time", 0);
                mData.setAudioDuration(audioTime + "");
                mBinding.tvAudio.setText(String.format("%s''", audioTime / 1000 + ""));
                mPresenter.requestPostAudio(audioPath, audioTime);
                break;

            case REQUEST_ALBUM_VIDEO:
                //从相册选择视频
                List<LocalMedia> videos = PictureSelector.obtainMultipleResult(data);
                if (!videos.isEmpty()) {
                    LocalMedia local = videos.get(0);
                    if (local != null) {
                        String localVideoPath;
                        // Compressed videos are uploaded from the compressed file, otherwise from
                        // the original path.
                        if (local.isCompressed()) {
                            localVideoPath = local.getCompressPath();
                        } else {
                            localVideoPath = local.getPath();
                        }
                        // Integer division truncates, so a reading of 15999 becomes 15 and passes
                        // the 15 limit, while 16000 becomes 16 and is rejected with a toast.
                        int videoDuration = AudioPlaybackManager.getDuration(localVideoPath) / 1000;
                        Logger.d("#######################:视频时长：" + videoDuration);
                        if (videoDuration <= 15) {
                            mData.setVideoDuration(videoDuration + "");
                            mPresenter.requestPostVideo(localVideoPath, videoDuration);
                        } else {
                            showToast("视频时长超过15秒，请重新选择");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Open pickers are dismissed so their windows do not outlive the activity.
        if (mFileDialog != null && mFileDialog.isShowing())
            mFileDialog.dismiss();
        if (mLimitDialog != null && mLimitDialog.isShowing())
            mLimitDialog.dismiss();
        // Playback from playAudio may still be running; it is stopped and the shared manager's
        // wake lock released.
        if (AudioPlaybackManager.getInstance().isPlaying()) {
            AudioPlaybackManager.getInstance().stopAudio();
        }
        AudioPlaybackManager.getInstance().releaseWakeLock();
    }
}
