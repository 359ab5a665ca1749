/*
 * Binds the activity_wifi_setting layout, giving typed access to a LinearLayout, a Switch and two
 * TextViews below the root ConstraintLayout. inflate creates the tree and delegates to bind. bind
 * resolves ll_wifi, sw_wifi, tv_net and tv_title in order, then either constructs the binding or
 * throws, naming the first absent id.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ActivityWifiSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llWifi;

  /**
   * Typed as the platform android.widget.Switch, so the sw_wifi view in the layout must be that
   * class or a subclass; the generic result of findChildViewById is cast to it on assignment.
   */
  @NonNull
  public final Switch swWifi;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvTitle;

  private ActivityWifiSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llWifi, @NonNull Switch swWifi, @NonNull TextView tvNet,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llWifi = llWifi;
    this.swWifi = swWifi;
    this.tvNet = tvNet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root for bind; a true
    // attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wifi_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_wifi;
      LinearLayout llWifi = ViewBindings.findChildViewById(rootView, id);
      if (llWifi == null) {
        break missingId;
      }

      id = R.id.sw_wifi;
      Switch swWifi = ViewBindings.findChildViewById(rootView, id);
      if (swWifi == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityWifiSettingBinding((ConstraintLayout) rootView, llWifi, swWifi, tvNet,
          tvTitle);
    }
    // Only reached by a break; for example, a layout without tv_net leaves id equal to
    // R.id.tv_net, and tv_title is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
