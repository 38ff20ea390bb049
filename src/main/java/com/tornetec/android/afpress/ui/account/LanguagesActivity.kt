/*
 * Presents a grid of languages that the user checks and then confirms with a validate button. The
 * header state is fed to the LanguagesAdapter. The adapter's selection state is transformed and
 * observed with this activity and the adapter. The column count depends on c_2.i, and warning
 * messages from the WarningViewModel are shown on the binding. All observers use this activity as
 * lifecycle owner.
 */
package com.tornetec.android.afpress.ui.account

import android.os.Bundle
import androidx.appcompat.app.n
import androidx.lifecycle.m_2
import androidx.recyclerview.widget.GridLayoutManager
import account.AccountViewModel
import account.LanguagesAdapter
import account.LanguagesClickListener
import account.ViewModelLazyFactory
import activities.BaseActivity
import com.tornetec.android.afpress.R
import com.bumptech.glide.c_2
import app.databinding.BaseValidateButtonBinding
import app.download.WarningViewModel
import decoration.GridSpacingDecoration
import extensions.onSafeClick
import extensions.transform
import app.handlers.ComponentDependencyProvider
import functions.LanguageTransform
import observers.LanguagesObserver
import ui.setStatusBarColor as applyStatusBarColor

class LanguagesActivity : BaseActivity() {

    /**
     * Assigned in setupContent; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: LanguagesAdapter

    /**
     * Resolved lazily and cast to WarningViewModel at the end of setupContent.
     */
    val languageViewModel = lazy(ComponentDependencyProvider(this, 27))
    val stringsViewModel = lazy(ComponentDependencyProvider(this, 13))

    override val layoutId: Int = R.layout.activity_languages

    /**
     * Resolved on first access and cast to AccountViewModel by the viewModel getter.
     */
    private val viewModelLazy = lazy(ViewModelLazyFactory(this, 2))

    override val viewModel: AccountViewModel
        get() = viewModelLazy.value as AccountViewModel

    /**
     * The adapter is created and stored before any observer or list uses it, so the field is set
     * by the time callbacks arrive.
     */
    override fun setupContent(savedInstanceState: Bundle?) {
        // The layout must produce a BaseValidateButtonBinding; each later access repeats the same
        // cast.
        setSupportActionBar((binding as BaseValidateButtonBinding).toolbar)
        supportActionBar?.n()
        applyStatusBarColor(android.R.color.black)

        val languagesAdapter = LanguagesAdapter(this)
        adapter = languagesAdapter

        // Observed with this activity as owner, so updates stop once it is destroyed; the observer
        // is built around the adapter.
        viewModel.headerState.observe(this, m_2(languagesAdapter, 5))

        // The selection stream is transformed with LanguageTransform before LanguagesObserver sees
        // it. The same condition picks both the grid's column count and the spacing decoration's
        // count, 2 and 2 or 3 and 3, and they must stay equal.
        languagesAdapter.selectionState()
            .transform(LanguageTransform(languagesAdapter, 15))
            .observe(this, LanguagesObserver(3, this, languagesAdapter))

        // Two columns in portrait, three otherwise
        (binding as BaseValidateButtonBinding).languageList.layoutManager =
            GridLayoutManager(this, if (c_2.i(this)) 2 else 3)
        (binding as BaseValidateButtonBinding).languageList.addItemDecoration(
            GridSpacingDecoration(
                if (c_2.i(this)) 2 else 3,
                resources.getDimensionPixelSize(R.dimen.itemOffset)
            )
        )
        (binding as BaseValidateButtonBinding).languageList.adapter = adapter

        (binding as BaseValidateButtonBinding).validateButton.onSafeClick(LanguagesClickListener(this, 0))
        // the refusal to validate with no language checked shows here, as the detail screens show theirs
        (languageViewModel.value as WarningViewModel).observeMessages(this, binding.e, null)
    }

    /** Markers that the merged observers (androidx.lifecycle.m_2, UiObserver) read. */
    companion object {
        @JvmField val initialIndex = 0
        @JvmField val INIT_MARKER = 0
    }
}
