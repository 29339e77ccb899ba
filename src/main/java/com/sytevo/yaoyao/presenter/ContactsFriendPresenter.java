/*
 * Finds app members among the phone's contacts, shows them in a lettered list, and sends friend
 * requests to them. Contacts are read inside an RxJava chain: the resolver becomes a JSONArray of
 * phone numbers, which the private overload of requestContactsMember posts to the server. The
 * reply is sorted by the pinyin first letter of each nickname and split into header and item
 * sections for the view. Every Disposable, including the contact-reading chain, is added to the
 * inherited mDisposable so that unsubscribe clears them.
 */
package com.sytevo.yaoyao.presenter;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.ContactsFriendContract;
import com.sytevo.yaoyao.data.ContactsFriendData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.util.PinYinUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

public class ContactsFriendPresenter extends BasePresenterImp<ContactsFriendContract.View> implements ContactsFriendContract.Presenter {

    public ContactsFriendPresenter(ContactsFriendContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initTitle();
        mView.initSwipe();
        mView.initRecycler();
        mView.initLetterBar();
    }

    @Override
    public void unsubscribe() {
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    @Override
    public void requestAddFriendApply(String responsePersonId) {
        // Sends a request from the logged-in member (requestId) to the chosen member (responseId)
        // through dealFriendApply, with status fixed at 0.
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("token", SharePrefData.getToken());
        parameter.put("status", 0);
        parameter.put("requestId", SharePrefData.getMemberId());
        parameter.put("responseId", responsePersonId);//摇友id
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(parameter).dealFriendApply(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean loading) {
                if (loading) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(Object data) {
                // On success an Event carrying 10 is posted to any default EventBus subscribers,
                // and then a toast is shown.
                EventBus.getDefault().post(new Event<>(10));
                mView.showToast("操作成功");
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    @Override
    public void requestContactsMember(ContentResolver resolver) {

        // Without contacts permission nothing is queried and no loading view appears; the view's
        // own check decides whether to go on.
        if (!mView.checkContactsPermission()) {
            return;
        }

        // Flowable.just emits the resolver once. subscribeOn(io) runs the map, and so every
        // contact query in getContactsData, off the main thread, and observeOn moves the later
        // callbacks onto the main thread.
        Disposable disposable = Flowable.just(resolver)
                .subscribeOn(Schedulers.io())
                .map(new Function<ContentResolver, JSONArray>() {
                    @Override
                    public JSONArray apply(ContentResolver contentResolver) throws Exception {
                        return getContactsData(contentResolver);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingView();
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.dismissLoadingView();
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.dismissLoadingView();
                    }
                })
                .doOnNext(new Consumer<JSONArray>() {
                    // This calls the private JSONArray overload, chosen by argument type, which
                    // starts the upload request; the final onNext consumer below is empty because
                    // all the work happens here.
                    @Override
                    public void accept(JSONArray contactsData) throws Exception {
                        requestContactsMember(contactsData);
                    }
                }).subscribe(new Consumer<JSONArray>() {
                    @Override
                    public void accept(JSONArray contactsData) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure while reading contacts only hides the loading view, with no
                        // message and no request sent.
                        mView.dismissLoadingView();
                    }
                });
        mDisposable.add(disposable);


    }

    /**
     * @param resolver 根据Uri获取电话联系人信息
     */
    private JSONArray getContactsData(ContentResolver resolver) {
        // Collects every phone number of every contact with one query over all contacts and then
        // one phone query per contact id, so n contacts cost n+1 queries.
        List<String> phoneList = new ArrayList<>();
        Cursor phoneCursor = resolver.query(ContactsContract.Contacts.CONTENT_URI,//URL
                null, //获取的字段
                null, //指定的查询语句
                null, //查询语句中的占位内容
                null);//排序熟悉
        if (phoneCursor != null) {
            while (phoneCursor.moveToNext()) {
                //获取联系人id，联系人名称
                int contactId = phoneCursor.getInt(phoneCursor.getColumnIndex(ContactsContract.Contacts._ID));
                String nickName = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                //根据联系人id获取电话数据--第二个存放数据的表Uri为电话号码的Uri
                Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                        null,
                        null);
                if (phones != null) {
                    while (phones.moveToNext()) {
                        //获取电话号码
                        String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Spaces are removed, so "123 456 789" becomes "123456789". Other
                        // characters such as dashes are kept, and a number shared by two contacts
                        // is added twice.
                        phoneList.add(phoneNumber.replace(" ", ""));
                        Log.i("DJ", "phone: " + phoneNumber);
                    }
                    phones.close();
                }
            }
            phoneCursor.close();
        }
        // The list is serialized to a JSON string and parsed back into a fastjson JSONArray. With
        // no contacts or a null cursor this is an empty array, and the request is still sent.
        return JSONArray.parseArray(JSON.toJSONString(phoneList));
    }

    /**
     * Posts the collected numbers with the token and turns the reply into sections; an empty or
     * null reply shows the empty state instead of a list.
     */
    private void requestContactsMember(JSONArray phones) {
        Map<String, Object> param = new HashMap<>();
        param.put("token", SharePrefData.getToken());
        param.put("phones", phones);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(param).contactsFriends(), new HttpManage.OnHttpListener<List<ContactsFriendData>>() {
            @Override
            public void onShowLoadingView(boolean loading) {
                if (loading) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(List<ContactsFriendData> data) {
                List<SectionEntity<ContactsFriendData>> mList = toSectionEntity(data);
                if (mList.isEmpty()) {
                    mView.showEmptyRecyler();
                } else {
                    mView.freshRecycler(mList);
                }
            }

            @Override
            protected void onTokenInvalid() {

            }
        });
        mDisposable.add(disposable);
    }

    /**
     * Sorts the given list in place by each nickname's first letter from PinYinUtils, then adds a
     * header entry whenever that letter differs from the previous item's. Collections.sort is
     * stable, so items that share a letter keep the server's order. For letters B, A, B the sorted
     * order is A, B, B and the result is [header A, A item, header B, B item, B item].
     */
    private List<SectionEntity<ContactsFriendData>> toSectionEntity(List<ContactsFriendData> list) {
        List<SectionEntity<ContactsFriendData>> result = new ArrayList<>();
        // A null list yields an empty result, which the caller shows as the empty state.
        if (list != null) {
            Collections.sort(list, new Comparator<ContactsFriendData>() {
                @Override
                public int compare(ContactsFriendData o1, ContactsFriendData o2) {
                    return PinYinUtils.getFirshLetter(o1.getNickname()).compareTo(PinYinUtils.getFirshLetter(o2.getNickname()));
                }
            });
            String lastLetter = "";
            for (int ii = 0; ii < list.size(); ii++) {
                if (lastLetter.equals(PinYinUtils.getFirshLetter(list.get(ii).getNickname()))) {
                    result.add(new MySection(list.get(ii)));
                } else {
                    lastLetter = PinYinUtils.getFirshLetter(list.get(ii).getNickname());
                    result.add(new MySection(true, lastLetter));
                    result.add(new MySection(list.get(ii)));
                }
            }
        }
        return result;
    }

    /**
     * Exposes SectionEntity's two constructors: one builds a header row holding only the letter,
     * and the other wraps one contact.
     */
    private class MySection extends SectionEntity<ContactsFriendData> {
        public MySection(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public MySection(ContactsFriendData contactsFriendData) {
            super(contactsFriendData);
        }
    }

}
