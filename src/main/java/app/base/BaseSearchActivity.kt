package app.base

import android.os.Bundle
import androidx.databinding.i_2
import androidx.lifecycle.a_2
import app.ui4.BindingActivity

/**
 * The screens' base activity: BindingActivity (content view and binding from the layout) with the
 * layout, view model and setup hooks as its Kotlin subclasses write them. BindingActivity binds
 * getViewModel() under variable 12, so a view model that is no a_2 is bound again here.
 */
abstract class BaseSearchActivity<B : i_2, VM : Any> : BindingActivity() {

    abstract val viewModel: VM

    /** The binding as its layout's class (BindingActivity's getBinding() gives the base type). */
    @Suppress("UNCHECKED_CAST")
    val binding: B
        @JvmName("getTypedBinding") get() = getBinding() as B

    override fun getViewModel(): a_2? = viewModel as? a_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewModel !is a_2) binding.M(12, viewModel)
        initData(savedInstanceState)
        initViews(savedInstanceState)
    }

    /** Reads the intent into the view model, before the views are set up. */
    open fun initData(savedInstanceState: Bundle?) {}

    open fun initViews(savedInstanceState: Bundle?) {}
}
