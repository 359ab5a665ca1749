/*
 * Gives the logout screen typed access to its views. inflate builds the tree from
 * R.layout.activity_logout and passes the root to bind. bind finds the tv_await, tv_logout and
 * tv_title TextViews and stores them, together with the root ConstraintLayout, in final fields of
 * one holder. Both inflate overloads end in bind, and bind also accepts a tree inflated elsewhere.
 * So every path checks the same three ids and either returns a complete binding or throws.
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

@SuppressWarnings("javaarchitecture")
public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAwait;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvTitle;

  private ActivityLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAwait,
      @NonNull TextView tvLogout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAwait = tvAwait;
    this.tvLogout = tvLogout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params from it. Attaching is
    // forced off here and done by the addView below, only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.tv_await;
      // Lookups run in the order of the fields and stop at the first null, so tv_title is never
      // searched when tv_await is absent.
      TextView tvAwait = ViewBindings.findChildViewById(rootView, id);
      if (tvAwait == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityLogoutBinding((ConstraintLayout) rootView, tvAwait, tvLogout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
