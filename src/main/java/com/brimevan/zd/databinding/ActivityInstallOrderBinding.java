/*
 * Wraps the activity_install_order layout. bind looks up group_empty, rv_install and tv_tel in
 * that order and builds the binding only when all three are found, so its fields are never null. A
 * missing id makes bind throw a NullPointerException carrying that id's resource name.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

/**
 * Holds the views of R.layout.activity_install_order.
 */
public final class ActivityInstallOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references.
   * ActivityInstallListBinding uses a LinearLayout here instead.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final RecyclerView rvInstall;

  @NonNull
  public final TextView tvTel;

  /**
   * Private: bind is the only caller, and it calls only after every lookup succeeded.
   */
  private ActivityInstallOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmpty,
      @NonNull RecyclerView rvInstall,
      @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.rvInstall = rvInstall;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's root rather than the parent.
    // Attaching is done by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_install_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallOrderBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks to the throw, and id still holds the id that failed.
    missingId: {
      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.rv_install;
      RecyclerView rvInstall = ViewBindings.findChildViewById(rootView, id);
      if (rvInstall == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityInstallOrderBinding((ConstraintLayout) rootView,
          groupEmpty,
          rvInstall,
          tvTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
