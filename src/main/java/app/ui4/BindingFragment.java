package app.ui4;

import androidx.databinding.i_2;

/** A screen fragment built on its data binding and view model (FragmentHost), as the kiosk screens name it. */
public abstract class BindingFragment<VM, B extends i_2> extends FragmentHost<VM, B> {
}
