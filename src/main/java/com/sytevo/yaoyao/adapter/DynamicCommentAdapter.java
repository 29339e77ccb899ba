/*
 * Renders one line of a post's comment list, which holds both top-level comments (type 1) and
 * replies (type 2) in the order DynamicAdapter flattens them. Each line is built as a single
 * styled string, with the member names drawn in the app's yellow color.
 */
package com.sytevo.yaoyao.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.DynamicListData;
import com.sytevo.yaoyao.databinding.ItemDynamicCommentBinding;

/**
 * 功能描述：动态评论
 */
public class DynamicCommentAdapter extends MyBaseAdapter<ItemDynamicCommentBinding, MultiItemEntity> {

    public DynamicCommentAdapter() {
        super(R.layout.item_dynamic_comment);
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemDynamicCommentBinding> helper, MultiItemEntity item) {
        if (item == null) return;

        // Only types 1 and 2 get text; an item of any other type leaves the view's text unchanged.
        if (item.getItemType() == 1) {
            DynamicListData.Comment comment = (DynamicListData.Comment) item;
            // The color span covers the name and the full-width colon. For example, the name "ab"
            // gives "ab：…" with characters 0 to 3 colored.
            SpannableString spannableString = new SpannableString(comment.getMemberName() + "：" + comment.getComment());
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorYellow)), 0,
                    (comment.getMemberName() + "：").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.getBinding().commentContent.setText(spannableString);
        } else if (item.getItemType() == 2) {
            DynamicListData.CommentReply reply = (DynamicListData.CommentReply) item;
            // Two spans color the replier's name and the recipient's name with its colon, and
            // leave "回复" in the default color. For example, "ab回复cd：text" has [0,2) and [4,7)
            // colored.
            SpannableString spannableString = new SpannableString(reply.getMemberName() + "回复" + reply.getToMemberName() + "：" + reply.getReply());
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorYellow)), 0,
                    reply.getMemberName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorYellow)), (reply.getMemberName() + "回复").length(),
                    (reply.getMemberName() + "回复" + reply.getToMemberName() + "：").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.getBinding().commentContent.setText(spannableString);
        }
    }
}
