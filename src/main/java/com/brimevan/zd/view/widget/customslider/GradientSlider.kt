/*
 * Draws a horizontal slider: a rounded track filled with a left-to-right colour gradient, thin
 * gradient ticks spaced evenly along it with text above each, and a white shadowed circle thumb on
 * the marker at currentMarkerIndex. Marker data comes from styled XML attributes or built-in
 * defaults during init, or later from setMarkerItems. onSizeChanged turns the padded view size
 * into trackRect and one cached x position per marker, and both drawing and touch handling read
 * those positions. A touch picks the nearest marker and asks the optional listener whether to
 * accept it, and the view redraws only when the choice is accepted.
 */
package com.brimevan.zd.view.widget.customslider

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.brimevan.zd.R

import kotlin.math.abs

/**
 * Slider with a gradient track and a fixed set of markers; the thumb snaps to the nearest marker.
 * The default marker can carry an extra label placed above (0), below (1), left (2) or right (3) of its text.
 */
class GradientSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // Default values
    private val defaultTrackColors = intArrayOf(
        Color.parseColor("#17DDAA"),
        Color.parseColor("#6CBDFF"),
        Color.parseColor("#D0D8F9"),
        Color.parseColor("#C3A9F6"),
        Color.parseColor("#F380D5")
    )
    private val defaultMarkerStartColor = Color.parseColor("#17DEAA")
    private val defaultMarkerEndColor = Color.WHITE
    private val defaultDisplayTexts = listOf("6A", "7A", "8A", "9A", "10A")
    private val defaultValues = listOf(6, 7, 8, 9, 10)
    private val defaultMarkerTextColor = Color.parseColor("#2D3748")
    /**
     * An empty array makes drawTrack skip the track entirely.
     */
    private var trackColors = defaultTrackColors
    private var markerTextColor = defaultMarkerTextColor
    /**
     * Marks which marker carries the extra label, and is the reference point for the isUp flag
     * passed to the listener.
     */
    private var defaultMarkerIndex = 2
    private var defaultLabelText: String? = "(默认)"
    private var defaultLabelColor = Color.parseColor("#2D3748")
    private var defaultLabelSize = sp2px(10f)
    private var defaultLabelPosition = 1 // bottom

    // Data
    private var markerItems: List<MarkerItem> = emptyList()

    // Paints
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = sp2px(12f)
        color = markerTextColor
        textAlign = Paint.Align.CENTER
    }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = defaultLabelSize
        color = defaultLabelColor
        textAlign = Paint.Align.CENTER
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        setShadowLayer(px2dp(2f), 0f, 0f, Color.parseColor("#2b000000"))
    }

    // Dimensions
    private val trackHeight = px2dp(8f)
    private val trackCornerRadius = px2dp(6f)
    private val markerWidth = px2dp(1f)
    private val markerHeight = px2dp(14f)
    private val markerInTrack = px2dp(4f)
    private val thumbSize = px2dp(18f)
    private val textToMarkerGap = px2dp(10f)
    private val markerEdgeMargin = px2dp(8f)

    // Layout cache
    private val trackRect = RectF()
    /**
     * Holds one x per marker, filled only in onSizeChanged, so before the first layout it is empty
     * and drawing or touching shows no markers or thumb.
     */
    private var markerXPositions = floatArrayOf()

    /**
     * Receives index, display text, value and isUp; returning false vetoes the new selection.
     */
    private var onMarkerSelectedListener: ((Int, String, Int, Boolean) -> Boolean)? = null
    private var currentMarkerIndex = defaultMarkerIndex
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var isMoving = false
    private var downX = 0f
    private var downY = 0f

    init {
        // Attributes are read first, so XML-supplied markers win and the built-in defaults fill in
        // only when parsing left the list empty.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.GradientSlider)
            parseAttributes(ta)
            ta.recycle()
        }

        if (markerItems.isEmpty()) {
            markerItems = defaultDisplayTexts.zip(defaultValues) { text, value ->
                MarkerItem(text, value, defaultMarkerStartColor, defaultMarkerEndColor)
            }
        }
        // Clamps an XML index that is out of range, e.g. 7 with five markers becomes 4.
        currentMarkerIndex = defaultMarkerIndex.coerceIn(markerItems.indices)
    }

    private fun parseAttributes(ta: TypedArray) {
        // Styleable indices: 0 label, 1 label color, 2 label position, 3 label size, 4 default index,
        // 5 marker end colors, 6 marker start colors, 7 display texts, 8 marker values
        val displayTexts = ta.getTextArray(7)

        // Colour and value arrays are referenced as array resources, and resource id 0 means the
        // attribute is absent.
        val markerStartColors = ta.getResourceId(6, 0)
            .takeIf { it != 0 }?.let {
                resources.getIntArray(it)
            }

        val markerEndColors = ta.getResourceId(5, 0)
            .takeIf { it != 0 }?.let {
                resources.getIntArray(it)
            }

        val markerIndices = ta.getResourceId(8, 0)
            .takeIf { it != 0 }?.let {
                resources.getIntArray(it)
            }

        defaultMarkerIndex = ta.getInteger(
            4,
            defaultMarkerIndex
        )
        defaultLabelText = ta.getString(0) ?: defaultLabelText
        defaultLabelColor = ta.getColor(1, defaultLabelColor)
        defaultLabelSize = ta.getDimension(3, defaultLabelSize)
        defaultLabelPosition = ta.getInt(2, defaultLabelPosition)

        // Update label paint
        labelPaint.color = defaultLabelColor
        labelPaint.textSize = defaultLabelSize

        // Markers are rebuilt only when display texts are given, and an array whose length differs
        // from the text count is ignored as a whole: with 5 texts and 4 start colours, every
        // marker uses defaultMarkerStartColor, and without values each marker's value is its
        // position index.
        if (displayTexts != null && displayTexts.isNotEmpty()) {
            val count = displayTexts.size
            val safeMarkerStartColors = markerStartColors?.takeIf { it.size == count }
            val safeMarkerEndColors = markerEndColors?.takeIf { it.size == count }
            val safeIndices = markerIndices?.takeIf { it.size == count }

            markerItems = displayTexts.mapIndexed { index, text ->
                MarkerItem(
                    displayText = text.toString(),
                    value = safeIndices?.get(index) ?: index,
                    startColor = safeMarkerStartColors?.get(index) ?: defaultMarkerStartColor,
                    endColor = safeMarkerEndColors?.get(index) ?: defaultMarkerEndColor
                )
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val left = paddingLeft.toFloat()
        val right = paddingRight.toFloat()
        val usableWidth = width - left - right
        val bottom = height - paddingBottom

        // Track sits above the bottom padding, leaving room for half the thumb
        val trackTop = bottom - trackHeight - thumbSize / 2
        trackRect.set(left, trackTop, left + usableWidth, trackTop + trackHeight)

        // Marker positions
        val markerStartX = left + markerEdgeMargin
        val markerEndX = left + usableWidth - markerEdgeMargin
        val count = markerItems.size

        // With left 0, usable width 316 and an 8px margin, five markers sit between 8 and 308 at
        // 8, 83, 158, 233 and 308.
        markerXPositions = FloatArray(count) { i ->
            if (count == 1) {
                (markerStartX + markerEndX) / 2
            } else {
                markerStartX + (i.toFloat() / (count - 1)) * (markerEndX - markerStartX)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Markers are drawn before the track so the track covers the part of each tick that sits
        // inside it, and the thumb is drawn last so it stays on top.
        drawMarkers(canvas)
        drawTrack(canvas)
        drawThumb(canvas)
    }

    private fun drawMarkers(canvas: Canvas) {
        // Iterates cached positions rather than items, so it relies on both lists having the same
        // length.
        markerXPositions.forEachIndexed { index, x ->
            val item = markerItems[index]

            // Marker rectangle
            val rect = RectF(
                x - markerWidth / 2,
                trackRect.top - (markerHeight - markerInTrack),
                x + markerWidth / 2,
                trackRect.top + markerInTrack
            )

            // Draw with gradient
            markerPaint.shader = LinearGradient(
                0f, rect.top, 0f, rect.bottom,
                item.startColor, item.endColor,
                Shader.TileMode.CLAMP
            )
            canvas.drawRect(rect, markerPaint)

            // Draw text
            val text = item.displayText
            // Text is drawn when the marker has text of its own, or when it is the default marker
            // and there is a label to show.
            if (text.isNotEmpty() || (index == defaultMarkerIndex && !defaultLabelText.isNullOrEmpty())) {
                val textHeight = textPaint.fontSpacing
                // The baseline sits 10dp above the tick, and center alignment makes x the
                // horizontal middle of the text.
                val textY = rect.top - textToMarkerGap

                // Draw default label
                if (index == defaultMarkerIndex && !defaultLabelText.isNullOrEmpty()) {
                    val labelHeight = labelPaint.fontSpacing

                    when (defaultLabelPosition) {
                        0 -> { // top
                            canvas.drawText(text, x, textY, textPaint)
                            // The label goes one line of marker-text spacing above the text
                            // baseline.
                            canvas.drawText(defaultLabelText!!, x, textY - textHeight, labelPaint)
                        }
                        1 -> { // bottom
                            canvas.drawText(text, x, textY, textPaint)
                            // The label goes one line of label spacing below the text baseline.
                            canvas.drawText(defaultLabelText!!, x, textY + labelHeight, labelPaint)
                        }
                        2 -> { // left
                            val textWidth = textPaint.measureText(text)
                            val labelWidth = labelPaint.measureText(defaultLabelText!!)
                            // Text and label are centred as one group with a 2dp gap: text 20 and
                            // label 30 give a width of 52, so the label is centred at x-11 and the
                            // text at x+16.
                            val totalWidth = textWidth + labelWidth + px2dp(2f)
                            val startX = x - totalWidth / 2

                            canvas.drawText(defaultLabelText!!, startX + labelWidth / 2, textY, labelPaint)
                            canvas.drawText(text, startX + labelWidth + px2dp(2f) + textWidth / 2, textY, textPaint)
                        }
                        3 -> { // right
                            val textWidth = textPaint.measureText(text)
                            val labelWidth = labelPaint.measureText(defaultLabelText!!)
                            val totalWidth = textWidth + labelWidth + px2dp(2f)
                            val startX = x - totalWidth / 2

                            canvas.drawText(text, startX + textWidth / 2, textY, textPaint)
                            canvas.drawText(defaultLabelText!!, startX + textWidth + px2dp(2f) + labelWidth / 2, textY, labelPaint)
                        }
                    }
                } else if (text.isNotEmpty()) {
                    canvas.drawText(text, x, textY, textPaint)
                }
            }
        }
    }

    private fun drawTrack(canvas: Canvas) {
        if (trackColors.isEmpty()) return

        // Draw gradient track
        trackPaint.shader = LinearGradient(
            trackRect.left, trackRect.top,
            trackRect.right, trackRect.top,
            trackColors, null,
            Shader.TileMode.CLAMP
        )
        canvas.drawRoundRect(trackRect, trackCornerRadius, trackCornerRadius, trackPaint)
    }

    private fun drawThumb(canvas: Canvas) {
        // Draws nothing when the index has no cached position, such as before the first layout.
        val x = markerXPositions.getOrNull(currentMarkerIndex) ?: return
        canvas.drawCircle(x, trackRect.centerY(), thumbSize / 2, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking over the drag, and returning true keeps
                // later events of the gesture coming here.
                parent?.requestDisallowInterceptTouchEvent(true)
                downX = event.x
                downY = event.y
                isMoving = false
                updateSelection(event.x)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // The selection follows the finger on every move, whether or not the slop is
                // exceeded.
                if (abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop) {
                    isMoving = true
                }
                updateSelection(event.x)
                return true
            }
            MotionEvent.ACTION_UP -> {
                updateSelection(event.x)
                // Reports the tap through performClick after the final position is applied.
                performClick()
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture keeps whatever marker was last selected.
                isMoving = false
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun updateSelection(x: Float) {
        var newIndex = currentMarkerIndex
        var minDistance = Float.MAX_VALUE

        // Picks the nearest marker; a touch past either end maps to the end marker, and on a tie
        // the lower index wins because the comparison is strict. At x=120 with positions 8, 83 and
        // 158, the distances are 112, 37 and 38, so index 1 is chosen.
        markerXPositions.forEachIndexed { i, markerX ->
            val distance = abs(x - markerX)
            if (distance < minDistance) {
                minDistance = distance
                newIndex = i
            }
        }

        if (newIndex != currentMarkerIndex) {
            // Compares with the default marker, not the previous selection.
            val isUp = newIndex > defaultMarkerIndex
            val shouldChange = onMarkerSelectedListener?.invoke(
                newIndex,
                markerItems[newIndex].displayText,
                markerItems[newIndex].value,
                isUp
            ) ?: true

            // With no listener the change is accepted; a false result leaves the selection
            // unchanged and skips the redraw.
            if (shouldChange) {
                currentMarkerIndex = newIndex
                invalidate()
            }
        }
    }

    override fun performClick(): Boolean {
        // Always reports the click as handled, whatever the superclass returns.
        super.performClick()
        return true
    }

    // Public API
    fun setMarkerItems(items: List<MarkerItem>) {
        markerItems = items
        currentMarkerIndex = currentMarkerIndex.coerceIn(items.indices)
        // Positions are computed only in onSizeChanged, so it is called directly to resize
        // markerXPositions to the new item count.
        onSizeChanged(width, height, width, height)
        requestLayout()
        invalidate()
    }

    fun setDefaultValue(value: Int): Boolean {
        // Uses the first marker with a matching value; when none matches, nothing changes and
        // false is returned.
        val index = markerItems.indexOfFirst { it.value == value }
        return if (index != -1) {
            setDefaultMarkerIndex(index)
            true
        } else {
            false
        }
    }

    fun setDefaultMarkerIndex(index: Int) {
        // Also moves the current selection to the new default.
        defaultMarkerIndex = index.coerceIn(markerItems.indices)
        currentMarkerIndex = defaultMarkerIndex
        invalidate()
    }

    fun setCurrentMarkerIndex(index: Int) {
        currentMarkerIndex = index.coerceIn(markerItems.indices)
        invalidate()
    }

    fun getCurrentMarkerIndex(): Int = currentMarkerIndex

    fun getCurrentDisplayText(): String = markerItems[currentMarkerIndex].displayText

    fun getCurrentValue(): Int = markerItems[currentMarkerIndex].value

    fun setOnMarkerSelectedListener(listener: (index: Int, text: String, value: Int, isUp: Boolean) -> Boolean) {
        onMarkerSelectedListener = listener
    }

    fun setDefaultLabel(text: String?) {
        defaultLabelText = text
        invalidate()
    }

    fun setDefaultLabelPosition(position: Int) {
        defaultLabelPosition = position
        invalidate()
    }

    fun setDefaultLabelColor(@ColorInt color: Int) {
        defaultLabelColor = color
        labelPaint.color = color
        invalidate()
    }

    fun setDefaultLabelSize(sp: Float) {
        // Takes sp and stores the converted pixel size.
        defaultLabelSize = sp2px(sp)
        labelPaint.textSize = defaultLabelSize
        invalidate()
    }

    fun setTrackColors(@ColorInt vararg colors: Int) {
        trackColors = colors
        invalidate()
    }

    fun setTrackColorsRes(vararg colorResIds: Int) {
        // Resolves each colour resource once, so later theme changes are not picked up.
        trackColors = colorResIds.map { ContextCompat.getColor(context, it) }.toIntArray()
        invalidate()
    }

    fun setMarkerTextColor(@ColorInt color: Int) {
        markerTextColor = color
        textPaint.color = color
        invalidate()
    }

    fun setMarkerTextColorRes(@ColorRes colorRes: Int) {
        markerTextColor = ContextCompat.getColor(context, colorRes)
        textPaint.color = markerTextColor
        invalidate()
    }

    private fun sp2px(sp: Float): Float {
        // Converts sp to pixels using the font-scaled density.
        return sp * resources.displayMetrics.scaledDensity
    }

    private fun px2dp(px: Float): Float {
        // Multiplies the given amount by display density.
        return px * resources.displayMetrics.density
    }
}
