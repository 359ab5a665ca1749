/*
 * Wraps the activity_int_sub layout, which has no child views to look up. bind only checks the
 * root and casts it, so the binding holds nothing but the root ConstraintLayout.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brimevan.zd.R;

/**
 * Holds the views of R.layout.activity_int_sub.
 */
public final class ActivityIntSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityIntSubBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root. addView then needs a non-null
    // parent when attaching.
    View root = inflater.inflate(R.layout.activity_int_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntSubBinding bind(@NonNull View rootView) {
    // With no lookups there is no id to report, so a null root is reported under the text rootView
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new ActivityIntSubBinding((ConstraintLayout) rootView);
  }
}
