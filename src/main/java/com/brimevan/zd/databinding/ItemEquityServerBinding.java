/*
 * Wraps the view hierarchy of R.layout.item_equity_server so callers reach its named child views
 * through typed final fields instead of repeated findViewById calls. Both inflate overloads create
 * the hierarchy and pass its root to bind. bind resolves every child by ID in a fixed order and
 * calls the private constructor only after all lookups succeed, so a returned binding is always
 * complete. Callers read and update the public views directly, and getRoot hands back the root
 * that bind received.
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

import com.android.library.YLCircleImageView;
import com.brimevan.zd.R;

public final class ItemEquityServerBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to ConstraintLayout, so the layout's top element
     * has to be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView. bind takes it from the root itself rather than by ID
     * lookup, so it needs no presence check.
     */
    @NonNull
    public final ConstraintLayout clServer;

    @NonNull
    public final YLCircleImageView ivAva;

    @NonNull
    public final TextView tvIotDate;

    @NonNull
    public final TextView tvIotStatus;

    @NonNull
    public final TextView tvIotTerm;

    @NonNull
    public final TextView tvIotTermData;

    @NonNull
    public final TextView tvNetStatus;

    @NonNull
    public final TextView tvNetworkDay;

    @NonNull
    public final TextView tvPileCode;

    @NonNull
    public final TextView tvPileName;

    @NonNull
    public final TextView tvPileStatus;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvWarrantyDate;

    @NonNull
    public final TextView tvWarrantyDay;

    @NonNull
    public final TextView tvWarrantyStatus;

    @NonNull
    public final TextView tvWarrantyTerm;

    @NonNull
    public final TextView tvWarrantyTermData;

    /**
     * Private, so instances come only from bind, which calls it only once every lookup has
     * returned a view.
     */
    private ItemEquityServerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clServer, @NonNull YLCircleImageView ivAva,
            @NonNull TextView tvIotDate, @NonNull TextView tvIotStatus, @NonNull TextView tvIotTerm,
            @NonNull TextView tvIotTermData, @NonNull TextView tvNetStatus,
            @NonNull TextView tvNetworkDay, @NonNull TextView tvPileCode,
            @NonNull TextView tvPileName, @NonNull TextView tvPileStatus, @NonNull TextView tvStatus,
            @NonNull TextView tvWarrantyDate, @NonNull TextView tvWarrantyDay,
            @NonNull TextView tvWarrantyStatus, @NonNull TextView tvWarrantyTerm,
            @NonNull TextView tvWarrantyTermData) {
        this.rootView = rootView;
        this.clServer = clServer;
        this.ivAva = ivAva;
        this.tvIotDate = tvIotDate;
        this.tvIotStatus = tvIotStatus;
        this.tvIotTerm = tvIotTerm;
        this.tvIotTermData = tvIotTermData;
        this.tvNetStatus = tvNetStatus;
        this.tvNetworkDay = tvNetworkDay;
        this.tvPileCode = tvPileCode;
        this.tvPileName = tvPileName;
        this.tvPileStatus = tvPileStatus;
        this.tvStatus = tvStatus;
        this.tvWarrantyDate = tvWarrantyDate;
        this.tvWarrantyDay = tvWarrantyDay;
        this.tvWarrantyStatus = tvWarrantyStatus;
        this.tvWarrantyTerm = tvWarrantyTerm;
        this.tvWarrantyTermData = tvWarrantyTermData;
    }

    /**
     * For bindings made by inflate, this is the newly inflated layout root, never the parent it
     * may have been added to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With no parent, the root's XML layout_
     * attributes produce no layout params, and the caller must place the view in a container.
     */
    @NonNull
    public static ItemEquityServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEquityServerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching. The parent still supplies layout params, and inflate
        // then returns the inflated root rather than the parent, which is the view bind needs.
        // Attaching happens just below instead.
        View root = inflater.inflate(R.layout.item_equity_server, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so that case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on an existing hierarchy, such as a reused item view. The argument must be a
     * ConstraintLayout containing every ID looked up below, or bind throws.
     */
    @NonNull
    public static ItemEquityServerBinding bind(@NonNull View rootView) {
        // Looks up each required child; breaks out with the ID of the first one missing.
        int id;
        missingId: {
            // Throws ClassCastException when rootView is not a ConstraintLayout, before any child
            // lookup runs.
            ConstraintLayout clServer = (ConstraintLayout) rootView;

            // id is set before each lookup so the failure path knows which one failed. With both
            // tv_iot_date and tv_status absent, only tv_iot_date is reported, because it is tried
            // first.
            id = R.id.iv_ava;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment. A view with the right ID but another class throws ClassCastException
            // instead of breaking out.
            YLCircleImageView ivAva = ViewBindings.findChildViewById(rootView, id);
            if (ivAva == null) {
                break missingId;
            }

            id = R.id.tv_iot_date;
            TextView tvIotDate = ViewBindings.findChildViewById(rootView, id);
            if (tvIotDate == null) {
                break missingId;
            }

            id = R.id.tv_iot_status;
            TextView tvIotStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvIotStatus == null) {
                break missingId;
            }

            id = R.id.tv_iot_term;
            TextView tvIotTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvIotTerm == null) {
                break missingId;
            }

            id = R.id.tv_iot_term_data;
            TextView tvIotTermData = ViewBindings.findChildViewById(rootView, id);
            if (tvIotTermData == null) {
                break missingId;
            }

            id = R.id.tv_net_status;
            TextView tvNetStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvNetStatus == null) {
                break missingId;
            }

            id = R.id.tv_network_day;
            TextView tvNetworkDay = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkDay == null) {
                break missingId;
            }

            id = R.id.tv_pileCode;
            TextView tvPileCode = ViewBindings.findChildViewById(rootView, id);
            if (tvPileCode == null) {
                break missingId;
            }

            id = R.id.tv_pile_name;
            TextView tvPileName = ViewBindings.findChildViewById(rootView, id);
            if (tvPileName == null) {
                break missingId;
            }

            id = R.id.tv_pile_status;
            TextView tvPileStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPileStatus == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_warranty_date;
            TextView tvWarrantyDate = ViewBindings.findChildViewById(rootView, id);
            if (tvWarrantyDate == null) {
                break missingId;
            }

            id = R.id.tv_warranty_day;
            TextView tvWarrantyDay = ViewBindings.findChildViewById(rootView, id);
            if (tvWarrantyDay == null) {
                break missingId;
            }

            id = R.id.tv_warranty_status;
            TextView tvWarrantyStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvWarrantyStatus == null) {
                break missingId;
            }

            id = R.id.tv_warranty_term;
            TextView tvWarrantyTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvWarrantyTerm == null) {
                break missingId;
            }

            id = R.id.tv_warranty_term_data;
            TextView tvWarrantyTermData = ViewBindings.findChildViewById(rootView, id);
            if (tvWarrantyTermData == null) {
                break missingId;
            }

            // rootView here is the same object as clServer, so getRoot() and clServer refer to one
            // view.
            return new ItemEquityServerBinding((ConstraintLayout) rootView, clServer, ivAva,
                    tvIotDate, tvIotStatus, tvIotTerm, tvIotTermData, tvNetStatus, tvNetworkDay,
                    tvPileCode, tvPileName, tvPileStatus, tvStatus, tvWarrantyDate, tvWarrantyDay,
                    tvWarrantyStatus, tvWarrantyTerm, tvWarrantyTermData);
        }
        // Converts the numeric ID into its full resource name, of the form package:id/entry. For
        // example, a missing tv_warranty_day yields a name ending in id/tv_warranty_day.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partially filled binding. The message carries the readable
        // resource name rather than the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
