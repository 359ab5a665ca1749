/*
 * Binds the activity_scanner_wearos layout: a ConstraintLayout root, an ImageView, five TextViews
 * and a ZBarView from the cn.bingoogolapple qrcode library. It uses the same ids as
 * ActivityScannerBinding except that zbarview replaces previewView and scan_box_view. Running that
 * class's bind on this layout therefore throws, naming previewView, after ivTorch is found.
 * inflate feeds bind, which resolves the seven ids in order and throws a NullPointerException
 * naming the first absent one.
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

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.brimevan.zd.R;

public final class ActivityScannerWearosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTorch;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvInputImei;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ZBarView zbarview;

  /**
   * Private, so instances exist only after bind has found every view non-null.
   */
  private ActivityScannerWearosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTorch, @NonNull TextView tvAlbum, @NonNull TextView tvInputImei,
      @NonNull TextView tvLight, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull ZBarView zbarview) {
    this.rootView = rootView;
    this.ivTorch = ivTorch;
    this.tvAlbum = tvAlbum;
    this.tvInputImei = tvInputImei;
    this.tvLight = tvLight;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.zbarview = zbarview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerWearosBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerWearosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout root rather than the parent. Attaching happens
    // only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scanner_wearos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerWearosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break carries the id of the view that could not be found to the error path below the
    // block.
    missingId: {
      id = R.id.ivTorch;
      ImageView ivTorch = ViewBindings.findChildViewById(rootView, id);
      if (ivTorch == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_input_imei;
      TextView tvInputImei = ViewBindings.findChildViewById(rootView, id);
      if (tvInputImei == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // zbarview is looked up last, so a layout missing only this view fails after all six other
      // lookups succeed.
      id = R.id.zbarview;
      ZBarView zbarview = ViewBindings.findChildViewById(rootView, id);
      if (zbarview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root type fails here with
      // ClassCastException.
      return new ActivityScannerWearosBinding((ConstraintLayout) rootView, ivTorch, tvAlbum,
          tvInputImei, tvLight, tvTip, tvTitle, zbarview);
    }
    // Converts the failed numeric id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
