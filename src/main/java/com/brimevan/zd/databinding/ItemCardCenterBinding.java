/*
 * Gives typed access to the item_card_center layout: inflate builds the view tree and passes its
 * root to bind, which finds a nested ConstraintLayout, one image view and five text views below a
 * ConstraintLayout root. The seven lookups run in declaration order, and the first one that
 * returns null ends binding with a NullPointerException naming that ID, so the constructor is
 * reached only with every view present.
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

import com.brimevan.zd.R;

public final class ItemCardCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout below the root, separate from rootView; both are held, but only rootView is
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNum;

  private ItemCardCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivAli,
      @NonNull TextView textView11, @NonNull TextView tvAli, @NonNull TextView tvCouponName,
      @NonNull TextView tvIntegral, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivAli = ivAli;
    this.textView11 = textView11;
    this.tvAli = tvAli;
    this.tvCouponName = tvCouponName;
    this.tvIntegral = tvIntegral;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that container without
    // adding it; addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardCenterBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one is named in the exception.
    int id;
    missingId: {
      // The search covers only views below the root, so this returns the nested layout and never
      // rootView.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView ivAli = ViewBindings.findChildViewById(rootView, id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tv_ali;
      TextView tvAli = ViewBindings.findChildViewById(rootView, id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two TextViews here would
      // compile but bind each field to the wrong view.
      return new ItemCardCenterBinding((ConstraintLayout) rootView, constraintLayout, ivAli,
          textView11, tvAli, tvCouponName, tvIntegral, tvNum);
    }
    // If tv_num alone is missing, all six earlier checks pass, id holds R.id.tv_num, and the
    // message ends with package:id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
