package app.ui.proxy;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchyInflater;

import j7.HierarchyBuilder;

/** Reads a drawee view's XML attributes (Fresco's) into a hierarchy builder. */
public final class ProxyAttributes {
    private ProxyAttributes() {
    }

    public static void applyAttributes(HierarchyBuilder builder, Context context, AttributeSet attributeSet) {
        builder.setActualImageScaleType(builder.actualImageScaleType);
        builder.setDesiredAspectRatio(builder.desiredAspectRatio);
        GenericDraweeHierarchyInflater.updateBuilder(builder, context, attributeSet);
        builder.actualImageScaleType = builder.getActualImageScaleType();
        builder.desiredAspectRatio = builder.getDesiredAspectRatio();
    }
}
