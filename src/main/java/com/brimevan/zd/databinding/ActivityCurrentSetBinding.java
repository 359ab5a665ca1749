/*
 * Wraps an inflated activity_current_set view tree and exposes its card, root layout and four text
 * views as typed final fields. The inflate overloads build the tree from the layout resource and
 * pass it to bind, which can also take a tree inflated elsewhere. bind looks up each child by id
 * and calls the private constructor only once every child is found, so a caller gets all fields
 * non-null or an exception.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ActivityCurrentSetBinding implements ViewBinding {
  /**
   * Holds the same object as main, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSetCurrent;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvSaveSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every view
   * has been checked non-null.
   */
  private ActivityCurrentSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvSetCurrent, @NonNull ConstraintLayout main,
      @NonNull TextView tvCurrent, @NonNull TextView tvLeft, @NonNull TextView tvSaveSetting,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvSetCurrent = cvSetCurrent;
    this.main = main;
    this.tvCurrent = tvCurrent;
    this.tvLeft = tvLeft;
    this.tvSaveSetting = tvSaveSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and the view is added by hand below, so parent only supplies the
    // root's layout params. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_current_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentSetBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set, so the first missing
    // view in lookup order is the one reported. For example, if only tv_left is absent,
    // cv_set_current and tv_current pass and the error names tv_left.
    missingId: {
      id = R.id.cv_set_current;
      CardView cvSetCurrent = ViewBindings.findChildViewById(rootView, id);
      if (cvSetCurrent == null) {
        break missingId;
      }

      // main is the root itself, cast rather than looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_save_setting;
      TextView tvSaveSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityCurrentSetBinding((ConstraintLayout) rootView, cvSetCurrent, main,
          tvCurrent, tvLeft, tvSaveSetting, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
