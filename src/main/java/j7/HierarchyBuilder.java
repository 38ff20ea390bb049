package j7;

import android.content.res.Resources;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;

/**
 * Fresco's GenericDraweeHierarchyBuilder with the actual image's scale type and the desired
 * aspect ratio as fields; {@link #build()} hands them to the builder.
 */
public class HierarchyBuilder extends GenericDraweeHierarchyBuilder {
    public ScalingUtils.ScaleType actualImageScaleType;
    public float desiredAspectRatio;

    public HierarchyBuilder(Resources resources) {
        super(resources);
        this.actualImageScaleType = getActualImageScaleType();
        this.desiredAspectRatio = getDesiredAspectRatio();
    }

    @Override
    public GenericDraweeHierarchy build() {
        setActualImageScaleType(actualImageScaleType);
        setDesiredAspectRatio(desiredAspectRatio);
        return super.build();
    }
}
