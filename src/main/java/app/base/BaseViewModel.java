package app.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q0_2;

import java.util.ArrayList;

/** A list screen's view model whose rows can be picked: selectedItems holds the picked rows. */
public abstract class BaseViewModel extends ViewModel {
    public final q0_2 selectedItems = new q0_2(new ArrayList());
}
