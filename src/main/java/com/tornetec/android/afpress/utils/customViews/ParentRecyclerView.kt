package com.tornetec.android.afpress.utils.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** The vertical list whose rows hold horizontal ChildRecyclerViews; they stop it intercepting their drags. */
open class ParentRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)
