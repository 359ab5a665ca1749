/*
 * Wraps the view_empty layout, holding typed references to its root ConstraintLayout and its
 * no-data TextView. Callers either inflate the layout, optionally adding it to a parent, or bind a
 * view that is already inflated. Both paths end in bind, which looks up the child and throws at
 * once if it is absent.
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

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final ConstraintLayout viewEmpty;

  private ViewEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtNoData,
      @NonNull ConstraintLayout viewEmpty) {
    this.rootView = rootView;
    this.txtNoData = txtNoData;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root still receives the parent's layout params but
    // is added only below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labeled block: a failed lookup breaks out with id still set, so the code after the block can
    // name that view.
    missingId: {
      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this throws ClassCastException rather than
      // the missing-view error.
      ConstraintLayout viewEmpty = (ConstraintLayout) rootView;

      return new ViewEmptyBinding((ConstraintLayout) rootView, txtNoData, viewEmpty);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
