/*
 * Binds one language row to a Locale: the name view shows the locale's display language passed
 * through StringSplitter.format, and it gets a one-time ViewUtils setup. M stores the locale and
 * sets bit 0x1, and the constructor's E call sets 0x4. z refreshes the name whenever either bit is
 * set, because the mask 0x5 covers both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tornetec.android.afpress.R;

import java.util.Locale;

import app.mlkit.logging.ViewUtils;
import app.restore.ProgressSource;
import app.text.StringSplitter;

public final class CheckedLanguageBinding extends LanguageBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // Only slot 2 is mapped by id; the constructor uses slots 0 and 1 as the container and the
        // name view.
        viewIds.put(R.id.check, 2);
    }

    public CheckedLanguageBinding(View root) {
        this(root, androidx.databinding.i_2.G(root, 3, null, viewIds));
    }

    private CheckedLanguageBinding(View root, Object[] bindings) {

        super(null, root, (ImageView) bindings[2], (ConstraintLayout) bindings[0],
                (TextView) bindings[1]);

        this.container.setTag(null);
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        E();
    }

    @Override
    public final boolean D() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void E() {
        synchronized(this) {
                dirtyFlags = 4L;
        }
        J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean M(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            this.mLocale = (Locale) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            n(5);
            J();
        }
        else if (6 == variableId) {
            ProgressSource restoreProgressSource = (ProgressSource) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void z() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String localeDisplayLanguage = null;
        java.util.Locale locale = this.mLocale;
        long localeFlags = dirtyFlags & 0x5L;

        // Example: a null locale leaves the name null, so the view gets an empty string instead of
        // null; a set locale has its display language formatted first.
        if (localeFlags != 0L) {
            if (locale != null) {
                localeDisplayLanguage = locale.getDisplayLanguage();
            }
            localeDisplayLanguage = localeDisplayLanguage != null
                    ? StringSplitter.format(localeDisplayLanguage) : "";
        }
        if (localeFlags != 0L) {
            com.facebook.imagepipeline.nativecode.b_2.x(this.nameView, localeDisplayLanguage);
        }
        // Setup runs after the text is set, and only on the pass that follows E.
        if ((dirtyFlags & 0x4L) != 0L) {
            ViewUtils.initTextView(this.nameView);
        }
    }

}
