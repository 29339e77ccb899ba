/*
 * Declares the binding type for the topic list screen, holding the recycler, the swipe-refresh
 * wrapper and the nested title binding as final fields. Static factories inflate
 * activity_topic_dynamic_list or attach to an existing view; those without a component argument
 * forward to their deprecated twins with DataBindingUtil.getDefaultComponent().
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytevo.yaoyao.R;

/**
 * Binding for activity_topic_dynamic_list: the included title over a pull-to-refresh list. It has
 * no variables of its own.
 */
public abstract class ActivityTopicDynamicListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final IncludeTitleBinding title;

  protected ActivityTopicDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recycler
      , SwipeRefreshLayout swipe
      , IncludeTitleBinding title
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.swipe = swipe;
    // title is a binding, not a view, and it must be stored before the call below registers it.
    this.title = title;
    // The title's rebinds run with this binding's.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityTopicDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the general binding that inflateInternal returns to this type.
    return (ActivityTopicDynamicListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic_dynamic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: a null parent and false mean no parent layout params are applied.
    return (ActivityTopicDynamicListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic_dynamic_list, null, false, component);
  }

  public static ActivityTopicDynamicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicDynamicListBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_topic_dynamic_list; the cast assumes the binding
    // found is of this type.
    return (ActivityTopicDynamicListBinding)bind(component, view, R.layout.activity_topic_dynamic_list);
  }
}
