/*
 * Binds the ball_item layout, exposing tv_ball and tv_name as TextViews under a ConstraintLayout
 * root. inflate builds the tree and delegates to bind. bind also accepts an existing view tree and
 * throws with the resource name of the first missing id.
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

public final class BallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBall;

  @NonNull
  public final TextView tvName;

  private BallItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBall,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvBall = tvBall;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent passed with attachToParent false still gives the root LayoutParams for that parent
   * type without adding it, leaving the parent to add the view itself later.
   */
  @NonNull
  public static BallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ball_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BallItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tv_ball is resolved before tv_name, so it is the one reported when both are missing.
      id = R.id.tv_ball;
      TextView tvBall = ViewBindings.findChildViewById(rootView, id);
      if (tvBall == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast then requires the item's root
      // to be a ConstraintLayout.
      return new BallItemBinding((ConstraintLayout) rootView, tvBall, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
