/*
 * Shows a group's member grid with action tiles: at most seven members, add and remove tiles for
 * the group owner, an add tile when ordinary members may invite, and a closing show-all tile.
 * setNewData builds the list from the current isGroupOwner and isMembersInvite flags and pads each
 * action slot with a null entry. setView then picks each tile's role from its adapter position
 * under the same flags. Taps go to the OnGroupInfoAdapterListener, if one is set. setStatus only
 * rebinds rows and does not rebuild the list, so it has to run before setNewData for the
 * placeholders and the positions to line up.
 */
package com.sytevo.yaoyao.adapter;

import android.net.Uri;
import android.view.View;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.databinding.ItemGroupInfoMemberBinding;
import com.sytevo.yaoyao.glide.LoadImage;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoAdapter extends MyBaseAdapter<ItemGroupInfoMemberBinding, FriendData> {

    /**
     * True when non-owners may add members; it is only consulted when isGroupOwner is false.
     */
    private boolean isMembersInvite;
    private boolean isGroupOwner;
    /**
     * Optional; every click handler reads and null-checks it when the tap happens, so it may be
     * set after rows are bound.
     */
    private OnGroupInfoAdapterListener mOnGroupInfoAdapterListener;

    public GroupInfoAdapter() {
        super(R.layout.item_group_info_member);
    }

    public void setOnGroupInfoAdapterListener(OnGroupInfoAdapterListener onGroupInfoAdapterListener) {
        mOnGroupInfoAdapterListener = onGroupInfoAdapterListener;
    }

    /**
     * Stores both flags and rebinds every row but keeps the current list, so the number of
     * placeholder slots still reflects the flags at the last setNewData call.
     */
    public void setStatus(boolean isGroupOwner, boolean isMembersInvite) {
        this.isGroupOwner = isGroupOwner;
        this.isMembersInvite = isMembersInvite;
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(List<FriendData> newData) {
        // Builds a fresh list, so the caller's list is neither truncated nor padded.
        List<FriendData> list = new ArrayList<>();
        if (newData != null) {
            // Caps the members at seven; from ten members only the first seven are kept.
            if (newData.size() >= 7) {
                list.addAll(newData.subList(0, 7));
            } else {
                list.addAll(newData);
            }
        }
        // Null placeholders reserve the positions that setView treats as action tiles. Example: an
        // owner with ten members gets add, remove, seven members and show-all, which is ten rows
        // at positions 0 through 9.
        if (isGroupOwner) {
            list.add(0, null);
            list.add(1, null);
        } else {
            // A non-owner who may invite gets only the add slot, so three members give add, three
            // members and show-all.
            if (isMembersInvite) {
                list.add(0, null);
            }
        }
        // The show-all slot is always last, even with null or empty input; with no members a plain
        // member sees only that one tile.
        list.add(null);
        super.setNewData(list);
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemGroupInfoMemberBinding> helper, FriendData item) {
        // Roles come from the position, not from the item, because action slots hold null.
        int position = helper.getAdapterPosition();
        if (isGroupOwner) {
            if (position == 0) {
                LoadImage.loadImage(mContext, R.drawable.ic_group_add_members, helper.getBinding().image);
                helper.getBinding().setName("添加");
                helper.getBinding().getRoot().setOnClickListener(v -> {
                    if (mOnGroupInfoAdapterListener != null) {
                        mOnGroupInfoAdapterListener.onClickAdd();
                    }
                });
            } else if (position == 1) {
                LoadImage.loadImage(mContext, R.drawable.ic_group_remove_members, helper.getBinding().image);
                helper.getBinding().setName("移除");
                helper.getBinding().getRoot().setOnClickListener(v -> {
                    if (mOnGroupInfoAdapterListener != null) {
                        mOnGroupInfoAdapterListener.onClickDelete();
                    }
                });
            } else if (position == getItemCount() - 1) {
                LoadImage.loadImage(mContext, R.drawable.ic_group_all_members, helper.getBinding().image);
                helper.getBinding().setName("全部");
                helper.getBinding().getRoot().setOnClickListener(v -> {
                    if (mOnGroupInfoAdapterListener != null) {
                        mOnGroupInfoAdapterListener.onClickAll();
                    }
                });
            } else {
                // Null member entries are not bound.
                if (item == null) {
                    return;
                }
                LoadImage.loadImage(mContext, item.getAvatar(), helper.getBinding().image);
                helper.getBinding().setName(item.getNickname());
                helper.getBinding().getRoot().setOnClickListener(v -> {
                    if (mOnGroupInfoAdapterListener != null) {
                        mOnGroupInfoAdapterListener.onClickItem(item.getMemberId());
                    }
                });
                // Also updates RongIM's cached user info with this member's id, nickname and
                // avatar each time the row binds.
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(item.getMemberId(), item.getNickname(), Uri.parse(item.getAvatar())));
            }
        } else {
            // Without owner rights the remove tile never appears, and position 0 is the add tile
            // only when invites are allowed.
            if (isMembersInvite) {
                if (position == 0) {
                    LoadImage.loadImage(mContext, R.drawable.ic_group_add_members, helper.getBinding().image);
                    helper.getBinding().setName("添加");
                    helper.getBinding().getRoot().setOnClickListener(v -> {
                        if (mOnGroupInfoAdapterListener != null) {
                            mOnGroupInfoAdapterListener.onClickAdd();
                        }
                    });
                } else if (position == getItemCount() - 1) {
                    LoadImage.loadImage(mContext, R.drawable.ic_group_all_members, helper.getBinding().image);
                    helper.getBinding().setName("全部");
                    helper.getBinding().getRoot().setOnClickListener(v -> {
                        if (mOnGroupInfoAdapterListener != null) {
                            mOnGroupInfoAdapterListener.onClickAll();
                        }
                    });
                } else {
                    if (item == null) {
                        return;
                    }
                    LoadImage.loadImage(mContext, item.getAvatar(), helper.getBinding().image);
                    helper.getBinding().setName(item.getNickname());
                    helper.getBinding().getRoot().setOnClickListener(v -> {
                        if (mOnGroupInfoAdapterListener != null) {
                            mOnGroupInfoAdapterListener.onClickItem(item.getMemberId());
                        }
                    });
                }
            } else {
                // Plain members get member rows plus the final show-all tile; every other position
                // is a member.
                if (position == getItemCount() - 1) {
                    LoadImage.loadImage(mContext, R.drawable.ic_group_all_members, helper.getBinding().image);
                    helper.getBinding().setName("全部");
                    helper.getBinding().getRoot().setOnClickListener(v -> {
                        if (mOnGroupInfoAdapterListener != null) {
                            mOnGroupInfoAdapterListener.onClickAll();
                        }
                    });
                } else {
                    if (item == null) {
                        return;
                    }
                    LoadImage.loadImage(mContext, item.getAvatar(), helper.getBinding().image);
                    helper.getBinding().setName(item.getNickname());
                    helper.getBinding().getRoot().setOnClickListener(v -> {
                        if (mOnGroupInfoAdapterListener != null) {
                            mOnGroupInfoAdapterListener.onClickItem(item.getMemberId());
                        }
                    });
                }
            }
        }
    }

    /**
     * Callbacks for the three action tiles and for member tiles; a member tap passes that member's
     * id.
     */
    public interface OnGroupInfoAdapterListener {
        void onClickAll();

        void onClickAdd();

        void onClickDelete();

        void onClickItem(String memberId);
    }
}
