/*
 * Binds the dialog_integral layout, a LinearLayoutCompat root holding two image views and four
 * text views. The inflate overloads create the layout and pass its root to bind. bind looks up
 * each child by id and constructs the binding only if all six exist; otherwise it throws, naming
 * the missing id.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class DialogIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCoupon;

  /**
   * Declared as an ImageView despite the tv prefix, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogIntegralBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCoupon, @NonNull ImageView tvCancel, @NonNull TextView tvCommit,
      @NonNull TextView tvIntegral, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCoupon = ivCoupon;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvIntegral = tvIntegral;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogIntegralBinding bind(@NonNull View view) {
    // Look up each required child view; leave the block at the first one missing.
    int id;
    // The first missing child ends the block, so with iv_coupon absent none of the later ids are
    // searched and the message names iv_coupon.
    missingId: {
      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(view, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // The generic lookup casts on assignment, so a tv_cancel view that is not an ImageView
      // throws ClassCastException here instead of yielding null.
      ImageView tvCancel = ViewBindings.findChildViewById(view, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(view, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(view, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(view, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires LinearLayoutCompat; a root of another type throws
      // ClassCastException.
      return new DialogIntegralBinding((LinearLayoutCompat) view, ivCoupon, tvCancel, tvCommit,
          tvIntegral, tvTip, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
