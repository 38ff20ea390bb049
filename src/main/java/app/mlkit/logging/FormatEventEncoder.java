/*
 * Singleton encoder whose static block prepares one field, format, tagged 1 through a
 * FieldDescriptorBuilder built with 9 and passed to xb_2.q.
 */
package app.mlkit.logging;

import ad.d_2;
import ad.e_2;
import app.lazy.Assertions;
import app.types.ReleaseReader;
import com.google.android.gms.internal.mlkit_vision_face_bundled.xb_2;
import encoding.FieldDescriptorBuilder;

public final class FormatEventEncoder implements d_2 {
    public static final FormatEventEncoder INSTANCE = new FormatEventEncoder();

    @Override
    public final void a(Object value, Object context) {
        // value goes to Assertions.checkNotNull; a context that is not an e_2 throws
        // ClassCastException on the cast.
        Assertions.checkNotNull(value);
        e_2 objectEncoderContext = (e_2) context;
        throw null;
    }

    static {
        ReleaseReader descriptor = new ReleaseReader("format");
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder(9);
        fieldDescriptorBuilder.tag = 1;
        xb_2.q(fieldDescriptorBuilder, descriptor);
    }
}
