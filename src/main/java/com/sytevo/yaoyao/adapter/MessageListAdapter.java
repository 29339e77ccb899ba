/*
 * Binds each chat conversation to a list row, showing the time, unread count, name, avatar and a
 * preview of the latest message. Names and avatars come first from the RongIM user and group
 * caches. On a miss, the row is cleared and the data is fetched over HTTP. The reply is written to
 * the row only if the row still shows the same conversation, and it also goes into the RongIM
 * cache so later binds find it there. Group rows make a second lookup, for the last sender,
 * because the preview is prefixed with that sender's name.
 */
package com.sytevo.yaoyao.adapter;

import android.net.Uri;
import android.util.Log;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.FriendStatusData;
import com.sytevo.yaoyao.data.GroupData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.databinding.ItemMessageListBinding;
import com.sytevo.yaoyao.glide.LoadImage;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.HashMap;
import java.util.Map;

public class MessageListAdapter extends MyBaseAdapter<ItemMessageListBinding, Conversation> {

    /**
     * Each row is inflated from item_message_list, and its binding exposes time, count, name,
     * content, swipe, image, delete and item.
     */
    public MessageListAdapter () {
        super(R.layout.item_message_list);
    }

    @Override
    protected void setView(final MyBaseViewHolder<ItemMessageListBinding> helper, final Conversation item) {
        // A null conversation returns before anything is set, so the row keeps whatever a previous
        // bind left in it.
        if (item == null) {
            return;
        }
        // Marks which conversation this row is showing, so late callbacks can tell if it was rebound.
        helper.getBinding().getRoot().setTag(R.id.item, item);
        final MessageContent latestMessage = item.getLatestMessage();
        // A UIConversation is built only to get the conversation's display time, which
        // RongDateUtils then formats for the list.
        UIConversation uiConversation = UIConversation.obtain(mContext, item, false);
        helper.getBinding().setTime(RongDateUtils.getConversationListFormatDate(uiConversation.getUIConversationTime(), mContext));
        helper.getBinding().setCount(item.getUnreadMessageCount());
        if (item.getConversationType() == Conversation.ConversationType.PRIVATE) {
            // This is a synchronous cache read: null means the user is not cached yet, which sends
            // this bind down the HTTP path.
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(item.getTargetId());
            if (userInfo != null) {
                LoadImage.loadImage(mContext, userInfo.getPortraitUri(), helper.getBinding().image);
                helper.getBinding().setName(userInfo.getName());
                // The title is stored on the Conversation object itself, so it stays after this
                // row is recycled.
                item.setConversationTitle(userInfo.getName());
            } else {
                // Name and avatar are cleared first so that a recycled row does not show the
                // previous conversation's name and face while the request is pending.
                helper.getBinding().setName("");
                helper.getBinding().image.setImageDrawable(null);
                Map<String, Object> params = new HashMap<>();
                params.put("token", SharePrefData.getToken());
                params.put("memberId", item.getTargetId());
                // The failure, loading and token callbacks do nothing, so after a failed request
                // the name and avatar stay cleared.
                HttpManage.doHttp(ApiManager.getApi(params).friendInfoProvider(), new HttpManage.OnHttpListener<FriendStatusData>() {
                    @Override
                    public void onSuccess(FriendStatusData data) {
                        Log.d(TAG, "获取个人信息成功：" + data.toString());
                        // The row may have been rebound to another conversation before the reply
                        // arrived, so the tag set above is compared by reference and the UI is
                        // touched only on a match.
                        if (helper.getBinding().getRoot().getTag(R.id.item) == item) {
                            LoadImage.loadImage(mContext, data.getAvatar(), helper.getBinding().image);
                            helper.getBinding().setName(data.getNickname());
                        }
                        // The title and cache updates run even when the row was rebound, so the
                        // fetched data is kept either way.
                        item.setConversationTitle(data.getNickname());
                        // Putting the user into the RongIM cache lets the next bind of this
                        // conversation take the cached branch and send no request.
                        RongIM.getInstance().refreshUserInfoCache(new UserInfo(data.getMemberId(), data.getNickname(), Uri.parse(data.getAvatar())));
                    }

                    @Override
                    protected void onFailed(String msg) {

                    }

                    @Override
                    public void onShowLoadingView(boolean isShow) {

                    }

                    @Override
                    protected void onTokenInvalid() {

                    }
                });
            }
            // The preview depends on the message type: text shows its body, and an information
            // notification shows its own message. Voice, image, file and location get a fixed
            // bracketed label, any other type gets a generic label, and no latest message leaves
            // the preview empty.
            if (latestMessage != null) {
                if (latestMessage instanceof TextMessage) {
                    helper.getBinding().setContent(((TextMessage) latestMessage).getContent());
                } else if (latestMessage instanceof VoiceMessage) {
                    helper.getBinding().setContent("[语音]");
                } else if (latestMessage instanceof ImageMessage) {
                    helper.getBinding().setContent("[图片]");
                } else if (latestMessage instanceof FileMessage) {
                    helper.getBinding().setContent("[文件]");
                } else if (latestMessage instanceof InformationNotificationMessage) {
                    helper.getBinding().setContent(((InformationNotificationMessage) latestMessage).getMessage());
                } else if (latestMessage instanceof LocationMessage) {
                    helper.getBinding().setContent("[位置]");
                } else {
                    helper.getBinding().setContent("新消息");
                }
            } else {
                helper.getBinding().setContent("");
            }
        } else if (item.getConversationType() == Conversation.ConversationType.GROUP) {
            // Group rows follow the same cache-then-fetch pattern as private rows, keyed by the
            // group id.
            Group groupInfo = RongUserInfoManager.getInstance().getGroupInfo(item.getTargetId());
            if (groupInfo != null) {
                LoadImage.loadImage(mContext, groupInfo.getPortraitUri(), helper.getBinding().image);
                helper.getBinding().setName(groupInfo.getName());
                // As in the private branch, the group name is kept on the conversation so it lasts
                // beyond this bind.
                item.setConversationTitle(groupInfo.getName());
            } else {
                // The cleared name and avatar stay blank if the request fails, because every
                // callback other than onSuccess is empty.
                helper.getBinding().setName("");
                helper.getBinding().image.setImageDrawable(null);
                Map<String, Object> params = new HashMap<>();
                params.put("token", SharePrefData.getToken());
                params.put("groupId", item.getTargetId());
                HttpManage.doHttp(ApiManager.getApi(params).groupInfoProvider(), new HttpManage.OnHttpListener<GroupData>() {
                    @Override
                    public void onSuccess(GroupData data) {
                        // This is the same reference check as for private rows: a reply for a
                        // conversation that has since been rebound to another row only updates the
                        // title and the cache.
                        if (helper.getBinding().getRoot().getTag(R.id.item) == item) {
                            LoadImage.loadImage(mContext, data.getAvatar(), helper.getBinding().image);
                            helper.getBinding().setName(data.getName());
                        }
                        item.setConversationTitle(data.getName());
                        // A cached Group means the next bind skips this request.
                        RongIM.getInstance().refreshGroupInfoCache(new Group(data.getGroupId(), data.getName(), Uri.parse(data.getAvatar())));
                    }

                    @Override
                    protected void onFailed(String msg) {

                    }

                    @Override
                    public void onShowLoadingView(boolean isShow) {

                    }

                    @Override
                    protected void onTokenInvalid() {

                    }
                });
            }
            // Group previews are prefixed with the last sender's name, so the sender is resolved
            // separately from the group. On a cache miss the preview is cleared and then set inside
            // onSuccess, after the request returns.
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(item.getSenderUserId());
            // The sender lookup is separate from the group lookup, so a row can get its group name
            // from the cache and still need a request for the sender.
            if (userInfo == null) {
                // The preview stays empty until the sender's nickname arrives, and it stays empty
                // for good if the request fails.
                helper.getBinding().setContent("");
                Map<String, Object> params = new HashMap<>();
                params.put("token", SharePrefData.getToken());
                params.put("memberId", item.getSenderUserId());
                HttpManage.doHttp(ApiManager.getApi(params).friendInfoProvider(), new HttpManage.OnHttpListener<FriendStatusData>() {
                    @Override
                    public void onSuccess(FriendStatusData data) {
                        Log.d(TAG, "获取个人信息成功：" + data.toString());
                        // The user is cached before the rebind check, so the lookup still benefits
                        // later binds even when this row has moved on.
                        RongIM.getInstance().refreshUserInfoCache(new UserInfo(data.getMemberId(), data.getNickname(), Uri.parse(data.getAvatar())));
                        // Returning here keeps a late reply from writing one conversation's
                        // preview into a row now showing another.
                        if (helper.getBinding().getRoot().getTag(R.id.item) != item) {
                            return;
                        }
                        if (latestMessage != null) {
                            if (latestMessage instanceof TextMessage) {
                                // The preview is the nickname, a full-width colon, then the text,
                                // so nickname N and text "hi" show as "N：hi".
                                helper.getBinding().setContent(data.getNickname() + "：" + ((TextMessage) latestMessage).getContent());
                            } else if (latestMessage instanceof VoiceMessage) {
                                helper.getBinding().setContent(data.getNickname() + "：[语音]");
                            } else if (latestMessage instanceof ImageMessage) {
                                helper.getBinding().setContent(data.getNickname() + "：[图片]");
                            } else if (latestMessage instanceof FileMessage) {
                                helper.getBinding().setContent(data.getNickname() + "：[文件]");
                            } else if (latestMessage instanceof InformationNotificationMessage) {
                                // Notification and location previews carry no sender prefix,
                                // unlike text, voice, image and file.
                                helper.getBinding().setContent(((InformationNotificationMessage) latestMessage).getMessage());
                            } else if (latestMessage instanceof LocationMessage) {
                                helper.getBinding().setContent("[位置]");
                            } else {
                                helper.getBinding().setContent("新消息");
                            }
                        } else {
                            helper.getBinding().setContent("");
                        }
                    }

                    @Override
                    protected void onFailed(String msg) {

                    }

                    @Override
                    public void onShowLoadingView(boolean isShow) {

                    }

                    @Override
                    protected void onTokenInvalid() {

                    }
                });
            } else {
                // The cached path builds the same strings as the onSuccess callback above, so any
                // change to the preview format has to be made in both places.
                if (latestMessage != null) {
                    if (latestMessage instanceof TextMessage) {
                        helper.getBinding().setContent(userInfo.getName() + "：" + ((TextMessage) latestMessage).getContent());
                    } else if (latestMessage instanceof VoiceMessage) {
                        helper.getBinding().setContent(userInfo.getName() + "：[语音]");
                    } else if (latestMessage instanceof ImageMessage) {
                        helper.getBinding().setContent(userInfo.getName() + "：[图片]");
                    } else if (latestMessage instanceof FileMessage) {
                        helper.getBinding().setContent(userInfo.getName() + "：[文件]");
                    } else if (latestMessage instanceof InformationNotificationMessage) {
                        helper.getBinding().setContent(((InformationNotificationMessage) latestMessage).getMessage());
                    } else if (latestMessage instanceof LocationMessage) {
                        helper.getBinding().setContent("[位置]");
                    } else {
                        helper.getBinding().setContent("新消息");
                    }
                } else {
                    helper.getBinding().setContent("");
                }
            }
        }

        // Every row is made swipeable. The delete button and the whole item are registered by view
        // id, so their taps reach the adapter's child-click listener and not a plain item click.
        helper.getBinding().setSwipeEnable(true);
        helper.addOnClickListener(helper.getBinding().delete.getId());
        helper.addOnClickListener(helper.getBinding().item.getId());

    }
}
