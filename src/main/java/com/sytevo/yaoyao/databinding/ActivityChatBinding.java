/*
 * Gives typed access to the chat layout, whose only handle is the included title binding. The
 * static helpers inflate or bind R.layout.activity_chat, and without a component argument they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytevo.yaoyao.R;

public abstract class ActivityChatBinding extends ViewDataBinding {
  public final IncludeTitleBinding title;

  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Registers the title as contained, after assigning it, so its bindings are handled together
    // with this one.
    setContainedBinding(this.title);
  }

  public static ActivityChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; root and attachToRoot go straight to
   * inflateInternal.
   */
  @Deprecated
  public static ActivityChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  public static ActivityChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @Deprecated
  public static ActivityChatBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one.
   */
  public static ActivityChatBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(View view, Object component) {
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
