/*
 * Gives the message list screen typed access to its views. inflate builds the tree from
 * R.layout.activity_msg_list and passes the root to bind. bind finds a TextView, a TabLayout, a
 * title TextView and a ViewPager2 and keeps them in final public fields beside the root
 * ConstraintLayout. Every path goes through bind's checks, so a caller either receives all four
 * views or an exception naming the first one absent.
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

@SuppressWarnings("javaarchitecture")
public final class ActivityMsgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView even though the id begins with iv, so the layout element with this id
   * must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivFilter;

  @NonNull
  public final TabLayout tlMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpMsg;

  private ActivityMsgListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivFilter,
      @NonNull TabLayout tlMsg, @NonNull TextView tvTitle, @NonNull ViewPager2 vpMsg) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.tlMsg = tlMsg;
    this.tvTitle = tvTitle;
    this.vpMsg = vpMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching happens below just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.iv_filter;
      // An element with this id that is not a TextView throws ClassCastException at this
      // assignment rather than the missing-view error.
      TextView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // Checked second. If iv_filter was absent, the break above has already left the block, and
      // this lookup never runs.
      id = R.id.tl_msg;
      TabLayout tlMsg = ViewBindings.findChildViewById(rootView, id);
      if (tlMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_msg;
      ViewPager2 vpMsg = ViewBindings.findChildViewById(rootView, id);
      if (vpMsg == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ActivityMsgListBinding((ConstraintLayout) rootView, ivFilter, tlMsg, tvTitle,
          vpMsg);
    }
    // Only reached by a break, so id is the first absent one in lookup order. getResourceName
    // turns it into the full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
