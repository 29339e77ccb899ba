/*
 * Drives the group screens reached from the friend tab: my group list, group search with its saved
 * history, creating a group, group info with adding and removing members and editing, joining and
 * leaving. Results are checked through backend calls as well as on screen. It reuses
 * FriendJobsTest's helpers for login, taps and toast waits, and openSearch, searchGroups and
 * openFirst chain from the group list to a loaded GroupInfoActivity. Members, friendships and
 * groups are set up on the backend before login. The edit and picker screens hand their results
 * back through returnResult, which the tests call after pressing save or confirm.
 */
package com.sytevo.yaoyao.friend;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sytevo.yaoyao.AppTest;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.ui.activity.MainActivity;
import com.sytevo.yaoyao.ui.activity.group.CreateGroupActivity;
import com.sytevo.yaoyao.ui.activity.group.GroupInfoActivity;
import com.sytevo.yaoyao.ui.activity.group.GroupListActivity;
import com.sytevo.yaoyao.ui.activity.group.OperateGroupMemberActivity;
import com.sytevo.yaoyao.ui.activity.group.SearchActivity;
import com.sytevo.yaoyao.ui.activity.group.SearchGroupResultActivity;
import com.sytevo.yaoyao.ui.activity.mine.ModifyInfoActivity;
import com.sytevo.yaoyao.ui.fragment.FriendFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import static com.sytevo.yaoyao.friend.FriendJobsTest.clickHead;
import static com.sytevo.yaoyao.friend.FriendJobsTest.clickRow;
import static com.sytevo.yaoyao.friend.FriendJobsTest.friendTab;
import static com.sytevo.yaoyao.friend.FriendJobsTest.login;
import static com.sytevo.yaoyao.friend.FriendJobsTest.makeFriends;
import static com.sytevo.yaoyao.friend.FriendJobsTest.unique;
import static com.sytevo.yaoyao.friend.FriendJobsTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My groups, group search with history, creating a group, group info and members. */
public class GroupJobsTest extends AppTest {

    static JsonObject groupInfo(Member m, String groupId) {
        // Returns only the data object; memberIds and the save checks read its groupMembers, name,
        // intro and isNeedCheck fields.
        JsonObject r = post("/api/relation/group/app/getApplyGroupInfo", params("token", m.token, "groupId", groupId));
        return r.getAsJsonObject("data");
    }

    static String memberIds(Member m, String groupId) {
        JsonObject data = groupInfo(m, groupId);
        StringBuilder out = new StringBuilder();
        // Each member id is followed by a comma, so callers test membership with contains.
        for (JsonElement e : data.getAsJsonArray("groupMembers")) {
            out.append(e.getAsJsonObject().get("memberId").getAsString()).append(',');
        }
        return out.toString();
    }

    static String createGroup(Member owner, String name) {
        // Creates the group directly on the backend with an empty avatar, fails on any status
        // other than 1, and returns the new group's id.
        JsonObject r = post("/api/relation/group/createGroup", params("token", owner.token, "name", name, "avatar", ""));
        assertEquals(r.toString(), 1, r.get("status").getAsInt());
        return r.getAsJsonObject("data").get("groupId").getAsString();
    }

    static View withText(View view, String text) {
        // Depth-first: the view itself is checked before its children in order, and the first
        // TextView whose text equals the given one is returned, or null when none matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The member picks 相册; the picker (stand-in) hands back one picked, compressed photo. */
    static void pickPhoto(Activity activity) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // a frame binds the texts
        // The gallery entry is found by its text in the dialog's decor view and tapped;
        // pickFromGallery then delivers the photo to the activity.
        withText(dialog.getWindow().getDecorView(), "相册").performClick();
        pickFromGallery(activity, photo());
    }

    static GroupInfoActivity loaded(GroupInfoActivity info) {
        // The group info counts as loaded once the group name is bound and its refresh has
        // stopped.
        waitUntil("the group info", () -> info.getBinding().getGroupName() != null && !info.getBinding().swipe.isRefreshing());
        return info;
    }

