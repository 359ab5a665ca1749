/*
 * Binds the duration setting dialog, whose root is a LinearLayout, to twelve typed child views:
 * four preset TextViews, two LinearLayouts, four ImageViews and two more TextViews. inflate feeds
 * into bind, and bind resolves the children one by one in declaration order, stopping at the first
 * absent id. Only a fully resolved set reaches the private constructor, so every public field of a
 * returned instance is non-null and never reassigned. Callers read the fields directly once they
 * have the binding, with no further setup call needed.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class DialogDurationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn10min;

  @NonNull
  public final TextView btn1hour;

  @NonNull
  public final TextView btn2hour;

  @NonNull
  public final TextView btn30min;

  /**
   * Both btnCancel and btnConfirm are LinearLayouts, unlike the btn fields above, which are
   * TextViews.
   */
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final ImageView ivHourMinus;

  @NonNull
  public final ImageView ivHourPlus;

  @NonNull
  public final ImageView ivMinuteMinus;

  @NonNull
  public final ImageView ivMinutePlus;

  @NonNull
  public final TextView tvHourValue;

  @NonNull
  public final TextView tvMinuteValue;

  /**
   * Stores the views exactly as bind found them. No checks happen here, since private access
   * leaves bind as the only caller.
   */
  private DialogDurationSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btn10min,
      @NonNull TextView btn1hour, @NonNull TextView btn2hour, @NonNull TextView btn30min,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnConfirm,
      @NonNull ImageView ivHourMinus, @NonNull ImageView ivHourPlus,
      @NonNull ImageView ivMinuteMinus, @NonNull ImageView ivMinutePlus,
      @NonNull TextView tvHourValue, @NonNull TextView tvMinuteValue) {
    this.rootView = rootView;
    this.btn10min = btn10min;
    this.btn1hour = btn1hour;
    this.btn2hour = btn2hour;
    this.btn30min = btn30min;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivHourMinus = ivHourMinus;
    this.ivHourPlus = ivHourPlus;
    this.ivMinuteMinus = ivMinuteMinus;
    this.ivMinutePlus = ivMinutePlus;
    this.tvHourValue = tvHourValue;
    this.tvMinuteValue = tvMinuteValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDurationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false, so
    // the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDurationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true would make inflate return the parent instead of the layout root. bind would
    // then search and cast the wrong view, so attaching is left to addView below.
    View root = inflater.inflate(R.layout.dialog_duration_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDurationSettingBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each failed lookup breaks out to the exception below while id still
    // holds the failing id. A complete pass returns from inside the block and never reaches that
    // code.
    missingId: {
      id = R.id.btn_10min;
      TextView btn10min = ViewBindings.findChildViewById(rootView, id);
      if (btn10min == null) {
        break missingId;
      }

      id = R.id.btn_1hour;
      TextView btn1hour = ViewBindings.findChildViewById(rootView, id);
      if (btn1hour == null) {
        break missingId;
      }

      id = R.id.btn_2hour;
      TextView btn2hour = ViewBindings.findChildViewById(rootView, id);
      if (btn2hour == null) {
        break missingId;
      }

      id = R.id.btn_30min;
      TextView btn30min = ViewBindings.findChildViewById(rootView, id);
      if (btn30min == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_hour_minus;
      ImageView ivHourMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivHourMinus == null) {
        break missingId;
      }

      id = R.id.iv_hour_plus;
      ImageView ivHourPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivHourPlus == null) {
        break missingId;
      }

      id = R.id.iv_minute_minus;
      ImageView ivMinuteMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinuteMinus == null) {
        break missingId;
      }

      id = R.id.iv_minute_plus;
      ImageView ivMinutePlus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinutePlus == null) {
        break missingId;
      }

      id = R.id.tv_hour_value;
      TextView tvHourValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHourValue == null) {
        break missingId;
      }

      id = R.id.tv_minute_value;
      TextView tvMinuteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteValue == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. Casting rootView to LinearLayout throws
      // ClassCastException if bind is handed a root of another type.
      return new DialogDurationSettingBinding((LinearLayout) rootView, btn10min, btn1hour,
          btn2hour, btn30min, btnCancel, btnConfirm, ivHourMinus, ivHourPlus, ivMinuteMinus,
          ivMinutePlus, tvHourValue, tvMinuteValue);
    }
    // getResourceName gives a name of the form package:type/entry, so a missing tv_minute_value
    // yields a message ending in id/tv_minute_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
