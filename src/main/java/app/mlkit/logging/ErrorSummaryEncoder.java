/*
 * Singleton encoder whose static block prepares five fields: durationMs, handledErrors,
 * partiallyHandledErrors, unhandledErrors and httpResponseCode. They get tags 1 to 5 in that
 * order, each through a FieldDescriptorBuilder built with 9. The method a checks value with
 * Assertions.checkNotNull and casts context to e_2.
 */
package app.mlkit.logging;

import ad.d_2;
import ad.e_2;
import app.lazy.Assertions;
import app.types.ReleaseReader;
import com.google.android.gms.internal.mlkit_vision_face_bundled.xb_2;
import encoding.FieldDescriptorBuilder;

public final class ErrorSummaryEncoder implements d_2 {
    public static final ErrorSummaryEncoder INSTANCE = new ErrorSummaryEncoder();

    @Override
    public final void a(Object value, Object context) {
        Assertions.checkNotNull(value);
        e_2 objectEncoderContext = (e_2) context;
        throw null;
    }

    static {
        // The chain runs forward: each xb_2.h call receives the current builder, the previous
        // result and the next name. Only the builder tagged 5 goes to xb_2.q, so adding a field
        // means inserting another h step before it.
        ReleaseReader descriptor = new ReleaseReader("durationMs");
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder(9);
        fieldDescriptorBuilder.tag = 1;
        ReleaseReader addField = xb_2.h(fieldDescriptorBuilder, descriptor, "handledErrors");
        FieldDescriptorBuilder fieldDescriptorBuilder2 = new FieldDescriptorBuilder(9);
        fieldDescriptorBuilder2.tag = 2;
        ReleaseReader addField2 = xb_2.h(fieldDescriptorBuilder2, addField, "partiallyHandledErrors");
        FieldDescriptorBuilder fieldDescriptorBuilder3 = new FieldDescriptorBuilder(9);
        fieldDescriptorBuilder3.tag = 3;
        ReleaseReader addField3 = xb_2.h(fieldDescriptorBuilder3, addField2, "unhandledErrors");
        FieldDescriptorBuilder fieldDescriptorBuilder4 = new FieldDescriptorBuilder(9);
        fieldDescriptorBuilder4.tag = 4;
        ReleaseReader addField4 = xb_2.h(fieldDescriptorBuilder4, addField3, "httpResponseCode");
        FieldDescriptorBuilder fieldDescriptorBuilder5 = new FieldDescriptorBuilder(9);
        fieldDescriptorBuilder5.tag = 5;
        xb_2.q(fieldDescriptorBuilder5, addField4);
    }
}
