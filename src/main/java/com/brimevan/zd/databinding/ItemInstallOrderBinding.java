/*
 * Holds typed references to the children of R.layout.item_install_order: five text views in an L
 * series, five in an R series and one plain view. Both inflate overloads end in bind. bind
 * resolves every child by ID in a fixed order, stops at the first absent one and throws naming it.
 * Only a fully resolved set of views reaches the private constructor. The fields are final and
 * public, so callers update the views directly, and getRoot returns the ConstraintLayout that bind
 * received.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ItemInstallOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as AppCompatTextView, unlike its TextView siblings, so the layout must provide that
     * class or a subclass under tv_l1.
     */
    @NonNull
    public final AppCompatTextView tvL1;

    @NonNull
    public final TextView tvL2;

    @NonNull
    public final TextView tvL3;

    @NonNull
    public final TextView tvL4;

    @NonNull
    public final TextView tvL5;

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

    /**
     * Typed as plain View, so any view class under the view2 ID satisfies bind.
     */
    @NonNull
    public final View view2;

    /**
     * Private; reached only from bind after all eleven lookups have returned views.
     */
    private ItemInstallOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvL1, @NonNull TextView tvL2, @NonNull TextView tvL3,
            @NonNull TextView tvL4, @NonNull TextView tvL5, @NonNull TextView tvR1,
            @NonNull TextView tvR2, @NonNull TextView tvR3, @NonNull TextView tvR4,
            @NonNull TextView tvR5, @NonNull View view2) {
        this.rootView = rootView;
        this.tvL1 = tvL1;
        this.tvL2 = tvL2;
        this.tvL3 = tvL3;
        this.tvL4 = tvL4;
        this.tvL5 = tvL5;
        this.tvR1 = tvR1;
        this.tvR2 = tvR2;
        this.tvR3 = tvR3;
        this.tvR4 = tvR4;
        this.tvR5 = tvR5;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInstallOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created detached, and with no parent its XML layout_ attributes produce no
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInstallOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the inflated root instead of the parent, while the parent
        // still supplies layout params. Attaching, if asked for, is done manually below.
        View root = inflater.inflate(R.layout.item_install_order, parent, false);
        if (attachToParent) {
            // attachToParent true therefore requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout holding all eleven IDs. Any check that fails ends in an
     * exception, never a null result.
     */
    @NonNull
    public static ItemInstallOrderBinding bind(@NonNull View rootView) {
        // Looks up each required child; breaks out with the ID of the first one missing.
        int id;
        missingId: {
            id = R.id.tv_l1;
            // The generic result is cast to AppCompatTextView on assignment. A plain TextView
            // under tv_l1 would throw ClassCastException rather than being reported as missing.
            AppCompatTextView tvL1 = ViewBindings.findChildViewById(rootView, id);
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

            // Checked last, so when view2 and an earlier child are both absent, the earlier ID is
            // the one reported.
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout is checked only here, after all child lookups have
            // succeeded.
            return new ItemInstallOrderBinding((ConstraintLayout) rootView, tvL1, tvL2, tvL3,
                    tvL4, tvL5, tvR1, tvR2, tvR3, tvR4, tvR5, view2);
        }
        // Turns the failed ID, for example R.id.tv_r3, into its package:id/tv_r3 resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
