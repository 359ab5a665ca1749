/*
 * Holds typed references to the four views of the integral list layout: a filter text, a tab
 * strip, a title and a ViewPager2. The inflate methods finish in bind, which looks up each id in
 * turn and builds an instance only when all four are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brimevan.zd.R;

public final class ActivityIntegralListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivFilter;

  @NonNull
  public final TabLayout tlMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpMsg;

  /**
   * Parameter names differ from the field names, but each argument goes to the field of the same
   * view; bind passes them in the declared order.
   */
  private ActivityIntegralListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView iv_filter,
      @NonNull TabLayout tl_msg, @NonNull TextView tv_title, @NonNull ViewPager2 vp_msg) {
    this.rootView = rootView;
    this.ivFilter = iv_filter;
    this.tlMsg = tl_msg;
    this.tvTitle = tv_title;
    this.vpMsg = vp_msg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent; attachment
    // happens below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_integral_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A missing view breaks out here with id left at that view, so a layout lacking both tl_msg
    // and vp_msg reports tl_msg.
    missingId: {
      id = R.id.iv_filter;
      TextView iv_filter = ViewBindings.findChildViewById(rootView, id);
      if (iv_filter == null) {
        break missingId;
      }

      id = R.id.tl_msg;
      TabLayout tl_msg = ViewBindings.findChildViewById(rootView, id);
      if (tl_msg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tv_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_title == null) {
        break missingId;
      }

      id = R.id.vp_msg;
      ViewPager2 vp_msg = ViewBindings.findChildViewById(rootView, id);
      if (vp_msg == null) {
        break missingId;
      }

      return new ActivityIntegralListBinding((ConstraintLayout) rootView, iv_filter, tl_msg,
          tv_title, vp_msg);
    }
    // The resource name, not the raw integer, goes into the message, so the failure reads as the
    // id declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
