/*
 * Holds typed references to the root ConstraintLayout of the activity_device_config layout and to
 * seven required children: a container, a switch and five text views. Callers either use inflate,
 * which builds the tree and passes it to bind, or call bind on a tree they already have. bind
 * resolves every child by ID once, so later access is a plain field read. The fields are final and
 * set only by the private constructor, which only bind calls after every lookup has succeeded.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ActivityDeviceConfigBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConfig;

  @NonNull
  public final Switch swConfig;

  @NonNull
  public final TextView tvSaveSetting;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityDeviceConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConfig, @NonNull Switch swConfig,
      @NonNull TextView tvSaveSetting, @NonNull TextView tvTip, @NonNull TextView tvTipContent,
      @NonNull TextView tvTipTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clConfig = clConfig;
    this.swConfig = swConfig;
    this.tvSaveSetting = tvSaveSetting;
    this.tvTip = tvTip;
    this.tvTipContent = tvTipContent;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which bind needs; parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_device_config, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceConfigBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and lands on the
    // throw below; id still holds the ID that failed, so the message names the first missing view
    // in this lookup order.
    missingId: {
      id = R.id.cl_config;
      ConstraintLayout clConfig = ViewBindings.findChildViewById(rootView, id);
      if (clConfig == null) {
        break missingId;
      }

      id = R.id.sw_config;
      Switch swConfig = ViewBindings.findChildViewById(rootView, id);
      if (swConfig == null) {
        break missingId;
      }

      id = R.id.tv_save_setting;
      TextView tvSaveSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSetting == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here even when all seven children were found.
      return new ActivityDeviceConfigBinding((ConstraintLayout) rootView, clConfig, swConfig,
          tvSaveSetting, tvTip, tvTipContent, tvTipTitle, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form, such as one ending in id/sw_config, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
