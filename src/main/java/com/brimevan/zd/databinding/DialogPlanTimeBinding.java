/*
 * Binds the views of the dialog_plan_time layout to typed fields: WheelView columns, LinearLayout
 * containers and TextViews. Both inflate overloads end in bind, which looks up each required child
 * by ID in a fixed order and stops at the first one missing, throwing with its resource name.
 * Otherwise bind passes every view to the private constructor, so an instance always has all
 * fields non-null. The WheelViews are only stored here, never configured.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.brimevan.zd.R;

public final class DialogPlanTimeBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; the constructor receives it from bind's cast, so it
     * is the same object bind was given.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This and the other WheelView fields (hour, min, month, second, year, timePeriod, hourEnd,
     * minEnd) get no items, ranges or listeners in this class, so whatever uses the binding must
     * set them up before showing it.
     */
    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView hour;

    @NonNull
    public final WheelView hourEnd;

    /**
     * llTimeStart and llTimeEnd, like timepicker and timepickerEnd, are bound as separate views,
     * and any switching between them is done outside this class.
     */
    @NonNull
    public final LinearLayout llTimeEnd;

    @NonNull
    public final LinearLayout llTimeStart;

    @NonNull
    public final WheelView min;

    @NonNull
    public final WheelView minEnd;

    @NonNull
    public final WheelView month;

    @NonNull
    public final WheelView second;

    @NonNull
    public final WheelView timePeriod;

    @NonNull
    public final LinearLayout timepicker;

    @NonNull
    public final LinearLayout timepickerEnd;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvFull;

    @NonNull
    public final TextView tvImmediate;

    @NonNull
    public final TextView tvTimeEnd;

    @NonNull
    public final TextView tvTimeStart;

    @NonNull
    public final WheelView year;

    /**
     * Private, so instances come only from bind, which hands over views it has already found; the
     * constructor stores them without checking.
     */
    private DialogPlanTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
            @NonNull WheelView hour, @NonNull WheelView hourEnd, @NonNull LinearLayout llTimeEnd,
            @NonNull LinearLayout llTimeStart, @NonNull WheelView min, @NonNull WheelView minEnd,
            @NonNull WheelView month, @NonNull WheelView second, @NonNull WheelView timePeriod,
            @NonNull LinearLayout timepicker, @NonNull LinearLayout timepickerEnd,
            @NonNull TextView tvCancel, @NonNull TextView tvCommit, @NonNull TextView tvFull,
            @NonNull TextView tvImmediate, @NonNull TextView tvTimeEnd,
            @NonNull TextView tvTimeStart, @NonNull WheelView year) {
        this.rootView = rootView;
        this.day = day;
        this.hour = hour;
        this.hourEnd = hourEnd;
        this.llTimeEnd = llTimeEnd;
        this.llTimeStart = llTimeStart;
        this.min = min;
        this.minEnd = minEnd;
        this.month = month;
        this.second = second;
        this.timePeriod = timePeriod;
        this.timepicker = timepicker;
        this.timepickerEnd = timepickerEnd;
        this.tvCancel = tvCancel;
        this.tvCommit = tvCommit;
        this.tvFull = tvFull;
        this.tvImmediate = tvImmediate;
        this.tvTimeEnd = tvTimeEnd;
        this.tvTimeStart = tvTimeStart;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPlanTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPlanTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that LayoutInflater returns the layout's own root instead of
        // the parent, since that root is what bind needs.
        View root = inflater.inflate(R.layout.dialog_plan_time, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPlanTimeBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id holding the failed lookup's ID; the return at the block's end means
        // the code after it runs only on a miss.
        missingId: {
            id = R.id.day;
            // If rootView is not a ViewGroup, findChildViewById returns null, so this first lookup
            // fails and the error names day.
            WheelView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.hour_end;
            WheelView hourEnd = ViewBindings.findChildViewById(rootView, id);
            if (hourEnd == null) {
                break missingId;
            }

            id = R.id.ll_time_end;
            LinearLayout llTimeEnd = ViewBindings.findChildViewById(rootView, id);
            if (llTimeEnd == null) {
                break missingId;
            }

            id = R.id.ll_time_start;
            LinearLayout llTimeStart = ViewBindings.findChildViewById(rootView, id);
            if (llTimeStart == null) {
                break missingId;
            }

            id = R.id.min;
            WheelView min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = R.id.min_end;
            WheelView minEnd = ViewBindings.findChildViewById(rootView, id);
            if (minEnd == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.second;
            WheelView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.time_period;
            WheelView timePeriod = ViewBindings.findChildViewById(rootView, id);
            if (timePeriod == null) {
                break missingId;
            }

            id = R.id.timepicker;
            LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
            if (timepicker == null) {
                break missingId;
            }

            id = R.id.timepicker_end;
            LinearLayout timepickerEnd = ViewBindings.findChildViewById(rootView, id);
            if (timepickerEnd == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_full;
            TextView tvFull = ViewBindings.findChildViewById(rootView, id);
            if (tvFull == null) {
                break missingId;
            }

            id = R.id.tv_immediate;
            TextView tvImmediate = ViewBindings.findChildViewById(rootView, id);
            if (tvImmediate == null) {
                break missingId;
            }

            id = R.id.tv_time_end;
            TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeEnd == null) {
                break missingId;
            }

            id = R.id.tv_time_start;
            TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeStart == null) {
                break missingId;
            }

            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new DialogPlanTimeBinding((LinearLayout) rootView, day, hour, hourEnd,
                    llTimeEnd, llTimeStart, min, minEnd, month, second, timePeriod, timepicker,
                    timepickerEnd, tvCancel, tvCommit, tvFull, tvImmediate, tvTimeEnd, tvTimeStart,
                    year);
        }
        // Lookups stop at the first miss, so a layout lacking tv_commit fails with "Missing
        // required view with ID: <package>:id/tv_commit" only if every ID checked before it was
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
