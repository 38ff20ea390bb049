package ui;

import kotlinx.coroutines.CoroutineScope;

/** Minified CoroutineScope: the receiver of the app's suspend lambdas. */
public interface ClickScope extends CoroutineScope {
}
