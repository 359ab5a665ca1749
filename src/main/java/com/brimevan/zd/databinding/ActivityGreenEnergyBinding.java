/*
 * Maps the activity_green_energy layout onto typed fields: five TextViews and a WebView beneath a
 * ConstraintLayout root. inflate creates the views and passes the root to bind. bind searches for
 * each required id in turn and gives up at the first one missing. When all are present, the
 * constructor stores them together with the root, and they stay fixed for the binding's lifetime.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ActivityGreenEnergyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvElectricityEnergy;

  @NonNull
  public final TextView tvElectricityEnergyMonth;

  @NonNull
  public final TextView tvGreenEnergy;

  @NonNull
  public final TextView tvGreenEnergyMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvPower;

  private ActivityGreenEnergyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvElectricityEnergy, @NonNull TextView tvElectricityEnergyMonth,
      @NonNull TextView tvGreenEnergy, @NonNull TextView tvGreenEnergyMonth,
      @NonNull TextView tvTitle, @NonNull WebView wvPower) {
    // Arguments arrive already checked by bind, so every field is guaranteed non-null once
    // construction finishes.
    this.rootView = rootView;
    this.tvElectricityEnergy = tvElectricityEnergy;
    this.tvElectricityEnergyMonth = tvElectricityEnergyMonth;
    this.tvGreenEnergy = tvGreenEnergy;
    this.tvGreenEnergyMonth = tvGreenEnergyMonth;
    this.tvTitle = tvTitle;
    this.wvPower = wvPower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreenEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreenEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so that bind receives the inflated root, not the parent
    // it may be added to.
    View root = inflater.inflate(R.layout.activity_green_energy, parent, false);
    // Setting this flag with a null parent fails at addView, since there is no guard.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreenEnergyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all six lookups one shared exit into the error path after it.
    missingId: {
      id = R.id.tv_electricity_energy;
      TextView tvElectricityEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricityEnergy == null) {
        break missingId;
      }

      id = R.id.tv_electricity_energy_month;
      TextView tvElectricityEnergyMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricityEnergyMonth == null) {
        break missingId;
      }

      id = R.id.tv_green_energy;
      TextView tvGreenEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenEnergy == null) {
        break missingId;
      }

      id = R.id.tv_green_energy_month;
      TextView tvGreenEnergyMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenEnergyMonth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_power;
      // As with the other lookups, the declared type fixes the cast: a view with id wv_power that
      // is not a WebView raises ClassCastException rather than the missing-id error.
      WebView wvPower = ViewBindings.findChildViewById(rootView, id);
      if (wvPower == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six children have been found.
      return new ActivityGreenEnergyBinding((ConstraintLayout) rootView, tvElectricityEnergy,
          tvElectricityEnergyMonth, tvGreenEnergy, tvGreenEnergyMonth, tvTitle, wvPower);
    }
    // The name comes from the id left by the failing lookup; a missing tv_green_energy_month
    // yields a name of the form package:id/tv_green_energy_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
