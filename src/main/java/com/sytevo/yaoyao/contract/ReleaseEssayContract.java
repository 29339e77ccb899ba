/*
 * Releases an essay in stages. The presenter uploads images, audio or video first, and the view
 * shows each upload as PostFileData. It then loads action data for a dialog, and finally submits
 * an EssayDetailData object. The view extends BaseLoadView.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseLoadView;
import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.data.EssayDetailData;
import com.sytevo.yaoyao.data.PostFileData;
import com.sytevo.yaoyao.data.TopicReleaseActionData;

import java.util.List;

public interface ReleaseEssayContract {
    interface View extends BaseLoadView{
        void initTitle();

        void initRecycler();

        void initEvent();

        void initData();

        /**
         * Images arrive as a list, while video and audio each arrive as a single PostFileData.
         */
        void showImageView(List<PostFileData> imageDatas);

        void showVideoView(PostFileData videoFiles);

        void showReleaseActionDialog(TopicReleaseActionData topicReleaseData);

        void showAudioView(PostFileData audioFiles);

        void releaseSuccess();
    }
    interface Presenter extends BasePresenter{
        void requestActionData();

        void requestPostImage(List<String> path);

        /**
         * Audio and video uploads take the local path together with a long time value.
         */
        void requestPostAudio(String path, long time);

        void requestPostVideo(String path, long time);

        /**
         * The final step, answered by releaseSuccess on the view.
         */
        void requestReleaseEssay(EssayDetailData data);
    }
}
