/*
 * Binds the dialog_filter layout, a ConstraintLayout root with six WheelView pickers, a
 * RecyclerView, a LinearLayout named timepicker and seven text views. The static inflate overloads
 * inflate the layout and pass its root to bind. bind looks up all fifteen children and builds the
 * instance only when every one is found. After that the public final fields give callers direct
 * access to the wheels, the list and the text views; nothing in this class fills them with data or
 * wires listeners.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.brimevan.zd.R;

public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final RecyclerView rvAccountType;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAllFilter;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTimeFilter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView year;

  /**
   * Private, so instances come only from bind; the argument order must match the call at the end
   * of bind because many arguments share a type and a swap would still compile.
   */
  private DialogFilterBinding(@NonNull ConstraintLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull RecyclerView rvAccountType, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull TextView tvAccountType,
      @NonNull TextView tvAllFilter, @NonNull TextView tvCancel, @NonNull TextView tvCommit,
      @NonNull TextView tvDate, @NonNull TextView tvTimeFilter, @NonNull TextView tvTitle,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.rvAccountType = rvAccountType;
    this.second = second;
    this.timepicker = timepicker;
    this.tvAccountType = tvAccountType;
    this.tvAllFilter = tvAllFilter;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvDate = tvDate;
    this.tvTimeFilter = tvTimeFilter;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View view) {
    // Look up each required child view; leave the block at the first one missing.
    int id;
    // Each lookup assigns id before searching so that, after a break, id identifies the failed
    // child; e.g. if month is missing, day, hour and min were found and the message names month.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(view, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(view, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(view, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(view, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rv_account_type;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under rv_account_type throws ClassCastException rather than
      // returning null.
      RecyclerView rvAccountType = ViewBindings.findChildViewById(view, id);
      if (rvAccountType == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(view, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(view, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = ViewBindings.findChildViewById(view, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_all_filter;
      TextView tvAllFilter = ViewBindings.findChildViewById(view, id);
      if (tvAllFilter == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(view, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(view, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(view, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time_filter;
      TextView tvTimeFilter = ViewBindings.findChildViewById(view, id);
      if (tvTimeFilter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(view, id);
      if (year == null) {
        break missingId;
      }

      // Fifteen checks passed, so every argument is non-null, matching the @NonNull fields; the
      // root cast assumes dialog_filter's root is a ConstraintLayout.
      return new DialogFilterBinding((ConstraintLayout) view, day, hour, min, month, rvAccountType,
          second, timepicker, tvAccountType, tvAllFilter, tvCancel, tvCommit, tvDate,
          tvTimeFilter, tvTitle, year);
    }
    String missingId = view.getResources().getResourceName(id);
    // Thrown as NullPointerException with the full resource name, e.g. com.brimevan.zd:id/year
    // when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller places getRoot() wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while the return value
    // stays the inflated root; because attaching is done by hand afterwards, attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The stored root is the view handed to bind, cast to ConstraintLayout.
    return rootView;
  }
}
