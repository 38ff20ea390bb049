/*
 * Extension helpers for views: property animators that fade, slide or recolor a view, XML view
 * animations for slide transitions, visibility setters, inflation, link click handling and a
 * RecyclerView drag threshold change. Most property animators share animationDuration and start at
 * once; end callbacks go through AnimationEndListener or an inline AnimationListener. The
 * translate helpers pair with show() so the view is visible while it moves, and translateToTop
 * waits for layout, because height is 0 until then.
 */
package com.evdarix.onereader.utils

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import callbacks.AnimationEndListener
import callbacks.LayoutChangeListener
import callbacks.UrlClickSpan
import com.tornetec.android.afpress.R

/**
 * Duration in milliseconds shared by the property animators below and the default for
 * animateAlpha.
 */
private val animationDuration = 300L

/**
 * Replaces every URLSpan in the text with a UrlClickSpan over the same range, handing it
 * onUrlClick and the original span, then sets the rebuilt text back.
 */
internal fun TextView.handleUrlClicks(
    onUrlClick: ((String) -> Unit)? = null
) {
    val spannableElement = SpannableStringBuilder.valueOf(text)
    spannableElement
        .getSpans(0, spannableElement.length, URLSpan::class.java)
        .forEach { urlSpan ->
            spannableElement.setSpan(
                UrlClickSpan(
                    onUrlClick = onUrlClick,
                    originalUrlSpan = urlSpan
                ),
                /* 맨 처음부터 마지막지 인덱스 찾기 */
                spannableElement.getSpanStart(urlSpan),
                spannableElement.getSpanEnd(urlSpan),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Dropping the URLSpan leaves the UrlClickSpan as the only span on that range.
            spannableElement.removeSpan(urlSpan)
        }
    setText(spannableElement)
    // LinkMovementMethod routes taps on the text to its clickable spans; without it the spans do
    // not react.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Fades the view out while sliding it one width to the left, e.g. width 200 moves translationX
 * from 0 to -200; the final alpha 0 and offset stay on the view afterwards.
 */
internal fun View.translateFromCurrentPositionToLeftWithAlpha(
    onAnimationEnd: (() -> Unit)? = null
): Unit = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
    .let { alphaHolder ->
        PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0.0f, -width * 1.0f)
            .let { translationHolder ->
                ObjectAnimator.ofPropertyValuesHolder(
                    this,
                    alphaHolder,
                    translationHolder
                )
            }
    }
    .let {
        it.duration = animationDuration
        it.interpolator = DecelerateInterpolator()
        it.addListener(
            AnimationEndListener(onAnimationEnd = onAnimationEnd)
        )
        it
    }
    .start()

/**
 * Same as the left version, but the view slides toward plus its width.
 */
internal fun View.translateFromCurrentPositionToRightWithAlpha(
    onAnimationEnd: (() -> Unit)? = null
): Unit = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
    .let { alphaHolder ->
        PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0.0f, width * 1.0f)
            .let { translationHolder ->
                ObjectAnimator.ofPropertyValuesHolder(
                    this,
                    alphaHolder,
                    translationHolder
                )
            }
    }
    .let {
        it.duration = animationDuration
        it.interpolator = DecelerateInterpolator()
        it.addListener(
            AnimationEndListener(onAnimationEnd = onAnimationEnd)
        )
        it
    }
    .start()

/**
 * Plays the right-to-left enter resource animation; setAnimation attaches it and start begins it,
 * with no end callback.
 */
internal fun View.translateFromRightToLeft()
= this
    .let { view ->
        AnimationUtils.loadAnimation(view.context, R.anim.or_right_to_left_enter_animation)
    }
    .let { enterAnimation ->
        setAnimation(enterAnimation)
        enterAnimation
    }
    .run(Animation::start)

/**
 * Plays the left-to-right exit resource animation and calls onAnimationEnd, if given, from the
 * listener's onAnimationEnd.
 */
internal fun View.translateFromLeftToRight(
    onAnimationEnd: (() -> Unit)? = null
): Unit = context
    .let { context -> AnimationUtils.loadAnimation(context, R.anim.or_left_to_right_exit_animation) }
    .let { animation ->
        /* Don't keep the animation's end state once it is done */
        animation.fillAfter = false
        animation
    }
    .let { animation ->
        animation.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    onAnimationEnd?.invoke()
                }
            }
        )
        animation
    }
    .run(::startAnimation)

internal fun View.translateToBottom(
    shouldHide: Boolean,
    onAnimationEnd: (() -> Unit)? = null,
    translationValue: Float? = null
) {
    // Without translationValue the distance is the view's height. Hiding animates translationY
    // from 0 to the distance and showing goes back from the distance to 0; with height 120 that is
    // 0 to 120 or 120 to 0.
    val actualValue = when(translationValue) {
        null -> height.toFloat()
        else -> translationValue
    }

    ObjectAnimator.ofFloat(
        this,
        "translationY",
        0.0f + (actualValue * if(shouldHide) 0 else 1),
        0.0f + (actualValue * if(shouldHide) 1 else 0)
    ).also { animator ->
        animator.addListener(
            AnimationEndListener(
                onAnimationEnd = onAnimationEnd
            )
        )
        // The view is made visible before either direction starts, so a hidden view can slide in;
        // hiding here only moves it and leaves it visible.
        show()
        animator.duration = animationDuration
        animator.start()
    }
}

