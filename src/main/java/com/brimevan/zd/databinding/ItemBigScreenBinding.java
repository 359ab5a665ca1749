/*
 * Gives typed access to the item_big_screen layout: inflate builds the view tree and passes its
 * root to bind, which finds the iv_model view as a ShapeableImageView and keeps it with the root.
 * Either every field is set or construction stops with a NullPointerException naming the missing
 * ID.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brimevan.zd.R;

public final class ItemBigScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivModel;

  private ItemBigScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivModel) {
    this.rootView = rootView;
    this.ivModel = ivModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it separately, so
    // attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.item_big_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigScreenBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.iv_model;
      // The result is assigned to ShapeableImageView, so the view under iv_model must be of that
      // type or a subclass.
      ShapeableImageView ivModel = ViewBindings.findChildViewById(rootView, id);
      if (ivModel == null) {
        break missingId;
      }

      return new ItemBigScreenBinding((ConstraintLayout) rootView, ivModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
