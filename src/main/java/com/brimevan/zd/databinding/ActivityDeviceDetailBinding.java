/*
 * Binds the activity_device_detail layout: a root ConstraintLayout plus 24 required children,
 * among them a container, an image, an animation view, a custom percent view and twenty text
 * views. inflate builds the tree and defers to bind, which looks the IDs up in a fixed order and
 * either builds an instance holding all 24 references or throws. Because the constructor is
 * private and is called only after every lookup has succeeded, a binding with a missing view
 * cannot exist. The fields are final, so callers read the same view objects for the life of the
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brimevan.zd.R;
import com.brimevan.zd.view.widget.BezierCurvePercentView;

public final class ActivityDeviceDetailBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBg;

  /**
   * Declared as the animation view type from the imported Lottie library, so the view under
   * lv_anima in the layout must be of that class; any other class fails the typed assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lvAnima;

  /**
   * Its ID is spelled in camel case, R.id.rippleBallView, while every other ID here is snake_case,
   * so any lookup by ID elsewhere must use that exact spelling.
   */
  @NonNull
  public final BezierCurvePercentView rippleBallView;

  @NonNull
  public final TextView tvCenterStatus;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvChargingCur;

  @NonNull
  public final TextView tvChargingEle;

  /**
   * tvChargingL1 to tvChargingL4 and tvChargingR1 to tvChargingR4 form two parallel sets of four
   * text views; each one is a separate required view, so removing any single one from the layout
   * makes bind throw.
   */
  @NonNull
  public final TextView tvChargingL1;

  @NonNull
  public final TextView tvChargingL2;

  @NonNull
  public final TextView tvChargingL3;

  @NonNull
  public final TextView tvChargingL4;

  @NonNull
  public final TextView tvChargingPower;

  @NonNull
  public final TextView tvChargingR1;

  @NonNull
  public final TextView tvChargingR2;

  @NonNull
  public final TextView tvChargingR3;

  @NonNull
  public final TextView tvChargingR4;

  @NonNull
  public final TextView tvChargingTime;

  @NonNull
  public final TextView tvChargingVol;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvLeaf;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoltage;

  /**
   * Private so instances come only from bind, after each argument has been checked for null. The
   * twenty TextView parameters sit in a row, so a misordered argument in the call at the end of
   * bind still compiles and silently wires the wrong view to a field.
   */
  private ActivityDeviceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivBg,
      @NonNull LottieAnimationView lvAnima, @NonNull BezierCurvePercentView rippleBallView,
      @NonNull TextView tvCenterStatus, @NonNull TextView tvCharge,
      @NonNull TextView tvChargingCur, @NonNull TextView tvChargingEle,
      @NonNull TextView tvChargingL1, @NonNull TextView tvChargingL2,
      @NonNull TextView tvChargingL3, @NonNull TextView tvChargingL4,
      @NonNull TextView tvChargingPower, @NonNull TextView tvChargingR1,
      @NonNull TextView tvChargingR2, @NonNull TextView tvChargingR3,
      @NonNull TextView tvChargingR4, @NonNull TextView tvChargingTime,
      @NonNull TextView tvChargingVol, @NonNull TextView tvCurrent, @NonNull TextView tvLeaf,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvVoltage) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivBg = ivBg;
    this.lvAnima = lvAnima;
    this.rippleBallView = rippleBallView;
    this.tvCenterStatus = tvCenterStatus;
    this.tvCharge = tvCharge;
    this.tvChargingCur = tvChargingCur;
    this.tvChargingEle = tvChargingEle;
    this.tvChargingL1 = tvChargingL1;
    this.tvChargingL2 = tvChargingL2;
    this.tvChargingL3 = tvChargingL3;
    this.tvChargingL4 = tvChargingL4;
    this.tvChargingPower = tvChargingPower;
    this.tvChargingR1 = tvChargingR1;
    this.tvChargingR2 = tvChargingR2;
    this.tvChargingR3 = tvChargingR3;
    this.tvChargingR4 = tvChargingR4;
    this.tvChargingTime = tvChargingTime;
    this.tvChargingVol = tvChargingVol;
    this.tvCurrent = tvCurrent;
    this.tvLeaf = tvLeaf;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVoltage = tvVoltage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is this layout's root, not parent, which is
    // what bind expects; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
    // Attaching by hand requires a non-null parent; attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating of its own, so it also works on a tree built elsewhere; each lookup searches
   * the children of rootView, not rootView itself.
   */
  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Any null lookup breaks out of this block, skipping the return and falling through to the
    // throw; id keeps the last ID tried, so when several views are missing only the first in this
    // order is reported.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.lv_anima;
      // The lookup returns a View cast to the declared local type, so a wrong class here fails
      // with ClassCastException rather than reaching the missing-ID message.
      LottieAnimationView lvAnima = ViewBindings.findChildViewById(rootView, id);
      if (lvAnima == null) {
        break missingId;
      }

      id = R.id.rippleBallView;
      // Same as the other lookups, but the result is the custom BezierCurvePercentView type, so
      // the layout must declare that class or a subclass under this ID.
      BezierCurvePercentView rippleBallView = ViewBindings.findChildViewById(rootView, id);
      if (rippleBallView == null) {
        break missingId;
      }

      id = R.id.tv_center_status;
      TextView tvCenterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterStatus == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_charging_cur;
      TextView tvChargingCur = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingCur == null) {
        break missingId;
      }

      id = R.id.tv_charging_ele;
      TextView tvChargingEle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingEle == null) {
        break missingId;
      }

      id = R.id.tv_charging_l1;
      TextView tvChargingL1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingL1 == null) {
        break missingId;
      }

      id = R.id.tv_charging_l2;
      TextView tvChargingL2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingL2 == null) {
        break missingId;
      }

      id = R.id.tv_charging_l3;
      TextView tvChargingL3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingL3 == null) {
        break missingId;
      }

      id = R.id.tv_charging_l4;
      TextView tvChargingL4 = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingL4 == null) {
        break missingId;
      }

      id = R.id.tv_charging_power;
      TextView tvChargingPower = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingPower == null) {
        break missingId;
      }

      id = R.id.tv_charging_r1;
      TextView tvChargingR1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingR1 == null) {
        break missingId;
      }

      id = R.id.tv_charging_r2;
      TextView tvChargingR2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingR2 == null) {
        break missingId;
      }

      id = R.id.tv_charging_r3;
      TextView tvChargingR3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingR3 == null) {
        break missingId;
      }

      id = R.id.tv_charging_r4;
      TextView tvChargingR4 = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingR4 == null) {
        break missingId;
      }

      id = R.id.tv_charging_time;
      TextView tvChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingTime == null) {
        break missingId;
      }

      id = R.id.tv_charging_vol;
      TextView tvChargingVol = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingVol == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_leaf;
      TextView tvLeaf = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaf == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view. The cast requires the layout's root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityDeviceDetailBinding((ConstraintLayout) rootView, clBottom, ivBg, lvAnima,
          rippleBallView, tvCenterStatus, tvCharge, tvChargingCur, tvChargingEle, tvChargingL1,
          tvChargingL2, tvChargingL3, tvChargingL4, tvChargingPower, tvChargingR1, tvChargingR2,
          tvChargingR3, tvChargingR4, tvChargingTime, tvChargingVol, tvCurrent, tvLeaf, tvTime,
          tvTitle, tvVoltage);
    }
    // getResourceName maps the numeric ID back to its package:type/entry name, so a missing
    // tv_voltage, for example, is reported by a name ending in id/tv_voltage rather than by a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
