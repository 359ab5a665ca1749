/*
 * Gives typed access to the item_car layout: inflate builds the view tree and passes its root to
 * bind, which finds one image view and four text views under a ConstraintLayout root and hands
 * them to the private constructor. Lookups run in a fixed order and stop at the first missing ID,
 * which is reported in a NullPointerException, so a caller never receives a partly filled binding.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ItemCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvDefault;

  private ItemCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCar,
      @NonNull TextView tvCarModel, @NonNull TextView tvCarName, @NonNull TextView tvCarNo,
      @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.tvCarModel = tvCarModel;
    this.tvCarName = tvCarName;
    this.tvCarNo = tvCarNo;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching lets its layout params apply; attachToParent
    // true then calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_no;
      TextView tvCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNo == null) {
        break missingId;
      }

      // tv_default is the last check; if, for example, tv_car_no and tv_default are both absent,
      // the block breaks at tv_car_no and tv_default is never searched.
      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      // The constructor takes the views in this exact order, so a new field needs matching changes
      // to its parameter list, this call and the lookups above.
      return new ItemCarBinding((ConstraintLayout) rootView, ivCar, tvCarModel, tvCarName, tvCarNo,
          tvDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
