package com.tornetec.android.afpress.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.tornetec.android.afpress.R

/** View binding of the reader tutorial (reader_tutorials_fragment). */
class ReaderTutorialsFragmentBinding(
    private val rootLayout: ConstraintLayout,
    val closeButton: AppCompatImageView,
    val skipButton: View,
    val tutorialRecycler: RecyclerView
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ReaderTutorialsFragmentBinding {
            val view = inflater.inflate(R.layout.reader_tutorials_fragment, parent, attachToParent)
            return ReaderTutorialsFragmentBinding(
                view as ConstraintLayout, view.findViewById(R.id.close_button), view.findViewById(R.id.skip_button),
                view.findViewById(R.id.tutorial_recycler)
            )
        }
    }
}
