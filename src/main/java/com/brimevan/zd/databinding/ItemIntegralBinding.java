/*
 * Binds the four text views of R.layout.item_integral. inflate creates the layout and hands the
 * root to bind. bind finds each view by ID and throws on the first absent one, so a returned
 * binding has all fields set.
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

import com.brimevan.zd.R;

public final class ItemIntegralBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; instances come only from bind after all four lookups succeed.
     */
    private ItemIntegralBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvIntegral,
            @NonNull TextView tvTag, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvIntegral = tvIntegral;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated detached; with no parent, its XML layout_ attributes produce no
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the inflated root instead of the parent, and attaching is done manually
        // below. When attachToParent is true, the parent must be non-null.
        View root = inflater.inflate(R.layout.item_integral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout containing tv_integral, tv_tag, tv_time and tv_title.
     */
    @NonNull
    public static ItemIntegralBinding bind(@NonNull View rootView) {
        // Looks up each required child; breaks out with the ID of the first one missing.
        int id;
        missingId: {
            id = R.id.tv_integral;
            // The generic lookup result is cast to TextView on assignment. A non-TextView under
            // this ID throws ClassCastException instead of being reported as missing.
            TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast runs last, so a non-ConstraintLayout root fails only after all four
            // children are found.
            return new ItemIntegralBinding((ConstraintLayout) rootView, tvIntegral, tvTag, tvTime,
                    tvTitle);
        }
        // For example, if tv_time is the first lookup to return null, the message names its
        // package:id/tv_time resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
