/*
 * Declares a registration contract with three Presenter requests. They look up a bank name from a
 * bank number string, upload an image by path, and submit a string-keyed map. The View has one
 * callback for each of these results.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseLoadView;
import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.data.PostFileData;

import java.util.Map;

public interface YCSRegisterContract {

    interface View extends BaseLoadView {
        void initTitle();

        void initEvent();

        void freshBankName(String name);

        void postImageSuccess(PostFileData postFileData);

        void commitSuccess();
    }

    interface Presenter extends BasePresenter {
        void requestBankName(String bankNum);

        void requestPostImage(String imgPath);

        void requestRegister(Map<String, Object> map);

    }
}
