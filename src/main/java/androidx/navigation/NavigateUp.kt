package androidx.navigation

/** NavController.navigateUp() under its minified name. */
fun NavController.i(): Boolean = navigateUp()
