/*
 * Binds the views of the dialog_pile_more_setting layout to typed public fields, so callers reach
 * them without doing their own lookups. Both inflate overloads create the view tree and hand its
 * root to bind, and bind can also be called directly on a root that was inflated elsewhere. bind
 * looks up each required child by ID in a fixed order and passes them all to the private
 * constructor. The result is all-or-nothing: bind either returns an instance whose every field is
 * set, or throws an exception that names the first ID it could not find.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brimevan.zd.R;

/**
 * 更多设置
 */
public final class DialogPileMoreSettingBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * NestedScrollView; this is the view a caller attaches or shows, while the public fields are
     * its descendants.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Set once in the constructor from the cv_active lookup in bind; like every public field here
     * it is final and non-null for the life of the binding, so callers can use it without a null
     * check.
     */
    @NonNull
    public final CardView cvActive;

    /**
     * The field type matters at bind time: findChildViewById is generic, so the cast happens on
     * assignment there, and a ll_active view of another class fails with ClassCastException inside
     * bind rather than later.
     */
    @NonNull
    public final GridLayout llActive;

    @NonNull
    public final GridLayout llServer;

    @NonNull
    public final TextView tvActivityFlow;

    @NonNull
    public final TextView tvApplyExit;

    @NonNull
    public final TextView tvAudio;

    @NonNull
    public final TextView tvBuyout;

    @NonNull
    public final TextView tvCompatible;

    @NonNull
    public final TextView tvContract;

    @NonNull
    public final TextView tvCurrent;

    @NonNull
    public final TextView tvDataStatistics;

    @NonNull
    public final TextView tvEle;

    @NonNull
    public final TextView tvFriend;

    @NonNull
    public final TextView tvMsgSubscribe;

    @NonNull
    public final TextView tvNotes;

    @NonNull
    public final TextView tvPileInfo;

    @NonNull
    public final TextView tvProtocol;

    @NonNull
    public final TextView tvServiceBill;

    @NonNull
    public final TextView tvSetActive;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUiMode;

    @NonNull
    public final TextView tvUnbind;

    @NonNull
    public final TextView tvWifi;

    /**
     * Looked up last in bind, so a missing vp_msg is reported only when every view before it in
     * the lookup order was found.
     */
    @NonNull
    public final ViewPager2 vpMsg;

    /**
     * Private, so the only way to get an instance is through bind, which passes only views it
     * actually found; the constructor itself just stores the references and checks nothing.
     */
    private DialogPileMoreSettingBinding(@NonNull NestedScrollView rootView,
            @NonNull CardView cvActive, @NonNull GridLayout llActive,
            @NonNull GridLayout llServer, @NonNull TextView tvActivityFlow,
            @NonNull TextView tvApplyExit, @NonNull TextView tvAudio, @NonNull TextView tvBuyout,
            @NonNull TextView tvCompatible, @NonNull TextView tvContract,
            @NonNull TextView tvCurrent, @NonNull TextView tvDataStatistics,
            @NonNull TextView tvEle, @NonNull TextView tvFriend, @NonNull TextView tvMsgSubscribe,
            @NonNull TextView tvNotes, @NonNull TextView tvPileInfo, @NonNull TextView tvProtocol,
            @NonNull TextView tvServiceBill, @NonNull TextView tvSetActive,
            @NonNull TextView tvTitle, @NonNull TextView tvUiMode, @NonNull TextView tvUnbind,
            @NonNull TextView tvWifi, @NonNull ViewPager2 vpMsg) {
        this.rootView = rootView;
        this.cvActive = cvActive;
        this.llActive = llActive;
        this.llServer = llServer;
        this.tvActivityFlow = tvActivityFlow;
        this.tvApplyExit = tvApplyExit;
        this.tvAudio = tvAudio;
        this.tvBuyout = tvBuyout;
        this.tvCompatible = tvCompatible;
        this.tvContract = tvContract;
        this.tvCurrent = tvCurrent;
        this.tvDataStatistics = tvDataStatistics;
        this.tvEle = tvEle;
        this.tvFriend = tvFriend;
        this.tvMsgSubscribe = tvMsgSubscribe;
        this.tvNotes = tvNotes;
        this.tvPileInfo = tvPileInfo;
        this.tvProtocol = tvProtocol;
        this.tvServiceBill = tvServiceBill;
        this.tvSetActive = tvSetActive;
        this.tvTitle = tvTitle;
        this.tvUiMode = tvUiMode;
        this.tvUnbind = tvUnbind;
        this.tvWifi = tvWifi;
        this.vpMsg = vpMsg;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no LayoutParams from a container and is not attached, so the
     * caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static DialogPileMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPileMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false because passing true would make LayoutInflater return
        // the parent instead of the layout's own root, and bind needs the latter; a non-null
        // parent is still used to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.dialog_pile_more_setting, parent, false);
        // Attaching is done here instead, so parent must be non-null whenever attachToParent is
        // true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be the root of this layout, a NestedScrollView containing every
     * ID looked up below; it may come from either inflate overload or from inflation done
     * elsewhere.
     */
    @NonNull
    public static DialogPileMoreSettingBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup just failed, which the code after the block turns into a readable name.
        int id;
        // Every failed lookup breaks out of this block and skips the return; the block ends in a
        // return, so the code after it runs only when a view is missing.
        missingId: {
            id = R.id.cv_active;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when there is no match or when rootView is not a ViewGroup.
            CardView cvActive = ViewBindings.findChildViewById(rootView, id);
            if (cvActive == null) {
                break missingId;
            }

            id = R.id.ll_active;
            GridLayout llActive = ViewBindings.findChildViewById(rootView, id);
            if (llActive == null) {
                break missingId;
            }

            id = R.id.ll_server;
            GridLayout llServer = ViewBindings.findChildViewById(rootView, id);
            if (llServer == null) {
                break missingId;
            }

            id = R.id.tv_activity_flow;
            TextView tvActivityFlow = ViewBindings.findChildViewById(rootView, id);
            // Lookups stop at the first miss, so if both tv_activity_flow and tv_wifi were absent,
            // only tv_activity_flow would be reported.
            if (tvActivityFlow == null) {
                break missingId;
            }

            id = R.id.tv_apply_exit;
            TextView tvApplyExit = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyExit == null) {
                break missingId;
            }

            id = R.id.tv_audio;
            TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
            if (tvAudio == null) {
                break missingId;
            }

            id = R.id.tv_buyout;
            TextView tvBuyout = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyout == null) {
                break missingId;
            }

            id = R.id.tv_compatible;
            TextView tvCompatible = ViewBindings.findChildViewById(rootView, id);
            if (tvCompatible == null) {
                break missingId;
            }

            id = R.id.tv_contract;
            TextView tvContract = ViewBindings.findChildViewById(rootView, id);
            if (tvContract == null) {
                break missingId;
            }

            id = R.id.tv_current;
            TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrent == null) {
                break missingId;
            }

            id = R.id.tv_data_statistics;
            TextView tvDataStatistics = ViewBindings.findChildViewById(rootView, id);
            if (tvDataStatistics == null) {
                break missingId;
            }

            id = R.id.tv_ele;
            TextView tvEle = ViewBindings.findChildViewById(rootView, id);
            if (tvEle == null) {
                break missingId;
            }

            id = R.id.tv_friend;
            TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvFriend == null) {
                break missingId;
            }

            id = R.id.tv_msg_subscribe;
            TextView tvMsgSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgSubscribe == null) {
                break missingId;
            }

            id = R.id.tv_notes;
            TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
            if (tvNotes == null) {
                break missingId;
            }

            id = R.id.tv_pile_info;
            TextView tvPileInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPileInfo == null) {
                break missingId;
            }

            id = R.id.tv_protocol;
            TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocol == null) {
                break missingId;
            }

            id = R.id.tv_service_bill;
            TextView tvServiceBill = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceBill == null) {
                break missingId;
            }

            id = R.id.tv_set_active;
            TextView tvSetActive = ViewBindings.findChildViewById(rootView, id);
            if (tvSetActive == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_uiMode;
            TextView tvUiMode = ViewBindings.findChildViewById(rootView, id);
            if (tvUiMode == null) {
                break missingId;
            }

            id = R.id.tv_unbind;
            TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
            if (tvUnbind == null) {
                break missingId;
            }

            id = R.id.tv_wifi;
            TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
            if (tvWifi == null) {
                break missingId;
            }

            id = R.id.vp_msg;
            ViewPager2 vpMsg = ViewBindings.findChildViewById(rootView, id);
            if (vpMsg == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // layout root is not a NestedScrollView.
            return new DialogPileMoreSettingBinding((NestedScrollView) rootView, cvActive, llActive,
                    llServer, tvActivityFlow, tvApplyExit, tvAudio, tvBuyout, tvCompatible,
                    tvContract, tvCurrent, tvDataStatistics, tvEle, tvFriend, tvMsgSubscribe,
                    tvNotes, tvPileInfo, tvProtocol, tvServiceBill, tvSetActive, tvTitle, tvUiMode,
                    tvUnbind, tvWifi, vpMsg);
        }
        // getResourceName turns the numeric ID into its full name in package:type/entry form; for
        // example, a missing tv_audio gives the message "Missing required view with ID:
        // <package>:id/tv_audio".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps bind's @NonNull contract, so any caller
        // holding a binding can rely on all its fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
