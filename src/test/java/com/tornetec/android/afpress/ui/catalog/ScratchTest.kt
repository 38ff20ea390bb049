package com.tornetec.android.afpress.ui.catalog

import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.ui.media.SignedIn
import com.tornetec.android.afpress.ui.media.SignedIn.idle
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScratchTest {
    @get:Rule
    val server = StandInServerRule()

    fun dump(v: android.view.View, d: String = ""): String = when (v) {
        is androidx.recyclerview.widget.RecyclerView -> d + "RV(" + v.adapter?.itemCount + ") " + v.width + "x" + v.height + "\n" + (0 until v.childCount).joinToString("") { dump(v.getChildAt(it), d + "  ") }
        is android.view.ViewGroup -> d + v.javaClass.simpleName + (if (v.visibility != 0) "[gone]" else "") + "\n" + (0 until v.childCount).joinToString("") { dump(v.getChildAt(it), d + "  ") }
        is android.widget.TextView -> d + "T'" + v.text + "'" + (if (v.visibility != 0) "[gone]" else "") + "\n"
        else -> d + v.javaClass.simpleName + (if (v.visibility != 0) "[gone]" else "") + "\n"
    }

    @Test
    fun scratch() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val main = SignedIn.openMain()
        main.binding.bottomNavigation.selectedItemId = R.id.catalog
        idle()
        val host = main.supportFragmentManager.fragments.last()
        val cat = host.childFragmentManager.fragments.first() as CatalogFragment
        println("SCRATCH catview " + dump(cat.requireView()))
        cat.requireView().findViewById<android.view.View>(R.id.magazinesCard).performClick()
        idle(30)
        val list = host.childFragmentManager.fragments.first()
        println("SCRATCH list " + list + " " + dump(list.requireView()))
        val rv = (list as app.media.AbstractMediaListFragment<*>).binding.recyclerView
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1800, android.view.View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1800)
        idle(10)
        println("SCRATCH list2 " + dump(list.requireView()))
        val row = rv.getChildAt(0) as android.view.ViewGroup
        val inner = (row.getChildAt(0) as android.view.ViewGroup).getChildAt(2) as androidx.recyclerview.widget.RecyclerView
        inner.getChildAt(0).performClick()
        idle(10)
        val next = shadowOf(main).nextStartedActivity
        println("SCRATCH next " + next?.let { it.component.toString() + it.extras?.keySet()?.map { k -> k + "=" + it.extras!!.get(k) } })
        println("SCRATCH list3 " + dump(list.requireView()))
        val detail = org.robolectric.Robolectric.buildActivity(com.tornetec.android.afpress.ui.media.detail.press.PressDetailActivity::class.java, next).setup().get()
        idle(20)
        println("SCRATCH detail " + dump(detail.window.decorView))
    }
}
