/*
 * Builds the group-member screen in three modes taken from the view: invite new members (1),
 * remove members (2), or browse members (3). subscribe has the view set up its title, events,
 * member list, letter bar and selected-items strip before setData fills them, so the widgets exist
 * before any data is pushed. Members are sorted by the first letter of their nickname, with a
 * letter header before each group. A click either opens a member's profile in browse mode or
 * toggles selection, keeping the member's check flag, the selected strip and the confirm-button
 * count in step.
 */
package com.sytevo.yaoyao.presenter;

import android.view.View;
import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.GroupMemberAdapter;
import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.OperateGroupMemberContract;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.util.PinYinUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OperateGroupMemberPresenter extends BasePresenterImp<OperateGroupMemberContract.View> implements OperateGroupMemberContract.Presenter {

  public OperateGroupMemberPresenter(OperateGroupMemberContract.View view) {
    super(view);
  }

  @Override
  public void subscribe() {
    mView.initTitle();
    mView.initEvent();
    mView.initListRecycler();
    mView.initLetterBar();
    mView.initSelectedRecylcer();
    setData();
  }

  @Override
  public void unsubscribe() {
    mDisposable.clear();
  }

  @Override
  public void setData() {
    // Modes 1 and 2 start the confirm label at zero and show the selected strip. Mode 3 hides the
    // strip and sets no confirm label. Any other value sets no title.
    int type = mView.getType();
    switch (type) {
      case 1:
        mView.showTitle("邀请新成员");
        mView.showConfirmText("新增(0)");
        mView.showBottomRecylcer(true);
        break;
      case 2:
        mView.showTitle("移除成员");
        mView.showConfirmText("删除(0)");
        mView.showBottomRecylcer(true);
        break;
      case 3:
        mView.showTitle("群成员");
        mView.showBottomRecylcer(false);
        break;
      default:
        break;
    }
    List<FriendData> groupMemberData = mView.getGroupMemberData();
    if (groupMemberData == null || groupMemberData.isEmpty()) {
      mView.showEmptyListReycler();
    } else {
      List<SectionEntity<FriendData>> sectionData = sortAndTransferToSectionEntity(groupMemberData);
      mView.showListRecycler(sectionData);
    }
  }

  @Override
  public void onListRecyclerClick(BaseQuickAdapter adapter, View view, int position) {
    if (adapter instanceof GroupMemberAdapter) {
      SectionEntity sectionEntity = (SectionEntity) ((GroupMemberAdapter) adapter).getItem(position);
      // Header rows carry no member, so clicks on them are ignored.
      if (sectionEntity != null && !sectionEntity.isHeader) {
        if (mView.getType() == 3) {
          mView.showFriendInfo(((FriendData) sectionEntity.t).getMemberId());
        } else {
          // The row's check box is flipped first and its new state is copied to the member, so the
          // row, the data flag and the selected strip agree.
          CheckedTextView checkedTextView = (CheckedTextView) view.findViewById(R.id.check);
          checkedTextView.toggle();
          ((FriendData) sectionEntity.t).setCheck(checkedTextView.isChecked());
          if (checkedTextView.isChecked()) {
            mView.selectedRecycleraddData((FriendData) sectionEntity.t);
          } else {
            mView.selectedRecyclerRemoveData((FriendData) sectionEntity.t);
          }
          // The count is read from the selected strip after the add or remove. For example, two
          // members picked in mode 2 gives "删除(2)"; mode 1 uses the "新增(" prefix instead.
          mView.showConfirmText((mView.getType() == 2 ? "删除(" : "新增(") + mView
            .getSelectedRecyclerDataSize() + ")");
        }
      }
    }
  }

  /**
   * 按昵称首字母排序，并在每个字母分组前插入标题项
   */
  private List<SectionEntity<FriendData>> sortAndTransferToSectionEntity(List<FriendData> data) {
    List<SectionEntity<FriendData>> result = new ArrayList<>();
    if (data != null) {
      // Sorts the passed list in place, so the caller's list is reordered too. The sort is stable,
      // so members sharing a letter keep their relative order.
      Collections.sort(data, new Comparator<FriendData>() {
        @Override
        public int compare(FriendData o1, FriendData o2) {
          return PinYinUtils.getFirshLetter(o1.getNickname()).compareTo(PinYinUtils.getFirshLetter(o2.getNickname()));
        }
      });
      String titteStr = "";
      // A header is added whenever a member's letter differs from the previous member's. For
      // example, nicknames starting B, A, B sort to A, B, B and yield: header A, A, header B, B,
      // B.
      for (int i = 0; i < data.size(); i++) {
        if (!titteStr.equals(PinYinUtils.getFirshLetter(data.get(i).getNickname()))) {
          titteStr = PinYinUtils.getFirshLetter(data.get(i).getNickname());
          result.add(new GroupMemberSection(true, titteStr));
        }
        result.add(new GroupMemberSection(data.get(i)));
      }
    }
    return result;
  }

  /**
   * A list row that is either a letter header or wraps a single member.
   */
  private class GroupMemberSection extends SectionEntity<FriendData> {

    public GroupMemberSection(boolean isHeader, String header) {
      super(isHeader, header);
    }

    public GroupMemberSection(FriendData friendData) {
      super(friendData);
    }
  }
}
