// Stand-in for Android-PickerView's TimePickerView: year/month/day/hour/minute/second wheels (the ones the
// type array turns on), kept inside the range; in an app layout the wheels are found by the ids named
// year, month, day, hour, min, second. Confirming hands the date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MIN = 4, SECOND = 5;

    private final WheelView[] wheels = new WheelView[6];
    private final int startYear;
    private final int endYear;
    private Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        View custom = null;
        if (options.layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            for (int i = 0; i < WHEEL_IDS.length; i++) {
                int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
                View found = id != 0 ? custom.findViewById(id) : null;
                if (found instanceof WheelView) {
                    wheels[i] = (WheelView) found;
                }
            }
        } else {
            contentContainer.addView(createTitleBar(this::returnData));
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < wheels.length; i++) {
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            contentContainer.addView(row);
        }
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            // A null type shows all six wheels in this stub, whereas the library's PickerOptions
            // turns on only year, month and day by default.
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            // Every wheel keeps its full range here, and a date outside startDate and endDate is
            // pulled back only after it is read, in clamp(). The library instead narrows the month
            // and day wheels in the range's first and last year.
            wheel.setAdapter(new NumericWheelAdapter(ranges[i][0], ranges[i][1]));
            if (options.textColorCenter != null) {
                wheel.setCenterTextColor(options.textColorCenter);
            }
            wheel.setOnItemSelectedListener(index -> onWheelMoved());
        }
        setDate(options.date);
        if (custom != null && options.customListener != null) {
            options.customListener.customLayout(custom);
        }
    }

    public void setDate(Calendar date) {
        Calendar cal = Calendar.getInstance();
        if (date != null) {
            cal.setTimeInMillis(date.getTimeInMillis());
        }
        current = clamp(cal);
        applyToWheels(current);
    }

    /** Hands the selected date to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(readDate().getTime(), submitView);
        }
    }

    private void onWheelMoved() {
        current = readDate();
        applyToWheels(current);
        if (options.timeSelectChangeListener != null) {
            Date date = current.getTime();
            options.timeSelectChangeListener.onTimeSelectChanged(date);
        }
    }

    private Calendar readDate() {
        Calendar cal = (Calendar) current.clone();
        int year = wheels[YEAR] != null ? startYear + wheels[YEAR].getCurrentItem() : cal.get(Calendar.YEAR);
        int month = wheels[MONTH] != null ? wheels[MONTH].getCurrentItem() : cal.get(Calendar.MONTH);
        int day = wheels[DAY] != null ? wheels[DAY].getCurrentItem() + 1 : cal.get(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, Math.min(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (wheels[HOUR] != null) {
            cal.set(Calendar.HOUR_OF_DAY, wheels[HOUR].getCurrentItem());
        }
        if (wheels[MIN] != null) {
            cal.set(Calendar.MINUTE, wheels[MIN].getCurrentItem());
        }
        if (wheels[SECOND] != null) {
            cal.set(Calendar.SECOND, wheels[SECOND].getCurrentItem());
        }
        return clamp(cal);
    }

    private Calendar clamp(Calendar cal) {
        if (options.startDate != null && cal.before(options.startDate)) {
            cal.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && cal.after(options.endDate)) {
            cal.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        int year = cal.get(Calendar.YEAR);
        if (year < startYear || year > endYear) {
            cal.set(Calendar.YEAR, Math.max(startYear, Math.min(endYear, year)));
        }
        return cal;
    }

    private void applyToWheels(Calendar cal) {
        set(YEAR, cal.get(Calendar.YEAR) - startYear);
        set(MONTH, cal.get(Calendar.MONTH));
        if (wheels[DAY] != null) {
            int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (wheels[DAY].getAdapter() == null || wheels[DAY].getAdapter().getItemsCount() != days) {
                wheels[DAY].setAdapter(new NumericWheelAdapter(1, days));
            }
        }
        set(DAY, cal.get(Calendar.DAY_OF_MONTH) - 1);
        set(HOUR, cal.get(Calendar.HOUR_OF_DAY));
        set(MIN, cal.get(Calendar.MINUTE));
        set(SECOND, cal.get(Calendar.SECOND));
    }

    private void set(int wheel, int index) {
        if (wheels[wheel] != null) {
            wheels[wheel].setCurrentItem(index);
        }
    }
}
