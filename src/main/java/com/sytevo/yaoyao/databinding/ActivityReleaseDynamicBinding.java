/*
 * Abstract base for the release-dynamic screen's binding. It exposes the text input, the recycler
 * and the included title binding as final fields, and holds one bindable string, mWords. The
 * subclass implements setWords to mark a dirty bit and rebind. The static factories inflate
 * activity_release_dynamic, or bind an already inflated view, and cast the result to this type.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sytevo.yaoyao.R;

public abstract class ActivityReleaseDynamicBinding extends ViewDataBinding {
  public final EditText input;

  public final RecyclerView recycler;

  /**
   * Registered as a contained binding in the constructor, so the title is refreshed along with
   * this binding.
   */
  public final IncludeTitleBinding title;

  @Bindable
  protected String mWords;

  protected ActivityReleaseDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText input, RecyclerView recycler, IncludeTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.recycler = recycler;
    this.title = title;
    setContainedBinding(this.title);
  }

  /**
   * The getter returns mWords directly, so it shows the last value set, including text copied back
   * from the input by the subclass.
   */
  public abstract void setWords(String words);

  public String getWords() {
    return mWords;
  }

  public static ActivityReleaseDynamicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseDynamicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on R.layout.activity_release_dynamic producing a binding of this type.
    return ((ActivityReleaseDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_release_dynamic, root, attachToRoot, component));
  }

  public static ActivityReleaseDynamicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseDynamicBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((ActivityReleaseDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_release_dynamic, null, false, component));
  }

  /**
   * Binds to a view already inflated from activity_release_dynamic.
   */
  public static ActivityReleaseDynamicBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseDynamicBinding bind(View view, Object component) {
    return (ActivityReleaseDynamicBinding)bind(component, view, R.layout.activity_release_dynamic);
  }
}
