package androidx.appcompat.app

/**
 * The call the screens make on their action bar right after setSupportActionBar (minified name):
 * their toolbars show their own title view or logo, so the bar's title is hidden.
 */
fun ActionBar.n() = setDisplayShowTitleEnabled(false)
