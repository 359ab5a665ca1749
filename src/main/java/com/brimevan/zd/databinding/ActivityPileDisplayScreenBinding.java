/*
 * Binds the activity_pile_display_screen layout to seventeen typed fields. inflate builds the view
 * tree and passes it to bind, which looks up each child id in a fixed order and then calls the
 * private constructor. Two of them, tab1 and tab2, are not kept as plain views: each found subtree
 * goes to ItemModeCardBinding.bind, and that nested binding is what gets stored. A binding is
 * returned only when every lookup succeeds. The first id not found stops the search and is named
 * in a NullPointerException.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ActivityPileDisplayScreenBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot. Each public field below is a descendant
   * of it and is non-null, because the constructor runs only after all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final ConstraintLayout clSleep;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupSkin;

  @NonNull
  public final Group groupSleep;

  @NonNull
  public final Group groupSleep2;

  @NonNull
  public final RadioButton rbModeOne;

  @NonNull
  public final RadioButton rbModeTwo;

  @NonNull
  public final RadioGroup rgRadio;

  @NonNull
  public final RelativeLayout rlSwitch;

  /**
   * Holds a nested binding for the tab1 subtree rather than a View, so callers reach the card's
   * inner views through it.
   */
  @NonNull
  public final ItemModeCardBinding tab1;

  /**
   * Built the same way as tab1, but from the tab2 subtree.
   */
  @NonNull
  public final ItemModeCardBinding tab2;

  @NonNull
  public final TextView tvModeTip;

  @NonNull
  public final TextView tvSaveSetting;

  @NonNull
  public final TextView tvSleepDesc;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to obtain an instance, which keeps every field backed by
   * a view that was found.
   */
  private ActivityPileDisplayScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSwitch, @NonNull ConstraintLayout clSleep, @NonNull Group groupEmpty,
      @NonNull Group groupSkin, @NonNull Group groupSleep, @NonNull Group groupSleep2,
      @NonNull RadioButton rbModeOne, @NonNull RadioButton rbModeTwo, @NonNull RadioGroup rgRadio,
      @NonNull RelativeLayout rlSwitch, @NonNull ItemModeCardBinding tab1,
      @NonNull ItemModeCardBinding tab2, @NonNull TextView tvModeTip,
      @NonNull TextView tvSaveSetting, @NonNull TextView tvSleepDesc, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSwitch = cbSwitch;
    this.clSleep = clSleep;
    this.groupEmpty = groupEmpty;
    this.groupSkin = groupSkin;
    this.groupSleep = groupSleep;
    this.groupSleep2 = groupSleep2;
    this.rbModeOne = rbModeOne;
    this.rbModeTwo = rbModeTwo;
    this.rgRadio = rgRadio;
    this.rlSwitch = rlSwitch;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tvModeTip = tvModeTip;
    this.tvSaveSetting = tvSaveSetting;
    this.tvSleepDesc = tvSleepDesc;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPileDisplayScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPileDisplayScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The root is added to parent in the next step
    // when attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.activity_pile_display_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPileDisplayScreenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, skipping
    // the constructor. At that point id still holds the value of the lookup that failed.
    missingId: {
      id = R.id.cb_switch;
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.cl_sleep;
      ConstraintLayout clSleep = ViewBindings.findChildViewById(rootView, id);
      if (clSleep == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.group_skin;
      Group groupSkin = ViewBindings.findChildViewById(rootView, id);
      if (groupSkin == null) {
        break missingId;
      }

      id = R.id.group_sleep;
      Group groupSleep = ViewBindings.findChildViewById(rootView, id);
      if (groupSleep == null) {
        break missingId;
      }

      id = R.id.group_sleep2;
      Group groupSleep2 = ViewBindings.findChildViewById(rootView, id);
      if (groupSleep2 == null) {
        break missingId;
      }

      id = R.id.rb_mode_one;
      RadioButton rbModeOne = ViewBindings.findChildViewById(rootView, id);
      if (rbModeOne == null) {
        break missingId;
      }

      id = R.id.rb_mode_two;
      RadioButton rbModeTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbModeTwo == null) {
        break missingId;
      }

      id = R.id.rg_radio;
      RadioGroup rgRadio = ViewBindings.findChildViewById(rootView, id);
      if (rgRadio == null) {
        break missingId;
      }

      id = R.id.rl_switch;
      RelativeLayout rlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitch == null) {
        break missingId;
      }

      id = R.id.tab1;
      // Looked up as a plain View because its typed form is the nested binding built next. A
      // missing tab1 takes the same error path as any other id.
      View tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }
      // The nested binding is built as soon as tab1 is found, before any later lookup runs; tab2
      // follows the same two steps.
      ItemModeCardBinding binding_tab1 = ItemModeCardBinding.bind(tab1);

      id = R.id.tab2;
      View tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }
      ItemModeCardBinding binding_tab2 = ItemModeCardBinding.bind(tab2);

      id = R.id.tv_mode_tip;
      TextView tvModeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTip == null) {
        break missingId;
      }

      id = R.id.tv_save_setting;
      TextView tvSaveSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSetting == null) {
        break missingId;
      }

      id = R.id.tv_sleep_desc;
      TextView tvSleepDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDesc == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many parameters share a type, for
      // example five TextViews and four Groups, so a swap would still compile but wire the wrong
      // view to a field.
      return new ActivityPileDisplayScreenBinding((ConstraintLayout) rootView, cbSwitch, clSleep,
          groupEmpty, groupSkin, groupSleep, groupSleep2, rbModeOne, rbModeTwo, rgRadio, rlSwitch,
          binding_tab1, binding_tab2, tvModeTip, tvSaveSetting, tvSleepDesc, tvTip, tvTitle);
    }
    // Reached only through a break. It turns the numeric id into its resource name, so a layout
    // lacking group_sleep2 gives a message ending in group_sleep2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
