/*
 * Abstract binding for the activity_modify_info layout: it holds the count text, the nickname and
 * words input fields, the save button and the included title binding. It also holds five bindable
 * values: a click listener, nick, words, words count and a show-big-input flag. Each value has an
 * abstract setter that a subclass supplies and a getter that reads the stored field. Every static
 * inflate and bind overload passes R.layout.activity_modify_info to ViewDataBinding, and those
 * without a component use DataBindingUtil's default.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public abstract class ActivityModifyInfoBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView count;
    @NonNull
    public final android.widget.EditText nickInput;
    @NonNull
    public final android.widget.TextView saveBtn;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    @Bindable
    protected String mNick;
    @Bindable
    protected String mWords;
    @Bindable
    protected String mWordsCount;
    @Nullable
    public final com.sytevo.yaoyao.databinding.IncludeTitleBinding title;
    @NonNull
    public final android.widget.EditText wordsInput;
    /**
     * A primitive, so getShowBigInput returns false until a subclass sets it, while the four
     * object values start as null.
     */
    @Bindable
    protected boolean mShowBigInput;

    /**
     * The views arrive in a fixed order and are stored unchanged, so a subclass must pass them in
     * this order; localFieldCount sizes the base class's table of observed fields.
     */
    protected ActivityModifyInfoBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView count, android.widget.EditText nickInput, android.widget.TextView saveBtn, com.sytevo.yaoyao.databinding.IncludeTitleBinding title, android.widget.EditText wordsInput) {
        super(bindingComponent, root_, localFieldCount);
        this.count = count;
        this.nickInput = nickInput;
        this.saveBtn = saveBtn;
        this.title = title;
        // Links the included title binding to this one as its container once title has been
        // assigned.
        setContainedBinding(this.title);
        this.wordsInput = wordsInput;
    }
    /**
     * Setters are abstract so the subclass can store the value and also mark it for the next
     * binding pass.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public abstract void setNick(@Nullable String Nick);
    @Nullable
    public String getNick() {
        return mNick;
    }
    public abstract void setWords(@Nullable String Words);
    @Nullable
    public String getWords() {
        return mWords;
    }
    public abstract void setWordsCount(@Nullable String WordsCount);
    @Nullable
    public String getWordsCount() {
        return mWordsCount;
    }
    public abstract void setShowBigInput(boolean ShowBigInput);
    public boolean getShowBigInput() {
        return mShowBigInput;
    }
    @NonNull
    public static ActivityModifyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityModifyInfoBinding)android.databinding.ViewDataBinding.<ActivityModifyInfoBinding>inflateInternal(inflater, R.layout.activity_modify_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityModifyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and false attachToRoot: the inflated tree is returned detached.
        return (ActivityModifyInfoBinding)android.databinding.ViewDataBinding.<ActivityModifyInfoBinding>inflateInternal(inflater, R.layout.activity_modify_info, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityModifyInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyInfoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout rather than creating one.
        return (ActivityModifyInfoBinding)bind(bindingComponent, view, R.layout.activity_modify_info);
    }
}