    /** Search screen opened from the group list's search icon, kept under the test's control. */
    static ActivityController<SearchActivity> openSearch(GroupListActivity list) {
        list.getBinding().title.titleRightContainer.performClick();
        // The controller is returned rather than the activity, so the test can pause, stop and
        // destroy the search screen itself later.
        return nextController(SearchActivity.class);
    }

    /** Searches the groups by a key; the result screen, once it lists the key. */
    static SearchGroupResultActivity searchGroups(ActivityController<SearchActivity> search, String key) {
        search.get().getBinding().input.setText(key);
        search.get().getBinding().input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchGroupResultActivity result = next(SearchGroupResultActivity.class);
        // The wait ends only when the result lists the key, so a key that matches nothing makes
        // the wait fail.
        waitUntil("the search result", () -> texts(result.findViewById(R.id.recycler)).contains(key));
        return result;
    }

    /** Opens the first found group's info and waits for it to load. */
    static GroupInfoActivity openFirst(SearchGroupResultActivity result) {
        // Only row 0 is opened, so the key is expected to find the wanted group first.
        clickRow(result.findViewById(R.id.recycler), 0);
        return loaded(next(GroupInfoActivity.class));
    }

    @Test
    public void createGroupOpenItsChatAndSearchWithHistory() throws Exception {
        Member me = newMember(unique("Me"));
        MainActivity main = login(me);
        FriendFragment tab = friendTab(main);
        clickHead(tab, R.id.group_btn);
        GroupListActivity list = next(GroupListActivity.class);
        waitUntil("the group list", () -> !list.getBinding().swipe.isRefreshing());

        // the checks first, then name + avatar (picker, Luban, upload) and create
        clickRow(list.getBinding().recycler, 0);
        list.getBinding().recycler.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.create_group_btn).performClick();
        CreateGroupActivity create = next(CreateGroupActivity.class);
        // Confirm is pressed first with no name and then with a name but no avatar, to see each
        // check refuse in turn before the real create.
        create.findViewById(R.id.confirm_btn).performClick();
        waitToast("请输入群名称");
        String name = unique("群");
        create.getBinding().setGroupName(name);
        create.findViewById(R.id.confirm_btn).performClick();
        waitToast("请选择群头像");
        create.findViewById(R.id.image).performClick();
        pickPhoto(create);
        create.findViewById(R.id.confirm_btn).performClick();
        waitToast("创建成功");
        // returnResult hands the create screen's result back to the list, which then reloads.
        returnResult(list, create);
        waitUntil("the new group in the list", () -> texts(list.getBinding().recycler).contains(name));
        JsonArray mine = post("/api/relation/group/app/myGroups", params("token", me.token)).getAsJsonArray("data");
        assertEquals(1, mine.size());
        String groupId = mine.get(0).getAsJsonObject().get("groupId").getAsString();
        // The stored avatar is a URL on the test server, which shows that the picked photo was
        // uploaded.
        assertTrue(mine.get(0).getAsJsonObject().get("avatar").getAsString().startsWith(server.baseUrl()));

        // the row opens the group's chat
        clickRow(list.getBinding().recycler, 1);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("group", chat.getData().getLastPathSegment());
        assertEquals(groupId, chat.getData().getQueryParameter("targetId"));
        assertEquals("com.sytevo.yaoyao.ui.activity.chat.ChatActivity", RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(chat, 0).activityInfo.name);

        // search by name, open the group's info; the key is kept in the history
        ActivityController<SearchActivity> search = openSearch(list);
        GroupInfoActivity info = openFirst(searchGroups(search, name));
        assertEquals(name, info.getBinding().getGroupName());
        assertTrue(info.getBinding().getIsOwner());
        // Cancelling and destroying this search screen means the next openSearch builds a fresh
        // one that must read the saved history back.
        search.get().findViewById(R.id.cancel_btn).performClick();
        search.pause().stop().destroy();

