/*
 * Renders each comment of one topic post as a single line of styled text whose parts lead to
 * different callbacks: a tap on a nickname calls onClickUser, and a tap on the comment body calls
 * onClickComment. TopicDynamicAdapter creates one instance per post row and keeps parentPosition
 * in step with that row through setParentPosition. The position comes back in onClickComment
 * together with the comment's own index. setView builds one of two text layouts, depending on
 * whether the comment replies to someone, and then installs LinkMovementMethod so the spans
 * receive touches.
 */
package com.sytevo.yaoyao.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.ContactsFriendData;
import com.sytevo.yaoyao.data.TopicDynamicListData;
import com.sytevo.yaoyao.databinding.ItemDynamicCommentBinding;

public class TopicCommentAdapter extends MyBaseAdapter<ItemDynamicCommentBinding, TopicDynamicListData.TopicComment> {

    /**
     * Index of the owning post row in the outer list. It is passed unchanged to onClickComment so
     * a handler can tell which post the tapped comment belongs to.
     */
    private int parentPosition;

    public TopicCommentAdapter(int parentPosition) {
        super(R.layout.item_dynamic_comment);
        this.parentPosition = parentPosition;
    }

    private OnTopicCommentListener mOnTopicCommentListener;

    public void setOnTopicCommentListener(OnTopicCommentListener onTopicCommentListener) {
        mOnTopicCommentListener = onTopicCommentListener;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    /**
     * The click callbacks read this field at tap time, so they always see the latest value. The
     * notify only redraws the comment rows.
     */
    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void setView(final MyBaseViewHolder<ItemDynamicCommentBinding> helper, final TopicDynamicListData.TopicComment item) {
        if (item == null) {
            return;
        }
        final ContactsFriendData replyUser = item.getReplyUser();
        final ContactsFriendData commentUser = item.getCommentUser();
        // A missing comment author gives an empty nickname. The coloured, clickable author span
        // then covers only the colon.
        final String who = commentUser == null ? "" : commentUser.getNickname();
        final String content = item.getCommentContent();
        if (replyUser == null) {
            // Plain comment laid out as who + "：" + content. The colour span and the user span
            // both run to who.length() + 1, so they include the full-width colon. For example,
            // "Li：hi" gives an author span of [0,3) and a comment span of [3,5).
            SpannableString spannableString = new SpannableString(who + "：" + content);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FEC90B"))
                    , 0
                    , who.length() + 1
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //user
            spannableString.setSpan(new MyClickableSpan(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTopicCommentListener != null) {
                        mOnTopicCommentListener.onClickUser(commentUser);
                    }
                }
            })
                    , 0
                    , who.length() + 1
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //comment
            spannableString.setSpan(new MyClickableSpan(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTopicCommentListener != null) {
                        // The comment index is the holder's adapter position minus the header
                        // count, so it indexes the comment data list rather than the adapter rows.
                        mOnTopicCommentListener.onClickComment(v, parentPosition, helper.getAdapterPosition() - getHeaderLayoutCount(), item);
                    }
                }
            })
                    , who.length() + 1
                    , spannableString.length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.getBinding().commentContent.setText(spannableString);
        } else {

            final String fromWhom = replyUser.getNickname();
            // Reply laid out as who + "回复" + fromWhom + "：" + content. The author span leaves out
            // the two-character "回复", and the target span covers fromWhom plus the colon. For
            // example, who "A" and fromWhom "B" give "A回复B：x", with the author at [0,1), the
            // target at [3,5) and the comment at [5,6).
            SpannableString spannableString = new SpannableString(who + "回复" + fromWhom + "：" + content);
            //user
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FEC90B"))
                    , 0
                    , who.length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new MyClickableSpan(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTopicCommentListener != null) {
                        mOnTopicCommentListener.onClickUser(commentUser);
                    }
                }
            })
                    , 0
                    , who.length()
                    , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            //fromWhom
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FEC90B"))
                    , (who + "回复").length()
                    , (who + "回复" + fromWhom + "：").length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new MyClickableSpan(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTopicCommentListener != null) {
                        // Tapping the reply target's name reports the replied-to user, not the
                        // author.
                        mOnTopicCommentListener.onClickUser(replyUser);
                    }
                }
            })
                    , (who + "回复").length()
                    , (who + "回复" + fromWhom + "：").length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            helper.getBinding().commentContent.setText(spannableString);
            //comment
            spannableString.setSpan(new MyClickableSpan(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTopicCommentListener != null) {
                        mOnTopicCommentListener.onClickComment(v, parentPosition, helper.getAdapterPosition() - getHeaderLayoutCount(), item);
                    }
                }
            })
                    , (who + "回复" + fromWhom + "：").length()
                    , spannableString.length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.getBinding().commentContent.setText(spannableString);
        }
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans,
        // and no callback would fire.
        helper.getBinding().commentContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Wraps a plain View.OnClickListener as a span so each text range can forward its own tap.
     * updateDrawState does not call the superclass, so no link colour or underline is applied and
     * the colour comes only from the ForegroundColorSpan ranges.
     */
    class MyClickableSpan extends ClickableSpan implements View.OnClickListener {

        private final View.OnClickListener mListener;

        public MyClickableSpan(View.OnClickListener l) {

            mListener = l;
        }

        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);             //这里设置字体是否带下划线
        }
    }

    /**
     * Implemented by the screen hosting the post list. It receives a user for name taps, and the
     * tapped view with both positions and the comment for body taps.
     */
    public interface OnTopicCommentListener {

        void onClickComment(View view, int parentPosition, int position, TopicDynamicListData.TopicComment item);

        void onClickUser(ContactsFriendData user);
    }
}
