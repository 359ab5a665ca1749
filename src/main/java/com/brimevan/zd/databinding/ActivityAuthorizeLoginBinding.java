/*
 * Binds the activity_authorize_login layout, whose root is a LinearLayout, to two ImageViews and
 * three TextViews. Each inflate overload inflates the layout without attaching it, adds it to the
 * given parent when asked, and hands the root to bind. bind finds the five views by id in order
 * and throws naming the first one that is missing; otherwise it builds the holder through the
 * private constructor.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ActivityAuthorizeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agreement;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView authorizeLogin;

  @NonNull
  public final TextView cancelLogin;

  @NonNull
  public final ImageView iv;

  private ActivityAuthorizeLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView agreement, @NonNull TextView agreementText,
      @NonNull TextView authorizeLogin, @NonNull TextView cancelLogin, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.agreementText = agreementText;
    this.authorizeLogin = authorizeLogin;
    this.cancelLogin = cancelLogin;
    this.iv = iv;
  }

  /**
   * Declared to return LinearLayout, which narrows the View return type of the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the inflated LinearLayout as the returned view;
    // with attachToParent true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_authorize_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizeLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when agreement and cancelLogin are both absent, only
      // agreement is reported.
      id = R.id.agreement;
      ImageView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.agreementText;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.authorizeLogin;
      TextView authorizeLogin = ViewBindings.findChildViewById(rootView, id);
      if (authorizeLogin == null) {
        break missingId;
      }

      id = R.id.cancelLogin;
      TextView cancelLogin = ViewBindings.findChildViewById(rootView, id);
      if (cancelLogin == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all five ids were
      // found.
      return new ActivityAuthorizeLoginBinding((LinearLayout) rootView, agreement, agreementText,
          authorizeLogin, cancelLogin, iv);
    }
    // Turns the saved id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
