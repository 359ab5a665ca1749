/*
 * Binds the seventeen required children of the activity_charge_detail layout to final fields under
 * a ConstraintLayout root: a MarqueeTextView, fourteen TextViews, a plain View and a WebView. The
 * inflate overloads build the tree and pass its root to bind. bind looks up each child in field
 * order and constructs the binding only if all are present. Otherwise it stops at the first
 * missing one and throws, so a returned binding never has a null field.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;
import com.brimevan.zd.view.widget.MarqueeTextView;

public final class ActivityChargeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's MarqueeTextView, so the view with id mtv_no must be that class or a
   * subclass, or the cast inside the lookup fails.
   */
  @NonNull
  public final MarqueeTextView mtvNo;

  @NonNull
  public final TextView tvChargingEle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvL1;

  @NonNull
  public final TextView tvL2;

  @NonNull
  public final TextView tvL3;

  @NonNull
  public final TextView tvL4;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPileNo;

  @NonNull
  public final TextView tvR1;

  @NonNull
  public final TextView tvR2;

  @NonNull
  public final TextView tvR3;

  @NonNull
  public final TextView tvR4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Declared as plain View, so any widget class with id v_center satisfies the lookup, but callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View vCenter;

  /**
   * Found like any other child. bind applies no settings and loads nothing, so the caller handles
   * both.
   */
  @NonNull
  public final WebView wvOrder;

  /**
   * Fourteen parameters are TextViews, so swapping two in the call from bind would compile yet
   * bind fields to the wrong views. Keep the argument order aligned with the field list.
   */
  private ActivityChargeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarqueeTextView mtvNo, @NonNull TextView tvChargingEle,
      @NonNull TextView tvDuration, @NonNull TextView tvL1, @NonNull TextView tvL2,
      @NonNull TextView tvL3, @NonNull TextView tvL4, @NonNull TextView tvName,
      @NonNull TextView tvPileNo, @NonNull TextView tvR1, @NonNull TextView tvR2,
      @NonNull TextView tvR3, @NonNull TextView tvR4, @NonNull TextView tvTitle,
      @NonNull TextView tvTypeName, @NonNull View vCenter, @NonNull WebView wvOrder) {
    this.rootView = rootView;
    this.mtvNo = mtvNo;
    this.tvChargingEle = tvChargingEle;
    this.tvDuration = tvDuration;
    this.tvL1 = tvL1;
    this.tvL2 = tvL2;
    this.tvL3 = tvL3;
    this.tvL4 = tvL4;
    this.tvName = tvName;
    this.tvPileNo = tvPileNo;
    this.tvR1 = tvR1;
    this.tvR2 = tvR2;
    this.tvR3 = tvR3;
    this.tvR4 = tvR4;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
    this.vCenter = vCenter;
    this.wvOrder = wvOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the top element gets no layout params from
   * a container.
   */
  @NonNull
  public static ActivityChargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so the returned root is the layout's
   * ConstraintLayout, not parent. parent only provides layout params, addView attaches afterwards,
   * and parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_charge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    // Example: with tv_l3 missing, the lookups from mtv_no through tv_l2 succeed and id is
    // R.id.tv_l3 when the break runs. The views from tv_l4 to wv_order are never searched.
    missingId: {
      id = R.id.mtv_no;
      // The generic lookup casts to the declared local type, so the declared class of each local
      // must match or be a supertype of the widget in the layout.
      MarqueeTextView mtvNo = ViewBindings.findChildViewById(rootView, id);
      if (mtvNo == null) {
        break missingId;
      }

      id = R.id.tv_charging_ele;
      TextView tvChargingEle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingEle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_l1;
      TextView tvL1 = ViewBindings.findChildViewById(rootView, id);
      if (tvL1 == null) {
        break missingId;
      }

      id = R.id.tv_l2;
      TextView tvL2 = ViewBindings.findChildViewById(rootView, id);
      if (tvL2 == null) {
        break missingId;
      }

      id = R.id.tv_l3;
      TextView tvL3 = ViewBindings.findChildViewById(rootView, id);
      if (tvL3 == null) {
        break missingId;
      }

      id = R.id.tv_l4;
      TextView tvL4 = ViewBindings.findChildViewById(rootView, id);
      if (tvL4 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pile_no;
      TextView tvPileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPileNo == null) {
        break missingId;
      }

      id = R.id.tv_r1;
      TextView tvR1 = ViewBindings.findChildViewById(rootView, id);
      if (tvR1 == null) {
        break missingId;
      }

      id = R.id.tv_r2;
      TextView tvR2 = ViewBindings.findChildViewById(rootView, id);
      if (tvR2 == null) {
        break missingId;
      }

      id = R.id.tv_r3;
      TextView tvR3 = ViewBindings.findChildViewById(rootView, id);
      if (tvR3 == null) {
        break missingId;
      }

      id = R.id.tv_r4;
      TextView tvR4 = ViewBindings.findChildViewById(rootView, id);
      if (tvR4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.wv_order;
      WebView wvOrder = ViewBindings.findChildViewById(rootView, id);
      if (wvOrder == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast throws ClassCastException if
      // the root is some other ViewGroup.
      return new ActivityChargeDetailBinding((ConstraintLayout) rootView, mtvNo, tvChargingEle,
          tvDuration, tvL1, tvL2, tvL3, tvL4, tvName, tvPileNo, tvR1, tvR2, tvR3, tvR4, tvTitle,
          tvTypeName, vCenter, wvOrder);
    }
    // Turns the int id saved before the failed lookup into its package:type/entry name. An id with
    // no resource entry throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
