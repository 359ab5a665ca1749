/*
 * Gives typed, final access to the eight TextViews of R.layout.activity_device_setting under a
 * ConstraintLayout root. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds each id in turn and calls the private constructor only when all are present;
 * otherwise it throws with the first missing id's resource name.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ActivityDeviceSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvEle;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnbind;

  @NonNull
  public final TextView tvWifi;

  /**
   * Parameters are stored one to one in the order bind passes them; since all eight share the
   * TextView type, reordering either side alone would still compile and silently swap fields.
   */
  private ActivityDeviceSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAudio,
      @NonNull TextView tvEle, @NonNull TextView tvFriend, @NonNull TextView tvNotes,
      @NonNull TextView tvSub, @NonNull TextView tvTitle, @NonNull TextView tvUnbind,
      @NonNull TextView tvWifi) {
    this.rootView = rootView;
    this.tvAudio = tvAudio;
    this.tvEle = tvEle;
    this.tvFriend = tvFriend;
    this.tvNotes = tvNotes;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.tvUnbind = tvUnbind;
    this.tvWifi = tvWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must attach or set the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, and attachment happens below only when asked, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // Lookups run in alphabetical id order from tv_audio to tv_wifi; with tv_sub and tv_wifi both
    // missing, the message names tv_sub.
    missingId: {
      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_ele;
      TextView tvEle = ViewBindings.findChildViewById(rootView, id);
      if (tvEle == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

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

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityDeviceSettingBinding((ConstraintLayout) rootView, tvAudio, tvEle,
          tvFriend, tvNotes, tvSub, tvTitle, tvUnbind, tvWifi);
    }
    // Converts the failed id to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
