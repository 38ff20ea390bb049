package androidx.lifecycle;

import android.app.Application;

/** Minified AndroidViewModel. */
public class a_2 extends AndroidViewModel {
    public a_2(Application application) {
        super(application);
    }
}
