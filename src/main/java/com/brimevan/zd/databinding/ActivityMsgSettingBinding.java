/*
 * Gives the message settings screen typed access to its views. inflate builds the tree from
 * R.layout.activity_msg_setting, and bind finds a RecyclerView and a title TextView under the
 * root. bind keeps them with the root ConstraintLayout in final fields and either returns a
 * complete binding or throws on the first absent id.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

@SuppressWarnings("javaarchitecture")
public final class ActivityMsgSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMsgConfig;

  @NonNull
  public final TextView tvTitle;

  private ActivityMsgSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMsgConfig, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvMsgConfig = rvMsgConfig;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent yields layout params. The actual add is left to the attachToParent check
    // below.
    View root = inflater.inflate(R.layout.activity_msg_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgSettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error below.
    int id;
    missingId: {
      // rv_msg_config is checked before tv_title. With both absent, the error names rv_msg_config.
      id = R.id.rv_msg_config;
      RecyclerView rvMsgConfig = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgConfig == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root cast requires a ConstraintLayout at the
      // top of the layout.
      return new ActivityMsgSettingBinding((ConstraintLayout) rootView, rvMsgConfig, tvTitle);
    }
    // id holds whichever lookup failed. getResourceName gives its full package:id/entry name, for
    // example ending in id/tv_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
