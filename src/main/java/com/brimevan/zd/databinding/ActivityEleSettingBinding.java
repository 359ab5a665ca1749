/*
 * Holds typed references to a RecyclerView and four TextViews from R.layout.activity_ele_setting,
 * whose root is a ConstraintLayout. Inflation goes through bind, which looks up rv_ele_set first
 * and then the text views. It stops at the first absent id and throws an exception naming it, so a
 * returned instance has every field set to a real view.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ActivityEleSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.rv_ele_set; the binding only locates the list and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvEleSet;

  /**
   * Bound from R.id.tv_add_raw as spelled in the resource; renaming the id in the layout without
   * changing the reference in bind stops this class from compiling.
   */
  @NonNull
  public final TextView tvAddRaw;

  @NonNull
  public final TextView tvDelRow;

  @NonNull
  public final TextView tvSaveSetting;

  @NonNull
  public final TextView tvTitle;

  private ActivityEleSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEleSet, @NonNull TextView tvAddRaw, @NonNull TextView tvDelRow,
      @NonNull TextView tvSaveSetting, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvEleSet = rvEleSet;
    this.tvAddRaw = tvAddRaw;
    this.tvDelRow = tvDelRow;
    this.tvSaveSetting = tvSaveSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; the root is attached by
    // addView below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ele_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEleSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      id = R.id.rv_ele_set;
      RecyclerView rvEleSet = ViewBindings.findChildViewById(rootView, id);
      if (rvEleSet == null) {
        break missingId;
      }

      id = R.id.tv_add_raw;
      TextView tvAddRaw = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRaw == null) {
        break missingId;
      }

      id = R.id.tv_del_row;
      TextView tvDelRow = ViewBindings.findChildViewById(rootView, id);
      if (tvDelRow == null) {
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

      // All five lookups must succeed to get here; the root cast throws ClassCastException for any
      // other root type.
      return new ActivityEleSettingBinding((ConstraintLayout) rootView, rvEleSet, tvAddRaw,
          tvDelRow, tvSaveSetting, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
