/*
 * Wraps an inflated fragment_h5 layout, a ConstraintLayout holding an ImageView, a ProgressBar and
 * a WebView, and keeps final references to them. The inflate overloads build the view tree and
 * pass it to bind. bind looks up iv_red_big, pb_web and wv_home in that order and constructs the
 * binding only when all three exist.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class FragmentH5Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ivRedBig, pbWeb and wvHome are set once from bind's lookups and stay non-null for the life
     * of the binding.
     */
    @NonNull
    public final ImageView ivRedBig;

    @NonNull
    public final ProgressBar pbWeb;

    @NonNull
    public final WebView wvHome;

    private FragmentH5Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRedBig,
            @NonNull ProgressBar pbWeb, @NonNull WebView wvHome) {
        this.rootView = rootView;
        this.ivRedBig = ivRedBig;
        this.pbWeb = pbWeb;
        this.wvHome = wvHome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. Attaching is done by the addView below, which needs
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_h5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentH5Binding bind(@NonNull View rootView) {
        int id;
        // The first missing view breaks out with id still set to its id. For example, if pb_web is
        // absent, wv_home is never looked up and the exception names pb_web.
        missingId: {
            id = R.id.iv_red_big;
            ImageView ivRedBig = ViewBindings.findChildViewById(rootView, id);
            if (ivRedBig == null) {
                break missingId;
            }

            id = R.id.pb_web;
            ProgressBar pbWeb = ViewBindings.findChildViewById(rootView, id);
            if (pbWeb == null) {
                break missingId;
            }

            id = R.id.wv_home;
            WebView wvHome = ViewBindings.findChildViewById(rootView, id);
            if (wvHome == null) {
                break missingId;
            }

            return new FragmentH5Binding((ConstraintLayout) rootView, ivRedBig, pbWeb, wvHome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
