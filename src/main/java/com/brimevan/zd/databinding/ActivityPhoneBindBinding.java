/*
 * Connects the activity_phone_bind layout to typed fields: inflate creates the view tree and
 * passes its root to bind. bind looks up two ClearEditText views, a LinearLayout and three
 * TextViews by ID. If any one is absent it throws NullPointerException naming the first missing
 * ID. Otherwise the private constructor stores all six along with the root ConstraintLayout in
 * final fields, which callers then read directly.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;
import com.brimevan.zd.view.widget.ClearEditText;

public final class ActivityPhoneBindBinding implements ViewBinding {
  /**
   * The root that bind cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etVerCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTitle;

  private ActivityPhoneBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etPhone, @NonNull ClearEditText etVerCode,
      @NonNull LinearLayout llCode, @NonNull TextView tvBind, @NonNull TextView tvGetCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVerCode = etVerCode;
    this.llCode = llCode;
    this.tvBind = tvBind;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a parent, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the explicit addView below does the attaching; requesting
    // attachment with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBindBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported in the exception.
    int id;
    // Lookups run et_phone, et_ver_code, ll_code, tv_bind, tv_get_code, tv_title, so if both
    // et_phone and tv_bind are missing, only et_phone is reported.
    missingId: {
      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_ver_code;
      ClearEditText etVerCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      // The found view is checked against LinearLayout at this assignment; a different class under
      // this ID throws ClassCastException rather than being reported as missing.
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all six lookups have passed.
      return new ActivityPhoneBindBinding((ConstraintLayout) rootView, etPhone, etVerCode, llCode,
          tvBind, tvGetCode, tvTitle);
    }
    // Resolves the failing ID to its full resource name, for example "com.brimevan.zd:id/ll_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
