/*
 * Wraps an inflated fragment_msg layout: a ConstraintLayout root with a RecyclerView under rv_msg
 * and a SmartRefreshLayout under srl_msg. Both inflate overloads end in bind, which resolves the
 * two ids in order. It builds the binding only when both views are found, so callers can use the
 * fields without null checks.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brimevan.zd.R;

public final class FragmentMsgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvMsg;

    @NonNull
    public final SmartRefreshLayout srlMsg;

    private FragmentMsgBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvMsg,
            @NonNull SmartRefreshLayout srlMsg) {
        this.rootView = rootView;
        this.rvMsg = rvMsg;
        this.srlMsg = srlMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view afterwards; with attachToParent true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.fragment_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMsgBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the id being tried, so the message after the block names the missing view. A
        // missing srl_msg is reported only after rv_msg was found.
        missingId: {
            id = R.id.rv_msg;
            RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
            if (rvMsg == null) {
                break missingId;
            }

            id = R.id.srl_msg;
            SmartRefreshLayout srlMsg = ViewBindings.findChildViewById(rootView, id);
            if (srlMsg == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new FragmentMsgBinding((ConstraintLayout) rootView, rvMsg, srlMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
