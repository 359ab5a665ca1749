/*
 * Counts down on a TextView. Each tick disables clicks and shows the remaining whole seconds
 * followed by a retry hint, with the first two characters coloured red. On finish, the text
 * becomes a retry label and clicks are enabled again.
 */
package com.brimevan.zd.view.widget;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;

    /**
     * @param mTextView           显示倒计时的按钮
     * @param millisInFuture    倒计时时长
     * @param countDownInterval 间隔周期
     */
    public CountDownTimerUtils(TextView mTextView, long millisInFuture, long countDownInterval) {
        //参数依次为总时长,和计时的时间间隔
        super(millisInFuture, countDownInterval);
        this.mTextView = mTextView;
    }

    @Override
    public void onFinish() {//计时完毕时触发
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {//计时过程显示
        mTextView.setClickable(false);
        // Integer division truncates: with 59800 ms left the text starts with 59s, and the span
        // over characters 0 to 2 then colours "59".
        mTextView.setText(millisUntilFinished / 1000 + "s"+"后重试");
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());

        ForegroundColorSpan foregroundColorSpan =
                new ForegroundColorSpan(Color.parseColor("#FF6E6E"));
        spannableString.setSpan(foregroundColorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }

}
