/*
 * Binds the dialog_equity_server layout to typed fields for a CheckBox, two RadioButtons, a
 * RadioGroup, a RecyclerView and six TextViews under a ConstraintLayout root. Control flows from
 * inflate into bind, which walks eleven ids in order and stops at the first that has no matching
 * view. Only when all eleven are found does the private constructor run, so each public field of a
 * returned binding is non-null and final. The binding holds references only; checked state,
 * selection and list contents stay in the views themselves.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class DialogEquityServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a CheckBox, so callers can read or set its checked state directly without a cast.
   */
  @NonNull
  public final CheckBox cbPolicy;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final RadioButton rbWechat;

  /**
   * Looked up by its own id, separately from rbAli and rbWechat. Whether those buttons sit inside
   * it is decided by the layout, not here.
   */
  @NonNull
  public final RadioGroup rgPayment;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvWechatPay;

  private DialogEquityServerBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbPolicy,
      @NonNull RadioButton rbAli, @NonNull RadioButton rbWechat, @NonNull RadioGroup rgPayment,
      @NonNull RecyclerView rvPackage, @NonNull TextView tvAliPay, @NonNull TextView tvCancel,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvOpen, @NonNull TextView tvPolicy,
      @NonNull TextView tvWechatPay) {
    this.rootView = rootView;
    this.cbPolicy = cbPolicy;
    this.rbAli = rbAli;
    this.rbWechat = rbWechat;
    this.rgPayment = rgPayment;
    this.rvPackage = rvPackage;
    this.tvAliPay = tvAliPay;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOpen = tvOpen;
    this.tvPolicy = tvPolicy;
    this.tvWechatPay = tvWechatPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEquityServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEquityServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout params, and the root is attached by addView when
    // requested. attachToParent true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_equity_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEquityServerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing for null, so the exception below always names the
    // view that caused the break. For example, if rb_wechat is missing, id is R.id.rb_wechat and
    // the later lookups never run.
    missingId: {
      id = R.id.cb_policy;
      CheckBox cbPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbPolicy == null) {
        break missingId;
      }

      id = R.id.rb_ali;
      RadioButton rbAli = ViewBindings.findChildViewById(rootView, id);
      if (rbAli == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.rg_payment;
      RadioGroup rgPayment = ViewBindings.findChildViewById(rootView, id);
      if (rgPayment == null) {
        break missingId;
      }

      id = R.id.rv_package;
      RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.tv_ali_pay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_wechat_pay;
      TextView tvWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatPay == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Swapping two TextViews would
      // still compile but would wire the wrong views to the fields.
      return new DialogEquityServerBinding((ConstraintLayout) rootView, cbPolicy, rbAli, rbWechat,
          rgPayment, rvPackage, tvAliPay, tvCancel, tvDialogTitle, tvOpen, tvPolicy, tvWechatPay);
    }
    // Resolves the name through the root's Resources, so the message shows the id's entry name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
