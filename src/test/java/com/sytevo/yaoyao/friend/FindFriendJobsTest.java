/*
 * Tests three ways of finding friends from the add-friend screen: people nearby, phone contacts
 * and condition search. Each test creates members through the server, logs in, and opens
 * AddFriendActivity via addFriend(). It then drives the screens with Robolectric shadows for
 * permissions, LocationManager, dialogs and a registered contacts provider. Permission outcomes
 * are injected by calling onRequestPermissionsResult directly with request codes 12 and 2.
 * PhoneContacts answers from the static CONTACTS list, so a test must fill that list and register
 * the provider before the contacts screen queries it.
 */
package com.sytevo.yaoyao.friend;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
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
import com.sytevo.yaoyao.ui.activity.yao.YaoFriendListActivity;
import com.sytevo.yaoyao.data.SearchFriendData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.sytevo.yaoyao.friend.FriendJobsTest.clickRow;
import static com.sytevo.yaoyao.friend.FriendJobsTest.friendTab;
import static com.sytevo.yaoyao.friend.FriendJobsTest.frame;
import static com.sytevo.yaoyao.friend.FriendJobsTest.login;
import static com.sytevo.yaoyao.friend.FriendJobsTest.newFriendsOf;
import static com.sytevo.yaoyao.friend.FriendJobsTest.pressDialog;
import static com.sytevo.yaoyao.friend.FriendJobsTest.unique;
import static com.sytevo.yaoyao.friend.FriendJobsTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** People nearby, friends from the phone's contacts, condition search. */
public class FindFriendJobsTest extends AppTest {

