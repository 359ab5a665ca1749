/*
 * Wraps an inflated fragment_person layout, whose root is a NestedScrollView, and holds direct
 * references to one YLCircleImageView and eleven TextViews. inflate builds the tree, attaches it
 * if asked, and passes it to bind. bind resolves the twelve ids in field order and builds the
 * binding through the private constructor only when every one is present. All fields are final and
 * assigned once.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.brimevan.zd.R;

public final class FragmentPersonBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * ivAvatar is the only child not typed TextView, and its lookup runs first. If the view under
     * iv_avatar has another type, the assignment throws ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public final YLCircleImageView ivAvatar;

    /**
     * The eleven TextView fields, tvAddServer through userPhone, are each non-null after bind
     * returns.
     */
    @NonNull
    public final TextView tvAddServer;

    @NonNull
    public final TextView tvCars;

    @NonNull
    public final TextView tvChargingSafety;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvNotes;

    @NonNull
    public final TextView tvOpinion;

    @NonNull
    public final TextView tvOta;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView userAddress;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userPhone;

    /**
     * Private, so a binding can only come from bind after all lookups succeeded; the arguments are
     * stored unchecked.
     */
    private FragmentPersonBinding(@NonNull NestedScrollView rootView,
            @NonNull YLCircleImageView ivAvatar, @NonNull TextView tvAddServer,
            @NonNull TextView tvCars, @NonNull TextView tvChargingSafety, @NonNull TextView tvMsg,
            @NonNull TextView tvNotes, @NonNull TextView tvOpinion, @NonNull TextView tvOta,
            @NonNull TextView tvSetting, @NonNull TextView userAddress,
            @NonNull TextView userName, @NonNull TextView userPhone) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvAddServer = tvAddServer;
        this.tvCars = tvCars;
        this.tvChargingSafety = tvChargingSafety;
        this.tvMsg = tvMsg;
        this.tvNotes = tvNotes;
        this.tvOpinion = tvOpinion;
        this.tvOta = tvOta;
        this.tvSetting = tvSetting;
        this.userAddress = userAddress;
        this.userName = userName;
        this.userPhone = userPhone;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not resolved and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params. Attaching is done by addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPersonBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null breaks out of this block with id left at its value,
        // skipping every later lookup. For example, if tv_ota is missing, tv_setting and the user_
        // views are never searched and the error names tv_ota.
        missingId: {
            id = R.id.iv_avatar;
            YLCircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_add_server;
            TextView tvAddServer = ViewBindings.findChildViewById(rootView, id);
            if (tvAddServer == null) {
                break missingId;
            }

            id = R.id.tv_cars;
            TextView tvCars = ViewBindings.findChildViewById(rootView, id);
            if (tvCars == null) {
                break missingId;
            }

            id = R.id.tv_charging_safety;
            TextView tvChargingSafety = ViewBindings.findChildViewById(rootView, id);
            if (tvChargingSafety == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_notes;
            TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
            if (tvNotes == null) {
                break missingId;
            }

            id = R.id.tv_opinion;
            TextView tvOpinion = ViewBindings.findChildViewById(rootView, id);
            if (tvOpinion == null) {
                break missingId;
            }

            id = R.id.tv_ota;
            TextView tvOta = ViewBindings.findChildViewById(rootView, id);
            if (tvOta == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.user_address;
            TextView userAddress = ViewBindings.findChildViewById(rootView, id);
            if (userAddress == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_phone;
            TextView userPhone = ViewBindings.findChildViewById(rootView, id);
            if (userPhone == null) {
                break missingId;
            }

            // Reached only with all twelve views found; the root must be a NestedScrollView for
            // this cast.
            return new FragmentPersonBinding((NestedScrollView) rootView, ivAvatar, tvAddServer,
                    tvCars, tvChargingSafety, tvMsg, tvNotes, tvOpinion, tvOta, tvSetting,
                    userAddress, userName, userPhone);
        }
        // getResourceName converts the stored id to its package-qualified name, so the error shows
        // the id's name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
