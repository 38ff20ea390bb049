package app.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

/**
 * The app's base activity: each screen names its layout and its view model, which
 * app.ui4.BindingActivity inflates and binds in onCreate.
 */
abstract class BaseActivity : AppCompatActivity() {
    abstract val layoutId: Int

    abstract val viewModel: ViewModel
}
