package app.reader

import android.support.v4.media.n_2
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

// The flat plan sheet's views, as ReaderObserver names them.

val n_2.zalnoLixConstraint: ConstraintLayout get() = b as ConstraintLayout
val n_2.zalnoLixLine: ImageView get() = c as ImageView
val n_2.miniSummaryRecycler: RecyclerView get() = e as RecyclerView
val n_2.noArticlesGroupIds: Group get() = f as Group
