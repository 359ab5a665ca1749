/*
 * Binds two ImageViews, a RecyclerView and a title TextView from R.layout.activity_equity_detail
 * to final fields over a ConstraintLayout root. The inflate overloads produce the root and pass it
 * to bind. bind searches the four ids in field order and either builds the instance or throws
 * NullPointerException with the first missing id's name.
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

public final class ActivityEquityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivEquity1 and ivEquity2 come from R.id.iv_equity_1 and R.id.iv_equity_2, whose underscore
   * before the digit does not appear in the field names.
   */
  @NonNull
  public final ImageView ivEquity1;

  @NonNull
  public final ImageView ivEquity2;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  private ActivityEquityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEquity1, @NonNull ImageView ivEquity2, @NonNull RecyclerView rvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEquity1 = ivEquity1;
    this.ivEquity2 = ivEquity2;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_equity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquityDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      // The image ids are checked before rv_content and tv_title, so if iv_equity_2 and tv_title
      // are both absent, the message names iv_equity_2.
      id = R.id.iv_equity_1;
      ImageView ivEquity1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEquity1 == null) {
        break missingId;
      }

      id = R.id.iv_equity_2;
      ImageView ivEquity2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEquity2 == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityEquityDetailBinding((ConstraintLayout) rootView, ivEquity1, ivEquity2,
          rvContent, tvTitle);
    }
    // Builds the message from the resource name of whichever id was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
