/*
 * Binds the activity_preference_setting layout. inflate builds the tree and forwards it to bind,
 * which resolves nine child views in order: two ConstraintLayouts, two Switches and five
 * TextViews. The binding is constructed only after all nine are found. The first id not found ends
 * the search and is reported by name in a NullPointerException.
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

public final class ActivityPreferenceSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBle;

  @NonNull
  public final ConstraintLayout clNet;

  /**
   * Typed as android.widget.Switch. If the layout's sw_ble or sw_net element were another class,
   * the assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final Switch swBle;

  @NonNull
  public final Switch swNet;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvModelSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after each of the nine lookups has succeeded.
   */
  private ActivityPreferenceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBle, @NonNull ConstraintLayout clNet, @NonNull Switch swBle,
      @NonNull Switch swNet, @NonNull TextView textView, @NonNull TextView tvDesc,
      @NonNull TextView tvError, @NonNull TextView tvModelSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBle = clBle;
    this.clNet = clNet;
    this.swBle = swBle;
    this.swNet = swNet;
    this.textView = textView;
    this.tvDesc = tvDesc;
    this.tvError = tvError;
    this.tvModelSelect = tvModelSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout parameters. Attaching is done
    // below on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preference_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferenceSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks out of this block with id still set to that lookup's id.
    // Remaining lookups and the constructor are then skipped.
    missingId: {
      id = R.id.cl_ble;
      ConstraintLayout clBle = ViewBindings.findChildViewById(rootView, id);
      if (clBle == null) {
        break missingId;
      }

      id = R.id.cl_net;
      ConstraintLayout clNet = ViewBindings.findChildViewById(rootView, id);
      if (clNet == null) {
        break missingId;
      }

      id = R.id.sw_ble;
      Switch swBle = ViewBindings.findChildViewById(rootView, id);
      if (swBle == null) {
        break missingId;
      }

      id = R.id.sw_net;
      Switch swNet = ViewBindings.findChildViewById(rootView, id);
      if (swNet == null) {
        break missingId;
      }

      // The id here is literally textView, unlike the tv_ prefixed ids, and the field takes the
      // same name; renaming the id in the layout renames the field and every use of it.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_model_select;
      TextView tvModelSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvModelSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor. The five TextViews and the pairs of
      // ConstraintLayouts and Switches share types, so a swap would compile but bind the wrong
      // view.
      return new ActivityPreferenceSettingBinding((ConstraintLayout) rootView, clBle, clNet, swBle,
          swNet, textView, tvDesc, tvError, tvModelSelect, tvTitle);
    }
    // Converts the id that caused the break into its resource name; for example, a layout lacking
    // tv_error yields a message ending in tv_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
