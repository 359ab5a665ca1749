/*
 * Gives typed access to the children of R.layout.item_friend: one YLCircleImageView and four text
 * views. inflate creates the layout and passes its root to bind. bind finds each child by ID,
 * stops at the first absent one and throws naming it, so any binding it returns has every field
 * set.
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

public final class ItemFriendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final YLCircleImageView ivAva;

    @NonNull
    public final TextView tvPurview;

    @NonNull
    public final TextView tvPurviewTip;

    @NonNull
    public final TextView tvTypeName;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private; only bind calls it, after all five lookups have succeeded.
     */
    private ItemFriendBinding(@NonNull ConstraintLayout rootView, @NonNull YLCircleImageView ivAva,
            @NonNull TextView tvPurview, @NonNull TextView tvPurviewTip,
            @NonNull TextView tvTypeName, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivAva = ivAva;
        this.tvPurview = tvPurview;
        this.tvPurviewTip = tvPurviewTip;
        this.tvTypeName = tvTypeName;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is created detached, and with no parent
        // its XML layout_ attributes produce no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the new root rather than the parent, while the parent
        // still provides layout params. When attachToParent is true, the root is added just below,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout containing all five IDs. The root is exposed only
     * through getRoot, not as a field.
     */
    @NonNull
    public static ItemFriendBinding bind(@NonNull View rootView) {
        // Looks up each required child; breaks out with the ID of the first one missing.
        int id;
        missingId: {
            id = R.id.iv_ava;
            // The generic lookup result is cast to YLCircleImageView on assignment, so a view of
            // another class under iv_ava throws ClassCastException.
            YLCircleImageView ivAva = ViewBindings.findChildViewById(rootView, id);
            if (ivAva == null) {
                break missingId;
            }

            id = R.id.tv_purview;
            TextView tvPurview = ViewBindings.findChildViewById(rootView, id);
            if (tvPurview == null) {
                break missingId;
            }

            id = R.id.tv_purview_tip;
            TextView tvPurviewTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPurviewTip == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root cast happens only here, so a non-ConstraintLayout root throws
            // ClassCastException only after every child has been found.
            return new ItemFriendBinding((ConstraintLayout) rootView, ivAva, tvPurview, tvPurviewTip, tvTypeName, tvUserName);
        }
        // id still holds the ID whose lookup returned null. For example, when tv_purview_tip is
        // the first one missing, its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
