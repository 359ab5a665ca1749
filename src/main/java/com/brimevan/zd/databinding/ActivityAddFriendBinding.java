/*
 * Turns the activity_add_friend layout into a typed object that holds one final reference to each
 * of its eighteen required child views: three check boxes, two ClearEditText inputs, three radio
 * buttons and their group, eight text views and a plain View. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor, so every instance holds all eighteen
 * views. bind looks up each id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. Otherwise it wraps the root, which must be a
 * ConstraintLayout.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;
import com.brimevan.zd.view.widget.ClearEditText;

public final class ActivityAddFriendBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view object that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCharge;

  @NonNull
  public final CheckBox cbChargePlan;

  @NonNull
  public final CheckBox cbInductive;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final RadioButton rbFamily;

  @NonNull
  public final RadioButton rbFriend;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvChargePlan;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvFriendType;

  @NonNull
  public final TextView tvInductive;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vFriend;

  /**
   * Private so that instances come only from bind, after all eighteen lookups have returned
   * non-null views; it stores the references without checking them again.
   */
  private ActivityAddFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCharge, @NonNull CheckBox cbChargePlan, @NonNull CheckBox cbInductive,
      @NonNull ClearEditText etName, @NonNull ClearEditText etPhone, @NonNull RadioButton rbFamily,
      @NonNull RadioButton rbFriend, @NonNull RadioButton rbOther, @NonNull RadioGroup rgType,
      @NonNull TextView tvAdd, @NonNull TextView tvCharge, @NonNull TextView tvChargePlan,
      @NonNull TextView tvDel, @NonNull TextView tvFriendType, @NonNull TextView tvInductive,
      @NonNull TextView tvPermission, @NonNull TextView tvTitle, @NonNull View vFriend) {
    this.rootView = rootView;
    this.cbCharge = cbCharge;
    this.cbChargePlan = cbChargePlan;
    this.cbInductive = cbInductive;
    this.etName = etName;
    this.etPhone = etPhone;
    this.rbFamily = rbFamily;
    this.rbFriend = rbFriend;
    this.rbOther = rbOther;
    this.rgType = rgType;
    this.tvAdd = tvAdd;
    this.tvCharge = tvCharge;
    this.tvChargePlan = tvChargePlan;
    this.tvDel = tvDel;
    this.tvFriendType = tvFriendType;
    this.tvInductive = tvInductive;
    this.tvPermission = tvPermission;
    this.tvTitle = tvTitle;
    this.vFriend = vFriend;
  }

  /**
   * Returns the view that bind received; every view held in the public fields was found beneath
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is not attached to anything.
   */
  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent while still returning the layout's own root rather than the parent, so bind always
    // receives the inflated layout root.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so the binding's root is the same view whether or
      // not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere from the same layout; a view from another layout fails
   * at the first id it lacks, or at the cast below.
   */
  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in declaration order, so if both cb_charge and tv_title are absent, the
      // exception names cb_charge.
      id = R.id.cb_charge;
      CheckBox cbCharge = ViewBindings.findChildViewById(rootView, id);
      if (cbCharge == null) {
        break missingId;
      }

      id = R.id.cb_charge_plan;
      CheckBox cbChargePlan = ViewBindings.findChildViewById(rootView, id);
      if (cbChargePlan == null) {
        break missingId;
      }

      id = R.id.cb_inductive;
      CheckBox cbInductive = ViewBindings.findChildViewById(rootView, id);
      if (cbInductive == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rb_family;
      RadioButton rbFamily = ViewBindings.findChildViewById(rootView, id);
      if (rbFamily == null) {
        break missingId;
      }

      id = R.id.rb_friend;
      RadioButton rbFriend = ViewBindings.findChildViewById(rootView, id);
      if (rbFriend == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_charge_plan;
      TextView tvChargePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePlan == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_friend_type;
      TextView tvFriendType = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendType == null) {
        break missingId;
      }

      id = R.id.tv_inductive;
      TextView tvInductive = ViewBindings.findChildViewById(rootView, id);
      if (tvInductive == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_friend;
      View vFriend = ViewBindings.findChildViewById(rootView, id);
      if (vFriend == null) {
        break missingId;
      }

      // Throws ClassCastException if every id was found but the root is not a ConstraintLayout.
      return new ActivityAddFriendBinding((ConstraintLayout) rootView, cbCharge, cbChargePlan,
          cbInductive, etName, etPhone, rbFamily, rbFriend, rbOther, rgType, tvAdd, tvCharge,
          tvChargePlan, tvDel, tvFriendType, tvInductive, tvPermission, tvTitle, vFriend);
    }
    // Reached only by a break, so id holds the lookup that failed; getResourceName gives the full
    // package:type/entry form, for example a name ending in id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
