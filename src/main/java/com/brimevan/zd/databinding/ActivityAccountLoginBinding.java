/*
 * Wraps the activity_account_login layout. inflate builds the view tree, and bind finds its
 * thirteen child views by id and hands them to the private constructor. A binding exists only when
 * every lookup succeeds, so callers can use any field without a null check. The first id that
 * finds nothing ends bind with an exception naming it.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

/**
 * Holds the views of R.layout.activity_account_login.
 */
public final class ActivityAccountLoginBinding implements ViewBinding {
  /**
   * This is the top view that getRoot returns. bind casts the root to this type, so a layout with
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields appear in the order bind looks them up, which is alphabetical by id: check_box
   * first, tv_wechat last.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * etPassword, etPhone and etVerCode come from et_password, et_phone and et_ver_code, and bind
   * checks them in that order.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerCode;

  /**
   * Found by R.id.ll_password. If the layout gives that id to a view that is not a LinearLayout,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginBottom;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvWechat;

  private ActivityAccountLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox,
      @NonNull EditText etPassword,
      @NonNull EditText etPhone,
      @NonNull EditText etVerCode,
      @NonNull LinearLayout llPassword,
      @NonNull TextView tvForgetPassword,
      @NonNull TextView tvGetCode,
      @NonNull TextView tvLog,
      @NonNull TextView tvLogin,
      @NonNull TextView tvLoginBottom,
      @NonNull TextView tvOffline,
      @NonNull TextView tvPasswordLogin,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerCode = etVerCode;
    this.llPassword = llPassword;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetCode = tvGetCode;
    this.tvLog = tvLog;
    this.tvLogin = tvLogin;
    this.tvLoginBottom = tvLoginBottom;
    this.tvOffline = tvOffline;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout's root, because attach true
    // would return the parent. When attachToParent is true, the addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // A null lookup breaks out of this labeled block to the throw below; reaching the return means
    // all thirteen views were found.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_ver_code;
      EditText etVerCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerCode == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      id = R.id.tv_password_login;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      return new ActivityAccountLoginBinding((ConstraintLayout) rootView,
          checkBox,
          etPassword,
          etPhone,
          etVerCode,
          llPassword,
          tvForgetPassword,
          tvGetCode,
          tvLog,
          tvLogin,
          tvLoginBottom,
          tvOffline,
          tvPasswordLogin,
          tvWechat);
    }
    // getResourceName gives the full package:id/name form for the message, such as the one for
    // et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
