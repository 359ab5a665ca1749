/*
 * Wraps an inflated fragment_integral layout and exposes its RecyclerView and SmartRefreshLayout.
 * It looks them up under rv_msg and srl_msg, the same ids FragmentMsgBinding uses, but inside a
 * different layout, so the two bindings are independent. inflate builds the tree and hands it to
 * bind, which throws NullPointerException naming the first absent id.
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

public final class FragmentIntegralBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * rvMsg and srlMsg are final and non-null once bind has returned. The root must be a
     * ConstraintLayout for the cast in bind to succeed.
     */
    @NonNull
    public final RecyclerView rvMsg;

    @NonNull
    public final SmartRefreshLayout srlMsg;

    private FragmentIntegralBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvMsg, @NonNull SmartRefreshLayout srlMsg) {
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
    public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens through addView, so attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_integral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntegralBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // rv_msg is checked before srl_msg, so if both are absent the message names rv_msg.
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

            return new FragmentIntegralBinding((ConstraintLayout) rootView, rvMsg, srlMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
