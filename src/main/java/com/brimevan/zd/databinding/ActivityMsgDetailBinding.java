/*
 * Gives the message detail screen typed access to its views. inflate builds the tree from
 * R.layout.activity_msg_detail and always finishes in bind. bind looks up one ImageView and five
 * TextViews under the root, then stores them with the root ConstraintLayout in final fields. bind
 * also works on a tree obtained some other way. Because every path goes through bind, a returned
 * binding always has all six children set, and any missing one ends in an exception naming it.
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

import com.brimevan.zd.R;

@SuppressWarnings("javaarchitecture")
public final class ActivityMsgDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgStatus;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  private ActivityMsgDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMsg,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgStatus, @NonNull TextView tvMsgTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgStatus = tvMsgStatus;
    this.tvMsgTime = tvMsgTime;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the root to it waits for the attachToParent
    // check, so with false the caller decides where the view goes.
    View root = inflater.inflate(R.layout.activity_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error below.
    int id;
    missingId: {
      // The first id checked is iv_msg. With iv_msg and tv_type_name both absent, the break here
      // reports iv_msg, and the remaining five lookups are skipped.
      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      // Each lookup returns null on no match, and that null is the only signal that triggers the
      // break. The declared type is enforced by the assignment's cast.
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_status;
      TextView tvMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgStatus == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast requires a ConstraintLayout at
      // the top of the layout, or it throws ClassCastException.
      return new ActivityMsgDetailBinding((ConstraintLayout) rootView, ivMsg, tvMsgContent,
          tvMsgStatus, tvMsgTime, tvTitle, tvTypeName);
    }
    // Runs only after a break, when id still holds the last id assigned. If tv_msg_time alone is
    // absent, the message ends with the full name whose entry is tv_msg_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
