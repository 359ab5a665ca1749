/*
 * Binds the activity_custom_capture layout to typed fields for a CameraX preview, a viewfinder
 * overlay from the com.king.zxing library, a torch icon and four text views. inflate creates the
 * tree and passes it to bind, which checks each required child by id and only then calls the
 * private constructor. The first absent id ends binding with a NullPointerException that names it.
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

import com.king.zxing.ViewfinderView;
import com.brimevan.zd.R;

public final class ActivityCustomCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTorch;

  /**
   * The view under previewView must be a CameraX PreviewView or a subclass, because bind casts the
   * looked-up view to that type.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view under viewfinderView must be the zxing library's ViewfinderView or a subclass, for
   * the same reason.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityCustomCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTorch, @NonNull PreviewView previewView, @NonNull TextView tvAlbum,
      @NonNull TextView tvLight, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivTorch = ivTorch;
    this.previewView = previewView;
    this.tvAlbum = tvAlbum;
    this.tvLight = tvLight;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view by hand, so parent only provides the root's layout params.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_custom_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomCaptureBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out here with id set to the missing view's id. For example, with
    // tv_tip absent, ivTorch through tv_light pass, id holds R.id.tv_tip, and that name appears in
    // the exception.
    missingId: {
      // The ids mix camel case and snake case, and each constant must match the spelling of the id
      // in the layout, since R.id constants are generated from it.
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

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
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

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new ActivityCustomCaptureBinding((ConstraintLayout) rootView, ivTorch, previewView,
          tvAlbum, tvLight, tvTip, tvTitle, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
