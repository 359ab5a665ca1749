/*
 * Connects the activity_password_change layout to typed fields: inflate builds the tree from that
 * layout and passes its root to bind. bind looks up three ClearEditText views and three TextViews
 * by ID and throws NullPointerException naming the first one it cannot find. When all six are
 * present it wraps them, with the root cast to ConstraintLayout, in a binding whose fields never
 * change afterwards.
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
import com.brimevan.zd.view.widget.ClearEditText;

public final class ActivityPasswordChangeBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind cast from its argument; getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etConfirmPassword;

  @NonNull
  public final ClearEditText etNewPassword;

  @NonNull
  public final ClearEditText etOldPassword;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private ActivityPasswordChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etConfirmPassword, @NonNull ClearEditText etNewPassword,
      @NonNull ClearEditText etOldPassword, @NonNull TextView tvOld, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.tvOld = tvOld;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately keeps the parent's layout
    // params while leaving attaching to the flag; the flag set with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.activity_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordChangeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported in the exception.
    int id;
    // The IDs are checked in the fixed order confirm, new, old, tv_old, tv_save, tv_title, so if
    // every view is missing the exception names et_confirm_password.
    missingId: {
      id = R.id.et_confirm_password;
      // findChildViewById returns a generic type that is checked against ClearEditText at this
      // assignment, so a view with this ID but a different class throws ClassCastException instead
      // of being reported as missing.
      ClearEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      ClearEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      ClearEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_old;
      TextView tvOld = ViewBindings.findChildViewById(rootView, id);
      if (tvOld == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; another root type throws ClassCastException
      // here.
      return new ActivityPasswordChangeBinding((ConstraintLayout) rootView, etConfirmPassword,
          etNewPassword, etOldPassword, tvOld, tvSave, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
