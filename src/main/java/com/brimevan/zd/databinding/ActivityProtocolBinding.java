/*
 * Binds the activity_protocol layout to typed references: its ConstraintLayout root and nine
 * TextViews. Both inflate overloads inflate the layout and pass the root view to bind. bind looks
 * up each child by id in a fixed order. It builds an instance only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first absent id. The constructor is
 * private, so every instance comes from bind, and every public field holds a non-null view.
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

import com.brimevan.zd.R;

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInformationDown;

  @NonNull
  public final TextView tvInformationList;

  @NonNull
  public final TextView tvInformationShare;

  @NonNull
  public final TextView tvPrivateProtocol;

  @NonNull
  public final TextView tvPrivateProtocolDigest;

  @NonNull
  public final TextView tvProtocolPermissions;

  @NonNull
  public final TextView tvProtocolWithdraw;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Only stores views that bind has already checked for null. It does no lookups or checks of its
   * own.
   */
  private ActivityProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInformationDown, @NonNull TextView tvInformationList,
      @NonNull TextView tvInformationShare, @NonNull TextView tvPrivateProtocol,
      @NonNull TextView tvPrivateProtocolDigest, @NonNull TextView tvProtocolPermissions,
      @NonNull TextView tvProtocolWithdraw, @NonNull TextView tvTitle,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.tvInformationDown = tvInformationDown;
    this.tvInformationList = tvInformationList;
    this.tvInformationShare = tvInformationShare;
    this.tvPrivateProtocol = tvPrivateProtocol;
    this.tvPrivateProtocolDigest = tvPrivateProtocolDigest;
    this.tvProtocolPermissions = tvProtocolPermissions;
    this.tvProtocolWithdraw = tvProtocolWithdraw;
    this.tvTitle = tvTitle;
    this.tvUserProtocol = tvUserProtocol;
  }

  /**
   * Returns the same view that bind received, narrowed to ConstraintLayout by the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root stays detached, and LayoutInflater has no parent from which
   * to build its layout params.
   */
  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs. A non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds all nine ids, including a root inflated elsewhere. The
   * root itself must be a ConstraintLayout, because it is cast before construction.
   */
  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id and skips the
    // constructor. Because the lookups run in this order, a layout missing both tv_title and
    // tv_user_protocol is reported as missing tv_title.
    missingId: {
      id = R.id.tv_information_down;
      TextView tvInformationDown = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationDown == null) {
        break missingId;
      }

      id = R.id.tv_information_list;
      TextView tvInformationList = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationList == null) {
        break missingId;
      }

      id = R.id.tv_information_share;
      TextView tvInformationShare = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationShare == null) {
        break missingId;
      }

      id = R.id.tv_private_protocol;
      TextView tvPrivateProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateProtocol == null) {
        break missingId;
      }

      id = R.id.tv_private_protocol_digest;
      TextView tvPrivateProtocolDigest = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateProtocolDigest == null) {
        break missingId;
      }

      id = R.id.tv_protocol_permissions;
      TextView tvProtocolPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolPermissions == null) {
        break missingId;
      }

      id = R.id.tv_protocol_withdraw;
      TextView tvProtocolWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views. A root of any other type than
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      return new ActivityProtocolBinding((ConstraintLayout) rootView, tvInformationDown,
          tvInformationList, tvInformationShare, tvPrivateProtocol, tvPrivateProtocolDigest,
          tvProtocolPermissions, tvProtocolWithdraw, tvTitle, tvUserProtocol);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry. So a
    // missing tv_information_down is reported with a name ending in id/tv_information_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