    /** The phone's address book for the test: contacts with one number each. */
    public static class PhoneContacts extends ContentProvider {
        /**
         * The list is static, so it outlives a single test; callers clear it before filling. Entry
         * i is served as contact id i + 1, with element 0 as the name and element 1 as the number.
         */
        static final List<String[]> CONTACTS = new ArrayList<>(); // name, number

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Phone-number queries, identified by the Phone.CONTENT_URI prefix, return only the
            // number whose id matches a selection in exactly the form "contact_id = N". Any other
            // selection text yields an empty cursor, and selection must be non-null.
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.NUMBER});
                for (int i = 0; i < CONTACTS.size(); i++) {
                    // For example, the second entry matches selection "contact_id = 2" and
                    // produces the row {2, its number}.
                    if (selection.equals(ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + (i + 1))) {
                        c.addRow(new Object[]{i + 1, CONTACTS.get(i)[1]});
                    }
                }
                return c;
            }
            // Every other URI, including Contacts.CONTENT_URI, lists all entries as id and display
            // name. Projection, selection and sort order are ignored.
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

        /**
         * The provider is read-only: insert returns null, and delete and update report 0 rows.
         */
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
        // next() returns the AddFriendActivity started by the tap on the friend tab's add button.
        tab.getView().findViewById(R.id.add_btn).performClick();
        return next(AddFriendActivity.class);
    }

    /** A non-dialog picker is laid over the screen as the content's last child. */
    static View overlay(Activity activity) {
        // The age and area pickers are found this way. The education picker is a dialog and is
        // reached through ShadowDialog instead.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /**
     * The order matters because the refusal case passes its grant results in the same order. The
     * two location permissions are denied and the other three are granted.
     */
    static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    /** The member turns a wheel until it settles on a row (the wheel reports the settled row). */
    static void settle(WheelView wheel, int row) {
        // Moving the wheel alone does not report a row to the app. The private listener is read by
        // reflection and called with the same row, and a missing field fails the test as an
        // AssertionError.
        wheel.setCurrentItem(row);
        try {
            java.lang.reflect.Field f = WheelView.class.getDeclaredField("onItemSelectedListener");
            f.setAccessible(true);
            com.contrarywind.listener.OnItemSelectedListener listener = (com.contrarywind.listener.OnItemSelectedListener) f.get(wheel);
            if (listener != null) {
                listener.onItemSelected(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void peopleNearbyAfterAFixWithPermissionAndLocationOffBranches() {
        Member me = newMember(unique("Me"));
        String name = unique("Nb");
        Member neighbour = newMember(name);
        // A random base point in 20–30°N and 100–110°E makes it unlikely that other members sit
        // closer. The neighbour is only 0.001° of latitude (about 110 m) north of the fix used
        // later.
        double lat = 20 + Math.random() * 10;
        double lon = 100 + Math.random() * 10;
        post("/api/member/app/updateMemberLocation", params("token", neighbour.token, "latitude", lat + 0.001,
                "longitude", lon, "city", "广州市"));
        MainActivity main = login(me);
        AddFriendActivity add = addFriend(main);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);

        // permission refused: hint dialog, 退出 leaves
        add.findViewById(R.id.scan_nearby_person_btn).performClick();
        SearchFriendResultActivity refused = next(SearchFriendResultActivity.class);
        // Request code 12 with both location permissions denied must raise the missing-permission
        // hint dialog.
        refused.onRequestPermissionsResult(12, LOCATION_PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED});
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("应用缺少定位所需权限"));
        pressDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(refused.isFinishing());

        // location off: asked to turn it on, 不打开 leaves
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION_PERMISSIONS);
        // With both GPS and network providers off, the next screen must ask for location to be
        // switched on.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        add.findViewById(R.id.scan_nearby_person_btn).performClick();
        SearchFriendResultActivity off = next(SearchFriendResultActivity.class);
        waitUntil("the location-off dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("需要打开定位功能"));
        pressDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(off.isFinishing());

        // location on and a fix: the nearest member comes first
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        // The fix is set before the third screen starts, at exactly the base point the neighbour
        // was placed near.
        shadowOf(lm).simulateLocation(fix);
        add.findViewById(R.id.scan_nearby_person_btn).performClick();
        SearchFriendResultActivity nearby = next(SearchFriendResultActivity.class);
        RecyclerView rows = nearby.getBinding().recycler;
        waitUntil("the people nearby", () -> !nearby.getBinding().swipe.isRefreshing()
                && !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        // rowOf returns the row index of the name, so 0 means the neighbour is listed first.
        assertEquals(0, FriendJobsTest.rowOf(rows, name)); // the nearest member first
    }

    @Test
    public void contactsWhoAreMembersCanBeAdded() {
        Member me = newMember(unique("Me"));
        String name = unique("Ct");
        Member known = newMember(name);
        // Entries from earlier tests are cleared first, since the list is static.
        PhoneContacts.CONTACTS.clear();
        // The member's number is given with a space after its first three digits. The second
        // contact's number belongs to no member and must not be listed.
        PhoneContacts.CONTACTS.add(new String[]{"老王", known.phone.substring(0, 3) + " " + known.phone.substring(3)});
        PhoneContacts.CONTACTS.add(new String[]{"没注册", "13000000000"});
        // The provider is registered under the contacts authority before the contacts screen runs
        // its queries.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        MainActivity main = login(me);
        AddFriendActivity add = addFriend(main);

        // without the contacts permission: the hint dialog, and 退出 leaves
        add.findViewById(R.id.add_friend_from_contacts_btn).performClick();
        ContactsFriendActivity denied = next(ContactsFriendActivity.class);
        // Request code 2 with READ_CONTACTS denied must show a dialog with some text. Only
        // non-empty text is checked.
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
        // Adapter position 1 must have a bound view holder, or findViewHolderForAdapterPosition
        // returns null and the next line throws.
        clickRow(rows, 1);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.right_btn).performClick();
        waitToast("操作成功");
        // The application must reach the server, shown by the caller's id appearing in the known
        // member's new-friend list.
        assertTrue(newFriendsOf(known).contains(me.memberId));
    }

    @Test
    public void conditionSearchWithThePickers() {
        Member me = newMember(unique("Me"));
        String name = unique("Tj");
        Member target = newMember(name);
        // The target gets an area id and education level, with sex left unset.
        post("/api/member/app/updateInfo", params("token", target.token, "areaId", 320102, "education", "3"));
        String decoyName = unique("Tf");
        Member decoy = newMember(decoyName);
        // The decoy matches the target except for sex "0". It must be missing from the results
        // after 男 is chosen.
        post("/api/member/app/updateInfo", params("token", decoy.token, "areaId", 320102, "education", "3", "sex", "0"));
        MainActivity main = login(me);
        AddFriendActivity add = addFriend(main);
        add.findViewById(R.id.condition_search_btn).performClick();
        ConditionSearchFriendActivity search = next(ConditionSearchFriendActivity.class);
        // no sex chosen yet shows 女 as chosen, and 女 is what is sent
        assertTrue(search.getBinding().sexFemale.isChecked());
        search.findViewById(R.id.sex_male).performClick();
        frame();
        // frame() lets the click's state change settle before the male button is checked.
        assertTrue(search.getBinding().sexMale.isChecked());

        // age 30 to 40
        search.findViewById(R.id.age_container).performClick();
        View age = overlay(search);
        // The first wheel is settled before the second, and confirm_btn then takes both rows.
        settle(age.findViewById(R.id.options1), 30);
        settle(age.findViewById(R.id.options2), 9);
        age.findViewById(R.id.confirm_btn).performClick();

        // area 江苏 南京 玄武区 (row 0 of each wheel is 不限)
        search.findViewById(R.id.area_container).performClick();
        // The area picker appears only after a wait, so it is looked up once its btnSubmit exists.
        waitUntil("the area picker", () -> overlay(search).findViewById(R.id.btnSubmit) != null);
        View area = overlay(search);
        settle(area.findViewById(R.id.options1), 1);
        settle(area.findViewById(R.id.options2), 1);
        settle(area.findViewById(R.id.options3), 1);
        area.findViewById(R.id.btnSubmit).performClick();

        // education 本科
        search.findViewById(R.id.education_container).performClick();
        waitUntil("the education picker", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.options1) != null && ShadowDialog.getLatestDialog().isShowing());
        // Row 2 of the education wheel must produce 本科, which is asserted on the screen below.
        settle(ShadowDialog.getLatestDialog().findViewById(R.id.options1), 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        frame();
        String shown = texts(search.getWindow().getDecorView());
        assertTrue(shown, shown.contains("江苏省南京市玄武区") && shown.contains("本科"));

        search.findViewById(R.id.confirm_btn).performClick();
        SearchFriendResultActivity result = next(SearchFriendResultActivity.class);
        RecyclerView rows = result.getBinding().recycler;
        // The wait requires both that refreshing has stopped and that at least one result row
        // exists.
        waitUntil("the results", () -> !result.getBinding().swipe.isRefreshing() && rows.getAdapter().getItemCount() > 0);
        String found = texts(rows);
        assertTrue(found, found.contains(name));
        assertFalse(found, found.contains(decoyName));

        // type 2, from the yao-friend list's filter icon: 不限 sends no sex, a new list opens
        main.findViewById(R.id.more_friend_btn).performClick();
        YaoFriendListActivity yao = next(YaoFriendListActivity.class);
        // The filter icon on the yao-friend list opens the same condition screen, in a mode that
        // returns a new YaoFriendListActivity instead of a result screen.
        yao.getBinding().title.titleRightContainer.performClick();
        ConditionSearchFriendActivity filter = next(ConditionSearchFriendActivity.class);
        filter.findViewById(R.id.sex_no_limit).performClick();
        filter.findViewById(R.id.confirm_btn).performClick();
        YaoFriendListActivity filtered = next(YaoFriendListActivity.class);
        // The chosen conditions travel as a parcel under the "data" extra. With 不限 chosen, its sex
        // must be null.
        SearchFriendData sent = filtered.getIntent().getParcelableExtra("data");
        assertEquals(null, sent.getSex());
        // Only the end of refreshing is awaited; the filtered list's contents are not checked.
        waitUntil("the filtered list", () -> !filtered.getBinding().swipe.isRefreshing());
    }
}
