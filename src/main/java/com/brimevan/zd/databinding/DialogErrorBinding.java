/*
 * Wraps the dialog_error layout, a LinearLayout root with two text views, in an object whose
 * fields point at those views. Both inflate overloads end in bind, which resolves every child
 * once, so the fields never change after construction.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvPileError;

  private DialogErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKnow,
      @NonNull TextView tvPileError) {
    this.rootView = rootView;
    this.tvKnow = tvKnow;
    this.tvPileError = tvPileError;
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View view) {
    // Look up each required child view; leave the block at the first one missing.
    int id;
    missingId: {
      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(view, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_pile_error;
      TextView tvPileError = ViewBindings.findChildViewById(view, id);
      if (tvPileError == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogErrorBinding((LinearLayout) view, tvKnow, tvPileError);
    }
    // id still holds the lookup that failed, so the message names that view, such as
    // com.brimevan.zd:id/tv_pile_error.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root while still taking layout
    // params from parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
