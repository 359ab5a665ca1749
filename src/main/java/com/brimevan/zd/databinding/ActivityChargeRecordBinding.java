/*
 * Binds the activity_charge_record layout to typed fields: an ImageView, a RecyclerView, a
 * SmartRefreshLayout, a TabLayout, a TextView and a nested ViewEmptyBinding. inflate builds the
 * layout and delegates to bind. bind resolves each ID in alphabetical order of name, wraps one
 * view in its own binding, and only then calls the constructor. Any absent view aborts with a
 * NullPointerException naming the resource.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brimevan.zd.R;

public final class ActivityChargeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final SmartRefreshLayout srlRecord;

  @NonNull
  public final TabLayout tlCharge;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested binding rather than a raw view; callers reach the views inside it through this
   * object.
   */
  @NonNull
  public final ViewEmptyBinding viewEmpty;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityChargeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFilter, @NonNull RecyclerView rvRecord,
      @NonNull SmartRefreshLayout srlRecord, @NonNull TabLayout tlCharge,
      @NonNull TextView tvTitle, @NonNull ViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.rvRecord = rvRecord;
    this.srlRecord = srlRecord;
    this.tlCharge = tlCharge;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the addView call below, so
    // root is always the inflated layout itself.
    View root = inflater.inflate(R.layout.activity_charge_record, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_filter;
      // findChildViewById returns a generic type, so an ID that resolves to a view of another
      // class throws ClassCastException at this assignment instead of yielding null.
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.srl_record;
      SmartRefreshLayout srlRecord = ViewBindings.findChildViewById(rootView, id);
      if (srlRecord == null) {
        break missingId;
      }

      id = R.id.tl_charge;
      TabLayout tlCharge = ViewBindings.findChildViewById(rootView, id);
      if (tlCharge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Fetched as a plain View; the ViewEmptyBinding built from it on the next line is what the
      // constructor stores.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      ViewEmptyBinding binding_viewEmpty = ViewEmptyBinding.bind(viewEmpty);

      // Requires the layout's root to be a ConstraintLayout, or the cast throws.
      return new ActivityChargeRecordBinding((ConstraintLayout) rootView, ivFilter, rvRecord,
          srlRecord, tlCharge, tvTitle, binding_viewEmpty);
    }
    // Reached only through a break. For example, if iv_filter and rv_record were found but
    // srl_record was not, id is R.id.srl_record and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
