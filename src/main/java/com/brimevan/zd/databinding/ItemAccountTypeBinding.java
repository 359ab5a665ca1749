/*
 * Gives typed access to the item_account_type layout: inflate builds the view tree and passes its
 * root to bind, which finds the single tv_config_name text view and stores it beside the root. The
 * root must be a ConstraintLayout, and a missing text view ends in a NullPointerException rather
 * than a binding with a null field.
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

public final class ItemAccountTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfigName;

  private ItemAccountTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConfigName) {
    this.rootView = rootView;
    this.tvConfigName = tvConfigName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without adding
    // it; the explicit addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountTypeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.tv_config_name;
      TextView tvConfigName = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigName == null) {
        break missingId;
      }

      return new ItemAccountTypeBinding((ConstraintLayout) rootView, tvConfigName);
    }
    // Only reached through the break, so id is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
