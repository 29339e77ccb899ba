/*
 * Provides the typed handle for the head_album layout, exposing its RecyclerView and holding one
 * bindable title string. setTitle is abstract and implemented by HeadAlbumBindingImpl, while
 * getTitle returns the stored field. The static inflate and bind factories create instances
 * through the data binding library using R.layout.head_album.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytevo.yaoyao.R;

public abstract class HeadAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * getTitle reads this back; the text appears only in a TextView that the subclass keeps private,
   * so no public field exposes that view.
   */
  @Bindable
  protected String mTitle;

  protected HeadAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * Calling this does not change the view at once: the subclass marks the title dirty, and the
   * text updates on the next binding pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Passing attachToRoot true adds the inflated tree to root immediately; false only borrows
   * root's layout params.
   */
  @NonNull
  public static HeadAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HeadAlbumBinding)ViewDataBinding.<HeadAlbumBinding>inflateInternal(inflater, R.layout.head_album, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HeadAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (HeadAlbumBinding)ViewDataBinding.<HeadAlbumBinding>inflateInternal(inflater, R.layout.head_album, null, false, bindingComponent);
  }

  /**
   * Binds to an already inflated head_album root instead of inflating a new one.
   */
  public static HeadAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadAlbumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (HeadAlbumBinding)bind(bindingComponent, view, R.layout.head_album);
  }
}
