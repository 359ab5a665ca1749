/*
 * Holds typed references to the views of the activity_equity_server layout, so callers reach each
 * child without searching for it themselves. Either inflate overload builds the view tree and
 * passes the root to bind. bind looks up all fifteen required children by id and stops at the
 * first one that is absent. When all are found, they and the root go to the private constructor,
 * so the object exists only fully populated and never changes afterwards.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ActivityEquityServerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIotServer;

  @NonNull
  public final ImageView ivWarrantyServer;

  @NonNull
  public final RecyclerView rvPile;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIotServer;

  @NonNull
  public final TextView tvIotServerContent;

  @NonNull
  public final TextView tvMyStake;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvServerDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarrantyServer;

  @NonNull
  public final TextView tvWarrantyServerContent;

  @NonNull
  public final View vIotServer;

  @NonNull
  public final View vWarrantyServer;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why no argument
   * needs a null check here.
   */
  private ActivityEquityServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIotServer, @NonNull ImageView ivWarrantyServer,
      @NonNull RecyclerView rvPile, @NonNull TextView tvActivate, @NonNull TextView tvEndTime,
      @NonNull TextView tvIotServer, @NonNull TextView tvIotServerContent,
      @NonNull TextView tvMyStake, @NonNull TextView tvRecord, @NonNull TextView tvServerDetail,
      @NonNull TextView tvTitle, @NonNull TextView tvWarrantyServer,
      @NonNull TextView tvWarrantyServerContent, @NonNull View vIotServer,
      @NonNull View vWarrantyServer) {
    this.rootView = rootView;
    this.ivIotServer = ivIotServer;
    this.ivWarrantyServer = ivWarrantyServer;
    this.rvPile = rvPile;
    this.tvActivate = tvActivate;
    this.tvEndTime = tvEndTime;
    this.tvIotServer = tvIotServer;
    this.tvIotServerContent = tvIotServerContent;
    this.tvMyStake = tvMyStake;
    this.tvRecord = tvRecord;
    this.tvServerDetail = tvServerDetail;
    this.tvTitle = tvTitle;
    this.tvWarrantyServer = tvWarrantyServer;
    this.tvWarrantyServerContent = tvWarrantyServerContent;
    this.vIotServer = vIotServer;
    this.vWarrantyServer = vWarrantyServer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquityServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquityServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params suited to
    // that parent. Attaching inside inflate would make it return the parent rather than the layout
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_equity_server, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquityServerBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // The labelled block is a single error exit: each null check breaks to the same
    // message-building code below.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the earliest in the
      // sequence is reported.
      id = R.id.iv_iot_server;
      ImageView ivIotServer = ViewBindings.findChildViewById(rootView, id);
      if (ivIotServer == null) {
        break missingId;
      }

      id = R.id.iv_warranty_server;
      ImageView ivWarrantyServer = ViewBindings.findChildViewById(rootView, id);
      if (ivWarrantyServer == null) {
        break missingId;
      }

      id = R.id.rv_pile;
      RecyclerView rvPile = ViewBindings.findChildViewById(rootView, id);
      if (rvPile == null) {
        break missingId;
      }

      id = R.id.tv_activate;
      TextView tvActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_iot_server;
      TextView tvIotServer = ViewBindings.findChildViewById(rootView, id);
      if (tvIotServer == null) {
        break missingId;
      }

      id = R.id.tv_iot_server_content;
      TextView tvIotServerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIotServerContent == null) {
        break missingId;
      }

      id = R.id.tv_my_stake;
      TextView tvMyStake = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStake == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_server_detail;
      TextView tvServerDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvServerDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warranty_server;
      TextView tvWarrantyServer = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyServer == null) {
        break missingId;
      }

      id = R.id.tv_warranty_server_content;
      TextView tvWarrantyServerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyServerContent == null) {
        break missingId;
      }

      id = R.id.v_iot_server;
      View vIotServer = ViewBindings.findChildViewById(rootView, id);
      if (vIotServer == null) {
        break missingId;
      }

      id = R.id.v_warranty_server;
      View vWarrantyServer = ViewBindings.findChildViewById(rootView, id);
      if (vWarrantyServer == null) {
        break missingId;
      }

      // Even with every child found, a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      return new ActivityEquityServerBinding((ConstraintLayout) rootView, ivIotServer,
          ivWarrantyServer, rvPile, tvActivate, tvEndTime, tvIotServer, tvIotServerContent,
          tvMyStake, tvRecord, tvServerDetail, tvTitle, tvWarrantyServer, tvWarrantyServerContent,
          vIotServer, vWarrantyServer);
    }
    // getResourceName turns the failing numeric id back into its package:type/entry name; if
    // tv_record were absent, the message would end with a name of the form package:id/tv_record.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
