/*
 * A custom ConstraintLayout that shows a single day tile. The constructor inflates the bound
 * layout, reads the isSign, day and dayNum XML attributes, and styles the tile. setSign later
 * recomputes the signed state from a count and restyles the tile through the same initViewBg path.
 */
package com.brimevan.zd.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brimevan.zd.R;
import com.brimevan.zd.databinding.ViewSignBinding;

public class SignView extends ConstraintLayout {
    private ViewSignBinding mViewSignBinding;
    private Boolean isSign=false;
    private String day;
    private int dayNum;

    public SignView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before initAttrs, because initViewBg uses the binding.
        mViewSignBinding=ViewSignBinding.inflate(LayoutInflater.from(context),this,true);
        initAttrs(attrs,context);

    }

    private void initAttrs(AttributeSet attrs, Context context) {

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SignView, 0, 0);

        isSign=typedArray.getBoolean(R.styleable.SignView_isSign,false);
        day=typedArray.getString(R.styleable.SignView_day);
        dayNum=typedArray.getInt(R.styleable.SignView_dayNum,0);

        // The three values are read into fields first, so the array can be recycled here.
        typedArray.recycle();

        initViewBg(isSign);
    }

    private void initViewBg(boolean sign) {

        mViewSignBinding.clBg.setBackground(getResources().getDrawable(sign ? R.drawable.theme_bg_10 : R.drawable.theme_bg_sign_10));
        mViewSignBinding.tvNum.setTextColor(getResources().getColor(sign ? R.color.secondColor : R.color._87B3F1));
        mViewSignBinding.tvDay.setTextColor(getResources().getColor(sign ? R.color.white : R.color._87B3F1));
        mViewSignBinding.tvDay.setText(day);
        // Day 7 shows a fixed +10 instead of its own number; dayNum 3 shows +3, and a missing
        // attribute shows +0.
        mViewSignBinding.tvNum.setText(dayNum==7 ? "+10" :"+"+dayNum);
    }

    public void setSign(int num) {

        // A count of 4 marks tiles with dayNum 1 to 4 as signed and tiles from dayNum 5 up as
        // unsigned.
        isSign=num>=dayNum;
        initViewBg(isSign);

    }
}
