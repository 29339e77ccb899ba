package com.sytevo.yaoyao.friend;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;
import com.sytevo.yaoyao.AppTest;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.ui.activity.MainActivity;
import com.sytevo.yaoyao.ui.activity.friend.AddFriendActivity;
import com.sytevo.yaoyao.ui.activity.friend.ConditionSearchFriendActivity;
import com.sytevo.yaoyao.ui.activity.friend.ContactsFriendActivity;
import com.sytevo.yaoyao.ui.activity.friend.SearchFriendResultActivity;
import com.sytevo.yaoyao.ui.fragment.FriendFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.sytevo.yaoyao.friend.FriendJobsTest.clickRow;
import static com.sytevo.yaoyao.friend.FriendJobsTest.friendTab;
import static com.sytevo.yaoyao.friend.FriendJobsTest.login;
import static com.sytevo.yaoyao.friend.FriendJobsTest.newFriendsOf;
import static com.sytevo.yaoyao.friend.FriendJobsTest.pressDialog;
import static com.sytevo.yaoyao.friend.FriendJobsTest.unique;
import static com.sytevo.yaoyao.friend.FriendJobsTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 22-24: people nearby, friends from the phone's contacts, condition search. */
public class FindFriendJobsTest extends AppTest {

    /** The phone's address book for the test: contacts with one number each. */
    public static class PhoneContacts extends ContentProvider {
        static final List<String[]> CONTACTS = new ArrayList<>(); // name, number

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.NUMBER});
                for (int i = 0; i < CONTACTS.size(); i++) {
                    if (selection.equals(ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + (i + 1))) {
                        c.addRow(new Object[]{i + 1, CONTACTS.get(i)[1]});
                    }
                }
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
            for (int i = 0; i < CONTACTS.size(); i++) {
                c.addRow(new Object[]{i + 1, CONTACTS.get(i)[0]});
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    static AddFriendActivity addFriend(MainActivity main) {
        FriendFragment tab = friendTab(main);
        tab.getView().findViewById(R.id.add_btn).performClick();
        return next(AddFriendActivity.class);
    }

    /** A non-dialog picker is laid over the screen as the content's last child. */
    static View overlay(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void contactsWhoAreMembersCanBeAdded() {
        Member me = newMember(unique("Me"));
        String name = unique("Ct");
        Member known = newMember(name);
        PhoneContacts.CONTACTS.clear();
        PhoneContacts.CONTACTS.add(new String[]{"老王", known.phone.substring(0, 3) + " " + known.phone.substring(3)});
        PhoneContacts.CONTACTS.add(new String[]{"没注册", "13000000000"});
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        MainActivity main = login(me);
        AddFriendActivity add = addFriend(main);

        // without the contacts permission: the hint dialog, and 退出 leaves
        add.findViewById(R.id.add_friend_from_contacts_btn).performClick();
        ContactsFriendActivity denied = next(ContactsFriendActivity.class);
        denied.onRequestPermissionsResult(2, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).length() > 0);
        pressDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(denied.isFinishing());

        // with it: the member among the contacts is listed and an application sent
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        add.findViewById(R.id.add_friend_from_contacts_btn).performClick();
        ContactsFriendActivity contacts = next(ContactsFriendActivity.class);
        RecyclerView rows = contacts.findViewById(R.id.recycler);
        waitUntil("the contacts who are members", () -> texts(rows).contains(name));
        assertFalse(texts(rows).contains("没注册"));
        clickRow(rows, 1);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.right_btn).performClick();
        waitToast("操作成功");
        assertTrue(newFriendsOf(known).contains(me.memberId));
    }

    @Test
    public void conditionSearchWithThePickers() {
        Member me = newMember(unique("Me"));
        String name = unique("Tj");
        Member target = newMember(name);
        post("/api/member/app/updateInfo", params("token", target.token, "areaId", 440106, "education", "3"));
        String decoyName = unique("Tf");
        Member decoy = newMember(decoyName);
        post("/api/member/app/updateInfo", params("token", decoy.token, "areaId", 440106, "education", "3", "sex", "0"));
        MainActivity main = login(me);
        AddFriendActivity add = addFriend(main);
        add.findViewById(R.id.condition_search_btn).performClick();
        ConditionSearchFriendActivity search = next(ConditionSearchFriendActivity.class);
        // no sex chosen yet shows 女 as chosen, and 女 is what is sent
        assertTrue(search.getBinding().sexFemale.isChecked());
        search.findViewById(R.id.sex_male).performClick();
        assertTrue(search.getBinding().sexMale.isChecked());

        // age 30 to 40
        search.findViewById(R.id.age_container).performClick();
        View age = overlay(search);
        ((WheelView) age.findViewById(R.id.options1)).setCurrentItem(30);
        ((WheelView) age.findViewById(R.id.options2)).setCurrentItem(9);
        age.findViewById(R.id.confirm_btn).performClick();

        // area 广东 广州 天河区 (row 0 of each wheel is 不限)
        search.findViewById(R.id.area_container).performClick();
        waitUntil("the area picker", () -> overlay(search).findViewById(R.id.btnSubmit) != null);
        View area = overlay(search);
        ((WheelView) area.findViewById(R.id.options1)).setCurrentItem(1);
        ((WheelView) area.findViewById(R.id.options2)).setCurrentItem(1);
        ((WheelView) area.findViewById(R.id.options3)).setCurrentItem(1);
        area.findViewById(R.id.btnSubmit).performClick();

        // education 本科
        search.findViewById(R.id.education_container).performClick();
        waitUntil("the education picker", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.options1) != null && ShadowDialog.getLatestDialog().isShowing());
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.options1)).setCurrentItem(2);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        String shown = texts(search.getWindow().getDecorView());
        assertTrue(shown, shown.contains("天河区") && shown.contains("本科"));

        search.findViewById(R.id.confirm_btn).performClick();
        SearchFriendResultActivity result = next(SearchFriendResultActivity.class);
        RecyclerView rows = result.getBinding().recycler;
        waitUntil("the results", () -> !result.getBinding().swipe.isRefreshing() && rows.getAdapter().getItemCount() > 0);
        String found = texts(rows);
        assertTrue(found, found.contains(name));
        assertFalse(found, found.contains(decoyName));
    }
}
