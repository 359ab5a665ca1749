/*
 * Holds typed references to the dialog_tips_wait_promise layout: a cl_order LinearLayout, five
 * child bindings line1 to line5, and the tv_cancel, tv_commit, tv_content, tv_know and tv_title
 * text views. inflate builds the view tree and passes the root to bind. bind looks up each child
 * by id in a fixed order and wraps each lineN view in its own ItemLineTextBinding as soon as it is
 * found. The first absent view ends the process and is reported by resource name in a
 * NullPointerException; otherwise the binding is built.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class DialogTipsWaitPromiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clOrder;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ItemLineTextBinding line1;

  @NonNull
  public final ItemLineTextBinding line2;

  @NonNull
  public final ItemLineTextBinding line3;

  @NonNull
  public final ItemLineTextBinding line4;

  @NonNull
  public final ItemLineTextBinding line5;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle;

  private DialogTipsWaitPromiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clOrder, @NonNull ConstraintLayout dialogLayout,
      @NonNull ItemLineTextBinding line1, @NonNull ItemLineTextBinding line2,
      @NonNull ItemLineTextBinding line3, @NonNull ItemLineTextBinding line4,
      @NonNull ItemLineTextBinding line5, @NonNull TextView tvCancel, @NonNull TextView tvCommit,
      @NonNull TextView tvContent, @NonNull TextView tvKnow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clOrder = clOrder;
    this.dialogLayout = dialogLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsWaitPromiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsWaitPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the parent only supplies layout params; with attachToParent true
    // the addView below attaches the root, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tips_wait_promise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsWaitPromiseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block gives every failed lookup one shared error path below, with id naming the
    // view just tried.
    missingId: {
      id = R.id.cl_order;
      LinearLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      // The root is cast only after cl_order is found, so a missing cl_order is reported before a
      // wrong root type would throw ClassCastException.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = R.id.line1;
      View line1;
      // Kept as a plain View because only its presence is checked here; typed access comes from
      // wrapping it on the next step.
      line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }
      // Each row is wrapped as soon as it is found, before the next lookup, so line1 is already
      // bound even if a later view turns out to be missing.
      ItemLineTextBinding binding_line1 = ItemLineTextBinding.bind(line1);

      id = R.id.line2;
      View line2;
      line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }
      ItemLineTextBinding binding_line2 = ItemLineTextBinding.bind(line2);

      id = R.id.line3;
      View line3;
      line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }
      ItemLineTextBinding binding_line3 = ItemLineTextBinding.bind(line3);

      id = R.id.line4;
      View line4;
      line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }
      ItemLineTextBinding binding_line4 = ItemLineTextBinding.bind(line4);

      id = R.id.line5;
      View line5;
      line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }
      ItemLineTextBinding binding_line5 = ItemLineTextBinding.bind(line5);

      // The text views are checked only after all five rows; if line5 and tv_title are both
      // absent, the reported id is line5.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven lookups passed; the root is passed twice, once as the private root and once as
      // dialogLayout.
      return new DialogTipsWaitPromiseBinding((ConstraintLayout) rootView, clOrder, dialogLayout,
          binding_line1, binding_line2, binding_line3, binding_line4, binding_line5, tvCancel,
          tvCommit, tvContent, tvKnow, tvTitle);
    }
    // The numeric id becomes a resource name so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
