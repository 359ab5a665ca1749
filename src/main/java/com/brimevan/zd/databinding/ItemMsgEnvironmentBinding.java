/*
 * Binds item_msg_environment, a ConstraintLayout with one image and six TextViews, four of them
 * numbered error lines, to final fields. inflate builds the tree and hands the root to bind, which
 * looks up all seven children in declaration order. The caller gets either a binding with every
 * field set or a NullPointerException naming the first missing id. A layout edit that drops or
 * renames one of these ids therefore fails at bind time instead of later, when the view is used.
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

public final class ItemMsgEnvironmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TextView tvErrorMsg1;

  @NonNull
  public final TextView tvErrorMsg2;

  @NonNull
  public final TextView tvErrorMsg3;

  @NonNull
  public final TextView tvErrorMsg4;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgType;

  private ItemMsgEnvironmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMsg,
      @NonNull TextView tvErrorMsg1, @NonNull TextView tvErrorMsg2, @NonNull TextView tvErrorMsg3,
      @NonNull TextView tvErrorMsg4, @NonNull TextView tvMsgTime, @NonNull TextView tvMsgType) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.tvErrorMsg1 = tvErrorMsg1;
    this.tvErrorMsg2 = tvErrorMsg2;
    this.tvErrorMsg3 = tvErrorMsg3;
    this.tvErrorMsg4 = tvErrorMsg4;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgType = tvMsgType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachToParent set to true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_msg_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgEnvironmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so when the block is left early id is the one
    // that failed; with iv_msg, tv_error_msg1 and tv_error_msg2 present but tv_error_msg3 absent,
    // the error names tv_error_msg3 and the remaining three ids are never checked.
    missingId: {
      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.tv_error_msg1;
      TextView tvErrorMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_error_msg2;
      TextView tvErrorMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_error_msg3;
      TextView tvErrorMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg3 == null) {
        break missingId;
      }

      id = R.id.tv_error_msg4;
      TextView tvErrorMsg4 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg4 == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_type;
      TextView tvMsgType = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgType == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed, and the cast requires the
      // layout root to be a ConstraintLayout.
      return new ItemMsgEnvironmentBinding((ConstraintLayout) rootView, ivMsg, tvErrorMsg1,
          tvErrorMsg2, tvErrorMsg3, tvErrorMsg4, tvMsgTime, tvMsgType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
