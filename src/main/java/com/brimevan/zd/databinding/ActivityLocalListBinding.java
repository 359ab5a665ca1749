/*
 * Binds the activity_local_list layout, whose root is a NestedScrollView, to fifteen typed view
 * fields. Both inflate overloads end in bind. bind looks up each required id in turn and builds
 * the binding only if every one is present; otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ActivityLocalListBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to NestedScrollView; getRoot returns it unchanged.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bleTest;

  @NonNull
  public final ImageView ivAliRight;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvAliContent;

  @NonNull
  public final TextView tvAliTip;

  @NonNull
  public final TextView tvBindContent;

  @NonNull
  public final TextView tvBindTip;

  @NonNull
  public final TextView tvCutoverContent;

  @NonNull
  public final TextView tvCutoverTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  /**
   * Typed as a plain View, like vBind and vInstall, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View vAli;

  @NonNull
  public final View vBind;

  @NonNull
  public final View vInstall;

  /**
   * Private; bind is its only caller and passes only views it has already null-checked.
   */
  private ActivityLocalListBinding(@NonNull NestedScrollView rootView, @NonNull TextView bleTest,
      @NonNull ImageView ivAliRight, @NonNull RecyclerView rvDevice,
      @NonNull TextView tvAliContent, @NonNull TextView tvAliTip,
      @NonNull TextView tvBindContent, @NonNull TextView tvBindTip,
      @NonNull TextView tvCutoverContent, @NonNull TextView tvCutoverTip, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3, @NonNull View vAli, @NonNull View vBind,
      @NonNull View vInstall) {
    this.rootView = rootView;
    this.bleTest = bleTest;
    this.ivAliRight = ivAliRight;
    this.rvDevice = rvDevice;
    this.tvAliContent = tvAliContent;
    this.tvAliTip = tvAliTip;
    this.tvBindContent = tvBindContent;
    this.tvBindTip = tvBindTip;
    this.tvCutoverContent = tvCutoverContent;
    this.tvCutoverTip = tvCutoverTip;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.vAli = vAli;
    this.vBind = vBind;
    this.vInstall = vInstall;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, no container supplies LayoutParams and nothing is attached, so the caller must
   * place the returned root itself.
   */
  @NonNull
  public static ActivityLocalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is added before bind runs, so
   * it stays attached even if bind then throws.
   */
  @NonNull
  public static ActivityLocalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_local_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; its id is reported below.
    int id;
    // Each failed lookup breaks out past the return, leaving id set to the id just tried. Example:
    // if ble_test and iv_ali_right are found but rv_device is absent, id is R.id.rv_device and the
    // message names rv_device.
    missingId: {
      id = R.id.ble_test;
      TextView bleTest = ViewBindings.findChildViewById(rootView, id);
      if (bleTest == null) {
        break missingId;
      }

      id = R.id.iv_ali_right;
      ImageView ivAliRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAliRight == null) {
        break missingId;
      }

      id = R.id.rv_device;
      // The lookup result is cast to RecyclerView on assignment, so a different view type under
      // rv_device throws ClassCastException rather than being reported missing.
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tv_ali_content;
      TextView tvAliContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAliContent == null) {
        break missingId;
      }

      id = R.id.tv_ali_tip;
      TextView tvAliTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAliTip == null) {
        break missingId;
      }

      id = R.id.tv_bind_content;
      TextView tvBindContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBindContent == null) {
        break missingId;
      }

      id = R.id.tv_bind_tip;
      TextView tvBindTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTip == null) {
        break missingId;
      }

      id = R.id.tv_cutover_content;
      TextView tvCutoverContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCutoverContent == null) {
        break missingId;
      }

      id = R.id.tv_cutover_tip;
      TextView tvCutoverTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCutoverTip == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.v_ali;
      View vAli = ViewBindings.findChildViewById(rootView, id);
      if (vAli == null) {
        break missingId;
      }

      id = R.id.v_bind;
      View vBind = ViewBindings.findChildViewById(rootView, id);
      if (vBind == null) {
        break missingId;
      }

      id = R.id.v_install;
      View vInstall = ViewBindings.findChildViewById(rootView, id);
      if (vInstall == null) {
        break missingId;
      }

      // Arguments are positional and many are TextViews, such as tvTip1 to tvTip3, so swapping two
      // of them would still compile and silently misassign views. The layout's root element must
      // be a NestedScrollView for the cast to succeed.
      return new ActivityLocalListBinding((NestedScrollView) rootView, bleTest, ivAliRight,
          rvDevice, tvAliContent, tvAliTip, tvBindContent, tvBindTip, tvCutoverContent,
          tvCutoverTip, tvTip1, tvTip2, tvTip3, vAli, vBind, vInstall);
    }
    // The resource name is given in package:type/entry form; an id with no name in these resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
