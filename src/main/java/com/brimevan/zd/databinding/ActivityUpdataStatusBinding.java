/*
 * Binds the activity_updata_status layout and holds its three TextViews next to the root
 * ConstraintLayout. Callers go through inflate, which creates the views and delegates to bind, or
 * they call bind directly on an existing tree. bind checks tv_device_des, tv_title and
 * tv_ver_status in that order and throws on the first one that is absent.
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

public final class ActivityUpdataStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeviceDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerStatus;

  private ActivityUpdataStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeviceDes, @NonNull TextView tvTitle, @NonNull TextView tvVerStatus) {
    this.rootView = rootView;
    this.tvDeviceDes = tvDeviceDes;
    this.tvTitle = tvTitle;
    this.tvVerStatus = tvVerStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdataStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdataStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_updata_status, parent, false);
    // Attaching here and not inside inflate keeps root as the layout's own top view, which bind
    // needs to search and cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdataStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_device_des;
      TextView tvDeviceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ver_status;
      TextView tvVerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerStatus == null) {
        break missingId;
      }

      return new ActivityUpdataStatusBinding((ConstraintLayout) rootView, tvDeviceDes, tvTitle,
          tvVerStatus);
    }
    // Reached only through a break, with id holding the lookup that returned null; later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
