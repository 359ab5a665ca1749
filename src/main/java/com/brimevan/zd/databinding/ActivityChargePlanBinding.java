/*
 * Holds direct references to the views of the activity_charge_plan layout, so callers need no view
 * lookups of their own. Both inflate overloads build the layout and hand its root to bind. bind
 * looks up every child ID, throws if any is absent, and passes all of them to the private
 * constructor. Each field is final and set once there, so a returned instance carries every view
 * non-null.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ActivityChargePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvCustomTitle;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvPlot;

  @NonNull
  public final TextView tvSaveSetting;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has
   * succeeded.
   */
  private ActivityChargePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTime, @NonNull TextView tvAdd, @NonNull TextView tvAddTime,
      @NonNull TextView tvCustomTitle, @NonNull TextView tvCycle, @NonNull TextView tvPlot,
      @NonNull TextView tvSaveSetting, @NonNull TextView tvSingle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTime = clTime;
    this.tvAdd = tvAdd;
    this.tvAddTime = tvAddTime;
    this.tvCustomTitle = tvCustomTitle;
    this.tvCycle = tvCycle;
    this.tvPlot = tvPlot;
    this.tvSaveSetting = tvSaveSetting;
    this.tvSingle = tvSingle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, while
    // parent still supplies layout params. Attaching afterwards with addView keeps the returned
    // root the same in both cases.
    View root = inflater.inflate(R.layout.activity_charge_plan, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargePlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_custom_title;
      TextView tvCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTitle == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_plot;
      TextView tvPlot = ViewBindings.findChildViewById(rootView, id);
      if (tvPlot == null) {
        break missingId;
      }

      id = R.id.tv_save_setting;
      TextView tvSaveSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSetting == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChargePlanBinding((ConstraintLayout) rootView, clTime, tvAdd, tvAddTime,
          tvCustomTitle, tvCycle, tvPlot, tvSaveSetting, tvSingle, tvTitle);
    }
    // getResourceName turns the numeric ID into a package:id/name string. For example, if cl_time
    // through tv_custom_title were found but tv_cycle was not, the message ends in id/tv_cycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
