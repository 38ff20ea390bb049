/*
 * Abstract base that keeps a context and the configuration's top-level destination set, sharing
 * that set rather than copying it; subclasses implement onDestinationChanged. A null set fails the
 * check in the constructor, and navigationIcon is never set here.
 */
package app.ui3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.navigation.h_2;
import androidx.navigation.m_2;

import java.util.Set;

import app.appbar.AppBarConfiguration;
import app.mlkit.logging.Intrinsics;

public abstract class ToolbarNavigator {
    public Drawable navigationIcon;

    public final Context context;
    public final Set topLevelDestinations;

    public ToolbarNavigator(Context context, AppBarConfiguration appBarConfiguration) {
        this.context = context;
        Set set = appBarConfiguration.topLevelDestinations;
        Intrinsics.checkExpressionNotNull(set, "configuration.topLevelDestinations");
        this.topLevelDestinations = set;
    }

    public abstract void onDestinationChanged(h_2 controller, m_2 destination, Bundle arguments);
}
