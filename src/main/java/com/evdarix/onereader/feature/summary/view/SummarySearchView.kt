/*
 * Hosts an inflated search bar whose child views are looked up by id on each access.
 * attachListeners wires the icon, the input and the cancel button, and detaching from the window
 * removes the input's watcher, its editor action listener and the cancel button's click handler.
 * Showing or focusing the bar focuses the input and raises the soft keyboard, while hiding it
 * clears the text, hides the keyboard and drops focus. Typed queries, focus gains and submissions
 * reach the reader view model through the listener's fragment, as SearchStarted events or a search
 * call. setDisplayMode recolors each part for AUTO, LIGHT or DARK.
 */
package com.evdarix.onereader.feature.summary.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.y1

import callbacks.InitCallback

import com.tornetec.android.afpress.R
import com.evdarix.onereader.data.DisplayMode

import e0.c_2

import f0.h_2

import fragments.BackHandlerFragment

import h0.b_2

import r0.g_2

import search.SearchEditorActionListener
import search.SearchListener
import search.SearchViewClickListener

import styling.iconTint

import app.search.SearchStarted

/**
 * attrs is non-null, so the view is built from layout inflation; init inflates the bar's layout
 * into this frame, so child lookups work from construction onward.
 */
class SummarySearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * The input method manager is fetched once, on first use. The safe cast leaves it null if the
     * service is not an InputMethodManager, and every caller then skips the keyboard step.
     */
    private val inputMethodManagerLazy = lazy { context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager }
    /**
     * Kept so that onDetachedFromWindow removes the same watcher that attachListeners added; it
     * stays null until attachListeners runs, or if the input view is missing.
     */
    private var textWatcher: y1? = null
    /**
     * Set through setOnSummarySearchListener; while it is null, focus gains, query changes and
     * submissions do not reach the reader.
     */
    @JvmField var listener: SearchListener? = null

    init {
        inflate(context, R.layout.or_summary_search, this)
    }

    /**
     * Call after inflation, and again after a detach, since onDetachedFromWindow removes the
     * editor action and cancel handlers. Each call adds another text watcher, and only the newest
     * one is kept for removal.
     */
    fun attachListeners() {
        // The icon and the cancel button share one listener type, told apart by the index passed:
        // DEFAULT_INDEX (0) for the icon and 1 for the cancel button.
        getSearchIcon()?.setOnClickListener(SearchViewClickListener(this, DEFAULT_INDEX))
        getEditText()?.setOnEditorActionListener(SearchEditorActionListener(this))
        textWatcher = getEditText()?.let { editText ->
            y1(this, 4).also { editText.addTextChangedListener(it) }
        }
        getCancelButton()?.setOnClickListener(SearchViewClickListener(this, 1))
    }

    /**
     * Reacts only to this view's own visibility, not to a change on an ancestor. VISIBLE focuses
     * the input and asks for the keyboard; any other value clears the text, hides the keyboard and
     * drops focus, so a reopened bar starts empty.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (changedView != this) return
        val editText = getEditText()
        if (visibility == View.VISIBLE) {
            if (editText != null) {
                editText.requestFocus()
                getInputMethodManager()?.showSoftInput(editText, 1)
            }
        } else if (editText != null) {
            editText.setText("")
            getInputMethodManager()?.hideSoftInputFromWindow(editText.windowToken, 0)
            editText.clearFocus()
        }
    }

    /**
     * On gaining focus, the input takes focus and the keyboard is shown. If a listener is set, the
     * current text (empty when there is none) goes to the reader view model as SearchStarted,
     * provided the fragment has a view model. On losing focus, the input drops focus and the
     * keyboard is hidden.
     */
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        if (gainFocus) {
            getEditText()?.let { editText ->
                editText.requestFocus()
                getInputMethodManager()?.showSoftInput(editText, 1)
                listener?.let { searchListener ->
                    val string = editText.text?.toString().orEmpty()
                    // The listener must be an InitCallback whose fragment is a
                    // BackHandlerFragment; any other type makes these casts throw
                    // ClassCastException.
                    val reader = ((searchListener as InitCallback).fragment as BackHandlerFragment).readerViewModel
                    if (reader != null) {
                        reader.searchEvents.send(SearchStarted(string))
                    }
                }
            }
        } else {
            getEditText()?.let { editText ->
                editText.clearFocus()
                getInputMethodManager()?.hideSoftInputFromWindow(editText.windowToken, 0)
            }
        }
    }

    /**
     * Undoes the input and cancel wiring from attachListeners; the search icon's click listener
     * stays in place.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        textWatcher?.let { textWatcher ->
            getEditText()?.let { it.removeTextChangedListener(textWatcher) }
        }
        getEditText()?.setOnEditorActionListener(null)
        getCancelButton()?.setOnClickListener(null)
    }

    /** The typed query becomes the summary's search input (the bar's text watcher, y1 kind 4). */
    fun onQueryChanged(query: String) {
        // Returns without sending when no listener is set; a null view model or a null event
        // channel also skips the send.
        val listener = listener ?: return
        ((listener as InitCallback).fragment as BackHandlerFragment).readerViewModel?.searchEvents?.send(SearchStarted(query))
    }

    /**
     * Replaces the input text; the registered text watcher sees this change as it would see
     * typing.
     */
    fun setSearchedText(searchText: String) {
        getEditText()?.setText(searchText)
    }

    fun setOnSummarySearchListener(listener: SearchListener) {
        this.listener = listener
    }

    /**
     * Each part gets a single-color ColorStateList built from a color resource chosen by mode,
     * except the search icon, whose tint comes from the mode's iconTint. Parts absent from the
     * layout are skipped.
     */
    fun setDisplayMode(displayMode: DisplayMode) {
        getBackgroundView()?.let { backgroundView ->
            backgroundView.backgroundTintList = ColorStateList.valueOf(
                c_2.a(
                    backgroundView.context,
                    when (displayMode) {
                        DisplayMode.AUTO -> R.color.or_summary_searchbar_background_color
                        DisplayMode.LIGHT -> R.color.or_summary_searchbar_background_color_light
                        DisplayMode.DARK -> R.color.or_summary_searchbar_background_color_dark
                    }
                )
            )
        }
        getInputBackgroundView()?.let {
            it.backgroundTintList =
                ColorStateList.valueOf(
                    c_2.a(
                        it.context,
                        when (displayMode) {
                            DisplayMode.AUTO -> R.color.or_summary_searchbar_input_background_color
                            DisplayMode.LIGHT -> R.color.or_summary_searchbar_input_background_color_light
                            DisplayMode.DARK -> R.color.or_summary_searchbar_input_background_color_dark
                        }
                    )
                )
        }
        getSearchIcon()?.let {
            g_2.c(it, displayMode.iconTint(it.context))
        }
        getCancelButton()?.let {
            it.setTextColor(
                ColorStateList.valueOf(
                    c_2.a(
                        it.context,
                        when (displayMode) {
                            DisplayMode.AUTO -> R.color.or_summary_searchbar_cancel_color
                            DisplayMode.LIGHT -> R.color.or_summary_searchbar_cancel_color_light
                            DisplayMode.DARK -> R.color.or_summary_searchbar_cancel_color_dark
                        }
                    )
                )
            )
        }
        getEditText()?.let {
            it.setTextColor(
                ColorStateList.valueOf(
                    c_2.a(
                        it.context,
                        when (displayMode) {
                            DisplayMode.AUTO -> R.color.or_summary_searchbar_input_color
                            DisplayMode.LIGHT -> R.color.or_summary_searchbar_input_color_light
                            DisplayMode.DARK -> R.color.or_summary_searchbar_input_color_dark
                        }
                    )
                )
            )
            it.setHintTextColor(
                ColorStateList.valueOf(
                    c_2.a(
                        it.context,
                        when (displayMode) {
                            DisplayMode.AUTO -> R.color.or_summary_searchbar_input_hint_color
                            DisplayMode.LIGHT -> R.color.or_summary_searchbar_input_hint_color_light
                            DisplayMode.DARK -> R.color.or_summary_searchbar_input_hint_color_dark
                        }
                    )
                )
            )
            // The cursor takes the default color of this single-color list, which is the one
            // resolved color.
            setCursorColor(
                it,
                ColorStateList.valueOf(
                    c_2.a(
                        it.context,
                        when (displayMode) {
                            DisplayMode.AUTO -> R.color.or_summary_searchbar_input_cursor_color
                            DisplayMode.LIGHT -> R.color.or_summary_searchbar_input_cursor_color_light
                            DisplayMode.DARK -> R.color.or_summary_searchbar_input_cursor_color_dark
                        }
                    )
                )
            )
        }
    }

    /**
     * Loads the cursor drawable resource, tints it with the list's default color and installs it;
     * if the drawable cannot be loaded, nothing changes.
     */
    private fun setCursorColor(editText: EditText, colorStateList: ColorStateList) {
        val defaultColor = colorStateList.defaultColor
        val resources = editText.context.resources
        val theme = editText.context.theme
        val drawable = h_2.a(resources, R.drawable.or_edittext_cursor, theme)
        if (drawable != null) {
            // From API 29 the public textCursorDrawable setter is used; mutate keeps the tint from
            // reaching other users of the same drawable.
            if (Build.VERSION.SDK_INT >= 29) {
                val wrap = drawable.mutate()
                b_2.g(wrap, defaultColor)
                editText.textCursorDrawable = wrap
            } else {
                // Before API 29 the cursor drawable can only be replaced through reflection
                try {
                    val cursorDrawableRes = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                    cursorDrawableRes.isAccessible = true
                    val editor = TextView::class.java.getDeclaredField("mEditor")
                    editor.isAccessible = true
                    val editorObj = editor.get(editText)
                    drawable.setColorFilter(defaultColor, PorterDuff.Mode.SRC_IN)
                    // The same tinted drawable fills both slots of the editor's cursor array.
                    val cursorDrawables = arrayOf(drawable, drawable)
                    val cursorDrawable = editorObj.javaClass.getDeclaredField("mCursorDrawable")
                    cursorDrawable.isAccessible = true
                    cursorDrawable[editorObj] = cursorDrawables
                } catch (e: Exception) {
                    // ignore all exceptions
                }
            }
        }
    }

    /**
     * Besides clearing focus the normal way, also hides the keyboard bound to the input's window.
     */
    override fun clearFocus() {
        super.clearFocus()
        getEditText()?.let { editText ->
            getInputMethodManager()?.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    /**
     * These lookups run findViewById on every call and return null when the id is absent from the
     * layout, so every caller uses a safe call.
     */
    private fun getBackgroundView(): View? {
        return findViewById(R.id.search_background)
    }

    private fun getInputBackgroundView(): View? {
        return findViewById(R.id.search_view_background)
    }

    private fun getSearchIcon(): ImageView? {
        return findViewById(R.id.search_view_icon)
    }

    private fun getEditText(): AppCompatEditText? {
        return findViewById(R.id.search_view_input)
    }

    private fun getCancelButton(): Button? {
        return findViewById(R.id.search_view_cancel)
    }

    private fun getInputMethodManager(): InputMethodManager? {
        return inputMethodManagerLazy.value
    }

    /**
     * Logs the current text, then asks the reader view model to run its search; the text itself is
     * not passed, and without a listener nothing happens.
     */
    fun submitSearch() {
        val string = getEditText()?.text?.toString().orEmpty()
        Log.d(
            "SummarySearchView",
            string
        )
        val listener = listener
        if (listener != null) {
            val reader = ((listener as InitCallback).fragment as BackHandlerFragment).readerViewModel
            reader?.search()
        }
    }

    companion object {
        /**
         * Index passed along with the search icon's click listener.
         */
        const val DEFAULT_INDEX = 0
    }
}
