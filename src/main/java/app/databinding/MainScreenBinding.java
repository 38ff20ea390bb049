/*
 * Abstract binding holder for the main screen. It keeps the bottom navigation, toolbar, logo image
 * and toolbar title as public final fields. The constructor passes the root view and binding
 * component to the superclass and then sets each field once. MainToolbarBinding supplies these
 * views from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

abstract public class MainScreenBinding extends androidx.databinding.i_2 {

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView toolbarTitle;

    public MainScreenBinding(Object _bindingComponent, View _root, BottomNavigationView bottomNavigation, Toolbar toolbar, ImageView logoImage, TextView toolbarTitle) {
        super(0, _root, _bindingComponent);
        this.bottomNavigation = bottomNavigation;
        this.toolbar = toolbar;
        this.logoImage = logoImage;
        this.toolbarTitle = toolbarTitle;
    }

}
