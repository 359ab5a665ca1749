/*
 * Exposes the center_ball_item layout, whose root is a single TextView, as a typed binding.
 * Because the root is the only view, bind does no child lookup: it casts the given view and stores
 * that same object as both the root and tvBall.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimevan.zd.R;

public final class CenterBallItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvBall;

  private CenterBallItemBinding(@NonNull TextView rootView, @NonNull TextView tvBall) {
    this.rootView = rootView;
    this.tvBall = tvBall;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterBallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterBallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_ball_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterBallItemBinding bind(@NonNull View rootView) {
    // A cast lets null through, so without this check a null view would yield a binding holding
    // nulls; instead it fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvBall = (TextView) rootView;

    return new CenterBallItemBinding((TextView) rootView, tvBall);
  }
}
