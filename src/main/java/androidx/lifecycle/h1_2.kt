package androidx.lifecycle

/** The view model that f1_2's initializer (index 0) creates; nothing reads it. */
class h1_2 : ViewModel()
