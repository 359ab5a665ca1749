/*
 * Binds the activity_friend_share_ble layout to typed fields: one ImageView, five TextViews, and
 * the root exposed a second time as main. inflate creates the tree and hands it to bind. bind
 * checks the required children in order and throws on the first absent id. Otherwise it passes
 * everything to the private constructor, yielding an immutable set of references.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ActivityFriendShareBleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCode;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it among the
   * children.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvCodeDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescRule;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityFriendShareBleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCode, @NonNull ConstraintLayout main, @NonNull TextView tvCodeDesc,
      @NonNull TextView tvDesc, @NonNull TextView tvDescRule, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.main = main;
    this.tvCodeDesc = tvCodeDesc;
    this.tvDesc = tvDesc;
    this.tvDescRule = tvDescRule;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendShareBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendShareBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets layout params match it, while passing false keeps the returned
    // view the layout root for bind to inspect.
    View root = inflater.inflate(R.layout.activity_friend_share_ble, parent, false);
    // parent must be non-null whenever this is true, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendShareBleBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id naming the first lookup that returned null.
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      // The root is already at hand, so there is nothing to find and no failure case; a
      // non-ConstraintLayout root throws ClassCastException here, before the remaining lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_code_desc;
      TextView tvCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_rule;
      TextView tvDescRule = ViewBindings.findChildViewById(rootView, id);
      if (tvDescRule == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFriendShareBleBinding((ConstraintLayout) rootView, ivCode, main,
          tvCodeDesc, tvDesc, tvDescRule, tvRight, tvTitle);
    }
    // If tv_right were absent, for example, its name in the form package:id/tv_right would end the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
