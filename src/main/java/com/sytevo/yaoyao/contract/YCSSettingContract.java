/*
 * Declares a settings contract in which the Presenter uploads an avatar by path and submits
 * changes as a string-keyed map. The View has callbacks for the uploaded PostFileData and for a
 * completed modification.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseLoadView;
import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.data.PostFileData;

import java.util.Map;

public interface YCSSettingContract {
    interface View extends BaseLoadView {
        void initTitle();

        void initEvent();

        void initData();

        void postAvatarSuccess(PostFileData postFileData);

        void modifySuccess();
    }

    interface Presenter extends BasePresenter {
        void requestPostImage(String avatarPath);

        void requestModifyInfo(Map<String, Object> map);

    }
}
