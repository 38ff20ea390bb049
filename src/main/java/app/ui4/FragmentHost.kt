package app.ui4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.c_2
import androidx.databinding.i_2
import androidx.fragment.app.a0_2

/**
 * The tabs' and lists' base fragment: inflates [layoutId] through data binding, binds the view
 * model (variable 12) and the context (variable 2) as BindingActivity does, then runs
 * [setupViews] and [onViewCreated] once the view exists. Its host is a BindingActivity.
 */
abstract class FragmentHost<VM : Any, B : i_2> : a0_2() {

    abstract val layoutId: Int

    abstract val viewModel: VM

    lateinit var binding: B

    /** Runs [block] on the binding. */
    fun binding(block: B.() -> Unit) = binding.block()

    /** The tabs build their own menus (onCreateOptionsMenu): each one takes part in the host's. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = c_2.c(inflater, layoutId, container) as B
        binding.M(12, viewModel)
        binding.M(2, requireContext())
        binding.L(viewLifecycleOwner)
        return binding.e
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(savedInstanceState)
        onViewCreated(savedInstanceState)
    }

    open fun setupViews(savedInstanceState: Bundle?) {}

    open fun onViewCreated(savedInstanceState: Bundle?) {}

    val bindingActivity: BindingActivity
        get() = requireActivity() as BindingActivity

    val hostActivity: BindingActivity
        get() = bindingActivity

    fun requireBindingActivity(): BindingActivity = bindingActivity

    fun requireHostActivity(): BindingActivity = bindingActivity

    fun hostActivity(): BindingActivity = bindingActivity

    fun baseActivity(): BindingActivity = bindingActivity
}
