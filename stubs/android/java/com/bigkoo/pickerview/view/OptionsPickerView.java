// Stand-in for Android-PickerView's OptionsPickerView: up to three linked wheels (the second and third
// lists follow the selection above them); confirming hands the three indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * Linked wheels here are framework NumberPickers (see WheelView). A wheel whose list is null is
 * hidden and reports index 0 to the listener. A missing or null inner list shows as an empty wheel
 * rather than failing.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        contentContainer.addView(createTitleBar(this::returnData));
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        wheel1 = addWheel(row);
        wheel2 = addWheel(row);
        wheel3 = addWheel(row);
        contentContainer.addView(row);
        wheel1.setOnItemSelectedListener(index -> refreshSecond());
        wheel2.setOnItemSelectedListener(index -> refreshThird());
    }

    private WheelView addWheel(LinearLayout row) {
        WheelView wheel = new WheelView(context);
        if (options.textColorCenter != null) {
            wheel.setCenterTextColor(options.textColorCenter);
        }
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items != null ? options1Items : Collections.emptyList();
        items2 = options2Items;
        items3 = options3Items;
        wheel1.setAdapter(adapterOf(items1));
        wheel1.setCurrentItem(0);
        wheel2.setCurrentItem(0);
        refreshSecond();
    }

    /** Hands the selected indexes to the OnOptionsSelectListener. */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            int o2 = wheel2.getVisibility() == View.VISIBLE ? wheel2.getCurrentItem() : 0;
            int o3 = wheel3.getVisibility() == View.VISIBLE ? wheel3.getCurrentItem() : 0;
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), o2, o3, submitView);
        }
    }

    private void refreshSecond() {
        refresh(wheel2, items2 == null ? null : pick(items2, wheel1.getCurrentItem()));
        refreshThird();
    }

    private void refreshThird() {
        List<List<T>> level = items3 == null ? null : pick(items3, wheel1.getCurrentItem());
        refresh(wheel3, level == null ? null : pick(level, wheel2.getCurrentItem()));
    }

    private void refresh(WheelView wheel, List<T> list) {
        if (list == null) {
            wheel.setVisibility(View.GONE);
            return;
        }
        int keep = options.restoreItem ? 0 : wheel.getCurrentItem();
        wheel.setVisibility(View.VISIBLE);
        wheel.setAdapter(adapterOf(list));
        wheel.setCurrentItem(Math.max(0, Math.min(keep, list.size() - 1)));
    }

    private static <E> List<E> pick(List<List<E>> lists, int index) {
        return index >= 0 && index < lists.size() && lists.get(index) != null
                ? lists.get(index) : Collections.emptyList();
    }

    private static <E> WheelAdapter<E> adapterOf(List<E> list) {
        return new WheelAdapter<E>() {
            @Override
            public int getItemsCount() {
                return list.size();
            }

            @Override
            public E getItem(int index) {
                return list.get(index);
            }

            @Override
            public int indexOf(E item) {
                return list.indexOf(item);
            }
        };
    }
}
