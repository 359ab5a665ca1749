/*
 * Gives callers typed references to the views of the activity_local_detail layout, so they need no
 * repeated id lookups. Both inflate overloads end in bind, and callers may also pass an already
 * inflated root to bind directly. bind looks up thirty required child ids under the root in a
 * fixed order. Only when all are found does it pass them to the private constructor, which stores
 * them in public final fields. If any id is absent, no binding is built and a NullPointerException
 * naming that id is thrown instead.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brimevan.zd.R;

/**
 * Instances are created only through bind, so each child field holds a view that bind has already
 * checked to be non-null.
 */
public final class ActivityLocalDetailBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clPlan;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final ImageView ivStatusBg;

  @NonNull
  public final LinearLayout llTemperatureContainer;

  @NonNull
  public final LottieAnimationView lvAnima;

  @NonNull
  public final Switch swReserve;

  @NonNull
  public final TextView tvBleStatus;

  @NonNull
  public final TextView tvCenterStatus;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvChargingCur;

  @NonNull
  public final TextView tvChargingEle;

  @NonNull
  public final TextView tvChargingPower;

  @NonNull
  public final TextView tvChargingTime;

  @NonNull
  public final TextView tvChargingVol;

  @NonNull
  public final TextView tvConversion;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvInductive;

  @NonNull
  public final TextView tvMaxCurrent;

  /**
   * Declared as an ImageView, unlike the TextView fields around it, so only ImageView methods
   * apply to it.
   */
  @NonNull
  public final ImageView tvMoreSetting;

  @NonNull
  public final TextView tvPileTemperature;

  @NonNull
  public final TextView tvPlugTemperature;

  @NonNull
  public final TextView tvPnp;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final TextView tvReserveTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTouchdown;

  @NonNull
  public final TextView tvVoltage;

  /**
   * Private, so bind is the only caller; it stores the arguments without checks and relies on bind
   * having rejected any missing view.
   */
  private ActivityLocalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clPlan, @NonNull ImageView ivNav,
      @NonNull ImageView ivPlan, @NonNull ImageView ivStatusBg,
      @NonNull LinearLayout llTemperatureContainer, @NonNull LottieAnimationView lvAnima,
      @NonNull Switch swReserve, @NonNull TextView tvBleStatus, @NonNull TextView tvCenterStatus,
      @NonNull TextView tvCharge, @NonNull TextView tvChargingCur, @NonNull TextView tvChargingEle,
      @NonNull TextView tvChargingPower, @NonNull TextView tvChargingTime,
      @NonNull TextView tvChargingVol, @NonNull TextView tvConversion, @NonNull TextView tvCurrent,
      @NonNull TextView tvInductive, @NonNull TextView tvMaxCurrent, @NonNull ImageView tvMoreSetting,
      @NonNull TextView tvPileTemperature, @NonNull TextView tvPlugTemperature,
      @NonNull TextView tvPnp, @NonNull TextView tvReserve, @NonNull TextView tvReserveTip,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTouchdown,
      @NonNull TextView tvVoltage) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clPlan = clPlan;
    this.ivNav = ivNav;
    this.ivPlan = ivPlan;
    this.ivStatusBg = ivStatusBg;
    this.llTemperatureContainer = llTemperatureContainer;
    this.lvAnima = lvAnima;
    this.swReserve = swReserve;
    this.tvBleStatus = tvBleStatus;
    this.tvCenterStatus = tvCenterStatus;
    this.tvCharge = tvCharge;
    this.tvChargingCur = tvChargingCur;
    this.tvChargingEle = tvChargingEle;
    this.tvChargingPower = tvChargingPower;
    this.tvChargingTime = tvChargingTime;
    this.tvChargingVol = tvChargingVol;
    this.tvConversion = tvConversion;
    this.tvCurrent = tvCurrent;
    this.tvInductive = tvInductive;
    this.tvMaxCurrent = tvMaxCurrent;
    this.tvMoreSetting = tvMoreSetting;
    this.tvPileTemperature = tvPileTemperature;
    this.tvPlugTemperature = tvPlugTemperature;
    this.tvPnp = tvPnp;
    this.tvReserve = tvReserve;
    this.tvReserveTip = tvReserveTip;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTouchdown = tvTouchdown;
    this.tvVoltage = tvVoltage;
  }

  /**
   * Returns the stored root, the same ConstraintLayout that was handed to bind, as the ViewBinding
   * contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies LayoutParams for the root and the view is
   * not attached anywhere; the caller must place it.
   */
  @NonNull
  public static ActivityLocalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityLocalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the branch below does the attaching; passing
    // the parent still lets the inflater build LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.activity_local_detail, parent, false);
    // The view is added before bind runs, so it is already in the parent even if bind then throws
    // for a missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root, whether inflated here or supplied by the caller, provided it is a
   * ConstraintLayout containing all thirty ids; a root of another type fails with a
   * ClassCastException when the binding is constructed.
   */
  @NonNull
  public static ActivityLocalDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; its id is reported below.
    int id;
    // The labelled block lets every failed lookup jump straight past the return to the throw
    // below. id always holds the id tried last, so the error names exactly the view that was
    // missing.
    missingId: {
      id = R.id.cl_main;
      // findChildViewById searches below rootView and yields null when no view carries the id. Its
      // generic result is cast to the local's type on assignment, so a view of another type under
      // this id throws ClassCastException rather than being reported missing.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_plan;
      ConstraintLayout clPlan = ViewBindings.findChildViewById(rootView, id);
      if (clPlan == null) {
        break missingId;
      }

      // Example: if cl_main and cl_plan resolve but iv_nav does not, id is R.id.iv_nav when the
      // break runs, and the message ends with that view's id name. Any ids further down are never
      // tried.
      id = R.id.iv_nav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.iv_plan;
      ImageView ivPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.iv_status_bg;
      ImageView ivStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusBg == null) {
        break missingId;
      }

      id = R.id.ll_temperature_container;
      LinearLayout llTemperatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTemperatureContainer == null) {
        break missingId;
      }

      id = R.id.lv_anima;
      LottieAnimationView lvAnima = ViewBindings.findChildViewById(rootView, id);
      if (lvAnima == null) {
        break missingId;
      }

      id = R.id.sw_reserve;
      Switch swReserve = ViewBindings.findChildViewById(rootView, id);
      if (swReserve == null) {
        break missingId;
      }

      id = R.id.tv_ble_status;
      TextView tvBleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBleStatus == null) {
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

      id = R.id.tv_charging_power;
      TextView tvChargingPower = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingPower == null) {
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

      id = R.id.tv_conversion;
      TextView tvConversion = ViewBindings.findChildViewById(rootView, id);
      if (tvConversion == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_inductive;
      TextView tvInductive = ViewBindings.findChildViewById(rootView, id);
      if (tvInductive == null) {
        break missingId;
      }

      id = R.id.tv_max_current;
      TextView tvMaxCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCurrent == null) {
        break missingId;
      }

      // tv_more_setting is looked up as an ImageView; if the layout gave that id a TextView, this
      // assignment would throw ClassCastException instead of reaching the missing-id report.
      id = R.id.tv_more_setting;
      ImageView tvMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSetting == null) {
        break missingId;
      }

      id = R.id.tv_pile_temperature;
      TextView tvPileTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvPileTemperature == null) {
        break missingId;
      }

      id = R.id.tv_plug_temperature;
      TextView tvPlugTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvPlugTemperature == null) {
        break missingId;
      }

      id = R.id.tv_pnp;
      TextView tvPnp = ViewBindings.findChildViewById(rootView, id);
      if (tvPnp == null) {
        break missingId;
      }

      id = R.id.tv_reserve;
      TextView tvReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvReserve == null) {
        break missingId;
      }

      id = R.id.tv_reserve_tip;
      TextView tvReserveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveTip == null) {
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

      id = R.id.tv_touchdown;
      TextView tvTouchdown = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchdown == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all thirty views were found.
      id = R.id.tv_voltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      // Arguments are matched by position, and most of them share the TextView type. This order
      // must therefore match the constructor's parameter list exactly, or views would land in the
      // wrong fields without any compile error. The root cast requires the layout's root element
      // to be a ConstraintLayout.
      return new ActivityLocalDetailBinding((ConstraintLayout) rootView, clMain, clPlan, ivNav,
          ivPlan, ivStatusBg, llTemperatureContainer, lvAnima, swReserve, tvBleStatus,
          tvCenterStatus, tvCharge, tvChargingCur, tvChargingEle, tvChargingPower, tvChargingTime,
          tvChargingVol, tvConversion, tvCurrent, tvInductive, tvMaxCurrent, tvMoreSetting,
          tvPileTemperature, tvPlugTemperature, tvPnp, tvReserve, tvReserveTip, tvTime, tvTitle,
          tvTouchdown, tvVoltage);
    }
    // getResourceName returns the full package:type/entry name of the id. If the id has no name in
    // these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
