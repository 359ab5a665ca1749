/*
 * Provides typed references for the activity_green_energy_strategy layout: an ImageView, three
 * TextViews and a ViewPager2. Inflating routes the new tree through bind. bind resolves each child
 * id in a fixed order and throws on the first one absent. Otherwise it builds an immutable binding
 * around the ConstraintLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brimevan.zd.R;

public final class ActivityGreenEnergyStrategyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvPileName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Called only from bind after every lookup succeeds, so the stored references are complete.
   */
  private ActivityGreenEnergyStrategyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull TextView tvPileName, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTop, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvPileName = tvPileName;
    this.tvTitle = tvTitle;
    this.tvTitleTop = tvTitleTop;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreenEnergyStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreenEnergyStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params while still
    // returning the layout root itself.
    View root = inflater.inflate(R.layout.activity_green_energy_strategy, parent, false);
    // A true value here assumes a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreenEnergyStrategyBinding bind(@NonNull View rootView) {
    int id;
    // On any null result, control leaves this block with id holding the identifier that was not
    // found.
    missingId: {
      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_pile_name;
      TextView tvPileName = ViewBindings.findChildViewById(rootView, id);
      if (tvPileName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      // The id is written in camelCase, so the field keeps exactly the same name.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise it throws even though every
      // child was located.
      return new ActivityGreenEnergyStrategyBinding((ConstraintLayout) rootView, ivIndicator,
          tvPileName, tvTitle, tvTitleTop, viewPager2);
    }
    // If viewPager2 is absent, the message ends with a name of the form package:id/viewPager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
