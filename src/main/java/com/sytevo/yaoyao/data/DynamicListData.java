/*
 * Models one page of a post feed: page counters and a list of Dynamic posts. Each post has author
 * fields, a date, text, picture URLs and Comment objects, and each Comment holds its CommentReply
 * list. Comment and CommentReply implement MultiItemEntity with fixed item types 1 and 2, so a
 * multi-type list adapter can mix them in one flat list and choose a layout per row. String
 * getters return an empty string in place of null; list getters return null when unset.
 */
package com.sytevo.yaoyao.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One page of friend-circle posts.
 */
public class DynamicListData {
    /**
     * Both counters are plain ints and stay 0 when absent from the reply.
     */
    private int current;
    private int pages;
    private List<Dynamic> friendDynamics;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * May be null when the page carries no posts.
     */
    public List<Dynamic> getFriendDynamics() {
        return friendDynamics;
    }

    public void setFriendDynamics(List<Dynamic> friendDynamics) {
        this.friendDynamics = friendDynamics;
    }

    /**
     * One post; date is in seconds.
     */
    public static class Dynamic {
        private String infoId;
        private String friendId;
        private String friendNickname;
        private String friendAvatar;
        /**
         * Multiply by 1000 before passing this to Date or Calendar, which expect milliseconds; for
         * example, 90 seconds becomes 90000 ms.
         */
        private long date;
        private String word;
        private List<String> pictures;
        private List<Comment> comments;

        public String getInfoId() {
            return infoId == null ? "" : infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public String getFriendId() {
            return friendId == null ? "" : friendId;
        }

        public void setFriendId(String friendId) {
            this.friendId = friendId;
        }

        public String getFriendNickname() {
            return friendNickname == null ? "" : friendNickname;
        }

        public void setFriendNickname(String friendNickname) {
            this.friendNickname = friendNickname;
        }

        public String getFriendAvatar() {
            return friendAvatar == null ? "" : friendAvatar;
        }

        public void setFriendAvatar(String friendAvatar) {
            this.friendAvatar = friendAvatar;
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public String getWord() {
            return word == null ? "" : word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        /**
         * May be null when the post has no pictures; no empty-list default is applied.
         */
        public List<String> getPictures() {
            return pictures;
        }

        public void setPictures(List<String> pictures) {
            this.pictures = pictures;
        }

        /**
         * May be null when there are no comments.
         */
        public List<Comment> getComments() {
            return comments;
        }

        public void setComments(List<Comment> comments) {
            this.comments = comments;
        }
    }

    /**
     * A comment on a post, with the replies to it. Item type 1 in the comment list.
     */
    public static class Comment implements MultiItemEntity {
        private String commentId;
        private String memberId;
        private String memberName;
        private String comment;
        private List<CommentReply> replies;

        public String getCommentId() {
            return commentId == null ? "" : commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getMemberId() {
            return memberId == null ? "" : memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberName() {
            return memberName == null ? "" : memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getComment() {
            return comment == null ? "" : comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        /**
         * May be null when the comment has no replies.
         */
        public List<CommentReply> getReplies() {
            return replies;
        }

        public void setReplies(List<CommentReply> replies) {
            this.replies = replies;
        }

        /**
         * Must stay distinct from CommentReply's item type, because the adapter picks the row
         * layout by this value.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }

    /**
     * A reply to a comment. Item type 2 in the comment list; commentId is set by the
     * client from the comment it belongs to.
     */
    public static class CommentReply implements MultiItemEntity {
        private String replyId;
        /**
         * getCommentId returns an empty string until setCommentId is called, so a reply has no
         * parent link before that.
         */
        private String commentId;
        private String memberId;
        private String memberName;
        private String toMemberName;
        private String reply;

        public String getReplyId() {
            return replyId == null ? "" : replyId;
        }

        public void setReplyId(String replyId) {
            this.replyId = replyId;
        }

        public String getCommentId() {
            return commentId == null ? "" : commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getMemberId() {
            return memberId == null ? "" : memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberName() {
            return memberName == null ? "" : memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getToMemberName() {
            return toMemberName == null ? "" : toMemberName;
        }

        public void setToMemberName(String toMemberName) {
            this.toMemberName = toMemberName;
        }

        public String getReply() {
            return reply == null ? "" : reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        /**
         * Fixed at 2 for every reply; it must differ from Comment's 1 for the adapter to tell the
         * rows apart.
         */
        @Override
        public int getItemType() {
            return 2;
        }
    }
}
