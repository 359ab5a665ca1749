/*
 * Binds the activity_login layout, whose root is a ConstraintLayout, to one CheckBox and seven
 * TextView fields. Both inflate overloads end in bind, which resolves every required id in order.
 * bind builds the binding only if all of them are found and otherwise throws, naming the first id
 * that is missing.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvLoginBottom;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOneClick;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private; bind is the only caller and passes only views it has already null-checked.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView tvAccountLogin, @NonNull TextView tvLog, @NonNull TextView tvLoginBottom,
      @NonNull TextView tvOffline, @NonNull TextView tvOneClick, @NonNull TextView tvOther,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvAccountLogin = tvAccountLogin;
    this.tvLog = tvLog;
    this.tvLoginBottom = tvLoginBottom;
    this.tvOffline = tvOffline;
    this.tvOneClick = tvOneClick;
    this.tvOther = tvOther;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams come from a container and the caller must attach
   * the root itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the view is attached before bind runs,
   * so it remains in the parent even if bind throws.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; its id is reported below.
    int id;
    // A failed lookup breaks out past the return, and id keeps the id just tried. Example: if
    // checkBox and tv_log are both absent, the break happens at checkBox, so only that id appears
    // in the message.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_login_bottom;
      TextView tvLoginBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBottom == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_one_click;
      TextView tvOneClick = ViewBindings.findChildViewById(rootView, id);
      if (tvOneClick == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Arguments are positional and seven of them are TextViews, so this order must match the
      // constructor's parameters or views end up in the wrong fields. The layout root must be a
      // ConstraintLayout for the cast to succeed.
      return new ActivityLoginBinding((ConstraintLayout) rootView, checkBox, tvAccountLogin, tvLog,
          tvLoginBottom, tvOffline, tvOneClick, tvOther, tvWechat);
    }
    // The missing id is reported in package:type/entry form; an id with no name in these resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
