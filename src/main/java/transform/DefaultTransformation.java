package transform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Glide's CenterCrop, the article images' transformation when face crop is off. */
public final class DefaultTransformation extends CenterCrop {
}
