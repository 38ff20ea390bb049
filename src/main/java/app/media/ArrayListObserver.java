/*
 * Casts each value passed to a to ArrayList; nothing else happens.
 */
package app.media;

import androidx.lifecycle.r0_2;

import java.util.ArrayList;

public final class ArrayListObserver implements r0_2 {
    @Override
    public final void a(Object obj) {
        ArrayList list = (ArrayList) obj;
    }
}
