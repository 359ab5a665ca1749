/*
 * Binds the activity_helpe layout, exposing its two TextViews and the ConstraintLayout root as
 * final fields. inflate builds the tree and passes it to bind. bind requires both ids to be
 * present and throws a NullPointerException naming the first one it cannot find.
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

public final class ActivityHelpeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvModelSelect;

  @NonNull
  public final TextView tvTitle;

  private ActivityHelpeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvModelSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvModelSelect = tvModelSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and adding to it happens afterwards, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_helpe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpeBinding bind(@NonNull View rootView) {
    int id;
    // tv_model_select is checked first, so if both views are missing only that id is named in the
    // exception.
    missingId: {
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

      return new ActivityHelpeBinding((ConstraintLayout) rootView, tvModelSelect, tvTitle);
    }
    // Builds a message such as one ending in package:id/tv_title from the id left by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
