/*
 * Binds dialog_current_setting: a LinearLayout root with three LinearLayout children, three
 * TextViews and one plain View. Either inflate overload produces the tree and passes it to bind.
 * bind resolves seven ids in field order and returns a binding only when all are present,
 * otherwise throwing with the first missing id's name. Each lookup's generic result is cast to the
 * declared field type on assignment, so a view of the wrong class fails with ClassCastException
 * rather than being reported as missing.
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

public final class DialogCurrentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final LinearLayout llNoticeTemperatureRisk;

  @NonNull
  public final TextView tvCurrentUnit;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvNoticeTemperatureRisk;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup, unlike the
   * fields declared with a narrower type.
   */
  @NonNull
  public final View viewDotTemperatureRisk;

  private DialogCurrentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnConfirm,
      @NonNull LinearLayout llNoticeTemperatureRisk, @NonNull TextView tvCurrentUnit,
      @NonNull TextView tvCurrentValue, @NonNull TextView tvNoticeTemperatureRisk,
      @NonNull View viewDotTemperatureRisk) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llNoticeTemperatureRisk = llNoticeTemperatureRisk;
    this.tvCurrentUnit = tvCurrentUnit;
    this.tvCurrentValue = tvCurrentValue;
    this.tvNoticeTemperatureRisk = tvNoticeTemperatureRisk;
    this.viewDotTemperatureRisk = viewDotTemperatureRisk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurrentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent without attaching gives the root layout params from that parent. The
    // attach step below then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_current_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Take a layout where tv_current_value is the only missing id. btn_cancel, btn_confirm,
    // ll_notice_temperature_risk and tv_current_unit resolve first, then id still holds
    // R.id.tv_current_value at the break, and the message names it.
    missingId: {
      id = R.id.btn_cancel;
      // If btn_cancel exists but is not a LinearLayout, this assignment throws ClassCastException
      // instead of taking the missing-id path.
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_notice_temperature_risk;
      LinearLayout llNoticeTemperatureRisk = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeTemperatureRisk == null) {
        break missingId;
      }

      id = R.id.tv_current_unit;
      TextView tvCurrentUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentUnit == null) {
        break missingId;
      }

      id = R.id.tv_current_value;
      TextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_notice_temperature_risk;
      TextView tvNoticeTemperatureRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTemperatureRisk == null) {
        break missingId;
      }

      id = R.id.view_dot_temperature_risk;
      View viewDotTemperatureRisk = ViewBindings.findChildViewById(rootView, id);
      if (viewDotTemperatureRisk == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new DialogCurrentSettingBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          llNoticeTemperatureRisk, tvCurrentUnit, tvCurrentValue, tvNoticeTemperatureRisk,
          viewDotTemperatureRisk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
