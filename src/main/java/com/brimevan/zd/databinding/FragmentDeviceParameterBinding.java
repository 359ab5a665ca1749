/*
 * Wraps one inflated fragment_device_parameter layout and keeps direct references to its sixteen
 * TextViews, tv_l1 to tv_l8 and tv_r1 to tv_r8, so callers skip repeated id lookups. Both inflate
 * overloads end in bind. bind resolves every id in a fixed order and calls the private constructor
 * only when all sixteen are present. Every field is final and assigned once, so a returned binding
 * never changes which views it points at.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

/**
 * 设备参数以卡片显示
 */
public final class FragmentDeviceParameterBinding implements ViewBinding {
    /**
     * Returned as-is by getRoot. bind casts the given root to CardView, so a root of any other
     * type fails with ClassCastException and no binding is built.
     */
    @NonNull
    private final CardView rootView;

    /**
     * tvL1 to tvL8 and tvR1 to tvR8 each hold the child found under the matching tv_l or tv_r id.
     * The object is only built after all of them were found, so none is ever null.
     */
    @NonNull
    public final TextView tvL1;

    @NonNull
    public final TextView tvL2;

    @NonNull
    public final TextView tvL3;

    @NonNull
    public final TextView tvL4;

    @NonNull
    public final TextView tvL5;

    @NonNull
    public final TextView tvL6;

    @NonNull
    public final TextView tvL7;

    @NonNull
    public final TextView tvL8;

    @NonNull
    public final TextView tvR1;

    @NonNull
    public final TextView tvR2;

    @NonNull
    public final TextView tvR3;

    @NonNull
    public final TextView tvR4;

    @NonNull
    public final TextView tvR5;

    @NonNull
    public final TextView tvR6;

    @NonNull
    public final TextView tvR7;

    @NonNull
    public final TextView tvR8;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; the arguments
     * are stored without being checked.
     */
    private FragmentDeviceParameterBinding(@NonNull CardView rootView,
                                           @NonNull TextView tvL1, @NonNull TextView tvL2,
            @NonNull TextView tvL3, @NonNull TextView tvL4, @NonNull TextView tvL5,
            @NonNull TextView tvL6, @NonNull TextView tvL7, @NonNull TextView tvL8,
            @NonNull TextView tvR1, @NonNull TextView tvR2, @NonNull TextView tvR3,
            @NonNull TextView tvR4, @NonNull TextView tvR5, @NonNull TextView tvR6,
            @NonNull TextView tvR7, @NonNull TextView tvR8) {
        this.rootView = rootView;
        this.tvL1 = tvL1;
        this.tvL2 = tvL2;
        this.tvL3 = tvL3;
        this.tvL4 = tvL4;
        this.tvL5 = tvL5;
        this.tvL6 = tvL6;
        this.tvL7 = tvL7;
        this.tvL8 = tvL8;
        this.tvR1 = tvR1;
        this.tvR2 = tvR2;
        this.tvR3 = tvR3;
        this.tvR4 = tvR4;
        this.tvR5 = tvR5;
        this.tvR6 = tvR6;
        this.tvR7 = tvR7;
        this.tvR8 = tvR8;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeviceParameterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout attributes are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceParameterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards; parent is passed only so the
        // root's layout attributes are resolved against it. When attachToParent is true, parent
        // must be non-null for addView to work.
        View root = inflater.inflate(R.layout.fragment_device_parameter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeviceParameterBinding bind(@NonNull View rootView) {
        // id always holds the id currently being tried, so after a break it names the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.tv_l1;
            // Lookups run tv_l1 to tv_l8, then tv_r1 to tv_r8, and the first null result stops the
            // search. For example, if tv_l3 and tv_r2 are both absent, the break happens with id
            // set to tv_l3, and tv_r2 is never checked.
            TextView tvL1 = ViewBindings.findChildViewById(rootView, id);
            if (tvL1 == null) {
                break missingId;
            }

            id = R.id.tv_l2;
            TextView tvL2 = ViewBindings.findChildViewById(rootView, id);
            if (tvL2 == null) {
                break missingId;
            }

            id = R.id.tv_l3;
            TextView tvL3 = ViewBindings.findChildViewById(rootView, id);
            if (tvL3 == null) {
                break missingId;
            }

            id = R.id.tv_l4;
            TextView tvL4 = ViewBindings.findChildViewById(rootView, id);
            if (tvL4 == null) {
                break missingId;
            }

            id = R.id.tv_l5;
            TextView tvL5 = ViewBindings.findChildViewById(rootView, id);
            if (tvL5 == null) {
                break missingId;
            }

            id = R.id.tv_l6;
            TextView tvL6 = ViewBindings.findChildViewById(rootView, id);
            if (tvL6 == null) {
                break missingId;
            }

            id = R.id.tv_l7;
            TextView tvL7 = ViewBindings.findChildViewById(rootView, id);
            if (tvL7 == null) {
                break missingId;
            }

            id = R.id.tv_l8;
            TextView tvL8 = ViewBindings.findChildViewById(rootView, id);
            if (tvL8 == null) {
                break missingId;
            }

            id = R.id.tv_r1;
            TextView tvR1 = ViewBindings.findChildViewById(rootView, id);
            if (tvR1 == null) {
                break missingId;
            }

            id = R.id.tv_r2;
            TextView tvR2 = ViewBindings.findChildViewById(rootView, id);
            if (tvR2 == null) {
                break missingId;
            }

            id = R.id.tv_r3;
            TextView tvR3 = ViewBindings.findChildViewById(rootView, id);
            if (tvR3 == null) {
                break missingId;
            }

            id = R.id.tv_r4;
            TextView tvR4 = ViewBindings.findChildViewById(rootView, id);
            if (tvR4 == null) {
                break missingId;
            }

            id = R.id.tv_r5;
            TextView tvR5 = ViewBindings.findChildViewById(rootView, id);
            if (tvR5 == null) {
                break missingId;
            }

            id = R.id.tv_r6;
            TextView tvR6 = ViewBindings.findChildViewById(rootView, id);
            if (tvR6 == null) {
                break missingId;
            }

            id = R.id.tv_r7;
            TextView tvR7 = ViewBindings.findChildViewById(rootView, id);
            if (tvR7 == null) {
                break missingId;
            }

            id = R.id.tv_r8;
            TextView tvR8 = ViewBindings.findChildViewById(rootView, id);
            if (tvR8 == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the root itself must be a CardView
            // for this cast.
            return new FragmentDeviceParameterBinding((CardView) rootView, tvL1, tvL2, tvL3, tvL4,
                    tvL5, tvL6, tvL7, tvL8, tvR1, tvR2, tvR3, tvR4, tvR5, tvR6, tvR7, tvR8);
        }
        // Runs only after a break. getResourceName turns the numeric id into its resource name,
        // ending in id/tv_l3 in the example above, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
