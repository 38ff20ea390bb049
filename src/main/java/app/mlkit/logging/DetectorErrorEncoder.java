/*
 * Singleton encoder whose static block prepares two fields, detectorOptions and errorCode. They
 * get tags 1 and 2 in that order, each from a FieldDescriptorBuilder built with 9.
 */
package app.mlkit.logging;

import ad.d_2;
import ad.e_2;
import app.lazy.Assertions;
import app.types.ReleaseReader;
import com.google.android.gms.internal.mlkit_vision_face_bundled.xb_2;
import encoding.FieldDescriptorBuilder;

public final class DetectorErrorEncoder implements d_2 {
    public static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();

    @Override
    public final void a(Object value, Object context) {
        // value is handed to Assertions.checkNotNull; a context of any type other than e_2 fails
        // the cast with ClassCastException.
        Assertions.checkNotNull(value);
        e_2 objectEncoderContext = (e_2) context;
        throw null;
    }

    static {
        ReleaseReader descriptor = new ReleaseReader("detectorOptions");
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder(9);
        fieldDescriptorBuilder.tag = 1;
        ReleaseReader addField = xb_2.h(fieldDescriptorBuilder, descriptor, "errorCode");
        FieldDescriptorBuilder fieldDescriptorBuilder2 = new FieldDescriptorBuilder(9);
        fieldDescriptorBuilder2.tag = 2;
        xb_2.q(fieldDescriptorBuilder2, addField);
    }
}
