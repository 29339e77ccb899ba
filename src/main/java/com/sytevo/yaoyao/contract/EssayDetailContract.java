/*
 * Declares the essay detail contract on BaseLoadView. The presenter fetches an essay by id,
 * downloads its audio and posts comments. The view shows EssayDetailData, adds comments and plays
 * audio, so downloading and playing are split between presenter and view.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseLoadView;
import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.data.EssayDetailData;
import com.sytevo.yaoyao.data.TopicDynamicListData;

public interface EssayDetailContract {
    interface View extends BaseLoadView {

        void initEvent();

        void initTitle();

        void initHeadView();

        void initRecycler();

        void initSwipe();

        void initData();

        void showViewData(EssayDetailData data);

        /**
         * Adds a single TopicComment, while freshComment refreshes the comment display as a whole.
         */
        void addCommentData(TopicDynamicListData.TopicComment topicComment);

        void freshComment();

        void showCommentView(TopicDynamicListData.TopicComment item, android.view.View v);

        /**
         * Takes the audio as a String; the download step sits on the presenter as downloadAudio.
         */
        void playAudio(String audio);
    }

    interface Presenter extends BasePresenter {

        void requestEssayDetailData(String essayId);


        void downloadAudio(String audio);

        /**
         * parentCommentId is what tells a reply apart from a top-level comment on the essay.
         */
        void requestComment(String essayId, String parentCommentId, String content);
    }
}
