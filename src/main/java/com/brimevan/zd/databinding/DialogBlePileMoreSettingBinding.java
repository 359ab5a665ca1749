/*
 * Binds dialog_ble_pile_more_setting, a LinearLayoutCompat root holding eight TextViews; three of
 * their ids begin with ic_ but are still looked up as TextViews. Inflation and direct binding both
 * meet in bind. bind resolves the eight ids in a fixed order and constructs the binding only if
 * every lookup succeeds. The binding only holds view references; it does not read or change their
 * text, listeners or visibility.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class DialogBlePileMoreSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView icCompatibleSetting;

  @NonNull
  public final TextView icCurrentSetting;

  @NonNull
  public final TextView icDeviceSkin;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvPileUpdate;

  @NonNull
  public final TextView tvScancodeShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnbind;

  private DialogBlePileMoreSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView icCompatibleSetting, @NonNull TextView icCurrentSetting,
      @NonNull TextView icDeviceSkin, @NonNull TextView tvAudio, @NonNull TextView tvPileUpdate,
      @NonNull TextView tvScancodeShare, @NonNull TextView tvTitle, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.icCompatibleSetting = icCompatibleSetting;
    this.icCurrentSetting = icCurrentSetting;
    this.icDeviceSkin = icDeviceSkin;
    this.tvAudio = tvAudio;
    this.tvPileUpdate = tvPileUpdate;
    this.tvScancodeShare = tvScancodeShare;
    this.tvTitle = tvTitle;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlePileMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlePileMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the layout params here. The later addView attaches the view
    // and requires that parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ble_pile_more_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlePileMoreSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is ic_compatible_setting, ic_current_setting, ic_device_skin, tv_audio,
    // tv_pile_update, tv_scancode_share, tv_title, tv_unbind. If tv_audio and tv_unbind are both
    // absent, only tv_audio is reported, because the break happens at the first failure.
    missingId: {
      id = R.id.ic_compatible_setting;
      TextView icCompatibleSetting = ViewBindings.findChildViewById(rootView, id);
      if (icCompatibleSetting == null) {
        break missingId;
      }

      id = R.id.ic_current_setting;
      TextView icCurrentSetting = ViewBindings.findChildViewById(rootView, id);
      if (icCurrentSetting == null) {
        break missingId;
      }

      id = R.id.ic_device_skin;
      TextView icDeviceSkin = ViewBindings.findChildViewById(rootView, id);
      if (icDeviceSkin == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_pile_update;
      TextView tvPileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvPileUpdate == null) {
        break missingId;
      }

      id = R.id.tv_scancode_share;
      TextView tvScancodeShare = ViewBindings.findChildViewById(rootView, id);
      if (tvScancodeShare == null) {
        break missingId;
      }

      // R.id.tv_title is the same constant CardServerBinding uses. Each lookup is scoped to the
      // rootView it is given, so the shared name does not make the two layouts interfere.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other class throws
      // ClassCastException.
      return new DialogBlePileMoreSettingBinding((LinearLayoutCompat) rootView,
          icCompatibleSetting, icCurrentSetting, icDeviceSkin, tvAudio, tvPileUpdate,
          tvScancodeShare, tvTitle, tvUnbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
