/*
 * Binds the dialog_product_search layout's ImageView, RecyclerView and TextView, under a
 * LinearLayoutCompat root, to final fields. Both inflate overloads create the tree and call bind,
 * which finds each view by ID, throws naming the first one missing, and otherwise builds the
 * binding through the private constructor.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class DialogProductSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView ivDelete;

    /**
     * Only the reference is stored: this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvLeft;

    /**
     * Private, so instances come only from bind, which passes views it has already found.
     */
    private DialogProductSearchBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView ivDelete, @NonNull RecyclerView rvList, @NonNull TextView tvLeft) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.rvList = rvList;
        this.tvLeft = tvLeft;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProductSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root; a parent passed
        // in still supplies its LayoutParams.
        View root = inflater.inflate(R.layout.dialog_product_search, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a LinearLayoutCompat containing iv_delete, rv_list and
     * tv_left.
     */
    @NonNull
    public static DialogProductSearchBinding bind(@NonNull View rootView) {
        int id;
        // Each miss breaks out with id set to the failing ID; the return at the block's end means
        // the code after it runs only on a miss.
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
            return new DialogProductSearchBinding((LinearLayoutCompat) rootView, ivDelete, rvList,
                    tvLeft);
        }
        // For example, a missing rv_list gives "Missing required view with ID:
        // <package>:id/rv_list", since iv_delete is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
