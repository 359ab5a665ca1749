/*
 * Wraps the activity_install_progress layout. bind looks up one RecyclerView and eight text views
 * by id, in the same order as the fields, and passes them with the root to the private
 * constructor. Any id that finds nothing stops bind at once with a NullPointerException naming it,
 * so a built binding always has all nine views.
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

/**
 * Holds the views of R.layout.activity_install_progress.
 */
public final class ActivityInstallProgressBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts the inflated root to this type, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.rv_install_progress. It is the only view that is not a TextView, and it is
   * checked first, so its absence is reported before any text view's.
   */
  @NonNull
  public final RecyclerView rvInstallProgress;

  /**
   * The eight text views, tv_address through tv_total, are looked up alphabetically in bind and
   * stored in that order.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPile;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so only bind creates instances, after all nine lookups have returned views.
   */
  private ActivityInstallProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvInstallProgress,
      @NonNull TextView tvAddress,
      @NonNull TextView tvNo,
      @NonNull TextView tvOwner,
      @NonNull TextView tvPhone,
      @NonNull TextView tvPile,
      @NonNull TextView tvSource,
      @NonNull TextView tvTime,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.rvInstallProgress = rvInstallProgress;
    this.tvAddress = tvAddress;
    this.tvNo = tvNo;
    this.tvOwner = tvOwner;
    this.tvPhone = tvPhone;
    this.tvPile = tvPile;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received as rootView, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityInstallProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the result as the layout's root, because attach true would return the
    // parent. The manual addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_install_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallProgressBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the throw after a break can name the view that failed.
    int id;
    // Each null result leaves this labeled block early. Only when all nine views are found does
    // control reach the return.
    missingId: {
      id = R.id.rv_install_progress;
      RecyclerView rvInstallProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvInstallProgress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pile;
      TextView tvPile = ViewBindings.findChildViewById(rootView, id);
      if (tvPile == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivityInstallProgressBinding((ConstraintLayout) rootView,
          rvInstallProgress,
          tvAddress,
          tvNo,
          tvOwner,
          tvPhone,
          tvPile,
          tvSource,
          tvTime,
          tvTotal);
    }
    // The id becomes its package:id/name text, for example the entry for tv_total when that view
    // is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
