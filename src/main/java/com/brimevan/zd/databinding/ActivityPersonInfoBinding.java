/*
 * Connects the activity_person_info layout to typed fields: inflate builds the tree and passes its
 * root to bind. bind looks up one ClearEditText, one YLCircleImageView and six TextViews by ID,
 * always in the same order. It builds the binding only when all eight are found, and otherwise
 * throws NullPointerException naming the first missing ID. The constructor stores each reference
 * once in a final field, and getRoot hands back the ConstraintLayout the tree was bound from.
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

import com.android.library.YLCircleImageView;
import com.brimevan.zd.R;
import com.brimevan.zd.view.widget.ClearEditText;

public final class ActivityPersonInfoBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind cast from its argument and that getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final YLCircleImageView ivAva;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  private ActivityPersonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etName, @NonNull YLCircleImageView ivAva, @NonNull TextView tvArea,
      @NonNull TextView tvBirthday, @NonNull TextView tvPhone, @NonNull TextView tvSave,
      @NonNull TextView tvSex, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivAva = ivAva;
    this.tvArea = tvArea;
    this.tvBirthday = tvBirthday;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params while addView below attaches only on request;
    // a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported in the exception.
    int id;
    // Eight checks run from et_name to tv_title, and the first miss ends the block, so later views
    // are not looked up at all.
    missingId: {
      id = R.id.et_name;
      ClearEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_ava;
      // The generic result of findChildViewById is checked against YLCircleImageView at this
      // assignment; a view with this ID but another class throws ClassCastException rather than
      // the missing-view exception.
      YLCircleImageView ivAva = ViewBindings.findChildViewById(rootView, id);
      if (ivAva == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout for this cast to succeed.
      return new ActivityPersonInfoBinding((ConstraintLayout) rootView, etName, ivAva, tvArea,
          tvBirthday, tvPhone, tvSave, tvSex, tvTitle);
    }
    // For example, an absent tv_sex yields "Missing required view with ID:
    // com.brimevan.zd:id/tv_sex".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
