/*
 * Declares the abstract binding for the activity_search_zmjlkey layout. It holds the typed views
 * that the implementation passes in, including the nested title binding, and a bindable letter
 * string whose setter the subclass supplies. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with this layout id. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.LetterSideBar;

public abstract class ActivitySearchZmjlkeyBinding extends ViewDataBinding {
    @NonNull
    public final EditText input;
    @NonNull
    public final TextView letter;
    @NonNull
    public final LetterSideBar letterBar;
    @NonNull
    public final ImageView line;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @NonNull
    public final IncludeTitleBinding title;

    @Bindable
    protected String mLetter;

    protected ActivitySearchZmjlkeyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText input, TextView letter, LetterSideBar letterBar, ImageView line
            , RecyclerView recycler, SwipeRefreshLayout swipe, IncludeTitleBinding title
    ) {
        // The local field count comes from the subclass, which passes 1 so that it can watch the
        // title binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.letter = letter;
        this.letterBar = letterBar;
        this.line = line;
        this.recycler = recycler;
        this.swipe = swipe;
        this.title = title;
        // Registers the included title binding as contained by this one, tying the two together.
        setContainedBinding(this.title);
    }

    public abstract void setLetter(@Nullable String Letter);

    @Nullable
    public String getLetter() {
        return mLetter;
    }

    @NonNull
    public static ActivitySearchZmjlkeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchZmjlkeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and the cast narrows the generic result.
        return (ActivitySearchZmjlkeyBinding) ViewDataBinding.<ActivitySearchZmjlkeyBinding>inflateInternal(inflater, R.layout.activity_search_zmjlkey, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchZmjlkeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchZmjlkeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated tree is returned unattached.
        return (ActivitySearchZmjlkeyBinding) ViewDataBinding.<ActivitySearchZmjlkeyBinding>inflateInternal(inflater, R.layout.activity_search_zmjlkey, null, false, bindingComponent);
    }

    public static ActivitySearchZmjlkeyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchZmjlkeyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view given here should be the root of an activity_search_zmjlkey layout, because the
        // base bind is keyed by that layout id.
        return (ActivitySearchZmjlkeyBinding) bind(bindingComponent, view, R.layout.activity_search_zmjlkey);
    }
}
