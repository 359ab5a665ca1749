/*
 * Binds the children of R.layout.item_install_progress: two plain views, two text views and one
 * image view. inflate creates the layout and defers to bind. bind requires each child by ID, in a
 * fixed order, and throws naming the first absent one. Only a complete set reaches the private
 * constructor and is kept in final public fields.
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

public final class ItemInstallProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Plain View type, so any view class under bottom_line is accepted; topLine is typed the same
     * way.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final ImageView processImage;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final View topLine;

    /**
     * Private; bind calls it only once all five children are found.
     */
    private ItemInstallProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomLine, @NonNull TextView leftText, @NonNull ImageView processImage,
            @NonNull TextView rightText, @NonNull View topLine) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.leftText = leftText;
        this.processImage = processImage;
        this.rightText = rightText;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInstallProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's XML layout_ attributes
        // yield no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInstallProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the inflated root rather than the parent, while the parent,
        // if any, still supplies layout params. Attaching with a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_install_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout holding all five IDs, or this throws.
     */
    @NonNull
    public static ItemInstallProgressBinding bind(@NonNull View rootView) {
        // Looks up each required child; breaks out with the ID of the first one missing.
        int id;
        missingId: {
            // Lookups run in this order. If process_image and top_line are both missing, the
            // message names process_image, since it is tried first.
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.left_text;
            TextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.process_image;
            // The generic result is cast to ImageView on assignment, so another view class under
            // process_image throws ClassCastException.
            ImageView processImage = ViewBindings.findChildViewById(rootView, id);
            if (processImage == null) {
                break missingId;
            }

            id = R.id.right_text;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all five lookups have passed.
            return new ItemInstallProgressBinding((ConstraintLayout) rootView, bottomLine,
                    leftText, processImage, rightText, topLine);
        }
        // id holds the ID that failed, turned into its package:id/entry resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
