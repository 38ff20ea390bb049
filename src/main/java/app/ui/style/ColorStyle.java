/*
 * Extends StyleReader with a styleType fixed at construction. Type 1 starts with animation
 * disabled, and when applying a TypedArray it also takes the shadow and stroke colors from
 * attribute indexes 2 and 12 after the base attributes. Every other type starts enabled and runs
 * only the base handling.
 */
package app.ui.style;

import android.content.res.TypedArray;

public final class ColorStyle extends StyleReader {
    public final int styleType;

    @Override
    public final StyleReader applyAttributes(TypedArray typedArray) {
        switch (this.styleType) {
            default:
                super.applyAttributes(typedArray);
                return this;
            case 1:
                super.applyAttributes(typedArray);
                if (typedArray.hasValue(2)) {
                    // keeps the current alpha, takes only the rgb part of the attribute
                    AnimationConfig animationConfig3 = this.animation;
                    // Example: with an existing shadowColor of 0x80000000 and an attribute of
                    // 0xFF112233, the masks give 0x80112233.
                    animationConfig3.shadowColor = (animationConfig3.shadowColor & -16777216) | (typedArray.getColor(2, animationConfig3.shadowColor) & 16777215);
                }
                if (typedArray.hasValue(12)) {
                    AnimationConfig animationConfig4 = this.animation;
                    // Only overwritten when the attribute is present, so otherwise the default
                    // stroke color from AnimationConfig stays.
                    animationConfig4.strokeColor = typedArray.getColor(12, animationConfig4.strokeColor);
                }
                return this;
        }
    }

    public ColorStyle(int styleType) {
        this.styleType = styleType;
        switch (styleType) {
            case 1:
                this.animation.enabled = false;
                return;
            default:
                this.animation.enabled = true;
        }
    }
}
