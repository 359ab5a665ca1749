/*
 * Gives typed, final references to the views of the fragment_device_new layout, so callers can
 * reach them without their own lookups. Callers get an instance from either inflate overload or
 * from bind. Inflate builds the view tree and always ends in bind, which finds each required child
 * by id and hands them all to the private constructor. If any required child is absent, bind
 * throws instead of returning a partly filled object, so every public field of a returned instance
 * refers to a view found in the tree. The instance keeps no other state, and getRoot exposes the
 * top-level ConstraintLayout that holds all the bound views.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;
import com.brimevan.zd.view.widget.BezierCurvePercentView;
import com.brimevan.zd.view.widget.autoscrolltextview.AutoScrollTextView;

/**
 * Instances come only from bind, since the constructor is private; each public field is assigned
 * once and then read by screen code to update or listen to its view.
 */
public final class FragmentDeviceNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given root to ConstraintLayout, so
   * the layout's top element must be that class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is final and filled by bind from the child with the matching id,
   * cl_main for this one; the non-null annotation holds because bind refuses to construct when any
   * lookup returns null.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clPlan;

  @NonNull
  public final ConstraintLayout clPromise;

  @NonNull
  public final ConstraintLayout clZfbCoupon;

  @NonNull
  public final CardView cvCenter;

  /**
   * Declared as ConstraintLayout, not CardView like cvCenter, so the element with id cv_left must
   * be a ConstraintLayout or a subclass, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cvLeft;

  /**
   * Same typing rule as cvLeft: the element with id cv_right must be a ConstraintLayout or a
   * subclass.
   */
  @NonNull
  public final ConstraintLayout cvRight;

  @NonNull
  public final ImageView iv4g;

  @NonNull
  public final ImageView ivBle;

  @NonNull
  public final ImageView ivCarBg;

  @NonNull
  public final ImageView ivCloseScroll;

  @NonNull
  public final ImageView ivGreenStatus;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final ImageView ivPile;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final LinearLayout llScroll;

  /**
   * Custom widget type; the element with id rippleBallView must be this class or a subclass,
   * otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BezierCurvePercentView rippleBallView;

  /**
   * Typed as the framework android.widget.Switch, so a layout element with id sw_plan whose class
   * does not extend it fails the cast in bind.
   */
  @NonNull
  public final Switch swPlan;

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
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvGreenStatus;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvInductive;

  /**
   * Typed as ImageView; the element with id tv_pile_detail is cast to ImageView in bind, so
   * TextView methods are not available through this field.
   */
  @NonNull
  public final ImageView tvPileDetail;

  @NonNull
  public final TextView tvPileName;

  @NonNull
  public final TextView tvPileSetting;

  @NonNull
  public final TextView tvPileShare;

  @NonNull
  public final TextView tvPileStatus;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvPnp;

  @NonNull
  public final TextView tvRecover;

  /**
   * Custom widget type; the element with id tv_scroll must be this class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final AutoScrollTextView tvScroll;

  @NonNull
  public final TextView tvSetMore;

  @NonNull
  public final TextView tvSignalStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvVoltage;

  @NonNull
  public final TextView tvZfbCoupon;

  /**
   * Plain View, so an element of any type with id v_more satisfies the binding; callers needing a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View vMore;

  /**
   * Stores the references exactly as given, with no checks of its own; the values are non-null
   * only because bind verified each lookup first. The argument order in bind must match this
   * parameter order, since many parameters share the type TextView and a swap would still compile.
   */
  private FragmentDeviceNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clPlan,
      @NonNull ConstraintLayout clPromise, @NonNull ConstraintLayout clZfbCoupon,
      @NonNull CardView cvCenter, @NonNull ConstraintLayout cvLeft,
      @NonNull ConstraintLayout cvRight, @NonNull ImageView iv4g, @NonNull ImageView ivBle,
      @NonNull ImageView ivCarBg, @NonNull ImageView ivCloseScroll,
      @NonNull ImageView ivGreenStatus, @NonNull ImageView ivNav, @NonNull ImageView ivPile,
      @NonNull ImageView ivPlan, @NonNull LinearLayout llScroll,
      @NonNull BezierCurvePercentView rippleBallView, @NonNull Switch swPlan,
      @NonNull TextView tvCharge, @NonNull TextView tvChargingCur, @NonNull TextView tvChargingEle,
      @NonNull TextView tvChargingPower, @NonNull TextView tvChargingTime,
      @NonNull TextView tvChargingVol, @NonNull TextView tvCurrent,
      @NonNull TextView tvGreenStatus, @NonNull TextView tvImei, @NonNull TextView tvInductive,
      @NonNull ImageView tvPileDetail, @NonNull TextView tvPileName,
      @NonNull TextView tvPileSetting, @NonNull TextView tvPileShare,
      @NonNull TextView tvPileStatus, @NonNull TextView tvPlanTime, @NonNull TextView tvPnp,
      @NonNull TextView tvRecover, @NonNull AutoScrollTextView tvScroll,
      @NonNull TextView tvSetMore, @NonNull TextView tvSignalStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTip, @NonNull TextView tvVoltage, @NonNull TextView tvZfbCoupon,
      @NonNull View vMore) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clPlan = clPlan;
    this.clPromise = clPromise;
    this.clZfbCoupon = clZfbCoupon;
    this.cvCenter = cvCenter;
    this.cvLeft = cvLeft;
    this.cvRight = cvRight;
    this.iv4g = iv4g;
    this.ivBle = ivBle;
    this.ivCarBg = ivCarBg;
    this.ivCloseScroll = ivCloseScroll;
    this.ivGreenStatus = ivGreenStatus;
    this.ivNav = ivNav;
    this.ivPile = ivPile;
    this.ivPlan = ivPlan;
    this.llScroll = llScroll;
    this.rippleBallView = rippleBallView;
    this.swPlan = swPlan;
    this.tvCharge = tvCharge;
    this.tvChargingCur = tvChargingCur;
    this.tvChargingEle = tvChargingEle;
    this.tvChargingPower = tvChargingPower;
    this.tvChargingTime = tvChargingTime;
    this.tvChargingVol = tvChargingVol;
    this.tvCurrent = tvCurrent;
    this.tvGreenStatus = tvGreenStatus;
    this.tvImei = tvImei;
    this.tvInductive = tvInductive;
    this.tvPileDetail = tvPileDetail;
    this.tvPileName = tvPileName;
    this.tvPileSetting = tvPileSetting;
    this.tvPileShare = tvPileShare;
    this.tvPileStatus = tvPileStatus;
    this.tvPlanTime = tvPlanTime;
    this.tvPnp = tvPnp;
    this.tvRecover = tvRecover;
    this.tvScroll = tvScroll;
    this.tvSetMore = tvSetMore;
    this.tvSignalStatus = tvSignalStatus;
    this.tvTime = tvTime;
    this.tvTimeTip = tvTimeTip;
    this.tvVoltage = tvVoltage;
    this.tvZfbCoupon = tvZfbCoupon;
    this.vMore = vMore;
  }

  /**
   * Returns the same root instance passed to the constructor on every call; this is the view a
   * fragment or activity would use as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root has no parent, its layout parameters are
   * not resolved against any container, and it is not attached anywhere.
   */
  @NonNull
  public static FragmentDeviceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a given parent only supplies layout parameters for the
    // root, and any attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_device_new, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it and a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a required view is missing, the exception is
    // thrown with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceNewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Labeled block: each failed lookup breaks out past the return, leaving id set to the id that
    // failed, which the code after the block turns into the error message. For example, if cl_main
    // is found but cl_plan is not, id is R.id.cl_plan at the break and no later ids are looked up.
    missingId: {
      id = R.id.cl_main;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id; its generic result is cast at this typed assignment, so a view
      // of the wrong class throws ClassCastException instead of breaking out.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      // A null result jumps straight to the error path, and none of the views found so far are
      // kept.
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_plan;
      ConstraintLayout clPlan = ViewBindings.findChildViewById(rootView, id);
      if (clPlan == null) {
        break missingId;
      }

      id = R.id.cl_promise;
      ConstraintLayout clPromise = ViewBindings.findChildViewById(rootView, id);
      if (clPromise == null) {
        break missingId;
      }

      id = R.id.cl_zfb_coupon;
      ConstraintLayout clZfbCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clZfbCoupon == null) {
        break missingId;
      }

      id = R.id.cv_center;
      CardView cvCenter = ViewBindings.findChildViewById(rootView, id);
      if (cvCenter == null) {
        break missingId;
      }

      id = R.id.cv_left;
      ConstraintLayout cvLeft = ViewBindings.findChildViewById(rootView, id);
      if (cvLeft == null) {
        break missingId;
      }

      id = R.id.cv_right;
      ConstraintLayout cvRight = ViewBindings.findChildViewById(rootView, id);
      if (cvRight == null) {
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

      id = R.id.iv_car_bg;
      ImageView ivCarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCarBg == null) {
        break missingId;
      }

      id = R.id.iv_close_scroll;
      ImageView ivCloseScroll = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseScroll == null) {
        break missingId;
      }

      id = R.id.iv_green_status;
      ImageView ivGreenStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenStatus == null) {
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

      id = R.id.ll_scroll;
      LinearLayout llScroll = ViewBindings.findChildViewById(rootView, id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.rippleBallView;
      BezierCurvePercentView rippleBallView = ViewBindings.findChildViewById(rootView, id);
      if (rippleBallView == null) {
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

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_green_status;
      TextView tvGreenStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenStatus == null) {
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
      ImageView tvPileDetail = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_recover;
      TextView tvRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvRecover == null) {
        break missingId;
      }

      id = R.id.tv_scroll;
      AutoScrollTextView tvScroll = ViewBindings.findChildViewById(rootView, id);
      if (tvScroll == null) {
        break missingId;
      }

      id = R.id.tv_set_more;
      TextView tvSetMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMore == null) {
        break missingId;
      }

      id = R.id.tv_signal_status;
      TextView tvSignalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      id = R.id.tv_zfb_coupon;
      TextView tvZfbCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbCoupon == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view exists. The order of
      // these checks decides which id is reported when several are missing.
      id = R.id.v_more;
      View vMore = ViewBindings.findChildViewById(rootView, id);
      if (vMore == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new FragmentDeviceNewBinding((ConstraintLayout) rootView, clMain, clPlan, clPromise,
          clZfbCoupon, cvCenter, cvLeft, cvRight, iv4g, ivBle, ivCarBg, ivCloseScroll,
          ivGreenStatus, ivNav, ivPile, ivPlan, llScroll, rippleBallView, swPlan, tvCharge,
          tvChargingCur, tvChargingEle, tvChargingPower, tvChargingTime, tvChargingVol, tvCurrent,
          tvGreenStatus, tvImei, tvInductive, tvPileDetail, tvPileName, tvPileSetting, tvPileShare,
          tvPileStatus, tvPlanTime, tvPnp, tvRecover, tvScroll, tvSetMore, tvSignalStatus, tvTime,
          tvTimeTip, tvVoltage, tvZfbCoupon, vMore);
    }
    // Reached only through a break; getResourceName gives the full resource name in
    // package:type/entry form, such as one ending in id/tv_time when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException with the resource name appended, so the
    // failure names the layout id to check rather than surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
