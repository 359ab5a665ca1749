/*
 * Wraps the views of the R.layout.activity_device_parameter layout so callers can reach them as
 * typed, final fields instead of looking each one up. Control runs from either inflate overload
 * into bind. bind looks up all 34 child ids in a fixed order under the root and passes the views
 * to the private constructor, and no other path creates an instance. The root itself must be a
 * ConstraintLayout. If any id is absent, bind throws instead of returning a partly filled object,
 * so every field of a live instance refers to a real view.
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

public final class ActivityDeviceParameterBinding implements ViewBinding {
  /**
   * The view given to bind, held as a ConstraintLayout after the cast there; it is private, so
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three ConstraintLayout children are bound from R.id.cl_sub_collection, R.id.cl_update and
   * R.id.cl_warranty; they come first in the lookup order, so a missing one is reported before any
   * missing TextView.
   */
  @NonNull
  public final ConstraintLayout clSubCollection;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final ConstraintLayout clWarranty;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDeviceVer;

  @NonNull
  public final TextView tvEndTime;

  /**
   * tvL1 to tvL8 and tvR1 to tvR8 are filled from R.id.tv_l1 through R.id.tv_l8 and R.id.tv_r1
   * through R.id.tv_r8, looked up one by one in numeric order, with all of the L ids checked
   * before tv_left, tv_net_status and the R ids.
   */
  @NonNull
  public final TextView tvL1;

  @NonNull
  public final TextView tvL2;

  @NonNull
  public final TextView tvL3;

  @NonNull
  public final TextView tvL4;

  @NonNull
  public final TextView tvL5;

  @NonNull
  public final TextView tvL6;

  @NonNull
  public final TextView tvL7;

  @NonNull
  public final TextView tvL8;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNetStatus;

  @NonNull
  public final TextView tvR1;

  @NonNull
  public final TextView tvR2;

  @NonNull
  public final TextView tvR3;

  @NonNull
  public final TextView tvR4;

  @NonNull
  public final TextView tvR5;

  @NonNull
  public final TextView tvR6;

  @NonNull
  public final TextView tvR7;

  @NonNull
  public final TextView tvR8;

  @NonNull
  public final TextView tvSubCollection;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  /**
   * The five warranty fields are the last to be looked up, so bind fails on any earlier missing
   * view before it reaches them.
   */
  @NonNull
  public final TextView tvWarrantyL1;

  @NonNull
  public final TextView tvWarrantyL2;

  @NonNull
  public final TextView tvWarrantyR1;

  @NonNull
  public final TextView tvWarrantyR1End;

  @NonNull
  public final TextView tvWarrantyR2;

  /**
   * Only bind calls this constructor, and it passes its locals by position; when a view is added
   * or removed, the parameter list, the assignments and the argument list in bind must change in
   * the same order, or TextViews of the same type end up in the wrong fields without a compile
   * error.
   */
  private ActivityDeviceParameterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubCollection, @NonNull ConstraintLayout clUpdate,
      @NonNull ConstraintLayout clWarranty, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView tvData, @NonNull TextView tvDeviceVer,
      @NonNull TextView tvEndTime, @NonNull TextView tvL1, @NonNull TextView tvL2,
      @NonNull TextView tvL3, @NonNull TextView tvL4, @NonNull TextView tvL5,
      @NonNull TextView tvL6, @NonNull TextView tvL7, @NonNull TextView tvL8,
      @NonNull TextView tvLeft, @NonNull TextView tvNetStatus, @NonNull TextView tvR1,
      @NonNull TextView tvR2, @NonNull TextView tvR3, @NonNull TextView tvR4, @NonNull TextView tvR5,
      @NonNull TextView tvR6, @NonNull TextView tvR7, @NonNull TextView tvR8,
      @NonNull TextView tvSubCollection, @NonNull TextView tvTitle, @NonNull TextView tvTop,
      @NonNull TextView tvWarrantyL1, @NonNull TextView tvWarrantyL2, @NonNull TextView tvWarrantyR1,
      @NonNull TextView tvWarrantyR1End, @NonNull TextView tvWarrantyR2) {
    this.rootView = rootView;
    this.clSubCollection = clSubCollection;
    this.clUpdate = clUpdate;
    this.clWarranty = clWarranty;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvData = tvData;
    this.tvDeviceVer = tvDeviceVer;
    this.tvEndTime = tvEndTime;
    this.tvL1 = tvL1;
    this.tvL2 = tvL2;
    this.tvL3 = tvL3;
    this.tvL4 = tvL4;
    this.tvL5 = tvL5;
    this.tvL6 = tvL6;
    this.tvL7 = tvL7;
    this.tvL8 = tvL8;
    this.tvLeft = tvLeft;
    this.tvNetStatus = tvNetStatus;
    this.tvR1 = tvR1;
    this.tvR2 = tvR2;
    this.tvR3 = tvR3;
    this.tvR4 = tvR4;
    this.tvR5 = tvR5;
    this.tvR6 = tvR6;
    this.tvR7 = tvR7;
    this.tvR8 = tvR8;
    this.tvSubCollection = tvSubCollection;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvWarrantyL1 = tvWarrantyL1;
    this.tvWarrantyL2 = tvWarrantyL2;
    this.tvWarrantyR1 = tvWarrantyR1;
    this.tvWarrantyR1End = tvWarrantyR1End;
    this.tvWarrantyR2 = tvWarrantyR2;
  }

  /**
   * Returns the same ConstraintLayout object that bind received, not a copy, so changes made
   * through it show in the inflated hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * must be placed by the caller.
   */
  @NonNull
  public static ActivityDeviceParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachToRoot, even when attachToParent is true; a non-null
    // parent still lets the inflater build layout params for the root, and attachment is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.activity_device_parameter, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view throws from bind with the root already
    // in the parent.
    return bind(root);
  }

  /**
   * Accepts a view whose subtree holds all 34 ids and that is itself a ConstraintLayout; lookups
   * stop at the first failure, so at most one missing id is ever reported.
   */
  @NonNull
  public static ActivityDeviceParameterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // Every lookup writes id before testing for null, so at any break the variable names exactly
    // the view that was not found; the locals declared inside go out of scope at the break and are
    // never used on the error path.
    missingId: {
      id = R.id.cl_sub_collection;
      ConstraintLayout clSubCollection = ViewBindings.findChildViewById(rootView, id);
      if (clSubCollection == null) {
        break missingId;
      }

      id = R.id.cl_update;
      ConstraintLayout clUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clUpdate == null) {
        break missingId;
      }

      id = R.id.cl_warranty;
      ConstraintLayout clWarranty = ViewBindings.findChildViewById(rootView, id);
      if (clWarranty == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_device_ver;
      TextView tvDeviceVer = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceVer == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      // Example: if tv_l1 and tv_r1 are both missing, the exception names tv_l1, the ninth lookup,
      // and tv_r1, the nineteenth, is never tried.
      id = R.id.tv_l1;
      TextView tvL1 = ViewBindings.findChildViewById(rootView, id);
      if (tvL1 == null) {
        break missingId;
      }

      id = R.id.tv_l2;
      TextView tvL2 = ViewBindings.findChildViewById(rootView, id);
      if (tvL2 == null) {
        break missingId;
      }

      id = R.id.tv_l3;
      TextView tvL3 = ViewBindings.findChildViewById(rootView, id);
      if (tvL3 == null) {
        break missingId;
      }

      id = R.id.tv_l4;
      TextView tvL4 = ViewBindings.findChildViewById(rootView, id);
      if (tvL4 == null) {
        break missingId;
      }

      id = R.id.tv_l5;
      TextView tvL5 = ViewBindings.findChildViewById(rootView, id);
      if (tvL5 == null) {
        break missingId;
      }

      id = R.id.tv_l6;
      TextView tvL6 = ViewBindings.findChildViewById(rootView, id);
      if (tvL6 == null) {
        break missingId;
      }

      id = R.id.tv_l7;
      TextView tvL7 = ViewBindings.findChildViewById(rootView, id);
      if (tvL7 == null) {
        break missingId;
      }

      id = R.id.tv_l8;
      TextView tvL8 = ViewBindings.findChildViewById(rootView, id);
      if (tvL8 == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_net_status;
      TextView tvNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNetStatus == null) {
        break missingId;
      }

      id = R.id.tv_r1;
      TextView tvR1 = ViewBindings.findChildViewById(rootView, id);
      if (tvR1 == null) {
        break missingId;
      }

      id = R.id.tv_r2;
      TextView tvR2 = ViewBindings.findChildViewById(rootView, id);
      if (tvR2 == null) {
        break missingId;
      }

      id = R.id.tv_r3;
      TextView tvR3 = ViewBindings.findChildViewById(rootView, id);
      if (tvR3 == null) {
        break missingId;
      }

      id = R.id.tv_r4;
      TextView tvR4 = ViewBindings.findChildViewById(rootView, id);
      if (tvR4 == null) {
        break missingId;
      }

      id = R.id.tv_r5;
      TextView tvR5 = ViewBindings.findChildViewById(rootView, id);
      if (tvR5 == null) {
        break missingId;
      }

      id = R.id.tv_r6;
      TextView tvR6 = ViewBindings.findChildViewById(rootView, id);
      if (tvR6 == null) {
        break missingId;
      }

      id = R.id.tv_r7;
      TextView tvR7 = ViewBindings.findChildViewById(rootView, id);
      if (tvR7 == null) {
        break missingId;
      }

      id = R.id.tv_r8;
      TextView tvR8 = ViewBindings.findChildViewById(rootView, id);
      if (tvR8 == null) {
        break missingId;
      }

      id = R.id.tv_sub_collection;
      TextView tvSubCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCollection == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_warranty_l1;
      TextView tvWarrantyL1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyL1 == null) {
        break missingId;
      }

      id = R.id.tv_warranty_l2;
      TextView tvWarrantyL2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyL2 == null) {
        break missingId;
      }

      id = R.id.tv_warranty_r1;
      TextView tvWarrantyR1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyR1 == null) {
        break missingId;
      }

      id = R.id.tv_warranty_r1_end;
      TextView tvWarrantyR1End = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyR1End == null) {
        break missingId;
      }

      id = R.id.tv_warranty_r2;
      TextView tvWarrantyR2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyR2 == null) {
        break missingId;
      }

      // The cast runs only after all 34 lookups succeed; a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view exception.
      return new ActivityDeviceParameterBinding((ConstraintLayout) rootView, clSubCollection,
          clUpdate, clWarranty, textView5, textView6, tvData, tvDeviceVer, tvEndTime, tvL1, tvL2,
          tvL3, tvL4, tvL5, tvL6, tvL7, tvL8, tvLeft, tvNetStatus, tvR1, tvR2, tvR3, tvR4, tvR5,
          tvR6, tvR7, tvR8, tvSubCollection, tvTitle, tvTop, tvWarrantyL1, tvWarrantyL2, tvWarrantyR1,
          tvWarrantyR1End, tvWarrantyR2);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, so the
    // message reads like Missing required view with ID: package:id/tv_l1 instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
