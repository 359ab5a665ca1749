/*
 * Lays out a centre ball and, from setDatas, small balls inflated from BallItemBinding. Every ball
 * is centred in the FrameLayout, and each small ball is moved outward by translation. mBalls and
 * mDatas are filled in step, so index i names the same ball in both. reset empties both lists and
 * removes the views. resetSingleView only hides one ball, so the indices stay valid. A tap reports
 * the ball's index and its FloatBall to the listener from setmClickListener.
 */
package com.brimevan.zd.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimevan.zd.databinding.BallItemBinding;
import com.brimevan.zd.databinding.CenterBallItemBinding;
import com.brimevan.zd.model.FloatBall;

import java.util.ArrayList;
import java.util.List;

/**
 * Points to claim: a centre ball ("claim all") with up to nine small balls around it, one per
 * pending entry. Tapping a small ball reports its position and data.
 */
public class IntegralBallView extends FrameLayout {

    public interface OnBallClickListener {
        void onClick(int position, FloatBall ball);
    }

    // Positions of the small balls around the centre, as (x, y) offsets in dp.
    private static final int[][] OFFSETS = {
            {-120, -70}, {0, -120}, {120, -70}, {-130, 30}, {130, 30},
            {-80, 110}, {80, 110}, {-40, -160}, {40, 160}
    };

    public View centerBallView;
    private final List<BallItemBinding> mBalls = new ArrayList<>();
    private final List<FloatBall> mDatas = new ArrayList<>();
    private OnBallClickListener mClickListener;

    public IntegralBallView(@NonNull Context context) {
        this(context, null);
    }

    public IntegralBallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflated without attaching, then added with centred layout params.
        CenterBallItemBinding center = CenterBallItemBinding.inflate(LayoutInflater.from(context), this, false);
        centerBallView = center.getRoot();
        addView(centerBallView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public View getCenterBallView() {
        return centerBallView;
    }

    public void setmClickListener(OnBallClickListener listener) {
        mClickListener = listener;
    }

    public void setDatas(List<FloatBall> datas) {
        // Any previous small balls are removed, so each call replaces the set instead of adding to
        // it.
        reset();
        // Offsets are in dp and become pixels through density. For example, -120 dp at density 3
        // is -360 px.
        float density = getResources().getDisplayMetrics().density;
        // Entries past the nine offsets are dropped: 12 entries show 9 balls.
        int count = Math.min(datas.size(), OFFSETS.length);
        for (int i = 0; i < count; i++) {
            final int position = i;
            FloatBall ball = datas.get(i);
            BallItemBinding item = BallItemBinding.inflate(LayoutInflater.from(getContext()), this, false);
            item.tvBall.setText(ball.count);
            item.tvName.setText(ball.name);
            View root = item.getRoot();
            root.setTranslationX(OFFSETS[i][0] * density);
            root.setTranslationY(OFFSETS[i][1] * density);
            root.setOnClickListener(v -> {
                // A tap is reported only while a listener is set and the ball is still visible.
                if (mClickListener != null && root.getVisibility() == View.VISIBLE) {
                    mClickListener.onClick(position, mDatas.get(position));
                }
            });
            addView(root, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            mBalls.add(item);
            mDatas.add(ball);
        }
    }

    /**
     * Removes every small ball (nothing left to claim).
     */
    public void reset() {
        for (BallItemBinding item : mBalls) {
            removeView(item.getRoot());
        }
        mBalls.clear();
        mDatas.clear();
    }

    /**
     * Hides the ball at position once its entry has been claimed.
     */
    public void resetSingleView(int position, @Nullable FloatBall ball) {
        // A position outside the current balls does nothing.
        if (position < 0 || position >= mBalls.size()) return;
        // The ball is hidden rather than removed, so later positions still match mDatas.
        mBalls.get(position).getRoot().setVisibility(View.GONE);
    }
}
