/*
 * Circular progress gauge. It draws a background disc and a soft-edged outer disc into an
 * offscreen layer, then adds two filled wave bands whose rest line sits at (1 - percent) of the
 * height. The bands are composited with SRC_IN so they show only inside the discs, and the rounded
 * percentage is centred on top. setPercent stores the value and starts two endless linear
 * animators (2000 ms and 1500 ms). Each animator shifts one wave by up to a wavelength and
 * invalidates, so the waves drift at different speeds. The animators are cancelled on detach and
 * restarted on re-attach.
 */
package com.brimevan.zd.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.brimevan.zd.utils.ScreenUtil;

public class BezierCurvePercentView extends View {
    private Paint paintOutside, paintBg, paintPercent, paintText;
    private Path percentPath;

    /**
     * 外圆边框颜色
     */
    private int paintOutsideColor = Color.parseColor("#80378995");
    /**
     * 内圆背景
     */
    private int paintBgColor = Color.parseColor("#80378995");
    /**
     * 外圆包裹的波浪线 主色
     */
    private int paintPercentColor = Color.parseColor("#0BBAB4");
    /**
     * 外圆包裹的波浪线 副色
     */
    private int paintPercentColor2 = Color.parseColor("#4AC7FF");
    /**
     * 百分比字体
     */
    private int paintTextColor = Color.parseColor("#ffffff");
    /**
     * 进度值
     */
    private float percent = 0.30f;
    /**
     * 波浪线宽度
     */
    private int WAVE_LENGTH = 300;
    /**
     * 波浪移动 增量
     */
    private int dx;
    /**
     * Horizontal shift of the second wave, from 0 to WAVE_LENGTH, written by animator2.
     */
    private int dx2;
    /**
     * 控件宽
     */
    private int viewWidth;
    /**
     * 控件高
     */
    private int viewHeight;
    /**
     * 波浪高
     */
    private static final int WAVE_HEGHT = 50;
    /**
     * SRC_IN keeps source pixels only where the layer already has coverage, which is what clips
     * the waves to the circles.
     */
    private PorterDuffXfermode mMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);//相交的部分 显示源图像

    /**
     * Created only by setPercent; until then both stay null, and the waves are drawn still at
     * offset 0.
     */
    private ValueAnimator animator, animator2;

    public BezierCurvePercentView(Context context) {
        this(context, null);
    }

    public BezierCurvePercentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        //外圆
        paintOutside = new Paint();
        paintOutside.setAntiAlias(true); // 消除锯齿
        paintOutside.setColor(paintOutsideColor);
        paintOutside.setStyle(Paint.Style.FILL);// 设置填充样式
        // The INNER blur softens only the inside of the disc edge.
        paintOutside.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.INNER));//内发光

        //内圆背景
        paintBg = new Paint();
        paintBg.setAntiAlias(true); // 消除锯齿
        paintBg.setColor(paintBgColor);
        paintBg.setStyle(Paint.Style.FILL);// 设置填充样式
        paintBg.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL));//外发光

        //波浪进度  会设置两条 一个在上一个在下
        paintPercent = new Paint();
        paintPercent.setAntiAlias(true); // 消除锯齿
        paintPercent.setColor(paintPercentColor);
        paintPercent.setStyle(Paint.Style.FILL);// 设置填充样式

        //绘制波浪线的path
        percentPath = new Path();

        //百分比
        paintText = new Paint();
        paintText.setAntiAlias(true); // 消除锯齿
        paintText.setColor(paintTextColor);
        paintText.setTypeface(Typeface.DEFAULT_BOLD);//字体格式
        paintText.setTextSize(ScreenUtil.INSTANCE.dp2px(getContext(), 12));//字体大小
        paintText.setStyle(Paint.Style.FILL);// 设置填充样式
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing into a separate layer makes SRC_IN test against the circles alone rather than
        // against what is already on the window. restoreToCount at the end composites the layer
        // back.
        int saveCount = canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);
        //内圆背景
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2 - 10, paintBg);
        //外圈背景
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2 - 2, paintOutside);

        //进度
        float tempY;//波浪开始Y的位置
        // Two passes draw the same wave shape in two colours with independent offsets; the second
        // is painted over the first.
        for (int i = 0; i < 2; i++) {
            percentPath.reset();
            paintPercent.setColor((i == 0) ? paintPercentColor : paintPercentColor2);
            int dxTemp = (i == 0) ? dx : dx2;//当前波浪线的水平偏移
            // Example: a height of 200 and percent 0.30 put the wave's rest line at y=140. Percent
            // 1 puts it at the top and 0 at the bottom.
            tempY = viewHeight * (1 - percent);
            // Starting one wavelength left of the view keeps the left edge covered while the shift
            // runs from 0 to 300. At a shift of 300 the shape matches a shift of 0, so the loop
            // has no visible jump. Each loop pass adds two 150px half-waves peaking 50px above and
            // below the line. For a width of 300 the loop runs three times and ends at
            // x=600+shift.
            percentPath.moveTo(-WAVE_LENGTH + dxTemp, tempY);//起始位置 使他往左移出屏幕
            //波浪铺满整个宽度
            for (int j = -WAVE_LENGTH; j < getWidth() + WAVE_LENGTH; j += WAVE_LENGTH) {
                //向上凸 四分之一
                percentPath.rQuadTo(WAVE_LENGTH / 4, -WAVE_HEGHT, WAVE_LENGTH / 2, 0);
                //向下凸 四分之一
                percentPath.rQuadTo(WAVE_LENGTH / 4, WAVE_HEGHT, WAVE_LENGTH / 2, 0);
            }
            //填充矩形
            percentPath.lineTo(viewWidth, viewHeight);
            // The lines down to the bottom corners close the wave into a band that is filled down
            // to the view's bottom edge.
            percentPath.lineTo(0, viewHeight);
            percentPath.close();   //闭合

            paintPercent.setXfermode(mMode);//只在已绘制的圆内显示波浪
            canvas.drawPath(percentPath, paintPercent);
            // The mode is cleared so the shared paint does not carry SRC_IN into any later use.
            paintPercent.setXfermode(null);  //清空模式
        }
            /*
            绘制文字
             */
        Rect rect = new Rect();
        // The value is rounded to a whole percent, e.g. 0.5 gives "50%".
        String percentStr = Math.round(percent * 100) + "%";
        // x is half the view width minus half the text width. The baseline is lowered by half the
        // text height so the glyphs sit around the vertical centre.
        paintText.getTextBounds(percentStr, 0, percentStr.length(), rect);//得到string显示边界
        canvas.drawText(percentStr, viewWidth / 2 - rect.width() / 2,
                viewHeight / 2 + rect.height() / 2, paintText);

        canvas.restoreToCount(saveCount);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Sizes are read straight from the measure specs. Drawing uses these fields, while the
        // wave loop bound uses getWidth().
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);


    }

    /**
     * Percent is a fraction, 0.30 for 30%. Earlier animators are cancelled first, so only one pair
     * keeps updating dx and dx2 and invalidating.
     */
    public void setPercent(float percent) {
        this.percent = percent;
        //波浪移动动画
        if (animator != null) animator.cancel();
        if (animator2 != null) animator2.cancel();
        animator = ValueAnimator.ofInt(0, WAVE_LENGTH);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                dx = (int) animation.getAnimatedValue();
                BezierCurvePercentView.this.invalidate();
            }
        });
        animator2 = ValueAnimator.ofInt(0, WAVE_LENGTH);
        animator2.setDuration(1500);
        animator2.setRepeatCount(ValueAnimator.INFINITE);
        animator2.setInterpolator(new LinearInterpolator());
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                dx2 = (int) animation.getAnimatedValue();
                BezierCurvePercentView.this.invalidate();
            }
        });
        animator.start();
        animator2.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isStarted check skips animators that are still running; animators cancelled on
        // detach start again from 0.
        if (animator != null && !animator.isStarted()) animator.start();
        if (animator2 != null && !animator2.isStarted()) animator2.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        if (animator2 != null) animator2.cancel();
        super.onDetachedFromWindow();
    }
}
