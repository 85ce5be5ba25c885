/*
 * Draws a spinning prize wheel and animates it to a chosen slice. onDraw paints the slices from
 * items and the current angle, and the cursor layout inflated in init sits on top as a child view.
 * A spin is started by a caller with a target index, or by a tap with a random one. It runs a
 * ValueAnimator that rewrites angle and redraws on every frame. The spinning flag blocks a second
 * spin until onAnimationEnd clears it and calls the listener.
 */
package com.taldavel.karyakarta.ui.reward.spinwheel.luckywheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.taldavel.karyakarta.databinding.LuckyWheelLayoutBinding
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A wheel of equal slices, one per LuckyItem in list order, slice 0 starting at the top and the
 * rest following clockwise. Each slice is filled with its item's color and carries its
 * secondaryText. The cursor (R.id.cursorView, from lucky_wheel_layout) sits on the hub and points
 * up. startLuckyWheelWithTargetIndex turns the wheel setRound full turns and stops with the
 * middle of the given slice at the top, then reports that index.
 */
class LuckyWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Gets the index that was passed to the spin, once the spin's animation has ended.
     */
    interface LuckyRoundItemSelectedListener {
        fun LuckyRoundItemSelected(index: Int)
    }

    private var items: List<LuckyItem> = ArrayList()
    /**
     * Full turns added before the final stop; it is read only when a spin starts, so a change
     * applies from the next spin.
     */
    private var round = 3
    private var textColor = Color.WHITE
    private var listener: LuckyRoundItemSelectedListener? = null

    /**
     * When true, a tap on the wheel spins it to a random slice.
     */
    var touchEnabled = true

    // Current turn of the wheel in degrees, clockwise.
    private var angle = 0f
    /**
     * Set when a spin starts and cleared in onAnimationEnd; while it is set, new spins and touches
     * are ignored.
     */
    private var spinning = false

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 4f
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    /**
     * Bounding square for the arcs, reused and reset on every draw so onDraw allocates nothing for
     * it.
     */
    private val range = RectF()

    init {
        // The slices are drawn by this view itself, under the cursor layout.
        setWillNotDraw(false)
        // attachToParent is true, so the inflated layout becomes a child of this FrameLayout.
        LuckyWheelLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(list: List<LuckyItem>) {
        // The list is kept by reference, so later changes to it show on the next draw.
        items = list
        invalidate()
    }

    fun setRound(round: Int) {
        this.round = round
    }

    fun setLuckyWheelTextColor(color: Int) {
        textColor = color
        invalidate()
    }

    fun setLuckyRoundItemSelectedListener(listener: LuckyRoundItemSelectedListener) {
        this.listener = listener
    }

    /**
     * Ignored while a spin is running or when there are no items. An index past the last slice
     * lands where its remainder does, and is still the index reported.
     */
    fun startLuckyWheelWithTargetIndex(index: Int) {
        if (spinning || items.isEmpty()) return
        spinning = true
        val sweep = 360f / items.size
        // Reducing the start to less than one turn keeps it below the target, which always exceeds
        // round full turns; without this a second spin could start above its target and run
        // backwards.
        val from = angle % 360f
        // With 6 slices (sweep 60), index 2 and round 3: to = 1080 + 360 - 2.5 × 60 = 1290, and
        // onDraw puts slice 2's middle at 1290 - 90 + 150 = 1350, which is 270 degrees, the top.
        val to = round * 360f + (360f - ((index % items.size) + 0.5f) * sweep)
        ValueAnimator.ofFloat(from, to).apply {
            duration = SPIN_DURATION
            // The wheel starts fast and slows into its stop over the 2.5 s duration.
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                angle = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    spinning = false
                    listener?.LuckyRoundItemSelected(index)
                }
            })
            start()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets the touch pass on to whatever is behind the wheel.
        if (!touchEnabled || spinning || items.isEmpty()) return false
        // Returning true for ACTION_DOWN below is what lets this view receive the later ACTION_UP.
        if (event.action == MotionEvent.ACTION_UP) {
            performClick()
            // Math.random() is below 1, so the index runs from 0 to size - 1.
            startLuckyWheelWithTargetIndex((Math.random() * items.size).toInt())
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) return
        val cx = width / 2f
        val cy = height / 2f
        // The radius fits the smaller padded side, minus the border width so the stroke stays
        // inside; e.g. a 600 × 600 view without padding gives 300 - 4 = 296.
        val radius = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f - borderPaint.strokeWidth
        if (radius <= 0) return
        range.set(cx - radius, cy - radius, cx + radius, cy + radius)
        val sweep = 360f / items.size
        textPaint.color = textColor
        for (i in items.indices) {
            // Canvas angles start at three o'clock and grow clockwise, so the -90 puts slice 0 at
            // the top when angle is 0.
            val start = angle - 90f + i * sweep
            arcPaint.color = try {
                Color.parseColor(items[i].color)
            } catch (e: Exception) {
                // A missing or unparsable colour falls back to dark and light grey, alternating by
                // index.
                if (i % 2 == 0) Color.DKGRAY else Color.GRAY
            }
            canvas.drawArc(range, start, sweep, true, arcPaint)
            // The same wedge is drawn again with the stroke paint to outline it in white.
            canvas.drawArc(range, start, sweep, true, borderPaint)

            // The text runs along the slice's middle radius, centred between hub and rim.
            val text = try {
                items[i].secondaryText
            } catch (e: UninitializedPropertyAccessException) {
                ""
            }
            if (text.isEmpty()) continue
            val middle = Math.toRadians((start + sweep / 2f).toDouble())
            // The label's centre lies at 58% of the radius, along the slice's middle angle.
            val x = cx + (radius * 0.58f * cos(middle)).toFloat()
            val y = cy + (radius * 0.58f * sin(middle)).toFloat()
            textPaint.textSize = radius / 9f
            val room = radius * 0.7f
            val w = textPaint.measureText(text)
            // Text starts at a ninth of the radius and shrinks to fit 70% of it; e.g. radius 270
            // gives size 30 and room 189, and a label measuring 252 is scaled to 22.5.
            if (w > room) textPaint.textSize = textPaint.textSize * room / w
            canvas.save()
            // Text on the left half is turned half a turn more so it never reads upside down.
            val turn = start + sweep / 2f
            // The double modulo normalises negative angles: turn -30 becomes 330 and is not
            // flipped, while turn 150 is drawn rotated to 330.
            canvas.rotate(if (((turn % 360f) + 360f) % 360f in 90f..270f) turn + 180f else turn, x, y)
            // Shifting y by half of descent plus ascent centres the glyphs vertically on the label
            // point.
            canvas.drawText(text, x, y - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint)
            canvas.restore()
        }
        // The outer ring is drawn last so it lies over the slice edges.
        canvas.drawCircle(cx, cy, radius, borderPaint)
    }

    companion object {
        private const val SPIN_DURATION = 2500L
    }
}
