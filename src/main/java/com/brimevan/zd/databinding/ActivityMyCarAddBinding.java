/*
 * Gives the add-car screen typed access to its views. inflate builds the tree from
 * R.layout.activity_my_car_add and passes the root to bind. bind checks twelve child ids in turn:
 * two EditTexts, a KeyboardView, a Switch, seven TextViews and a plain View. The holder also keeps
 * the root twice, as rootView and clRoot. A binding is returned only when every lookup succeeds.
 * Otherwise bind stops at the first absent id and throws an exception naming it.
 */
package com.brimevan.zd.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

@SuppressWarnings("javaarchitecture")
public final class ActivityMyCarAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself, so clRoot and getRoot() are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etCar;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final Switch swDefault;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDefaultCar;

  @NonNull
  public final TextView tvDelSetting;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvSaveSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup without a type
   * error.
   */
  @NonNull
  public final View vCar;

  private ActivityMyCarAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etCar, @NonNull EditText etNum,
      @NonNull KeyboardView keyboardView, @NonNull Switch swDefault, @NonNull TextView tvCarType,
      @NonNull TextView tvComplete, @NonNull TextView tvDefaultCar, @NonNull TextView tvDelSetting,
      @NonNull TextView tvLicensePlate, @NonNull TextView tvSaveSetting, @NonNull TextView tvTitle,
      @NonNull View vCar) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etCar = etCar;
    this.etNum = etNum;
    this.keyboardView = keyboardView;
    this.swDefault = swDefault;
    this.tvCarType = tvCarType;
    this.tvComplete = tvComplete;
    this.tvDefaultCar = tvDefaultCar;
    this.tvDelSetting = tvDelSetting;
    this.tvLicensePlate = tvLicensePlate;
    this.tvSaveSetting = tvSaveSetting;
    this.tvTitle = tvTitle;
    this.vCar = vCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCarAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the root just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_car_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCarAddBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error below.
    int id;
    missingId: {
      // Cast before any child lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before any missing child can be reported.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in this fixed order. With et_car and v_car both absent, the error names
      // et_car, and the later ten ids are never searched.
      id = R.id.et_car;
      EditText etCar = ViewBindings.findChildViewById(rootView, id);
      if (etCar == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      // The result is cast to android.inputmethodservice.KeyboardView on assignment. An element
      // with this id of another class throws ClassCastException here.
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.sw_default;
      // Declared as android.widget.Switch, so an element with this id must be that class or a
      // subclass of it for the assignment to succeed.
      Switch swDefault = ViewBindings.findChildViewById(rootView, id);
      if (swDefault == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_default_car;
      TextView tvDefaultCar = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultCar == null) {
        break missingId;
      }

      id = R.id.tv_del_setting;
      TextView tvDelSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvDelSetting == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_save_setting;
      TextView tvSaveSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_car;
      View vCar = ViewBindings.findChildViewById(rootView, id);
      if (vCar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. rootView is cast again for the root
      // field, giving the same object as clRoot.
      return new ActivityMyCarAddBinding((ConstraintLayout) rootView, clRoot, etCar, etNum,
          keyboardView, swDefault, tvCarType, tvComplete, tvDefaultCar, tvDelSetting,
          tvLicensePlate, tvSaveSetting, tvTitle, vCar);
    }
    // Only reached through a break, with id left at the first absent child. getResourceName
    // expands it to the full package:id/entry name, ending in id/keyboard_view when that view
    // alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
