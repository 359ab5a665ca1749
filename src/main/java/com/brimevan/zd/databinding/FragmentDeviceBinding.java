/*
 * Gives typed access to the root ConstraintLayout and twenty-one child views of the
 * fragment_device layout, so callers need not repeat id lookups. Both inflate overloads end in
 * bind, which finds every child by id, in field order, and passes them to the private constructor.
 * That makes bind the only way to get an instance, and an instance exists only when every child
 * was found. The references are final and set once, so a binding stays tied to the one view tree
 * it was built from.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class FragmentDeviceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object that was passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clPlan;

  @NonNull
  public final ImageView ivBle;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCarBg;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final ImageView ivPile;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final Switch swPlan;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvInductive;

  @NonNull
  public final TextView tvPileDetail;

  @NonNull
  public final TextView tvPileName;

  @NonNull
  public final TextView tvPileSetting;

  @NonNull
  public final TextView tvPileStatus;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvPnp;

  @NonNull
  public final TextView tvSetMore;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final View vMore;

  private FragmentDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clPlan, @NonNull ImageView ivBle, @NonNull ImageView ivCar,
      @NonNull ImageView ivCarBg, @NonNull ImageView ivNav, @NonNull ImageView ivPile,
      @NonNull ImageView ivPlan, @NonNull Switch swPlan, @NonNull TextView tvCharge,
      @NonNull TextView tvImei, @NonNull TextView tvInductive, @NonNull TextView tvPileDetail,
      @NonNull TextView tvPileName, @NonNull TextView tvPileSetting, @NonNull TextView tvPileStatus,
      @NonNull TextView tvPlanTime, @NonNull TextView tvPnp, @NonNull TextView tvSetMore,
      @NonNull TextView tvTimeTip, @NonNull View vMore) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clPlan = clPlan;
    this.ivBle = ivBle;
    this.ivCar = ivCar;
    this.ivCarBg = ivCarBg;
    this.ivNav = ivNav;
    this.ivPile = ivPile;
    this.ivPlan = ivPlan;
    this.swPlan = swPlan;
    this.tvCharge = tvCharge;
    this.tvImei = tvImei;
    this.tvInductive = tvInductive;
    this.tvPileDetail = tvPileDetail;
    this.tvPileName = tvPileName;
    this.tvPileSetting = tvPileSetting;
    this.tvPileStatus = tvPileStatus;
    this.tvPlanTime = tvPlanTime;
    this.tvPnp = tvPnp;
    this.tvSetMore = tvSetMore;
    this.tvTimeTip = tvTimeTip;
    this.vMore = vMore;
  }

  /**
   * Returns the narrowed ConstraintLayout type instead of a plain View, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an inflated tree with no parent. The root therefore gets no layout params from a
   * container, and the caller must add it to the view hierarchy, for example by returning it from
   * a fragment.
   */
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the method calls addView on it
   * directly.
   */
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent is still used
    // to build the root's layout params, and the root is added by hand afterwards, so bind always
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a tree that was inflated elsewhere, such as a fragment's existing view.
   * The tree must come from fragment_device or a layout with the same ids and a ConstraintLayout
   * root.
   */
  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    // The labelled block lets a single throw site serve all twenty-one lookups. Because id is
    // overwritten just before each lookup, it still holds the failing id when control breaks out.
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_plan;
      ConstraintLayout clPlan = ViewBindings.findChildViewById(rootView, id);
      if (clPlan == null) {
        break missingId;
      }

      id = R.id.iv_ble;
      ImageView ivBle = ViewBindings.findChildViewById(rootView, id);
      if (ivBle == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_car_bg;
      ImageView ivCarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCarBg == null) {
        break missingId;
      }

      id = R.id.iv_nav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.iv_pile;
      ImageView ivPile = ViewBindings.findChildViewById(rootView, id);
      if (ivPile == null) {
        break missingId;
      }

      id = R.id.iv_plan;
      ImageView ivPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.sw_plan;
      Switch swPlan = ViewBindings.findChildViewById(rootView, id);
      if (swPlan == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_inductive;
      TextView tvInductive = ViewBindings.findChildViewById(rootView, id);
      if (tvInductive == null) {
        break missingId;
      }

      id = R.id.tv_pile_detail;
      TextView tvPileDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPileDetail == null) {
        break missingId;
      }

      id = R.id.tv_pile_name;
      TextView tvPileName = ViewBindings.findChildViewById(rootView, id);
      if (tvPileName == null) {
        break missingId;
      }

      id = R.id.tv_pile_setting;
      TextView tvPileSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPileSetting == null) {
        break missingId;
      }

      id = R.id.tv_pile_status;
      TextView tvPileStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPileStatus == null) {
        break missingId;
      }

      id = R.id.tv_plan_time;
      TextView tvPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_pnp;
      TextView tvPnp = ViewBindings.findChildViewById(rootView, id);
      if (tvPnp == null) {
        break missingId;
      }

      id = R.id.tv_set_more;
      TextView tvSetMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMore == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.v_more;
      View vMore = ViewBindings.findChildViewById(rootView, id);
      if (vMore == null) {
        break missingId;
      }

      // The cast runs only after all the children have been found, so a tree with the wrong root
      // type but all its children present fails here with ClassCastException rather than the
      // missing-view message.
      return new FragmentDeviceBinding((ConstraintLayout) rootView, clMain, clPlan, ivBle, ivCar,
          ivCarBg, ivNav, ivPile, ivPlan, swPlan, tvCharge, tvImei, tvInductive, tvPileDetail,
          tvPileName, tvPileSetting, tvPileStatus, tvPlanTime, tvPnp, tvSetMore, tvTimeTip, vMore);
    }
    // Turns the numeric id into its full resource name. For example, if tv_imei is the first view
    // not found, the message ends with a name whose entry part is tv_imei, instead of an opaque
    // integer. The local variable reuses the label's name, which Java permits because labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
