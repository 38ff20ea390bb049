package app.restore

import androidx.databinding.i_2
import androidx.recyclerview.widget.s1_2

/** A list row held by its data binding; the row's view is the binding's root. */
open class BindingViewHolder(@JvmField val binding: i_2) : s1_2(binding.e)
