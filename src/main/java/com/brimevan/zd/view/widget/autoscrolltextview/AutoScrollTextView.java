/*
 * Keeps its own copy of a text list and a current index, and showIndex updates the index, the text
 * and the switch listener together. startAutoScroll schedules a main-thread task that moves to the
 * next text every 3 s until stopAutoScroll is called. Detaching cancels the task but keeps the
 * running flag, so reattaching reschedules only if scrolling was still on. A tap reports the
 * current index.
 */
package com.brimevan.zd.view.widget.autoscrolltextview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Announcement ticker: shows one text of the list at a time and switches to the next every few
 * seconds while scrolling; a tap reports the index shown.
 */
public class AutoScrollTextView extends AppCompatTextView {
    private static final long SWITCH_INTERVAL = 3000L;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnSwitchListener {
        void onSwitch(int position);
    }

    /**
     * Filled by copying in setTextList, so later changes to the caller's list do not reach the
     * view.
     */
    private final List<String> mTextList = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mCurrentIndex = 0;
    /**
     * Starts true, so nothing switches until startAutoScroll is called.
     */
    private boolean mIsStop = true;
    private OnItemClickListener mOnItemClickListener;
    private OnSwitchListener mOnSwitchListener;

    private final Runnable mSwitchTask = new Runnable() {
        @Override
        public void run() {
            // Returns without rescheduling, which ends the loop. Only startAutoScroll restarts it.
            if (mIsStop || mTextList.isEmpty()) return;
            // Wraps around: with three texts, index 2 moves to (2+1)%3 = 0.
            showIndex((mCurrentIndex + 1) % mTextList.size());
            mHandler.postDelayed(this, SWITCH_INTERVAL);
        }
    };

    public AutoScrollTextView(Context context) {
        this(context, null);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setGravity(Gravity.CENTER_VERTICAL);
        setOnClickListener(v -> {
            if (mOnItemClickListener != null && !mTextList.isEmpty()) {
                mOnItemClickListener.onItemClick(mCurrentIndex);
            }
        });
    }

    public void setTextList(List<String> textList) {
        mTextList.clear();
        if (textList != null) {
            mTextList.addAll(textList);
        }
        if (mTextList.isEmpty()) {
            mCurrentIndex = 0;
            setText("");
        } else {
            // Keeps the current position if the new list still has it; index 4 with a three-item
            // list resets to 0. The switch listener fires here too.
            showIndex(mCurrentIndex < mTextList.size() ? mCurrentIndex : 0);
        }
    }

    private void showIndex(int index) {
        mCurrentIndex = index;
        setText(mTextList.get(index));
        if (mOnSwitchListener != null) {
            mOnSwitchListener.onSwitch(index);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        mOnSwitchListener = listener;
    }

    public void startAutoScroll() {
        mIsStop = false;
        // Removing first leaves a single pending task, so repeated calls do not make switching
        // faster.
        mHandler.removeCallbacks(mSwitchTask);
        mHandler.postDelayed(mSwitchTask, SWITCH_INTERVAL);
    }

    public void stopAutoScroll() {
        mIsStop = true;
        mHandler.removeCallbacks(mSwitchTask);
    }

    /**
     * Kotlin reads this as the property isStop as well.
     */
    public boolean getIsStop() {
        return mIsStop;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mIsStop) {
            mHandler.removeCallbacks(mSwitchTask);
            mHandler.postDelayed(mSwitchTask, SWITCH_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mSwitchTask);
        super.onDetachedFromWindow();
    }
}
