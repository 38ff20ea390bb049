/*
 * Singleton encoder whose static block prepares four fields: durationMs, detectorOptions,
 * eventType and errorCode. They get tags 1 to 4 in that order, each through a
 * FieldDescriptorBuilder constructed with 9.
 */
package app.mlkit.logging;

import ad.d_2;
import ad.e_2;
import app.lazy.Assertions;
import app.types.ReleaseReader;
import com.google.android.gms.internal.mlkit_vision_face_bundled.xb_2;
import encoding.FieldDescriptorBuilder;

public final class DetectionEventEncoder implements d_2 {
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

    @Override
    public final void a(Object value, Object context) {
        // value goes to Assertions.checkNotNull first; a context that is not an e_2 makes the cast
        // throw ClassCastException.
        Assertions.checkNotNull(value);
        e_2 objectEncoderContext = (e_2) context;
        throw null;
    }

    static {
        // Each xb_2.h call takes the builder for the current tag, the previous step's result and
        // the next field name, so tag 1 is passed alongside durationMs. The builder tagged 4 goes
        // to xb_2.q instead.
        ReleaseReader descriptor = new ReleaseReader("durationMs");
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder(9);
        fieldDescriptorBuilder.tag = 1;
        ReleaseReader addField = xb_2.h(fieldDescriptorBuilder, descriptor, "detectorOptions");
        FieldDescriptorBuilder fieldDescriptorBuilder2 = new FieldDescriptorBuilder(9);
        fieldDescriptorBuilder2.tag = 2;
        ReleaseReader addField2 = xb_2.h(fieldDescriptorBuilder2, addField, "eventType");
        FieldDescriptorBuilder fieldDescriptorBuilder3 = new FieldDescriptorBuilder(9);
        fieldDescriptorBuilder3.tag = 3;
        ReleaseReader addField3 = xb_2.h(fieldDescriptorBuilder3, addField2, "errorCode");
        FieldDescriptorBuilder fieldDescriptorBuilder4 = new FieldDescriptorBuilder(9);
        fieldDescriptorBuilder4.tag = 4;
        xb_2.q(fieldDescriptorBuilder4, addField3);
    }
}
