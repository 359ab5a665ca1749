/*
 * Binds the activity_setting layout to its ConstraintLayout root and sixteen child views: two
 * nested ConstraintLayouts, a framework Switch and thirteen TextViews. The inflate overloads
 * inflate the layout detached, optionally add it to a parent and pass it to bind. bind resolves
 * the ids one by one in the order listed and stops at the first that is absent, throwing a
 * NullPointerException with that id's resource name. Only bind calls the private constructor, so a
 * binding never exists with a null view field.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id inside the root; it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clVersion;

  /**
   * Typed as the framework android.widget.Switch, so the view with id sw_ad must be that class or
   * a subclass of it.
   */
  @NonNull
  public final Switch swAd;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAccountLogout;

  @NonNull
  public final TextView tvAccountSetting;

  @NonNull
  public final TextView tvAdSetting;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMsgSetting;

  @NonNull
  public final TextView tvPersonInfo;

  @NonNull
  public final TextView tvPreferenceSetting;

  @NonNull
  public final TextView tvProtocol;

  /**
   * The id tv_protocol_withdraw also appears in the protocol layout. This does not clash, because
   * each bind searches only the hierarchy it is given.
   */
  @NonNull
  public final TextView tvProtocolWithdraw;

  /**
   * tv_title is shared by every layout in this package, and each binding resolves it within its
   * own root only.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the sixteen views in the order bind finds them. A new layout view needs a field, a
   * parameter here and a lookup in bind added together.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAd, @NonNull ConstraintLayout clVersion, @NonNull Switch swAd,
      @NonNull TextView tvAboutUs, @NonNull TextView tvAccountLogout,
      @NonNull TextView tvAccountSetting, @NonNull TextView tvAdSetting,
      @NonNull TextView tvClearCache, @NonNull TextView tvCurrentVersion,
      @NonNull TextView tvLogout, @NonNull TextView tvMsgSetting, @NonNull TextView tvPersonInfo,
      @NonNull TextView tvPreferenceSetting, @NonNull TextView tvProtocol,
      @NonNull TextView tvProtocolWithdraw, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAd = clAd;
    this.clVersion = clVersion;
    this.swAd = swAd;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountLogout = tvAccountLogout;
    this.tvAccountSetting = tvAccountSetting;
    this.tvAdSetting = tvAdSetting;
    this.tvClearCache = tvClearCache;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvLogout = tvLogout;
    this.tvMsgSetting = tvMsgSetting;
    this.tvPersonInfo = tvPersonInfo;
    this.tvPreferenceSetting = tvPreferenceSetting;
    this.tvProtocol = tvProtocol;
    this.tvProtocolWithdraw = tvProtocolWithdraw;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the outer ConstraintLayout passed to bind, not clAd or clVersion.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind expects. A non-null
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves the block with id naming the view just looked up. With sixteen checks in
    // order, a layout lacking both tv_logout and tv_title is reported as missing tv_logout, the
    // earlier one.
    missingId: {
      id = R.id.cl_ad;
      // Each lookup result is cast to its variable's type, so cl_ad must be a ConstraintLayout. A
      // wrong type throws ClassCastException here, not the missing-view error.
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cl_version;
      ConstraintLayout clVersion = ViewBindings.findChildViewById(rootView, id);
      if (clVersion == null) {
        break missingId;
      }

      id = R.id.sw_ad;
      Switch swAd = ViewBindings.findChildViewById(rootView, id);
      if (swAd == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_account_logout;
      TextView tvAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogout == null) {
        break missingId;
      }

      id = R.id.tv_account_setting;
      TextView tvAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSetting == null) {
        break missingId;
      }

      id = R.id.tv_ad_setting;
      TextView tvAdSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSetting == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_msg_setting;
      TextView tvMsgSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgSetting == null) {
        break missingId;
      }

      id = R.id.tv_person_info;
      TextView tvPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonInfo == null) {
        break missingId;
      }

      id = R.id.tv_preference_setting;
      TextView tvPreferenceSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferenceSetting == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_protocol_withdraw;
      TextView tvProtocolWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast also requires the root passed to
      // bind to be a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, clAd, clVersion, swAd,
          tvAboutUs, tvAccountLogout, tvAccountSetting, tvAdSetting, tvClearCache, tvCurrentVersion,
          tvLogout, tvMsgSetting, tvPersonInfo, tvPreferenceSetting, tvProtocol, tvProtocolWithdraw,
          tvTitle);
    }
    // Gives the missing view's full resource name, such as one ending in id/sw_ad, so the message
    // identifies the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
