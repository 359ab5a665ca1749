/*
 * Binds the activity_current_set_portable layout, whose root is a ScrollView, to typed final
 * fields for its cards, plug images, sliders, notice rows, dot views and save button. inflate
 * builds the tree from the layout resource and passes it to bind. bind looks up every required
 * child by id in a fixed order, keeps them in locals and only then calls the private constructor.
 * The first child not found stops binding with a NullPointerException naming its resource id, so
 * callers get either every field non-null or no binding at all.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;
import com.brimevan.zd.view.widget.customslider.GradientSlider;

public final class ActivityCurrentSetPortableBinding implements ViewBinding {
  /**
   * Holds the same ScrollView object as svRoot, because bind passes the root for both; getRoot
   * hands it out so callers can attach the whole tree.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clCard10a;

  @NonNull
  public final ConstraintLayout clCard16a;

  /**
   * clRoot is a child found by the cl_root id, not the root of this layout, which is the
   * ScrollView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgPlug10a;

  @NonNull
  public final ImageView imgPlug16a;

  @NonNull
  public final LinearLayout llCardContainer;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llNoticeItem1;

  @NonNull
  public final LinearLayout llNoticeItem2;

  @NonNull
  public final LinearLayout llNoticeItem3;

  @NonNull
  public final LinearLayout llNoticeItem4;

  @NonNull
  public final LinearLayout llSaveButton;

  /**
   * Both sliders use the project's GradientSlider type, so the view under each slider id must be
   * that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final GradientSlider slider10a;

  @NonNull
  public final GradientSlider slider16a;

  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final TextView tvConnectionStatus10a;

  @NonNull
  public final TextView tvCurrentSettingTitle;

  @NonNull
  public final TextView tvDeviceType10a;

  @NonNull
  public final TextView tvDeviceType16a;

  @NonNull
  public final TextView tvNoticeDesc1;

  @NonNull
  public final TextView tvNoticeDesc2;

  @NonNull
  public final TextView tvNoticeDesc3;

  @NonNull
  public final TextView tvNoticeDesc4;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvSaveButtonText;

  /**
   * The dot views are typed as plain View, so any widget class can carry these ids without
   * breaking bind.
   */
  @NonNull
  public final View viewDot2;

  @NonNull
  public final View viewDot3;

  @NonNull
  public final View viewDot4;

  @NonNull
  public final View viewDotPlaceholder;

  /**
   * Many parameters share a type, so a swapped argument in bind's call would still compile but
   * would put a view in the wrong field; the argument order must follow this parameter list
   * exactly.
   */
  private ActivityCurrentSetPortableBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clCard10a, @NonNull ConstraintLayout clCard16a,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgPlug10a,
      @NonNull ImageView imgPlug16a, @NonNull LinearLayout llCardContainer,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llNoticeItem1,
      @NonNull LinearLayout llNoticeItem2, @NonNull LinearLayout llNoticeItem3,
      @NonNull LinearLayout llNoticeItem4, @NonNull LinearLayout llSaveButton,
      @NonNull GradientSlider slider10a, @NonNull GradientSlider slider16a,
      @NonNull ScrollView svRoot, @NonNull TextView tvConnectionStatus10a,
      @NonNull TextView tvCurrentSettingTitle, @NonNull TextView tvDeviceType10a,
      @NonNull TextView tvDeviceType16a, @NonNull TextView tvNoticeDesc1,
      @NonNull TextView tvNoticeDesc2, @NonNull TextView tvNoticeDesc3,
      @NonNull TextView tvNoticeDesc4, @NonNull TextView tvNoticeTitle,
      @NonNull TextView tvSaveButtonText, @NonNull View viewDot2, @NonNull View viewDot3,
      @NonNull View viewDot4, @NonNull View viewDotPlaceholder) {
    this.rootView = rootView;
    this.clCard10a = clCard10a;
    this.clCard16a = clCard16a;
    this.clRoot = clRoot;
    this.imgPlug10a = imgPlug10a;
    this.imgPlug16a = imgPlug16a;
    this.llCardContainer = llCardContainer;
    this.llNotice = llNotice;
    this.llNoticeItem1 = llNoticeItem1;
    this.llNoticeItem2 = llNoticeItem2;
    this.llNoticeItem3 = llNoticeItem3;
    this.llNoticeItem4 = llNoticeItem4;
    this.llSaveButton = llSaveButton;
    this.slider10a = slider10a;
    this.slider16a = slider16a;
    this.svRoot = svRoot;
    this.tvConnectionStatus10a = tvConnectionStatus10a;
    this.tvCurrentSettingTitle = tvCurrentSettingTitle;
    this.tvDeviceType10a = tvDeviceType10a;
    this.tvDeviceType16a = tvDeviceType16a;
    this.tvNoticeDesc1 = tvNoticeDesc1;
    this.tvNoticeDesc2 = tvNoticeDesc2;
    this.tvNoticeDesc3 = tvNoticeDesc3;
    this.tvNoticeDesc4 = tvNoticeDesc4;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvSaveButtonText = tvSaveButtonText;
    this.viewDot2 = viewDot2;
    this.viewDot3 = viewDot3;
    this.viewDot4 = viewDot4;
    this.viewDotPlaceholder = viewDotPlaceholder;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentSetPortableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentSetPortableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only supplies the root's layout params.
    // When attachToParent is true, parent must be non-null since addView is called on it, and the
    // add happens before bind runs.
    View root = inflater.inflate(R.layout.activity_current_set_portable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentSetPortableBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id that failed, and
    // the code after the block turns that id into the error. Lookups run in field-name order, so
    // if both img_plug_16a and tv_notice_title are absent, the error names img_plug_16a, the
    // earlier of the two.
    missingId: {
      id = R.id.cl_card_10a;
      // findChildViewById is generic, and its result is cast to the local's type at this
      // assignment. A view of another class under this id therefore throws ClassCastException
      // instead of producing the missing-view error.
      ConstraintLayout clCard10a = ViewBindings.findChildViewById(rootView, id);
      if (clCard10a == null) {
        break missingId;
      }

      id = R.id.cl_card_16a;
      ConstraintLayout clCard16a = ViewBindings.findChildViewById(rootView, id);
      if (clCard16a == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.img_plug_10a;
      ImageView imgPlug10a = ViewBindings.findChildViewById(rootView, id);
      if (imgPlug10a == null) {
        break missingId;
      }

      id = R.id.img_plug_16a;
      ImageView imgPlug16a = ViewBindings.findChildViewById(rootView, id);
      if (imgPlug16a == null) {
        break missingId;
      }

      id = R.id.ll_card_container;
      LinearLayout llCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCardContainer == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_notice_item_1;
      LinearLayout llNoticeItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeItem1 == null) {
        break missingId;
      }

      id = R.id.ll_notice_item_2;
      LinearLayout llNoticeItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeItem2 == null) {
        break missingId;
      }

      id = R.id.ll_notice_item_3;
      LinearLayout llNoticeItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeItem3 == null) {
        break missingId;
      }

      id = R.id.ll_notice_item_4;
      LinearLayout llNoticeItem4 = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeItem4 == null) {
        break missingId;
      }

      id = R.id.ll_save_button;
      LinearLayout llSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (llSaveButton == null) {
        break missingId;
      }

      id = R.id.slider_10a;
      GradientSlider slider10a = ViewBindings.findChildViewById(rootView, id);
      if (slider10a == null) {
        break missingId;
      }

      id = R.id.slider_16a;
      GradientSlider slider16a = ViewBindings.findChildViewById(rootView, id);
      if (slider16a == null) {
        break missingId;
      }

      // svRoot is the root itself, cast rather than looked up, and this happens partway through
      // the lookups. A missing view earlier in the order is reported before a wrong root type is
      // noticed, while a later one is not reached if this cast fails.
      ScrollView svRoot = (ScrollView) rootView;

      id = R.id.tv_connection_status_10a;
      TextView tvConnectionStatus10a = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionStatus10a == null) {
        break missingId;
      }

      id = R.id.tv_current_setting_title;
      TextView tvCurrentSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSettingTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_type_10a;
      TextView tvDeviceType10a = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType10a == null) {
        break missingId;
      }

      id = R.id.tv_device_type_16a;
      TextView tvDeviceType16a = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType16a == null) {
        break missingId;
      }

      id = R.id.tv_notice_desc_1;
      TextView tvNoticeDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_notice_desc_2;
      TextView tvNoticeDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_notice_desc_3;
      TextView tvNoticeDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_notice_desc_4;
      TextView tvNoticeDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_save_button_text;
      TextView tvSaveButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveButtonText == null) {
        break missingId;
      }

      id = R.id.view_dot_2;
      View viewDot2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot2 == null) {
        break missingId;
      }

      id = R.id.view_dot_3;
      View viewDot3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot3 == null) {
        break missingId;
      }

      id = R.id.view_dot_4;
      View viewDot4 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot4 == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every child id was found.
      id = R.id.view_dot_placeholder;
      View viewDotPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewDotPlaceholder == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it already passed the svRoot cast, so this
      // second cast cannot fail.
      return new ActivityCurrentSetPortableBinding((ScrollView) rootView, clCard10a, clCard16a,
          clRoot, imgPlug10a, imgPlug16a, llCardContainer, llNotice, llNoticeItem1, llNoticeItem2,
          llNoticeItem3, llNoticeItem4, llSaveButton, slider10a, slider16a, svRoot,
          tvConnectionStatus10a, tvCurrentSettingTitle, tvDeviceType10a, tvDeviceType16a,
          tvNoticeDesc1, tvNoticeDesc2, tvNoticeDesc3, tvNoticeDesc4, tvNoticeTitle,
          tvSaveButtonText, viewDot2, viewDot3, viewDot4, viewDotPlaceholder);
    }
    // The message is built from the full resource name that getResourceName gives for the failed
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
