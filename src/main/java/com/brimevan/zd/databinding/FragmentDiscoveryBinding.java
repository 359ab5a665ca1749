/*
 * Wraps an inflated fragment_discovery layout whose root is a FrameLayout; the layout exposes no
 * child views, so binding only checks the root and casts it.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimevan.zd.R;

import java.util.Objects;

public final class FragmentDiscoveryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentDiscoveryBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params, and attaching happens through addView, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
        // With no child ids to resolve, a null root is the only case checked here, and it throws
        // NullPointerException with the message rootView. A root that is not a FrameLayout fails
        // the cast below.
        Objects.requireNonNull(rootView, "rootView");

        return new FragmentDiscoveryBinding((FrameLayout) rootView);
    }
}
