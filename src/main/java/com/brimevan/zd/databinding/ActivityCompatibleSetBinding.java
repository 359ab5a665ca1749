/*
 * Binds the activity_compatible_set layout, holding its card views, constraint groups, radio
 * controls, switch and text views in typed, final fields. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves every child ID, reuses the root itself for the main
 * field, and builds the instance only after all lookups succeed. An absent view ends the lookups
 * with a NullPointerException naming its resource.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ActivityCompatibleSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCheckMore;

  @NonNull
  public final CardView cvCheckbox;

  /**
   * ConstraintLayout Group helpers: a Group draws nothing itself and sets the visibility of the
   * views it references.
   */
  @NonNull
  public final Group groupCp;

  @NonNull
  public final Group groupDiode;

  /**
   * Same object as rootView, so main and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadioButton rbCompatible;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioGroup rgRadio;

  /**
   * Declared as android.widget.Switch, so the view with ID sw_more must be a Switch or subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final Switch swMore;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoreDesc;

  @NonNull
  public final TextView tvSaveSetting;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, after every view has been found. Several parameters
   * share a type, so positional order must match the call in bind.
   */
  private ActivityCompatibleSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCheckMore, @NonNull CardView cvCheckbox, @NonNull Group groupCp,
      @NonNull Group groupDiode, @NonNull ConstraintLayout main, @NonNull RadioButton rbCompatible,
      @NonNull RadioButton rbNormal, @NonNull RadioGroup rgRadio, @NonNull Switch swMore,
      @NonNull TextView tvDesc, @NonNull TextView tvMoreDesc, @NonNull TextView tvSaveSetting,
      @NonNull TextView tvTimeTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCheckMore = cvCheckMore;
    this.cvCheckbox = cvCheckbox;
    this.groupCp = groupCp;
    this.groupDiode = groupDiode;
    this.main = main;
    this.rbCompatible = rbCompatible;
    this.rbNormal = rbNormal;
    this.rgRadio = rgRadio;
    this.swMore = swMore;
    this.tvDesc = tvDesc;
    this.tvMoreDesc = tvMoreDesc;
    this.tvSaveSetting = tvSaveSetting;
    this.tvTimeTip = tvTimeTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompatibleSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompatibleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout itself; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_compatible_set, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompatibleSetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in alphabetical order of ID name. If cv_check_more and cv_checkbox resolve but
    // group_cp does not, the exception names group_cp and no later ID is tried.
    missingId: {
      id = R.id.cv_check_more;
      CardView cvCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (cvCheckMore == null) {
        break missingId;
      }

      id = R.id.cv_checkbox;
      CardView cvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cvCheckbox == null) {
        break missingId;
      }

      id = R.id.group_cp;
      Group groupCp = ViewBindings.findChildViewById(rootView, id);
      if (groupCp == null) {
        break missingId;
      }

      id = R.id.group_diode;
      Group groupDiode = ViewBindings.findChildViewById(rootView, id);
      if (groupDiode == null) {
        break missingId;
      }

      // No lookup for main: the root itself fills that field, so it can never be the missing view
      // and needs no null check. The cast requires a ConstraintLayout root, or it throws
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rb_compatible;
      // A view with this ID but a class other than RadioButton throws ClassCastException at this
      // assignment instead of returning null.
      RadioButton rbCompatible = ViewBindings.findChildViewById(rootView, id);
      if (rbCompatible == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rg_radio;
      RadioGroup rgRadio = ViewBindings.findChildViewById(rootView, id);
      if (rgRadio == null) {
        break missingId;
      }

      id = R.id.sw_more;
      Switch swMore = ViewBindings.findChildViewById(rootView, id);
      if (swMore == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_more_desc;
      TextView tvMoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDesc == null) {
        break missingId;
      }

      id = R.id.tv_save_setting;
      TextView tvSaveSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSetting == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main; both refer to one object.
      return new ActivityCompatibleSetBinding((ConstraintLayout) rootView, cvCheckMore, cvCheckbox,
          groupCp, groupDiode, main, rbCompatible, rbNormal, rgRadio, swMore, tvDesc, tvMoreDesc,
          tvSaveSetting, tvTimeTip, tvTitle);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null, formatted
    // by getResourceName as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
