/*
 * Holds a value for property delegation, with reads and writes locked on the instance. The
 * constructor takes a PageLoaderState, but the setter accepts any object. The thisRef and property
 * arguments are not used.
 */
package app.ui;

import ph.n_2;

import app.pdf.PageLoaderState;

public final class SynchronizedProperty {
    public volatile Object value;

    public SynchronizedProperty(PageLoaderState value) {
        this.value = value;
    }

    //general getter function
    public final Object getValue(Object thisRef, n_2 property) {
        synchronized(this) {
            return this.value;
        }
    }

    //general setter function
    public final void setValue(Object thisRef, Object value, n_2 property) {
        synchronized(this) {
            this.value = value;
        }
    }
}
