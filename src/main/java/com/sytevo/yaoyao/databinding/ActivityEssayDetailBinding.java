/*
 * Declares the typed view holder for the activity_essay_detail layout: a swipe-refreshed
 * RecyclerView under an included title, plus a comment area with a background view, a label, an
 * EditText and a send button. It holds two bindable values, a shared click listener and a
 * showCommentView flag; getters expose them and the implementing binding supplies the abstract
 * setters. All inflate and bind overloads resolve against R.layout.activity_essay_detail and
 * differ only in the parent, the attach flag and the DataBindingComponent.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class ActivityEssayDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Included title binding, which the constructor registers as a contained binding.
   */
  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final TextView tvComment;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Set through the abstract setter, so that a rebind can be scheduled, and read back by
   * getShowCommentView.
   */
  @Bindable
  protected boolean mShowCommentView;

  protected ActivityEssayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ConstraintLayout clComment, EditText commentInput, RecyclerView recycler,
      TextView sendBtn, SwipeRefreshLayout swipe, IncludeTitleBinding title, TextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.clComment = clComment;
    this.commentInput = commentInput;
    this.recycler = recycler;
    this.sendBtn = sendBtn;
    this.swipe = swipe;
    this.title = title;
    // Makes this binding the container of the title binding, so the title's rebind requests go
    // through this binding.
    setContainedBinding(this.title);
    this.tvComment = tvComment;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setShowCommentView(boolean showCommentView);

  public boolean getShowCommentView() {
    return mShowCommentView;
  }

  /**
   * Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityEssayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEssayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEssayDetailBinding>inflateInternal(inflater, R.layout.activity_essay_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must attach the root view.
   */
  @NonNull
  public static ActivityEssayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEssayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEssayDetailBinding>inflateInternal(inflater, R.layout.activity_essay_detail, null, false, component);
  }

  /**
   * Binds an existing view hierarchy that was inflated from the activity_essay_detail layout.
   */
  public static ActivityEssayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEssayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEssayDetailBinding)bind(component, view, R.layout.activity_essay_detail);
  }
}
