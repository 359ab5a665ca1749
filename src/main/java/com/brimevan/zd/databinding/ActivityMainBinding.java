/*
 * Gives the main screen typed access to its views. inflate builds the tree from
 * R.layout.activity_main and hands the root to bind. bind checks eleven child ids one after
 * another and builds an immutable holder only when all of them resolve. The holder keeps four
 * FrameLayouts, three ImageViews, two TextViews, a BottomNavigationView and a ViewPager2, all as
 * public final fields that callers read directly. getRoot and container both return the top
 * ConstraintLayout, which bind takes from the root itself rather than by id.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brimevan.zd.R;

@SuppressWarnings("javaarchitecture")
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind fills this with rootView itself, so container and getRoot() return the
   * same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fabAi;

  @NonNull
  public final FrameLayout fabAiProfileEntry;

  @NonNull
  public final FrameLayout flFabAiAnim;

  @NonNull
  public final FrameLayout flProfileAiAnim;

  @NonNull
  public final ImageView ivFabAiChick;

  @NonNull
  public final ImageView ivLottery;

  @NonNull
  public final ImageView ivProfileAiChick;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView tvFabAiBadge;

  @NonNull
  public final TextView tvProfileAiLabel;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout fabAi,
      @NonNull FrameLayout fabAiProfileEntry, @NonNull FrameLayout flFabAiAnim,
      @NonNull FrameLayout flProfileAiAnim, @NonNull ImageView ivFabAiChick,
      @NonNull ImageView ivLottery, @NonNull ImageView ivProfileAiChick,
      @NonNull BottomNavigationView navView, @NonNull TextView tvFabAiBadge,
      @NonNull TextView tvProfileAiLabel, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.container = container;
    this.fabAi = fabAi;
    this.fabAiProfileEntry = fabAiProfileEntry;
    this.flFabAiAnim = flFabAiAnim;
    this.flProfileAiAnim = flProfileAiAnim;
    this.ivFabAiChick = ivFabAiChick;
    this.ivLottery = ivLottery;
    this.ivProfileAiChick = ivProfileAiChick;
    this.navView = navView;
    this.tvFabAiBadge = tvFabAiBadge;
    this.tvProfileAiLabel = tvProfileAiLabel;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params, and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be built. Attaching is left to the addView below,
    // so it happens once and only when asked for.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error below.
    int id;
    missingId: {
      // Taken before any lookup and with no null check. A root that is not a ConstraintLayout
      // throws ClassCastException before any child id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first null. With both fab_ai and vp2 absent,
      // the error names fab_ai, and later ids are never searched.
      id = R.id.fab_ai;
      FrameLayout fabAi = ViewBindings.findChildViewById(rootView, id);
      if (fabAi == null) {
        break missingId;
      }

      id = R.id.fab_ai_profile_entry;
      FrameLayout fabAiProfileEntry = ViewBindings.findChildViewById(rootView, id);
      if (fabAiProfileEntry == null) {
        break missingId;
      }

      id = R.id.fl_fab_ai_anim;
      FrameLayout flFabAiAnim = ViewBindings.findChildViewById(rootView, id);
      if (flFabAiAnim == null) {
        break missingId;
      }

      id = R.id.fl_profile_ai_anim;
      FrameLayout flProfileAiAnim = ViewBindings.findChildViewById(rootView, id);
      if (flProfileAiAnim == null) {
        break missingId;
      }

      id = R.id.iv_fab_ai_chick;
      ImageView ivFabAiChick = ViewBindings.findChildViewById(rootView, id);
      if (ivFabAiChick == null) {
        break missingId;
      }

      id = R.id.iv_lottery;
      ImageView ivLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.iv_profile_ai_chick;
      ImageView ivProfileAiChick = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileAiChick == null) {
        break missingId;
      }

      id = R.id.nav_view;
      // The found view is cast to the declared type when assigned. An element with this id of
      // another view class throws ClassCastException rather than the missing-view error.
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tv_fab_ai_badge;
      TextView tvFabAiBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvFabAiBadge == null) {
        break missingId;
      }

      id = R.id.tv_profile_ai_label;
      TextView tvProfileAiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAiLabel == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // rootView is cast again for the root field. It is the same object already held as
      // container, so both fields refer to one view.
      return new ActivityMainBinding((ConstraintLayout) rootView, container, fabAi,
          fabAiProfileEntry, flFabAiAnim, flProfileAiAnim, ivFabAiChick, ivLottery,
          ivProfileAiChick, navView, tvFabAiBadge, tvProfileAiLabel, vp2);
    }
    // Reached only after a break, so id still holds the first absent id. getResourceName turns it
    // into the full package:id/entry form, ending in id/nav_view when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
