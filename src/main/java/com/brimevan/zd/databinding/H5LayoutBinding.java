/*
 * Binds the h5_layout screen: a ConstraintLayout root holding a WebView, a ProgressBar, a text
 * view and an included toolbar. Either inflate overload inflates the layout and hands its root to
 * bind. bind finds each child by id in order, wraps the toolbar include with ToolbarBinding.bind,
 * and throws NullPointerException naming the first id it cannot find.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class H5LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, since bind fills both from the one root argument.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final WebView payRuleWebView;

  @NonNull
  public final ProgressBar pbWebViewProgress;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvProtocolWithdraw;

  private H5LayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull WebView payRuleWebView, @NonNull ProgressBar pbWebViewProgress,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvProtocolWithdraw) {
    this.rootView = rootView;
    this.container = container;
    this.payRuleWebView = payRuleWebView;
    this.pbWebViewProgress = pbWebViewProgress;
    this.toolbar = toolbar;
    this.tvProtocolWithdraw = tvProtocolWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h5_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // container is the root view itself, taken by a cast rather than a lookup. The cast throws
      // ClassCastException before any search if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.payRuleWebView;
      WebView payRuleWebView = ViewBindings.findChildViewById(rootView, id);
      if (payRuleWebView == null) {
        break missingId;
      }

      id = R.id.pbWebViewProgress;
      ProgressBar pbWebViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWebViewProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is an include; ToolbarBinding.bind below turns it into a
      // nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind always receives a found view;
      // failures inside it are not caught here.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.tvProtocolWithdraw;
      TextView tvProtocolWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolWithdraw == null) {
        break missingId;
      }

      return new H5LayoutBinding((ConstraintLayout) rootView, container, payRuleWebView,
          pbWebViewProgress, toolbarBinding, tvProtocolWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name of the first missing id, for example
    // com.brimevan.zd:id/toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
