/*
 * Wraps the activity_account_setting layout. bind finds the four text views tv_bind,
 * tv_password_login, tv_phone and tv_phone_no, and the private constructor stores them with the
 * root. Each field comes from a successful lookup, so none is null; the first missing id stops
 * bind with an exception naming it.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

/**
 * Holds the views of R.layout.activity_account_setting.
 */
public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvPasswordLogin;

  /**
   * tvPhone and tvPhoneNo are separate views, found by tv_phone and tv_phone_no.
   */
  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNo;

  /**
   * Reached only from bind, once all four lookups have succeeded.
   */
  private ActivityAccountSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBind,
      @NonNull TextView tvPasswordLogin,
      @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneNo) {
    this.rootView = rootView;
    this.tvBind = tvBind;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvPhone = tvPhone;
    this.tvPhoneNo = tvPhoneNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the layout's root, not the parent. The root is added by
    // hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // Set before each lookup. After a break it holds the id of the missing view, which the throw
    // turns into a resource name.
    int id;
    missingId: {
      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_password_login;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_no;
      TextView tvPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAccountSettingBinding((ConstraintLayout) rootView,
          tvBind,
          tvPasswordLogin,
          tvPhone,
          tvPhoneNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
