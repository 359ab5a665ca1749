/*
 * Binds the activity_charge_schedule layout, holding sixteen child views plus the root as typed,
 * final fields. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves every ID in turn and hands the results to the private constructor. A missing ID stops
 * the lookups and becomes a NullPointerException carrying the resource name, so no partially
 * filled binding is ever returned. getRoot exposes the root that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ActivityChargeScheduleBinding implements ViewBinding {
  /**
   * Root view; getRoot returns this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appointmentClock;

  /**
   * Declared as TextView, so the view behind btn_set_schedule may be a TextView or any subclass
   * such as Button; the lookup checks only the class.
   */
  @NonNull
  public final TextView btnSetSchedule;

  /**
   * Both this and cardScheduleAppointment are ConstraintLayouts separate from the root.
   */
  @NonNull
  public final ConstraintLayout cardSchedule;

  @NonNull
  public final ConstraintLayout cardScheduleAppointment;

  @NonNull
  public final LinearLayout containerInstructions;

  /**
   * Typed only as View, so any view class with this ID satisfies the lookup and no narrower cast
   * can fail for it.
   */
  @NonNull
  public final View dividingLine;

  @NonNull
  public final ImageView icClock;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llTextAppointment;

  @NonNull
  public final TextView textAppointmentClock;

  @NonNull
  public final TextView textStatusUnset;

  @NonNull
  public final TextView tvChargeAutoStart;

  @NonNull
  public final TextView tvScheduleAutoStartDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position to the call at the end of bind. Many parameters share a type
   * (six TextViews, five LinearLayouts), so a swapped pair still compiles but wires the wrong
   * views.
   */
  private ActivityChargeScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appointmentClock, @NonNull TextView btnSetSchedule,
      @NonNull ConstraintLayout cardSchedule,
      @NonNull ConstraintLayout cardScheduleAppointment,
      @NonNull LinearLayout containerInstructions, @NonNull View dividingLine,
      @NonNull ImageView icClock, @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llTextAppointment,
      @NonNull TextView textAppointmentClock, @NonNull TextView textStatusUnset,
      @NonNull TextView tvChargeAutoStart, @NonNull TextView tvScheduleAutoStartDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appointmentClock = appointmentClock;
    this.btnSetSchedule = btnSetSchedule;
    this.cardSchedule = cardSchedule;
    this.cardScheduleAppointment = cardScheduleAppointment;
    this.containerInstructions = containerInstructions;
    this.dividingLine = dividingLine;
    this.icClock = icClock;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llOperation = llOperation;
    this.llTextAppointment = llTextAppointment;
    this.textAppointmentClock = textAppointmentClock;
    this.textStatusUnset = textStatusUnset;
    this.tvChargeAutoStart = tvChargeAutoStart;
    this.tvScheduleAutoStartDesc = tvScheduleAutoStartDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is always the layout's root; the addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_charge_schedule, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeScheduleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Sixteen lookups run in alphabetical order of ID name. If only tv_title were absent, the
    // fifteen views before it are found and then dropped, and the exception names tv_title. A
    // break from any check lands on the throw below.
    missingId: {
      id = R.id.appointment_clock;
      // findChildViewById infers its return type from the assignment, so a view of the wrong class
      // throws ClassCastException here rather than producing null.
      ImageView appointmentClock = ViewBindings.findChildViewById(rootView, id);
      if (appointmentClock == null) {
        break missingId;
      }

      id = R.id.btn_set_schedule;
      TextView btnSetSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSetSchedule == null) {
        break missingId;
      }

      id = R.id.card_schedule;
      // The lookup also descends into nested layouts, so views inside cardSchedule are found from
      // the same root.
      ConstraintLayout cardSchedule = ViewBindings.findChildViewById(rootView, id);
      if (cardSchedule == null) {
        break missingId;
      }

      id = R.id.card_schedule_appointment;
      ConstraintLayout cardScheduleAppointment = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleAppointment == null) {
        break missingId;
      }

      id = R.id.container_instructions;
      LinearLayout containerInstructions = ViewBindings.findChildViewById(rootView, id);
      if (containerInstructions == null) {
        break missingId;
      }

      id = R.id.dividing_line;
      // Because T is inferred as View here, only a null result can fail this step.
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.ic_clock;
      ImageView icClock = ViewBindings.findChildViewById(rootView, id);
      if (icClock == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_text_appointment;
      LinearLayout llTextAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llTextAppointment == null) {
        break missingId;
      }

      id = R.id.text_appointment_clock;
      TextView textAppointmentClock = ViewBindings.findChildViewById(rootView, id);
      if (textAppointmentClock == null) {
        break missingId;
      }

      id = R.id.text_status_unset;
      TextView textStatusUnset = ViewBindings.findChildViewById(rootView, id);
      if (textStatusUnset == null) {
        break missingId;
      }

      id = R.id.tv_charge_auto_start;
      TextView tvChargeAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeAutoStart == null) {
        break missingId;
      }

      id = R.id.tv_schedule_auto_start_desc;
      TextView tvScheduleAutoStartDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleAutoStartDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChargeScheduleBinding((ConstraintLayout) rootView, appointmentClock,
          btnSetSchedule, cardSchedule, cardScheduleAppointment, containerInstructions,
          dividingLine, icClock, llDelete, llEdit, llOperation, llTextAppointment,
          textAppointmentClock, textStatusUnset, tvChargeAutoStart, tvScheduleAutoStartDesc,
          tvTitle);
    }
    // getResourceName formats the failing ID as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
