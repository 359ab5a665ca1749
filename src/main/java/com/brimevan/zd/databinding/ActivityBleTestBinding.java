/*
 * Wraps the views of the activity_ble_test layout in typed final fields, so callers reach them
 * without their own findViewById calls. Either inflate method builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each of the twenty-five required children by
 * id and calls the private constructor only once all of them are found. An absent child stops the
 * lookup and throws, so a returned binding never holds a null field. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brimevan.zd.R;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot
 * without knowing this concrete class.
 */
public final class ActivityBleTestBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, this is assigned once in the constructor from a view that
   * bind has already checked for null, so it is never null after construction.
   */
  @NonNull
  public final Button bt0032Off;

  @NonNull
  public final Button bt0032On;

  @NonNull
  public final Button bt0035;

  @NonNull
  public final Button bt0036;

  @NonNull
  public final Button bt0041Off;

  @NonNull
  public final Button bt0041On;

  @NonNull
  public final Button bt00471;

  @NonNull
  public final Button bt00472;

  @NonNull
  public final Button bt00473;

  @NonNull
  public final Button bt0048;

  @NonNull
  public final Button bt0048Once;

  @NonNull
  public final Button bt0051;

  @NonNull
  public final Button bt0200;

  @NonNull
  public final Button bt0203;

  @NonNull
  public final Button bt0205;

  @NonNull
  public final EditText et0048Byte;

  @NonNull
  public final EditText et0048Time;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  /**
   * The RecyclerView and SmartRefreshLayout are matched by id like the plain widgets. The generic
   * lookup casts to the declared type, so a view with this id but another class throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final SmartRefreshLayout srlBle;

  /**
   * Private, so bind is the only way to create a binding. The argument order must match the call
   * at the end of bind. Since fifteen arguments are Buttons, swapping two would still compile and
   * silently attach fields to the wrong views.
   */
  private ActivityBleTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button bt0032Off,
      @NonNull Button bt0032On, @NonNull Button bt0035, @NonNull Button bt0036,
      @NonNull Button bt0041Off, @NonNull Button bt0041On, @NonNull Button bt00471,
      @NonNull Button bt00472, @NonNull Button bt00473, @NonNull Button bt0048,
      @NonNull Button bt0048Once, @NonNull Button bt0051, @NonNull Button bt0200,
      @NonNull Button bt0203, @NonNull Button bt0205, @NonNull EditText et0048Byte,
      @NonNull EditText et0048Time, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull LinearLayout ll6, @NonNull RecyclerView rvDevice, @NonNull SmartRefreshLayout srlBle) {
    this.rootView = rootView;
    this.bt0032Off = bt0032Off;
    this.bt0032On = bt0032On;
    this.bt0035 = bt0035;
    this.bt0036 = bt0036;
    this.bt0041Off = bt0041Off;
    this.bt0041On = bt0041On;
    this.bt00471 = bt00471;
    this.bt00472 = bt00472;
    this.bt00473 = bt00473;
    this.bt0048 = bt0048;
    this.bt0048Once = bt0048Once;
    this.bt0051 = bt0051;
    this.bt0200 = bt0200;
    this.bt0203 = bt0203;
    this.bt0205 = bt0205;
    this.et0048Byte = et0048Byte;
    this.et0048Time = et0048Time;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.rvDevice = rvDevice;
    this.srlBle = srlBle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which for an inflated binding is the top
   * of the newly built tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null root the inflater builds no layout
   * params for the top element, so its layout_ attributes are not applied here.
   */
  @NonNull
  public static ActivityBleTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with attachToRoot always false, so it only supplies layout params
   * and the inflater returns the layout's own root rather than parent. Attaching is done
   * separately by addView, which throws NullPointerException if attachToParent is true and parent
   * is null.
   */
  @NonNull
  public static ActivityBleTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ble_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation itself, so it also works on a view tree inflated elsewhere from this layout.
   */
  @NonNull
  public static ActivityBleTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    // Example: if bt_0035 is absent, both bt_0032 lookups succeed, id is set to R.id.bt_0035, the
    // search returns null, and the message names bt_0035. No later view is searched.
    missingId: {
      id = R.id.bt_0032_off;
      // findChildViewById is generic, so the declared local type decides the cast. It searches the
      // children of rootView and never matches rootView itself.
      Button bt0032Off = ViewBindings.findChildViewById(rootView, id);
      if (bt0032Off == null) {
        break missingId;
      }

      id = R.id.bt_0032_on;
      Button bt0032On = ViewBindings.findChildViewById(rootView, id);
      if (bt0032On == null) {
        break missingId;
      }

      id = R.id.bt_0035;
      Button bt0035 = ViewBindings.findChildViewById(rootView, id);
      if (bt0035 == null) {
        break missingId;
      }

      id = R.id.bt_0036;
      Button bt0036 = ViewBindings.findChildViewById(rootView, id);
      if (bt0036 == null) {
        break missingId;
      }

      id = R.id.bt_0041_off;
      Button bt0041Off = ViewBindings.findChildViewById(rootView, id);
      if (bt0041Off == null) {
        break missingId;
      }

      id = R.id.bt_0041_on;
      Button bt0041On = ViewBindings.findChildViewById(rootView, id);
      if (bt0041On == null) {
        break missingId;
      }

      id = R.id.bt_00471;
      Button bt00471 = ViewBindings.findChildViewById(rootView, id);
      if (bt00471 == null) {
        break missingId;
      }

      id = R.id.bt_00472;
      Button bt00472 = ViewBindings.findChildViewById(rootView, id);
      if (bt00472 == null) {
        break missingId;
      }

      id = R.id.bt_00473;
      Button bt00473 = ViewBindings.findChildViewById(rootView, id);
      if (bt00473 == null) {
        break missingId;
      }

      id = R.id.bt_0048;
      Button bt0048 = ViewBindings.findChildViewById(rootView, id);
      if (bt0048 == null) {
        break missingId;
      }

      id = R.id.bt_0048_once;
      Button bt0048Once = ViewBindings.findChildViewById(rootView, id);
      if (bt0048Once == null) {
        break missingId;
      }

      id = R.id.bt_0051;
      Button bt0051 = ViewBindings.findChildViewById(rootView, id);
      if (bt0051 == null) {
        break missingId;
      }

      id = R.id.bt_0200;
      Button bt0200 = ViewBindings.findChildViewById(rootView, id);
      if (bt0200 == null) {
        break missingId;
      }

      id = R.id.bt_0203;
      Button bt0203 = ViewBindings.findChildViewById(rootView, id);
      if (bt0203 == null) {
        break missingId;
      }

      id = R.id.bt_0205;
      Button bt0205 = ViewBindings.findChildViewById(rootView, id);
      if (bt0205 == null) {
        break missingId;
      }

      id = R.id.et_0048_byte;
      EditText et0048Byte = ViewBindings.findChildViewById(rootView, id);
      if (et0048Byte == null) {
        break missingId;
      }

      id = R.id.et_0048_time;
      EditText et0048Time = ViewBindings.findChildViewById(rootView, id);
      if (et0048Time == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.srl_ble;
      SmartRefreshLayout srlBle = ViewBindings.findChildViewById(rootView, id);
      if (srlBle == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityBleTestBinding((ConstraintLayout) rootView, bt0032Off, bt0032On, bt0035,
          bt0036, bt0041Off, bt0041On, bt00471, bt00472, bt00473, bt0048, bt0048Once, bt0051,
          bt0200, bt0203, bt0205, et0048Byte, et0048Time, ll1, ll2, ll3, ll4, ll5, ll6, rvDevice,
          srlBle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without a required view fail at bind time, not at a later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
