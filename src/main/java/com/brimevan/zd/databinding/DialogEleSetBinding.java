/*
 * Binds the dialog_ele_set layout to typed fields: a FrameLayout, a LinearLayout, a RecyclerView
 * and seven TextViews under a ConstraintLayout root. Both inflate overloads end in bind, which
 * checks ten ids in a fixed order and builds the binding only when every one resolves. Any absent
 * view ends the lookup at once with a NullPointerException naming it, so callers never receive a
 * partly filled binding. The RecyclerView is returned as found; no adapter or layout manager is
 * set here, so that work is left to the caller.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class DialogEleSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flEle;

  @NonNull
  public final LinearLayout llEleSet;

  @NonNull
  public final RecyclerView rvTimeSet;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvEleSet;

  @NonNull
  public final TextView tvFlat;

  @NonNull
  public final TextView tvPeak;

  @NonNull
  public final TextView tvTimeSet;

  @NonNull
  public final TextView tvValley;

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private DialogEleSetBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flEle,
      @NonNull LinearLayout llEleSet, @NonNull RecyclerView rvTimeSet, @NonNull TextView tvCancel,
      @NonNull TextView tvCommit, @NonNull TextView tvEleSet, @NonNull TextView tvFlat,
      @NonNull TextView tvPeak, @NonNull TextView tvTimeSet, @NonNull TextView tvValley) {
    this.rootView = rootView;
    this.flEle = flEle;
    this.llEleSet = llEleSet;
    this.rvTimeSet = rvTimeSet;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvEleSet = tvEleSet;
    this.tvFlat = tvFlat;
    this.tvPeak = tvPeak;
    this.tvTimeSet = tvTimeSet;
    this.tvValley = tvValley;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from its argument, typed narrower than the
    // View declared by the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static DialogEleSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent rather than the layout root, and bind
    // would then look up and cast the wrong view. Attaching is done by addView instead.
    View root = inflater.inflate(R.layout.dialog_ele_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEleSetBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which id is reported when several views are missing. With
    // fl_ele and rv_time_set both absent, only fl_ele is named, since the first break leaves id at
    // R.id.fl_ele.
    missingId: {
      id = R.id.fl_ele;
      FrameLayout flEle = ViewBindings.findChildViewById(rootView, id);
      if (flEle == null) {
        break missingId;
      }

      id = R.id.ll_ele_set;
      LinearLayout llEleSet = ViewBindings.findChildViewById(rootView, id);
      if (llEleSet == null) {
        break missingId;
      }

      id = R.id.rv_time_set;
      RecyclerView rvTimeSet = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeSet == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_ele_set;
      TextView tvEleSet = ViewBindings.findChildViewById(rootView, id);
      if (tvEleSet == null) {
        break missingId;
      }

      id = R.id.tv_flat;
      TextView tvFlat = ViewBindings.findChildViewById(rootView, id);
      if (tvFlat == null) {
        break missingId;
      }

      id = R.id.tv_peak;
      TextView tvPeak = ViewBindings.findChildViewById(rootView, id);
      if (tvPeak == null) {
        break missingId;
      }

      id = R.id.tv_time_set;
      TextView tvTimeSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSet == null) {
        break missingId;
      }

      id = R.id.tv_valley;
      TextView tvValley = ViewBindings.findChildViewById(rootView, id);
      if (tvValley == null) {
        break missingId;
      }

      // All ten views resolved. The cast requires the bound root to be a ConstraintLayout.
      return new DialogEleSetBinding((ConstraintLayout) rootView, flEle, llEleSet, rvTimeSet,
          tvCancel, tvCommit, tvEleSet, tvFlat, tvPeak, tvTimeSet, tvValley);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
