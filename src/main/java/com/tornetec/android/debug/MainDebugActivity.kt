/*
 * Shows a debug screen with a list and a toolbar, backed by a lazily fetched DebugViewModel. In
 * onCreate, a background coroutine reads every non-static field of that view model by reflection,
 * appends one row per field to data, and then runs a DebugSessionLoader on this activity. The
 * list, toolbar and status bar are set up on the main thread meanwhile. Home/up closes the screen.
 */
package com.tornetec.android.debug

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornetec.android.afpress.R
import com.bumptech.glide.d_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import base.BaseSearchActivity as BindingActivity
import ui.setStatusBarColor
import app.debug.DebugAdapter
import app.debug.DebugViewModel
import w4.ActivityDebugMainBinding
import app.settings.Property
import app.di4.ServiceDefinitions
import app.debug.DebugSessionLoader
import app.settings.SettingGroup
import java.util.Date
import java.lang.reflect.Modifier

class MainDebugActivity : BindingActivity<ActivityDebugMainBinding, DebugViewModel>() {

    /**
     * Built along with the activity and tagged SETTING_GROUP_CLICK; onCreate attaches this same
     * instance to the list.
     */
    val adapter = DebugAdapter(this).apply {
        definition = ServiceDefinitions.SETTING_GROUP_CLICK
    }

    val settingGroups = arrayListOf<SettingGroup>()

    /**
     * Filled from the IO coroutine in onCreate.
     */
    val data = arrayListOf<Property>()

    override val layoutId: Int = R.layout.activity_debug_main

    /**
     * Created on first access, which happens inside the coroutine; ViewModelProvider keeps the
     * instance across configuration changes.
     */
    override val viewModel: DebugViewModel by lazy {
        ViewModelProvider(this)[DebugViewModel::class.java]
    }

    companion object {
        // One name/value row per property of the given object; dates are formatted.
        fun MainDebugActivity.toRows(any: Any) = any.javaClass.declaredFields.filterNot { Modifier.isStatic(it.modifiers) }.map {
            // declaredFields lists only the fields declared on the runtime class, not inherited
            // ones. A null value becomes the text "null".
            Property(it.name, it.apply { isAccessible = true }.get(any).let { value ->
                when (value) {
                    is Date -> d_2.c(value, null, 3)
                    else -> "$value"
                }
            })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to lifecycleScope, so it is cancelled when the activity is destroyed; the rows are
        // added before the loader starts.
        lifecycleScope.launch(Dispatchers.IO) {
            data.addAll(toRows(viewModel))
            DebugSessionLoader(this@MainDebugActivity).load()
        }

        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MainDebugActivity.adapter
        }

        // Needed so the home item reaches onOptionsItemSelected.
        setSupportActionBar(binding.toolbar)

        setStatusBarColor(
            android.R.color.black
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home returns true after finishing, with any pending transition; other items go to super.
        return if (item.itemId == android.R.id.home) {
            supportFinishAfterTransition()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
