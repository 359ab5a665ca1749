/*
 * Holds typed references to the views of the integral center layout, so callers read fields
 * instead of repeating id lookups. Both inflate methods end in bind, and bind also accepts a root
 * that was inflated elsewhere. bind resolves twenty-four ids in a fixed sequence and wraps the
 * three line includes and the toolbar include in their own binding objects. It builds an instance
 * only when every lookup succeeds; the first missing id ends the sequence with a
 * NullPointerException naming that id.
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
import com.brimevan.zd.view.widget.IntegralBallView;
import com.brimevan.zd.view.widget.SignView;

public final class ActivityIntegralCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a layout whose
   * top element is some other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IntegralBallView ballview;

  @NonNull
  public final ConstraintLayout clDay;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * The three include fields share the IntegralLineBinding type, so each exposes the same set of
   * child fields, scoped to its own included row.
   */
  @NonNull
  public final IntegralLineBinding includeApplet;

  @NonNull
  public final IntegralLineBinding includeBuy;

  @NonNull
  public final IntegralLineBinding includeFriend;

  /**
   * Nested binding over the included toolbar layout, not the toolbar view itself; its children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Seven separate SignView fields, numbered 1 to 7 by their ids, rather than an array, so code
   * that handles every day must name each field itself.
   */
  @NonNull
  public final SignView tvDay1;

  @NonNull
  public final SignView tvDay2;

  @NonNull
  public final SignView tvDay3;

  @NonNull
  public final SignView tvDay4;

  @NonNull
  public final SignView tvDay5;

  @NonNull
  public final SignView tvDay6;

  @NonNull
  public final SignView tvDay7;

  @NonNull
  public final TextView tvGoExchange;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralTotal;

  @NonNull
  public final TextView tvMineIntegral;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleDetail;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopDay;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null before calling this.
   */
  private ActivityIntegralCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull IntegralBallView ballview, @NonNull ConstraintLayout clDay,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout constraintLayout2,
      @NonNull IntegralLineBinding includeApplet, @NonNull IntegralLineBinding includeBuy,
      @NonNull IntegralLineBinding includeFriend, @NonNull ToolbarBinding toolbar,
      @NonNull SignView tvDay1, @NonNull SignView tvDay2, @NonNull SignView tvDay3,
      @NonNull SignView tvDay4, @NonNull SignView tvDay5, @NonNull SignView tvDay6,
      @NonNull SignView tvDay7, @NonNull TextView tvGoExchange, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralTotal, @NonNull TextView tvMineIntegral, @NonNull TextView tvRule,
      @NonNull TextView tvRuleDetail, @NonNull TextView tvSign, @NonNull TextView tvTitle,
      @NonNull TextView tvTopDay) {
    this.rootView = rootView;
    this.ballview = ballview;
    this.clDay = clDay;
    this.clTop = clTop;
    this.constraintLayout2 = constraintLayout2;
    this.includeApplet = includeApplet;
    this.includeBuy = includeBuy;
    this.includeFriend = includeFriend;
    this.toolbar = toolbar;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
    this.tvGoExchange = tvGoExchange;
    this.tvIntegral = tvIntegral;
    this.tvIntegralTotal = tvIntegralTotal;
    this.tvMineIntegral = tvMineIntegral;
    this.tvRule = tvRule;
    this.tvRuleDetail = tvRuleDetail;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
    this.tvTopDay = tvTopDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and the returned
   * root is attached nowhere until the caller adds it.
   */
  @NonNull
  public static ActivityIntegralCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which bind needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_integral_center, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated activity_integral_center root; a partial or different tree fails
   * at the first id it lacks.
   */
  @NonNull
  public static ActivityIntegralCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id;
    // reaching the return inside means all twenty-four lookups succeeded.
    missingId: {
      id = R.id.ballview;
      // findChildViewById searches only the children of rootView, so an id on the root itself
      // never matches.
      IntegralBallView ballview = ViewBindings.findChildViewById(rootView, id);
      if (ballview == null) {
        break missingId;
      }

      id = R.id.cl_day;
      ConstraintLayout clDay = ViewBindings.findChildViewById(rootView, id);
      if (clDay == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // Includes are found as plain Views and then wrapped; the include's id lands on the included
      // layout's root, which the nested bind then searches.
      id = R.id.include_applet;
      View includeApplet = ViewBindings.findChildViewById(rootView, id);
      if (includeApplet == null) {
        break missingId;
      }
      // The nested bind can throw on its own for a view missing inside the include, before any
      // later id in this method is checked.
      IntegralLineBinding binding_includeApplet = IntegralLineBinding.bind(includeApplet);

      id = R.id.include_buy;
      View includeBuy = ViewBindings.findChildViewById(rootView, id);
      if (includeBuy == null) {
        break missingId;
      }
      IntegralLineBinding binding_includeBuy = IntegralLineBinding.bind(includeBuy);

      id = R.id.include_friend;
      View includeFriend = ViewBindings.findChildViewById(rootView, id);
      if (includeFriend == null) {
        break missingId;
      }
      IntegralLineBinding binding_includeFriend = IntegralLineBinding.bind(includeFriend);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Lookup order only decides which id is reported when several are absent: with tv_day3 and
      // tv_title both missing, the message names tv_day3.
      id = R.id.tv_day1;
      SignView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      SignView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      SignView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day4;
      SignView tvDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tv_day5;
      SignView tvDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tv_day6;
      SignView tvDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tv_day7;
      SignView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tv_go_exchange;
      TextView tvGoExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvGoExchange == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_total;
      TextView tvIntegralTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTotal == null) {
        break missingId;
      }

      id = R.id.tv_mine_integral;
      TextView tvMineIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvMineIntegral == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_detail;
      TextView tvRuleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDetail == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_day;
      TextView tvTopDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDay == null) {
        break missingId;
      }

      // The cast holds only when the layout's top element is a ConstraintLayout.
      return new ActivityIntegralCenterBinding((ConstraintLayout) rootView, ballview, clDay, clTop,
          constraintLayout2, binding_includeApplet, binding_includeBuy, binding_includeFriend,
          binding_toolbar, tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6, tvDay7, tvGoExchange,
          tvIntegral, tvIntegralTotal, tvMineIntegral, tvRule, tvRuleDetail, tvSign, tvTitle,
          tvTopDay);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
