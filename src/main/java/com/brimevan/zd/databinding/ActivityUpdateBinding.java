/*
 * Binds the activity_update layout, exposing two nested ConstraintLayouts, one ImageView and
 * sixteen TextViews as public fields alongside the root. inflate builds the tree from the layout
 * and hands it to bind. bind resolves all nineteen ids one by one below the root, in the same
 * order as the constructor's parameters. The first id that resolves to null stops the search and
 * is reported by resource name in a NullPointerException. Every field is final, so a binding keeps
 * pointing at the views of the tree it was built from.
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

public final class ActivityUpdateBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the ViewBinding contract exposes the top view as
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id the same way as the TextViews; bind does not distinguish containers from leaves,
   * so removing either cl_ id from the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout clDeviceDes;

  @NonNull
  public final ConstraintLayout clVerDes;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeviceDes;

  @NonNull
  public final TextView tvDeviceImei;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceVer;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVer;

  @NonNull
  public final TextView tvVerName;

  @NonNull
  public final TextView tvVerRefresh;

  @NonNull
  public final TextView tvVerSize;

  @NonNull
  public final TextView tvVerStatus;

  private ActivityUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeviceDes, @NonNull ConstraintLayout clVerDes,
      @NonNull ImageView ivUpdate, @NonNull TextView tvContent, @NonNull TextView tvDeviceDes,
      @NonNull TextView tvDeviceImei, @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceVer,
      @NonNull TextView tvHelp, @NonNull TextView tvImei, @NonNull TextView tvName,
      @NonNull TextView tvOffline, @NonNull TextView tvOnline, @NonNull TextView tvTitle,
      @NonNull TextView tvVer, @NonNull TextView tvVerName, @NonNull TextView tvVerRefresh,
      @NonNull TextView tvVerSize, @NonNull TextView tvVerStatus) {
    this.rootView = rootView;
    this.clDeviceDes = clDeviceDes;
    this.clVerDes = clVerDes;
    this.ivUpdate = ivUpdate;
    this.tvContent = tvContent;
    this.tvDeviceDes = tvDeviceDes;
    this.tvDeviceImei = tvDeviceImei;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceVer = tvDeviceVer;
    this.tvHelp = tvHelp;
    this.tvImei = tvImei;
    this.tvName = tvName;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
    this.tvTitle = tvTitle;
    this.tvVer = tvVer;
    this.tvVerName = tvVerName;
    this.tvVerRefresh = tvVerRefresh;
    this.tvVerSize = tvVerSize;
    this.tvVerStatus = tvVerStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root; with true it would return parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nineteen lookups run in sequence, and each assigns id before searching so that a break
    // leaves the exact failing id behind. For instance, if tv_help and tv_ver were both removed,
    // id is R.id.tv_help when the block exits, and tv_ver is never looked up.
    missingId: {
      // Adding a view to the layout means adding a step here in the same pattern, plus a matching
      // field and constructor parameter, and passing it in the return below.
      id = R.id.cl_device_des;
      ConstraintLayout clDeviceDes = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceDes == null) {
        break missingId;
      }

      id = R.id.cl_ver_des;
      ConstraintLayout clVerDes = ViewBindings.findChildViewById(rootView, id);
      if (clVerDes == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_device_des;
      TextView tvDeviceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceDes == null) {
        break missingId;
      }

      id = R.id.tv_device_imei;
      TextView tvDeviceImei = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceImei == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_ver;
      TextView tvDeviceVer = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceVer == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ver;
      TextView tvVer = ViewBindings.findChildViewById(rootView, id);
      if (tvVer == null) {
        break missingId;
      }

      id = R.id.tv_ver_name;
      TextView tvVerName = ViewBindings.findChildViewById(rootView, id);
      if (tvVerName == null) {
        break missingId;
      }

      id = R.id.tv_ver_refresh;
      TextView tvVerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvVerRefresh == null) {
        break missingId;
      }

      id = R.id.tv_ver_size;
      TextView tvVerSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVerSize == null) {
        break missingId;
      }

      id = R.id.tv_ver_status;
      TextView tvVerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerStatus == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; since most arguments are
      // TextViews, a swap still compiles but wires fields to the wrong views.
      return new ActivityUpdateBinding((ConstraintLayout) rootView, clDeviceDes, clVerDes, ivUpdate,
          tvContent, tvDeviceDes, tvDeviceImei, tvDeviceName, tvDeviceVer, tvHelp, tvImei, tvName,
          tvOffline, tvOnline, tvTitle, tvVer, tvVerName, tvVerRefresh, tvVerSize, tvVerStatus);
    }
    // The name comes from the root's Resources, so it reads like package:id/tv_help and not like
    // the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is what callers see when a layout lacks a required view, not a
    // resource or inflate error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
