/*
 * Defines a topic feed screen whose View extends BaseLoadMoreView over
 * TopicDynamicListData.TopicDynamic items and ActivityTopicDynamicListBinding. The Presenter
 * issues like, collect, operate, comment, limit and list requests, plus an audio download. The
 * View has refresh methods for icons, counts, comments and the list, and a method for audio
 * playback.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseLoadMoreView;
import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.data.TopicDynamicListData;
import com.sytevo.yaoyao.data.TopicReleaseActionData;
import com.sytevo.yaoyao.databinding.ActivityTopicDynamicListBinding;

public interface TopicDynamicListContract {
    interface Presenter extends BasePresenter {
        void requestOperateTopic(String topicShareId, String operationCode);

        /**
         * The like request takes its flag as a String rather than a boolean, and so does
         * requestCollectTopic.
         */
        void requestZanTopic(String zanTopicId, String flag);

        void downloadAudio(String audioUrl);

        void requestTopicDynamicListData(String topicPage, String type);

        void requestCollectTopic(String collectTopicId, String flag);

        void requestLimit();

        void requestCommentTopic(String type, String replyContent, String topicShareId);
    }

    interface View extends BaseLoadMoreView<ActivityTopicDynamicListBinding, TopicDynamicListData.TopicDynamic> {
        void initTitle();

        void initSwipe();

        void initRecycler();

        void initData();

        void initEvent();

        void addCommentData(TopicDynamicListData.TopicComment comment);

        void freshZanIcon();

        void freshCollectionIcon();

        void freshShareCount();

        /**
         * Takes a path string, which is separate from the URL string given to downloadAudio.
         */
        void playAudio(String audioPath);

        void freshList();

        void freshComment();

        void showBlackView(TopicReleaseActionData topicReleaseActionData);
    }
}
