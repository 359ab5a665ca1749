/*
 * Binds the item_mode_card layout, whose ConstraintLayout root holds a check box, a relative
 * layout, a RecyclerView and two TextViews, to final fields. inflate builds the view tree, and
 * bind looks up the five children in a fixed order. A caller receives either a binding whose every
 * field is non-null or a NullPointerException naming the first id that was absent.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ItemModeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbUi;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvTitle;

  private ItemModeCardBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbUi,
      @NonNull RelativeLayout rlNormal, @NonNull RecyclerView rvList, @NonNull TextView tvMode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbUi = cbUi;
    this.rlNormal = rlNormal;
    this.rvList = rvList;
    this.tvMode = tvMode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added by hand below only when requested,
    // and that call throws if parent is null.
    View root = inflater.inflate(R.layout.item_mode_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModeCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cb_ui, rl_normal, rv_list, tv_mode, tv_title, and id is reassigned
    // before each one, so if rv_list and tv_title are both missing, the exception reports rv_list.
    missingId: {
      id = R.id.cb_ui;
      CheckBox cbUi = ViewBindings.findChildViewById(rootView, id);
      if (cbUi == null) {
        break missingId;
      }

      id = R.id.rl_normal;
      RelativeLayout rlNormal = ViewBindings.findChildViewById(rootView, id);
      if (rlNormal == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ItemModeCardBinding((ConstraintLayout) rootView, cbUi, rlNormal, rvList, tvMode,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
