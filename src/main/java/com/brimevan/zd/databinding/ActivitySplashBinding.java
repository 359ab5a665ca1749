/*
 * Wraps the activity_splash layout so callers get its views as typed fields instead of looking
 * each one up. Either inflate method builds the view tree and hands it to bind. bind finds each
 * required child by id in a fixed order and constructs the binding only when all of them are
 * present. Otherwise it throws with the resource name of the first absent id. The root itself is
 * exposed twice, through getRoot() and as splashRoot.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoText;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child, so this field
   * has no lookup that can fail.
   */
  @NonNull
  public final ConstraintLayout splashRoot;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvVersion;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupLogo,
      @NonNull ImageView ivLogo, @NonNull ImageView ivLogoText,
      @NonNull ConstraintLayout splashRoot, @NonNull TextView tvSkip, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.groupLogo = groupLogo;
    this.ivLogo = ivLogo;
    this.ivLogoText = ivLogoText;
    this.splashRoot = splashRoot;
    this.tvSkip = tvSkip;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the call returns the layout's own root; the view is added below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.group_logo;
      Group groupLogo = ViewBindings.findChildViewById(rootView, id);
      if (groupLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_text;
      ImageView ivLogoText = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoText == null) {
        break missingId;
      }

      // Throws ClassCastException, before the tv_skip and tv_version lookups run, if rootView is
      // not a ConstraintLayout.
      ConstraintLayout splashRoot = (ConstraintLayout) rootView;

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, groupLogo, ivLogo, ivLogoText,
          splashRoot, tvSkip, tvVersion);
    }
    // getResourceName gives the full package:type/entry form of the id, so a missing tv_skip is
    // reported by that name instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