        ActivityController<SearchActivity> again = openSearch(list);
        RecyclerView history = again.get().getBinding().recycler;
        waitUntil("the history", () -> texts(history).contains(name));
        // Tapping the history row runs that search again.
        clickRow(history, 0);
        next(SearchGroupResultActivity.class);
        again.get().findViewById(R.id.clear_history_btn).performClick();
        // Clearing the history empties both the shown list and the history saved in SharePrefData.
        assertTrue(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) history.getAdapter()).getData().isEmpty());
        assertTrue(android.text.TextUtils.isEmpty(com.sytevo.yaoyao.data.SharePrefData.getSearchHistory()));
    }

    @Test
    public void groupInfoEditMembersAndDissolve() throws Exception {
        Member me = newMember(unique("Me"));
        String friendName = unique("Fr");
        Member friend = newMember(friendName);
        makeFriends(me, friend);
        String otherName = unique("Gu");
        Member other = newMember(otherName);
        makeFriends(me, other);
        String name = unique("群");
        // The group is created and both friendships are made on the server before login.
        String groupId = createGroup(me, name);
        MainActivity main = login(me);
        FriendFragment tab = friendTab(main);
        clickHead(tab, R.id.group_btn);
        GroupListActivity list = next(GroupListActivity.class);
        SearchGroupResultActivity result = searchGroups(openSearch(list), name);
        GroupInfoActivity info = openFirst(result);

        // add both friends: 添加 tile -> member picker (F Fr.., G Gu..) -> confirm
        clickRow(info.getBinding().recycler, 0);
        OperateGroupMemberActivity pick = next(OperateGroupMemberActivity.class);
        RecyclerView candidates = pick.findViewById(R.id.list_recycler);
        waitUntil("the friends to pick", () -> texts(candidates).contains(friendName) && texts(candidates).contains(otherName));
        // Positions 1 and 3 are expected to be the two friends, each under its own letter header
        // at positions 0 and 2.
        clickRow(candidates, 1);
        clickRow(candidates, 3);
        pick.findViewById(R.id.confirm_btn).performClick();
        returnResult(info, pick);
        waitUntil("the friends in the group", () -> memberIds(me, groupId).contains(friend.memberId)
                && memberIds(me, groupId).contains(other.memberId));
        // The count of 3 is the owner plus the two added friends.
        waitUntil("the members to reload", () -> "3人".equals(info.getBinding().getGroupMemberCount()));

        // on the same screen remove one of the added: 移除 tile -> picker, nobody ticked yet -> confirm
        clickRow(info.getBinding().recycler, 1);
        pick = next(OperateGroupMemberActivity.class);
        RecyclerView members = pick.findViewById(R.id.list_recycler);
        waitUntil("the members to pick", () -> texts(members).contains(friendName));
        // The one friend expected at position 1 is ticked, and exactly one selection is recorded.
        clickRow(members, 1);
        assertEquals(1, pick.getSelectedRecyclerDataSize());
        pick.findViewById(R.id.confirm_btn).performClick();
        returnResult(info, pick);
        waitUntil("the friend out of the group", () -> !memberIds(me, groupId).contains(friend.memberId));
        assertTrue(memberIds(me, groupId).contains(other.memberId));

        // edit the name (empty is refused) and the notice, turn verification off, save
        info.findViewById(R.id.modify_group_name_btn).performClick();
        ModifyInfoActivity modify = next(ModifyInfoActivity.class);
        // An empty name must be refused with a toast before the real name is saved.
        modify.getBinding().setNick("");
        modify.findViewById(R.id.save_btn).performClick();
        waitToast("群名称不能为空");
        String newName = unique("新群");
        modify.getBinding().setNick(newName);
        modify.findViewById(R.id.save_btn).performClick();
        returnResult(info, modify);
        assertEquals(newName, info.getBinding().getGroupName());
        info.findViewById(R.id.group_note_btn).performClick();
        modify = next(ModifyInfoActivity.class);
        modify.getBinding().setWords("周末爬山");
        modify.findViewById(R.id.save_btn).performClick();
        returnResult(info, modify);
        // Verification is on for the new group; tapping the box turns it off, and after saving the
        // backend's isNeedCheck reads 0.
        assertTrue(info.getBinding().getIsEnterVerify());
        info.findViewById(R.id.check_enter_verify).performClick();
        info.findViewById(R.id.save_btn).performClick();
        // Saving closes the screen; the backend is then checked for all three edits.
        waitUntil("the save", info::isFinishing);
        JsonObject saved = groupInfo(me, groupId);
        assertEquals(newName, saved.get("name").getAsString());
        assertEquals("周末爬山", saved.get("intro").getAsString());
        assertEquals(0, saved.get("isNeedCheck").getAsInt());
        waitUntil("the list to reload", () -> texts(list.getBinding().recycler).contains(newName));

        // dissolve
        GroupInfoActivity info2 = openFirst(result);
        info2.findViewById(R.id.destroy_group_btn).performClick();
        waitToast("您已解散该群");
        waitUntil("the screen to close", info2::isFinishing);
        // Once the group is dissolved, getGroupInfo returns no data field.
        assertNull(post("/api/relation/group/app/getGroupInfo", params("token", me.token, "groupId", groupId)).get("data"));
    }

    @Test
    public void joinWithRemarkThenLeave() {
        Member owner = newMember(unique("Own"));
        Member me = newMember(unique("Me"));
        String checked = unique("审核群");
        String checkedId = createGroup(owner, checked);
        String open = unique("开放群");
        String openId = createGroup(owner, open);
        // The second group's verification is switched off on the backend, so joining it needs no
        // approval.
        post("/api/relation/group/app/modifyGroupInfo", params("token", owner.token, "groupId", openId, "isNeedCheck", 0));
        MainActivity main = login(me);
        FriendFragment tab = friendTab(main);
        clickHead(tab, R.id.group_btn);
        GroupListActivity list = next(GroupListActivity.class);

        // a group with verification: the remark screen first, then the application is sent
        GroupInfoActivity info = openFirst(searchGroups(openSearch(list), checked));
        assertFalse(info.getBinding().getIsMember());
        info.findViewById(R.id.join_group_btn).performClick();
        ModifyInfoActivity remark = next(ModifyInfoActivity.class);
        remark.getBinding().setWords("我是老同学");
        remark.findViewById(R.id.save_btn).performClick();
        returnResult(info, remark);
        waitUntil("the applied dialog", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("申请发送成功，待管理审核！"));
        JsonObject applies = post("/api/relation/group/app/getMyApplyAndHandle",
                params("token", owner.token, "type", 2, "current", 1)).getAsJsonObject("data");
        assertTrue(applies.toString(), applies.toString().contains("我是老同学"));
        assertFalse(memberIds(owner, checkedId).contains(me.memberId));

        // a group without verification: joined at once, then left
        SearchGroupResultActivity result2 = searchGroups(openSearch(list), open);
        GroupInfoActivity info2 = openFirst(result2);
        info2.findViewById(R.id.join_group_btn).performClick();
        waitToast("加群成功");
        assertTrue(memberIds(owner, openId).contains(me.memberId));
        // Joining also makes my group list behind the search reload.
        waitUntil("my groups to reload", () -> texts(list.getBinding().recycler).contains(open));

        // Opening the same result again shows me as a member, so the exit button applies.
        GroupInfoActivity info3 = openFirst(result2);
        assertTrue(info3.getBinding().getIsMember());
        info3.findViewById(R.id.exit_group_btn).performClick();
        waitToast("您已退出该群");
        waitUntil("the screen to close", info3::isFinishing);
        assertFalse(memberIds(owner, openId).contains(me.memberId));
    }
}
