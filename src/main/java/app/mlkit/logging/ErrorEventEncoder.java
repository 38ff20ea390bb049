/*
 * Singleton encoder whose static block prepares one field, errorCode, tagged 1 through a
 * FieldDescriptorBuilder built with 9 that is passed straight to xb_2.q.
 */
package app.mlkit.logging;

import ad.d_2;
import ad.e_2;
import app.lazy.Assertions;
import app.types.ReleaseReader;
import com.google.android.gms.internal.mlkit_vision_face_bundled.xb_2;
import encoding.FieldDescriptorBuilder;

public final class ErrorEventEncoder implements d_2 {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    @Override
    public final void a(Object value, Object context) {
        // value goes to Assertions.checkNotNull; a non-e_2 context throws ClassCastException on
        // the cast.
        Assertions.checkNotNull(value);
        e_2 objectEncoderContext = (e_2) context;
        throw null;
    }

    static {
        ReleaseReader descriptor = new ReleaseReader("errorCode");
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder(9);
        fieldDescriptorBuilder.tag = 1;
        xb_2.q(fieldDescriptorBuilder, descriptor);
    }
}
