/*
 * Holds typed references to the views of the item_pile layout, so callers can reach them without
 * repeated lookups. Callers either inflate the layout with one of the two inflate methods or pass
 * an already inflated view to bind. Both routes end in bind, which checks all fourteen required
 * children and only then calls the private constructor. The finished object keeps the LinearLayout
 * root, which getRoot returns, and one public final field per child. Each of these is set once in
 * the constructor and never reassigned.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ItemPileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPile;

  @NonNull
  public final Group groupActive;

  @NonNull
  public final Group groupNormal;

  @NonNull
  public final ImageView iv4g;

  @NonNull
  public final ImageView ivBle;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvImeiNo;

  @NonNull
  public final TextView tvPileName;

  @NonNull
  public final TextView tvPileShare;

  @NonNull
  public final TextView tvPileStatus;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeValue;

  @NonNull
  public final TextView tvStatusActive;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private ItemPileBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clPile,
      @NonNull Group groupActive, @NonNull Group groupNormal, @NonNull ImageView iv4g,
      @NonNull ImageView ivBle, @NonNull TextView tvDefault, @NonNull TextView tvImei,
      @NonNull TextView tvImeiNo, @NonNull TextView tvPileName, @NonNull TextView tvPileShare,
      @NonNull TextView tvPileStatus, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeValue, @NonNull TextView tvStatusActive) {
    this.rootView = rootView;
    this.clPile = clPile;
    this.groupActive = groupActive;
    this.groupNormal = groupNormal;
    this.iv4g = iv4g;
    this.ivBle = ivBle;
    this.tvDefault = tvDefault;
    this.tvImei = tvImei;
    this.tvImeiNo = tvImeiNo;
    this.tvPileName = tvPileName;
    this.tvPileShare = tvPileShare;
    this.tvPileStatus = tvPileStatus;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeValue = tvStartTimeValue;
    this.tvStatusActive = tvStatusActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a non-null parent only supplies layout
    // parameters for the root. Attaching here would make LayoutInflater return the parent instead
    // of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_pile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPileBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_pile;
      ConstraintLayout clPile = ViewBindings.findChildViewById(rootView, id);
      if (clPile == null) {
        break missingId;
      }

      id = R.id.group_active;
      Group groupActive = ViewBindings.findChildViewById(rootView, id);
      if (groupActive == null) {
        break missingId;
      }

      id = R.id.group_normal;
      Group groupNormal = ViewBindings.findChildViewById(rootView, id);
      if (groupNormal == null) {
        break missingId;
      }

      id = R.id.iv_4g;
      ImageView iv4g = ViewBindings.findChildViewById(rootView, id);
      if (iv4g == null) {
        break missingId;
      }

      id = R.id.iv_ble;
      ImageView ivBle = ViewBindings.findChildViewById(rootView, id);
      if (ivBle == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_imei_no;
      TextView tvImeiNo = ViewBindings.findChildViewById(rootView, id);
      if (tvImeiNo == null) {
        break missingId;
      }

      id = R.id.tv_pile_name;
      TextView tvPileName = ViewBindings.findChildViewById(rootView, id);
      if (tvPileName == null) {
        break missingId;
      }

      id = R.id.tv_pile_share;
      TextView tvPileShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPileShare == null) {
        break missingId;
      }

      id = R.id.tv_pile_status;
      TextView tvPileStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPileStatus == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_value;
      TextView tvStartTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_status_active;
      TextView tvStatusActive = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusActive == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast needs the layout root to be a
      // LinearLayout, or a ClassCastException is thrown here.
      return new ItemPileBinding((LinearLayout) rootView, clPile, groupActive, groupNormal, iv4g,
          ivBle, tvDefault, tvImei, tvImeiNo, tvPileName, tvPileShare, tvPileStatus, tvStartTime,
          tvStartTimeValue, tvStatusActive);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
