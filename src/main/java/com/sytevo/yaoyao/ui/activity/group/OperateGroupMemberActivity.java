/*
 * Lists group members in letter-indexed sections and lets the user pick some of them, returning
 * the picks to the caller. The launcher passes a mode (TYPE_ADD, TYPE_DELETE or TYPE_SHOW) and an
 * ArrayList of FriendData as extras. The presenter, built with this activity as its view, reads
 * them back through getType and getGroupMemberData, fills the main list and moves tapped members
 * in or out of a horizontal selected strip. The confirm button sends whatever that strip holds
 * back as the result.
 */
package com.sytevo.yaoyao.ui.activity.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.GroupMemberAdapter;
import com.sytevo.yaoyao.adapter.MemberSelectedAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.OperateGroupMemberContract;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.custom.LetterSideBar;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.databinding.ActivityOperateGroupMemberBinding;
import com.sytevo.yaoyao.presenter.OperateGroupMemberPresenter;
import com.sytevo.yaoyao.ui.activity.friend.FriendInfoActivity;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OperateGroupMemberActivity extends BaseActivity<OperateGroupMemberPresenter, ActivityOperateGroupMemberBinding>
                                        implements OperateGroupMemberContract.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, LetterSideBar.OnChooseLetterChangedListener {
    private static final String TAG = OperateGroupMemberActivity.class.getSimpleName();

    /**
     * Extra keys written by both start overloads and read by getType and getGroupMemberData.
     */
    private static final String TYPE = "type";
    private static final String DATA = "data";

    /**
     * Mode values carried in the type extra; only TYPE_SHOW is tested directly here, when the list
     * adapter is built.
     */
    public static final int TYPE_ADD    = 1;
    public static final int TYPE_DELETE = 2;
    public static final int TYPE_SHOW   = 3;

    private MemberSelectedAdapter mSelectedAdapter;
    private GroupMemberAdapter    mListAdapter;

    /**
     * Use this overload to get the selection back through onActivityResult; the other overload
     * starts without a request code, so no result reaches the caller even though confirm still
     * sets one.
     */
    public static void start( Activity context, int type, ArrayList<FriendData> data, int requestCode ){
        context.startActivityForResult( new Intent( context, OperateGroupMemberActivity.class )
                .putExtra( TYPE, type )
                .putExtra( DATA, data ), requestCode );
    }

    public static void start( Activity context, int type, ArrayList<FriendData> data ){
        context.startActivity( new Intent( context, OperateGroupMemberActivity.class )
                .putExtra( TYPE, type )
                .putExtra( DATA, data ) );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operate_group_member;
    }

    @Override
    protected OperateGroupMemberPresenter initPresent() {
        return new OperateGroupMemberPresenter( this );
    }

    @Override
    public ActivityOperateGroupMemberBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast( String msg ) {
        ToastUtils.show( msg );
    }

    @Override
    public void initTitle() {
        mBinding.title.setOnLeftClick( this );
        mBinding.title.titleContainer.setBackgroundColor( getResources().getColor( R.color.colorWhite ) );
    }

    @Override
    public void initListRecycler(  ) {
        // The flag is false only in TYPE_SHOW mode; a launch without the type extra counts as
        // TYPE_ADD and so gives true.
        mListAdapter = new GroupMemberAdapter( getType() != TYPE_SHOW );
        mListAdapter.setOnItemClickListener( this );
        mBinding.listRecycler.setLayoutManager( new LinearLayoutManager( this ) );
        mBinding.listRecycler.setHasFixedSize( true );
        mBinding.listRecycler.setAdapter( mListAdapter );
    }

    @Override
    public void initSelectedRecylcer() {
        mSelectedAdapter = new MemberSelectedAdapter();
        mBinding.selectedRecycler.setLayoutManager( new LinearLayoutManager( this, LinearLayoutManager.HORIZONTAL, false ) );
        mBinding.selectedRecycler.setHasFixedSize( true );
        mBinding.selectedRecycler.setAdapter( mSelectedAdapter );
    }

    @Override
    public void initLetterBar() {
        mBinding.letterBar.setOnTouchingLetterChangedListener( this );
    }

    @Override
    public void initEvent() {
        mBinding.setOnClick( this );
    }

    @Override
    public int getType() {
        // Read from the intent on each call, so it stays stable for the activity's life; a missing
        // type extra behaves as TYPE_ADD.
        return getIntent().getIntExtra( TYPE, TYPE_ADD );
    }

    @Override
    public List<FriendData> getGroupMemberData() {
        // Returns null when the data extra was not supplied.
        return getIntent().getParcelableArrayListExtra( DATA );
    }

    @Override
    public void showTitle( String title ) {
        mBinding.title.setTitle( title );
    }

    @Override
    public void showConfirmText( String text ) {
        mBinding.setConfirmText( text );
    }

    @Override
    public void showListRecycler(List<SectionEntity<FriendData>> data ) {
        mListAdapter.setNewData( data );
    }

    @Override
    public void showEmptyListReycler() {
        mListAdapter.setNewData( null );
        // Clearing the data first makes the adapter show the empty view; EmptyView gets no text
        // here, unlike on the search screens.
        mListAdapter.setEmptyView( EmptyView.getView( this, null ) );
    }

    @Override
    public void selectedRecycleraddData( FriendData data ) {
        mSelectedAdapter.addData( data );
    }

    @Override
    public void selectedRecyclerRemoveData( FriendData data ) {
        mSelectedAdapter.remove( data );
    }

    @Override
    public void showBottomRecylcer( boolean show ) {
        mBinding.setShowBottomView( show );
    }

    @Override
    public int getSelectedRecyclerDataSize() {
        // Reads the live adapter list, so it reflects every add and remove made through the two
        // methods above.
        return mSelectedAdapter.getData().size();
    }

    @Override
    public void showFriendInfo(String id ) {
        FriendInfoActivity.startShow( this, id );
    }

    @Override
    public void onClick(View v) {
        switch ( v.getId() ){
            case R.id.confirm_btn:
                Intent intent = new Intent();
                // The selected adapter's own list is cast to an ArrayList so it can be parcelled
                // under the operate_member key, which the caller must use to read it back.
                intent.putParcelableArrayListExtra( "operate_member", (ArrayList<? extends Parcelable>) mSelectedAdapter.getData() );
                setResult( RESULT_OK, intent );
                onBackPressed();
                break;
            case R.id.title_left_icon:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Selection logic stays in the presenter, which receives the adapter and position of the
        // tapped entry.
        mPresenter.onListRecyclerClick( adapter, view, position );
    }

    @Override
    public void onChooseLetter(String s) {
        // The chosen letter is bound into the layout; onNoChooseLetter binds null once no letter
        // is touched.
        mBinding.setLetter( s );
    }

    @Override
    public void onNoChooseLetter() {
        mBinding.setLetter( null );
    }
}
