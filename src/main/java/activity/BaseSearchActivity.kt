package activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.ui4.BindingActivity

/**
 * The data-binding activity typed by its view model and binding. After BindingActivity has set
 * the content view and bound the view model, onCreate runs the screen's set-up hooks in order.
 */
abstract class BaseSearchActivity<VM : ViewModel, B : ViewDataBinding> : BindingActivity() {

    abstract override val viewModel: VM

    /** The binding that BindingActivity made for layoutId. */
    @Suppress("UNCHECKED_CAST")
    val binding: B
        @JvmName("getTypedBinding") get() = getBinding() as B

    /** Runs block on the binding. */
    fun binding(block: B.() -> Unit) = binding.block()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onViewCreated(savedInstanceState)
        initViews(savedInstanceState)
        onViewReady(savedInstanceState)
        setupObservers()
    }

    open fun onViewCreated(savedInstanceState: Bundle?) {
    }

    open fun initViews(savedInstanceState: Bundle?) {
    }

    open fun onViewReady(savedInstanceData: Bundle?) {
    }

    open fun setupObservers() {
    }
}
