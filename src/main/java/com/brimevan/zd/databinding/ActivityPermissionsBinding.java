/*
 * Connects the activity_permissions layout to typed fields. inflate creates the view tree and
 * passes its root to bind, which finds six included views il_1 to il_6. Each is wrapped in a
 * nested ItemPermissionsBinding before the next lookup. bind then takes main from the root itself
 * and finds two TextViews. Any missing ID stops bind with a NullPointerException that names it;
 * otherwise the private constructor stores the six nested bindings, main and the two TextViews,
 * and none of them change afterwards.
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

public final class ActivityPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemPermissionsBinding il1;

  @NonNull
  public final ItemPermissionsBinding il2;

  @NonNull
  public final ItemPermissionsBinding il3;

  @NonNull
  public final ItemPermissionsBinding il4;

  @NonNull
  public final ItemPermissionsBinding il5;

  @NonNull
  public final ItemPermissionsBinding il6;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ActivityPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemPermissionsBinding il1, @NonNull ItemPermissionsBinding il2,
      @NonNull ItemPermissionsBinding il3, @NonNull ItemPermissionsBinding il4,
      @NonNull ItemPermissionsBinding il5, @NonNull ItemPermissionsBinding il6,
      @NonNull ConstraintLayout main, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.il1 = il1;
    this.il2 = il2;
    this.il3 = il3;
    this.il4 = il4;
    this.il5 = il5;
    this.il6 = il6;
    this.main = main;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is inflated without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that addView below attaches only when asked; requesting attachment
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.il_1;
      // The include is first found as a plain View, and only after the null check is it handed to
      // ItemPermissionsBinding.bind, so il_2 is not looked up until il_1's nested bind has
      // returned.
      View il1 = ViewBindings.findChildViewById(rootView, id);
      if (il1 == null) {
        break missingId;
      }
      ItemPermissionsBinding binding_il1 = ItemPermissionsBinding.bind(il1);

      id = R.id.il_2;
      View il2 = ViewBindings.findChildViewById(rootView, id);
      if (il2 == null) {
        break missingId;
      }
      ItemPermissionsBinding binding_il2 = ItemPermissionsBinding.bind(il2);

      id = R.id.il_3;
      View il3 = ViewBindings.findChildViewById(rootView, id);
      if (il3 == null) {
        break missingId;
      }
      ItemPermissionsBinding binding_il3 = ItemPermissionsBinding.bind(il3);

      id = R.id.il_4;
      View il4 = ViewBindings.findChildViewById(rootView, id);
      if (il4 == null) {
        break missingId;
      }
      ItemPermissionsBinding binding_il4 = ItemPermissionsBinding.bind(il4);

      id = R.id.il_5;
      View il5 = ViewBindings.findChildViewById(rootView, id);
      if (il5 == null) {
        break missingId;
      }
      ItemPermissionsBinding binding_il5 = ItemPermissionsBinding.bind(il5);

      id = R.id.il_6;
      View il6 = ViewBindings.findChildViewById(rootView, id);
      if (il6 == null) {
        break missingId;
      }
      ItemPermissionsBinding binding_il6 = ItemPermissionsBinding.bind(il6);

      // No lookup and no null check: main is the root cast, so a root that is not a
      // ConstraintLayout throws ClassCastException here before tv_desc is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already held in main.
      return new ActivityPermissionsBinding((ConstraintLayout) rootView, binding_il1, binding_il2,
          binding_il3, binding_il4, binding_il5, binding_il6, main, tvDesc, tvTitle);
    }
    // id still holds the last ID assigned, because the main step leaves it unchanged, so a missing
    // tv_desc reports tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
