package activities

import android.os.Bundle
import app.ui4.BindingActivity

/**
 * The screens that set themselves up in one step: once BindingActivity has inflated the layout
 * and bound the view model, onCreate hands on to [setupContent].
 */
abstract class BaseActivity : BindingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContent(savedInstanceState)
    }

    open fun setupContent(savedInstanceState: Bundle?) {}
}
