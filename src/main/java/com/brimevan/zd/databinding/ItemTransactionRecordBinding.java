/*
 * Binds the item_transaction_record layout: a ConstraintLayout root holding thirteen TextViews.
 * These are six tv_l views, one tv_price view and six tv_r views, each exposed as a public final
 * field. Every inflate call ends in bind, and bind builds an instance only after all thirteen
 * children are found. A missing child aborts binding with an exception that names it.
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

public final class ItemTransactionRecordBinding implements ViewBinding {
  /**
   * Returned through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvL1;

  @NonNull
  public final TextView tvL2;

  @NonNull
  public final TextView tvL3;

  @NonNull
  public final TextView tvL4;

  @NonNull
  public final TextView tvL5;

  @NonNull
  public final TextView tvL6;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvR1;

  @NonNull
  public final TextView tvR2;

  @NonNull
  public final TextView tvR3;

  @NonNull
  public final TextView tvR4;

  @NonNull
  public final TextView tvR5;

  @NonNull
  public final TextView tvR6;

  /**
   * Private, so each instance comes from bind with every field already checked as non-null.
   */
  private ItemTransactionRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvL1,
      @NonNull TextView tvL2, @NonNull TextView tvL3, @NonNull TextView tvL4,
      @NonNull TextView tvL5, @NonNull TextView tvL6, @NonNull TextView tvPrice,
      @NonNull TextView tvR1, @NonNull TextView tvR2, @NonNull TextView tvR3,
      @NonNull TextView tvR4, @NonNull TextView tvR5, @NonNull TextView tvR6) {
    this.rootView = rootView;
    this.tvL1 = tvL1;
    this.tvL2 = tvL2;
    this.tvL3 = tvL3;
    this.tvL4 = tvL4;
    this.tvL5 = tvL5;
    this.tvL6 = tvL6;
    this.tvPrice = tvPrice;
    this.tvR1 = tvR1;
    this.tvR2 = tvR2;
    this.tvR3 = tvR3;
    this.tvR4 = tvR4;
    this.tvR5 = tvR5;
    this.tvR6 = tvR6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make the inflater return the parent, so the root is inflated detached
    // and added by hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionRecordBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run from tv_l1 to tv_l6, then tv_price, then tv_r1 to tv_r6. A layout missing both
    // tv_l4 and tv_r2 is reported as missing tv_l4, and tv_r2 only shows up on the next bind after
    // that is resolved.
    missingId: {
      id = R.id.tv_l1;
      TextView tvL1 = ViewBindings.findChildViewById(rootView, id);
      if (tvL1 == null) {
        break missingId;
      }

      id = R.id.tv_l2;
      TextView tvL2 = ViewBindings.findChildViewById(rootView, id);
      if (tvL2 == null) {
        break missingId;
      }

      id = R.id.tv_l3;
      TextView tvL3 = ViewBindings.findChildViewById(rootView, id);
      if (tvL3 == null) {
        break missingId;
      }

      id = R.id.tv_l4;
      TextView tvL4 = ViewBindings.findChildViewById(rootView, id);
      if (tvL4 == null) {
        break missingId;
      }

      id = R.id.tv_l5;
      TextView tvL5 = ViewBindings.findChildViewById(rootView, id);
      if (tvL5 == null) {
        break missingId;
      }

      id = R.id.tv_l6;
      TextView tvL6 = ViewBindings.findChildViewById(rootView, id);
      if (tvL6 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_r1;
      TextView tvR1 = ViewBindings.findChildViewById(rootView, id);
      if (tvR1 == null) {
        break missingId;
      }

      id = R.id.tv_r2;
      TextView tvR2 = ViewBindings.findChildViewById(rootView, id);
      if (tvR2 == null) {
        break missingId;
      }

      id = R.id.tv_r3;
      TextView tvR3 = ViewBindings.findChildViewById(rootView, id);
      if (tvR3 == null) {
        break missingId;
      }

      id = R.id.tv_r4;
      TextView tvR4 = ViewBindings.findChildViewById(rootView, id);
      if (tvR4 == null) {
        break missingId;
      }

      id = R.id.tv_r5;
      TextView tvR5 = ViewBindings.findChildViewById(rootView, id);
      if (tvR5 == null) {
        break missingId;
      }

      id = R.id.tv_r6;
      TextView tvR6 = ViewBindings.findChildViewById(rootView, id);
      if (tvR6 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast needs the root to be a
      // ConstraintLayout.
      return new ItemTransactionRecordBinding((ConstraintLayout) rootView, tvL1, tvL2, tvL3, tvL4,
          tvL5, tvL6, tvPrice, tvR1, tvR2, tvR3, tvR4, tvR5, tvR6);
    }
    // Converts the failing int ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
