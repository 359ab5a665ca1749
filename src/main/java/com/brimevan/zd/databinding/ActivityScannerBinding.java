/*
 * Binds the activity_scanner layout to typed fields: a CameraX PreviewView, a ScanBoxView, an
 * ImageView and five TextViews, all under a ConstraintLayout root. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves the eight ids in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first id it could not find. The
 * constructor is private, so every instance comes from bind and holds only non-null views.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;
import com.brimevan.zd.view.widget.ScanBoxView;

public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTorch;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ScanBoxView scanBoxView;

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

  /**
   * Receives the views in the order bind found them. Adding a view to the layout binding means
   * adding a field, a parameter here and a lookup in bind together.
   */
  private ActivityScannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTorch,
      @NonNull PreviewView previewView, @NonNull ScanBoxView scanBoxView,
      @NonNull TextView tvAlbum, @NonNull TextView tvInputImei, @NonNull TextView tvLight,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTorch = ivTorch;
    this.previewView = previewView;
    this.scanBoxView = scanBoxView;
    this.tvAlbum = tvAlbum;
    this.tvInputImei = tvInputImei;
    this.tvLight = tvLight;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. The parent, if given,
    // only supplies layout params until addView attaches the root. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain views with all eight ids and must itself be a ConstraintLayout, or bind
   * throws.
   */
  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. For example, if only scan_box_view is missing,
    // ivTorch and previewView are found first, and the message names scan_box_view.
    missingId: {
      id = R.id.ivTorch;
      ImageView ivTorch = ViewBindings.findChildViewById(rootView, id);
      if (ivTorch == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scan_box_view;
      // The generic lookup is cast to the local variable's type. A view with this id that is not a
      // ScanBoxView fails with ClassCastException rather than the missing-view error.
      ScanBoxView scanBoxView = ViewBindings.findChildViewById(rootView, id);
      if (scanBoxView == null) {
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

      return new ActivityScannerBinding((ConstraintLayout) rootView, ivTorch, previewView,
          scanBoxView, tvAlbum, tvInputImei, tvLight, tvTip, tvTitle);
    }
    // Runs only after a break. The full resource name points the message at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
