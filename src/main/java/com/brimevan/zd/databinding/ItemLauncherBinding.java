/*
 * Binds the children of R.layout.item_launcher: two image views and three text views. inflate
 * creates the layout and passes its root to bind. bind resolves each child by ID in a fixed order
 * and throws naming the first absent one. Only a complete set of views reaches the constructor,
 * and getRoot returns the ConstraintLayout root.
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

public final class ItemLauncherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ImageView, like ivTab, so the layout must supply ImageView or a subclass under both
     * IDs.
     */
    @NonNull
    public final ImageView ivSp;

    @NonNull
    public final ImageView ivTab;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind calls it only once every lookup has found its view.
     */
    private ItemLauncherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSp,
            @NonNull ImageView ivTab, @NonNull TextView tvContent, @NonNull TextView tvNext,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivSp = ivSp;
        this.ivTab = ivTab;
        this.tvContent = tvContent;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created detached; with no parent, its XML layout_ attributes produce no
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLauncherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the inflated root rather than the parent. A true
        // attachToParent adds it below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout containing all five IDs, or this throws.
     */
    @NonNull
    public static ItemLauncherBinding bind(@NonNull View rootView) {
        // Looks up each required child; breaks out with the ID of the first one missing.
        int id;
        missingId: {
            id = R.id.iv_sp;
            // The generic lookup result is cast to ImageView on assignment, so another view class
            // under iv_sp throws ClassCastException.
            ImageView ivSp = ViewBindings.findChildViewById(rootView, id);
            if (ivSp == null) {
                break missingId;
            }

            id = R.id.iv_tab;
            ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
            if (ivTab == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all children are found.
            return new ItemLauncherBinding((ConstraintLayout) rootView, ivSp, ivTab, tvContent,
                    tvNext, tvTitle);
        }
        // id still holds the failed lookup. If iv_tab and tv_next are both missing, iv_tab is
        // named because it is tried first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
