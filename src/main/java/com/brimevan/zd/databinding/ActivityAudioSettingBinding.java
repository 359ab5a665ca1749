/*
 * Binds the activity_audio_setting layout to a typed holder of twelve required child views: three
 * ImageViews, a LinearLayout, and eight TextViews, five of them numbered level labels. Each
 * inflate overload inflates the layout and passes the root to bind. bind resolves each id in turn
 * and throws naming the first id it cannot find; otherwise it builds the holder around the
 * ConstraintLayout root through the private constructor. The fields are final and set once, so a
 * holder never lacks one of its views.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ActivityAudioSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final ImageView ivSum;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Held as its own field alongside tvLevel1 to tvLevel5, which bind finds from the root by their
   * own ids rather than through this container.
   */
  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final TextView tvAdjust;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvLevel4;

  @NonNull
  public final TextView tvLevel5;

  @NonNull
  public final TextView tvSaveSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after it has confirmed that all twelve views exist.
   */
  private ActivityAudioSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMin,
      @NonNull ImageView ivSum, @NonNull ImageView ivVoice, @NonNull LinearLayout llLevel,
      @NonNull TextView tvAdjust, @NonNull TextView tvLevel1, @NonNull TextView tvLevel2,
      @NonNull TextView tvLevel3, @NonNull TextView tvLevel4, @NonNull TextView tvLevel5,
      @NonNull TextView tvSaveSetting, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMin = ivMin;
    this.ivSum = ivSum;
    this.ivVoice = ivVoice;
    this.llLevel = llLevel;
    this.tvAdjust = tvAdjust;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvLevel5 = tvLevel5;
    this.tvSaveSetting = tvSaveSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root itself; any attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_audio_setting, parent, false);
    // parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but succeeds only if all twelve ids resolve beneath it and the view itself
   * is a ConstraintLayout.
   */
  @NonNull
  public static ActivityAudioSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_min;
      ImageView ivMin = ViewBindings.findChildViewById(rootView, id);
      if (ivMin == null) {
        break missingId;
      }

      id = R.id.iv_sum;
      ImageView ivSum = ViewBindings.findChildViewById(rootView, id);
      if (ivSum == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.tv_adjust;
      TextView tvAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjust == null) {
        break missingId;
      }

      // The five level labels are checked in numeric order, so a layout lacking both tv_level2 and
      // tv_level4 reports tv_level2.
      id = R.id.tv_level1;
      TextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_level2;
      TextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_level3;
      TextView tvLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_level4;
      TextView tvLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel4 == null) {
        break missingId;
      }

      id = R.id.tv_level5;
      TextView tvLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel5 == null) {
        break missingId;
      }

      id = R.id.tv_save_setting;
      TextView tvSaveSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the ids exist under a root of a different type, this cast throws ClassCastException
      // rather than the missing-view error.
      return new ActivityAudioSettingBinding((ConstraintLayout) rootView, ivMin, ivSum, ivVoice,
          llLevel, tvAdjust, tvLevel1, tvLevel2, tvLevel3, tvLevel4, tvLevel5, tvSaveSetting,
          tvTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
