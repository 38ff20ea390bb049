package com.tornetec.android.core

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding2.LinearLayoutBinding
import com.tornetec.android.afpress.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoreDataBinderMapperTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun inflate(layoutId: Int) =
        LayoutInflater.from(context).inflate(layoutId, FrameLayout(context), false)

    @Test
    fun bindsTheDataBindingLayoutFromItsTag() {
        val root = inflate(R.layout.activity_databinding)

        val binding = DataBinderMapperImpl().b(root, R.layout.activity_databinding)

        assertTrue(binding is LinearLayoutBinding)
        assertSame(binding, DataBindingUtil.getBinding(root))
        assertSame(root, binding!!.root)
        // The layout tag only served to find the binding.
        assertNull(root.tag)
        binding.executePendingBindings()
    }

    @Test
    fun leavesOtherLayoutsToTheOtherMappers() {
        val root = inflate(R.layout.item_language)

        assertNull(DataBinderMapperImpl().b(root, R.layout.item_language))
    }

    @Test(expected = IllegalArgumentException::class)
    fun refusesAViewTaggedForAnotherLayout() {
        val root = inflate(R.layout.item_language)

        DataBinderMapperImpl().b(root, R.layout.activity_databinding)
    }
}