internal fun View.translateToTop(shouldHide: Boolean, translateHeight: Float? = null) {
    // Before layout or with a layout pending, height may be 0 or outdated, so the animation is
    // deferred to a LayoutChangeListener given the same arguments.
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested)
        // With a single value the animator starts from the current translationY; hiding targets
        // minus translateHeight or the height, and showing targets 0.
        ObjectAnimator.ofFloat(
            this,
            "translationY",
            if (shouldHide) -1 * (translateHeight ?: height.toFloat()) else 0.0f
        )
            .also { anim ->
                anim.duration = animationDuration
                anim.start()
                // When showing, visibility is set right after start, so the view appears as its
                // move begins.
                if(!shouldHide) {
                    show()
                }
            }
    else {
        addOnLayoutChangeListener(
            LayoutChangeListener(view = this, shouldHide = shouldHide, translateHeight = translateHeight)
        )
    }
}

/**
 * Resolves both color resources to ARGB ints, swapping them when reverse is true, and lets
 * ArgbEvaluator blend them; each frame replaces the background tint with a single-color list.
 */
internal fun View.animateBackgroundTintChange(
    @ColorRes startColor: Int,
    @ColorRes endColor: Int,
    reverse: Boolean
) {
    var colorStartValue = ContextCompat.getColor(context, startColor)
    var colorEndValue = ContextCompat.getColor(context, endColor)

    if(reverse) {
        colorStartValue = ContextCompat.getColor(context, endColor)
        colorEndValue = ContextCompat.getColor(context, startColor)
    }

    ValueAnimator
        .ofObject(ArgbEvaluator(), colorStartValue, colorEndValue).apply {
            duration = animationDuration
            addUpdateListener { valueAnimator ->
                backgroundTintList = ColorStateList.valueOf(valueAnimator.animatedValue as Int)
            }
        }
        .start()
}

/**
 * Same blend as animateBackgroundTintChange, applied through setTextColor on each frame.
 */
internal fun TextView.animateTextColorChange(
    @ColorRes startColor: Int,
    @ColorRes endColor: Int,
    reverse: Boolean
) {
    var colorStartValue = ContextCompat.getColor(context, startColor)
    var colorEndValue = ContextCompat.getColor(context, endColor)

    if(reverse) {
        colorStartValue = ContextCompat.getColor(context, endColor)
        colorEndValue = ContextCompat.getColor(context, startColor)
    }

    ValueAnimator
        .ofObject(ArgbEvaluator(), colorStartValue, colorEndValue).apply {
            duration = animationDuration
            addUpdateListener { valueAnimator ->
                setTextColor(valueAnimator.animatedValue as Int)
            }
        }
        .start()
}

internal fun ProgressBar.setProgressWithAnimation(value: Int) {
    setProgress(value, true)
}

/**
 * Current width and height; both are 0 before the view is laid out.
 */
inline val View.size: Size
get() = Size(width, height)

/**
 * Hiding uses GONE, so the view also gives up its layout space, unlike invisible().
 */
internal fun View.updateVisibility(visible: Boolean) {
    when(visible) {
        true -> show()
        else -> hide()
    }
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Passing this as the parent lets the inflater apply its layout params; with the default false the
 * caller must add the view itself.
 */
internal fun ViewGroup.inflate(
    @LayoutRes layoutId: Int,
    attachToRoot: Boolean = false
): View = LayoutInflater
    .from(context)
    .inflate(layoutId, this, attachToRoot)

internal fun View.animateAlpha(
    value: Float,
    duration: Long = animationDuration
) {
    animate().alpha(value).setDuration(duration).start()
}

internal fun View.animateEnterAlpha() {
    // Starts from 0 whatever the current alpha is, so a partly visible view jumps to transparent
    // first.
    ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
        .also { animator ->
            animator.duration = animationDuration
            animator.start()
        }
}

internal fun View.animateExitAlpha() {
    ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
        .also { animator ->
            animator.duration = animationDuration
            animator.start()
        }
}


/**
 * Reverse of translateFromCurrentPositionToLeftWithAlpha: slides in from one width to the left
 * while fading in, with no end callback.
 */
internal fun View.translateFromLeftToCurrentPositionWithAlpha() {
    PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
        .let { alphaHolder ->
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, -width * 1.0f, 0.0f)
                .let { translationHolder ->
                    ObjectAnimator.ofPropertyValuesHolder(
                        this,
                        alphaHolder,
                        translationHolder
                    )
                }
        }
        .also { anim ->
            anim.duration = animationDuration
            anim.interpolator = DecelerateInterpolator()
            anim.start()
        }
}

internal fun View.translateFromRightToCurrentPositionWithAlpha() {
    PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
        .let { alphaHolder ->
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, width * 1.0f, 0.0f)
                .let { translationHolder ->
                    ObjectAnimator.ofPropertyValuesHolder(
                        this,
                        alphaHolder,
                        translationHolder
                    )
                }
        }
        .also { anim ->
            anim.duration = animationDuration
            anim.interpolator = DecelerateInterpolator()
            anim.start()
        }
}

/**
 * Touch slop is the distance a touch must travel before it counts as a drag. This raises
 * RecyclerView's private value through reflection, and getDeclaredField throws
 * NoSuchFieldException if the field is absent.
 */
internal fun RecyclerView.reduceDragSensitivity() {
    // Multiplies the recycler view's touch slop field by 8
    RecyclerView::class.java.getDeclaredField("mTouchSlop").let { field ->
        field.isAccessible = true
        val touchSlop = field.get(this)
        // Each call multiplies the value already stored, e.g. 16 becomes 128, and a second call
        // gives 1024.
        field.set(this, (touchSlop as Int).times(8))
    }
}
