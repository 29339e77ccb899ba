/*
 * Binds system messages to rows: the type text with a full-width colon as the title, the message
 * body, and the time.
 */
package com.sytevo.yaoyao.adapter;

import android.text.format.DateFormat;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.MessageData;
import com.sytevo.yaoyao.databinding.ItemSystemMsgBinding;

import java.util.Formatter;

public class SystemMsgAdapter extends MyBaseAdapter<ItemSystemMsgBinding, MessageData.Message> {

    public SystemMsgAdapter () {
        super(R.layout.item_system_msg);
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemSystemMsgBinding> helper, MessageData.Message item) {
        if (item == null) {
            return;
        }
        helper.getBinding().setMsgTitle(new Formatter().format("%s：", item.getTypeText()).toString());
        helper.getBinding().setMsgContent(item.getMessage());
        // getDateAdd is treated as seconds and multiplied into milliseconds for DateFormat. The L
        // suffix keeps the multiplication in long arithmetic.
        helper.getBinding().setMsgTime(DateFormat.format("yyyy-MM-dd HH:mm", item.getDateAdd() * 1000L).toString());
    }

}
