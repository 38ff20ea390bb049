package app.summary;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

import app.anchor.AnchorProperty;
import app.animation.Keyframe;
import app.animation.ScaleXY;
import app.cache.KeyedCache;
import app.keyframe.AnimationListener;
import app.keyframe.BaseAnimation;
import app.keyframe.PnrFragment;
import app.keyframe.ScalarAnimation;
import app.layer.BaseLayer;
import app.transform.FloatProperty;
import app.transform.PositionProperty;
import app.transform.TransformProperties;
import app.value.IncludedLayouts;
import app.worker.AnimatableProperties;

/**
 * Lottie's transform keyframe animation (a library's internals), which R8 merged into
 * SummaryToolbarBinding: moved aside here and left out of the build (tools/exclude.txt).
 */
public final class TransformKeyframeAnimation {
	public final Object matrix;
	public final Object skewMatrix;
	public final Object scaleMatrix;
	public Object position;
	public Object scale;
	public Object rotation;
	public final Object concatMatrix;
	public Object opacity;
	public final Object matrixValues;
	public Object skew;
	public Object skewAngle;
	public Object startOpacity;
	public Object anchorPoint;
	public Object endOpacity;

	/**
	 * Registers all nine animations on the layer in a fixed order. Null fields are passed on as
	 * they are, with no check here.
	 */
	public final void registerAnimators(BaseLayer baseLayer) {
		baseLayer.addAnimation((BaseAnimation) this.opacity);
		baseLayer.addAnimation((BaseAnimation) this.startOpacity);
		baseLayer.addAnimation((BaseAnimation) this.endOpacity);
		baseLayer.addAnimation((BaseAnimation) this.anchorPoint);
		baseLayer.addAnimation((BaseAnimation) this.position);
		baseLayer.addAnimation((BaseAnimation) this.scale);
		baseLayer.addAnimation((BaseAnimation) this.rotation);
		baseLayer.addAnimation((ScalarAnimation) this.skew);
		baseLayer.addAnimation((ScalarAnimation) this.skewAngle);
	}

	/**
	 * Attaches the same listener to every animation that exists; absent properties are skipped
	 * rather than created.
	 */
	public final void updateAnimations(AnimationListener animationListener) {
		Object obj = this.opacity;
		if (obj != null) {
			((BaseAnimation) obj).addUpdateListener(animationListener);
		}
		Object obj2 = this.startOpacity;
		if (obj2 != null) {
			((BaseAnimation) obj2).addUpdateListener(animationListener);
		}
		Object obj3 = this.endOpacity;
		if (obj3 != null) {
			((BaseAnimation) obj3).addUpdateListener(animationListener);
		}
		Object obj4 = this.anchorPoint;
		if (obj4 != null) {
			((BaseAnimation) obj4).addUpdateListener(animationListener);
		}
		Object obj5 = this.position;
		if (obj5 != null) {
			((BaseAnimation) obj5).addUpdateListener(animationListener);
		}
		Object obj6 = this.scale;
		if (obj6 != null) {
			((BaseAnimation) obj6).addUpdateListener(animationListener);
		}
		Object obj7 = this.rotation;
		if (obj7 != null) {
			((BaseAnimation) obj7).addUpdateListener(animationListener);
		}
		Object obj8 = this.skew;
		if (obj8 != null) {
			((ScalarAnimation) obj8).addUpdateListener(animationListener);
		}
		Object obj9 = this.skewAngle;
		if (obj9 != null) {
			((ScalarAnimation) obj9).addUpdateListener(animationListener);
		}
	}

	/**
	 * Returns true when the property is one this transform handles. For anchor point, position,
	 * scale, rotation and opacity, a missing animation is created with a neutral start value and
	 * true is returned without passing the callback on.
	 */
	public final boolean setValueCallback(IncludedLayouts includedLayouts, Object obj) {
		BaseAnimation baseAnimation;
		if (obj == AnimatableProperties.ANCHOR_POINT) {
			if (this.anchorPoint == null) {
				this.anchorPoint = new PnrFragment(includedLayouts, new PointF());
				return true;
			}
			baseAnimation = (BaseAnimation) this.anchorPoint;
		} else if (obj == AnimatableProperties.POSITION) {
			if (this.position == null) {
				this.position = new PnrFragment(includedLayouts, new PointF());
				return true;
			}
			baseAnimation = (BaseAnimation) this.position;
		} else if (obj == AnimatableProperties.SCALE) {
			if (this.scale == null) {
				this.scale = new PnrFragment(includedLayouts, new ScaleXY());
				return true;
			}
			baseAnimation = (BaseAnimation) this.scale;
		} else if (obj == AnimatableProperties.ROTATION) {
			if (this.rotation == null) {
				this.rotation = new PnrFragment(includedLayouts, 0.0f);
				return true;
			}
			baseAnimation = (BaseAnimation) this.rotation;
		} else if (obj == AnimatableProperties.OPACITY) {
			if (this.opacity == null) {
				// Opacity starts at 100, the same value used for the start and end opacity below.
				this.opacity = new PnrFragment(includedLayouts, 100);
				return true;
			}
			baseAnimation = (BaseAnimation) this.opacity;
		} else if (obj == AnimatableProperties.START_OPACITY && this.startOpacity != null) {
			if (this.startOpacity == null) {
				this.startOpacity = new PnrFragment(includedLayouts, 100);
				return true;
			}
			((BaseAnimation) this.startOpacity).setValueCallback(includedLayouts);
			return true;
		} else if (obj == AnimatableProperties.END_OPACITY && this.endOpacity != null) {
			if (this.endOpacity == null) {
				this.endOpacity = new PnrFragment(includedLayouts, 100);
				return true;
			}
			((BaseAnimation) this.endOpacity).setValueCallback(includedLayouts);
			return true;
		} else if (obj == AnimatableProperties.SKEW && this.skew != null) {
			if (this.skew == null) {
				this.skew = new ScalarAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0f))));
			}
			baseAnimation = (ScalarAnimation) this.skew;
		} else {
			if (obj != AnimatableProperties.SKEW_ANGLE || this.skewAngle == null) {
				return false;
			}
			if (this.skewAngle == null) {
				this.skewAngle = new ScalarAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0f))));
			}
			baseAnimation = (ScalarAnimation) this.skewAngle;
		}
		// Only reached for a property whose animation already existed before this call.
		baseAnimation.setValueCallback(includedLayouts);
		return true;
	}

	/**
	 * Builds the layer transform in the shared matrix, so the returned Matrix is overwritten by
	 * the next call. Because every step is a pre-operation, a point is transformed in reverse
	 * order: anchor offset, scale, skew, rotation, then position.
	 */
	public final Matrix getMatrix() {
		Object obj = this.matrix;
		Matrix matrix = (Matrix) obj;
		matrix.reset();
		Object obj2 = this.position;
		if (obj2 != null) {
			PointF pointF = (PointF) ((BaseAnimation) obj2).getValue();
			float f = pointF.x;
			// Identity steps are skipped; a zero offset or unit scale would leave the matrix
			// unchanged anyway.
			if (f != 0.0f || pointF.y != 0.0f) {
				matrix.preTranslate(f, pointF.y);
			}
		}
		Object obj3 = this.rotation;
		if (obj3 != null) {
			BaseAnimation rotationAnimation = (BaseAnimation) obj3;
			// Rotation may be either a PnrFragment holding a Float or a ScalarAnimation, depending
			// on how it was created.
			float fFloatValue = rotationAnimation instanceof PnrFragment
					? ((Float) rotationAnimation.getValue()).floatValue()
					: ((ScalarAnimation) rotationAnimation).getFloatValue();
			if (fFloatValue != 0.0f) {
				matrix.preRotate(fFloatValue);
			}
		}
		// Skew: rotate to the skew axis, shear, then rotate back.
		if (this.skew != null) {
			// With no skew-angle animation the axis values are exactly cos 0 and sin 1. With a
			// skew angle of 30 they are cos 60 = 0.5 and sin 60 ≈ 0.866.
			ScalarAnimation scalarAnimation = (ScalarAnimation) this.skewAngle;
			float fCos = scalarAnimation == null ? 0.0f : (float) Math.cos(Math.toRadians((-scalarAnimation.getFloatValue()) + 90.0f));
			ScalarAnimation scalarAnimation2 = (ScalarAnimation) this.skewAngle;
			float fSin = scalarAnimation2 == null ? 1.0f : (float) Math.sin(Math.toRadians((-scalarAnimation2.getFloatValue()) + 90.0f));
			// Shear factor from the skew in degrees, for example a skew of 45 gives tan 45 = 1.
			float fTan = (float) Math.tan(Math.toRadians(((ScalarAnimation) this.skew).getFloatValue()));
			// matrixValues is scratch space reused for all three matrices, so it is cleared before
			// each fill. In Android's row-major layout, index 0 is scale X, 1 is skew X, 3 is skew
			// Y, 4 is scale Y and 8 must be 1.
			for (int i = 0; i < 9; i++) {
				((float[]) this.matrixValues)[i] = 0.0f;
			}
			((float[]) this.matrixValues)[0] = fCos;
			((float[]) this.matrixValues)[1] = fSin;
			((float[]) this.matrixValues)[3] = -fSin;
			((float[]) this.matrixValues)[4] = fCos;
			((float[]) this.matrixValues)[8] = 1.0f;
			((Matrix) this.skewMatrix).setValues((float[]) this.matrixValues);
			for (int i2 = 0; i2 < 9; i2++) {
				((float[]) this.matrixValues)[i2] = 0.0f;
			}
			((float[]) this.matrixValues)[0] = 1.0f;
			((float[]) this.matrixValues)[3] = fTan;
			((float[]) this.matrixValues)[4] = 1.0f;
			((float[]) this.matrixValues)[8] = 1.0f;
			((Matrix) this.scaleMatrix).setValues((float[]) this.matrixValues);
			for (int i3 = 0; i3 < 9; i3++) {
				((float[]) this.matrixValues)[i3] = 0.0f;
			}
			((float[]) this.matrixValues)[0] = fCos;
			((float[]) this.matrixValues)[1] = -fSin;
			((float[]) this.matrixValues)[3] = fSin;
			((float[]) this.matrixValues)[4] = fCos;
			((float[]) this.matrixValues)[8] = 1.0f;
			((Matrix) this.concatMatrix).setValues((float[]) this.matrixValues);
			((Matrix) this.scaleMatrix).preConcat((Matrix) this.skewMatrix);
			((Matrix) this.concatMatrix).preConcat((Matrix) this.scaleMatrix);
			matrix.preConcat((Matrix) this.concatMatrix);
		}
		Object obj4 = this.scale;
		if (obj4 != null) {
			ScaleXY scaleXY = (ScaleXY) ((BaseAnimation) obj4).getValue();
			float f2 = scaleXY.x;
			if (f2 != 1.0f || scaleXY.y != 1.0f) {
				matrix.preScale(f2, scaleXY.y);
			}
		}
		// The anchor is subtracted so that scale, skew and rotation act about the anchor point
		// rather than the origin.
		Object obj5 = this.anchorPoint;
		if (obj5 != null) {
			PointF pointF2 = (PointF) ((BaseAnimation) obj5).getValue();
			float f3 = pointF2.x;
			if (f3 != 0.0f || pointF2.y != 0.0f) {
				matrix.preTranslate(-f3, -pointF2.y);
			}
		}
		return matrix;
	}

	/**
	 * Interpolates the transform for a progress value f. Translation and rotation scale linearly,
	 * while scale uses a power curve: scale 4 at f = 0.5 gives 4^0.5 = 2, and f = 0 gives 1.
	 * Unlike getMatrix, rotation pivots on the anchor point, or on the origin when there is no
	 * anchor.
	 */
	public final Matrix getMatrixForProgress(float f) {
		Object obj = this.position;
		PointF pointF = obj == null ? null : (PointF) ((BaseAnimation) obj).getValue();
		Object obj2 = this.scale;
		ScaleXY scaleXY = obj2 == null ? null : (ScaleXY) ((BaseAnimation) obj2).getValue();
		((Matrix) this.matrix).reset();
		if (pointF != null) {
			((Matrix) this.matrix).preTranslate(pointF.x * f, pointF.y * f);
		}
		if (scaleXY != null) {
			((Matrix) this.matrix).preScale((float) Math.pow(scaleXY.x, f), (float) Math.pow(scaleXY.y, f));
		}
		Object obj3 = this.rotation;
		if (obj3 != null) {
			// Casts the value straight to Float, so this path assumes a rotation whose value is a
			// Float.
			float fFloatValue = ((Float) ((BaseAnimation) obj3).getValue()).floatValue();
			Object obj4 = this.anchorPoint;
			PointF pointF2 = obj4 == null ? null : (PointF) ((BaseAnimation) obj4).getValue();
			((Matrix) this.matrix).preRotate(fFloatValue * f, pointF2 == null ? 0.0f : pointF2.x, pointF2 != null ? pointF2.y : 0.0f);
		}
		return (Matrix) this.matrix;
	}

	/**
	 * Creates one animation for each property present in TransformProperties and leaves the others
	 * null.
	 */
	public TransformKeyframeAnimation(TransformProperties transformProperties) {
		this.matrix = new Matrix();
		AnchorProperty anchorProperty = transformProperties.anchorPoint;
		this.anchorPoint = anchorProperty == null ? null : anchorProperty.createAnimation();
		PositionProperty positionProperty = transformProperties.position;
		this.position = positionProperty == null ? null : positionProperty.createAnimation();
		KeyedCache keyedCache = transformProperties.scale;
		this.scale = keyedCache == null ? null : keyedCache.createAnimation();
		FloatProperty floatProperty = transformProperties.rotation;
		this.rotation = floatProperty == null ? null : floatProperty.createAnimation();
		FloatProperty floatProperty2 = transformProperties.skew;
		this.skew = floatProperty2 == null ? null : (ScalarAnimation) floatProperty2.createAnimation();
		// The three helper matrices and the scratch array exist only when skew is present.
		// getMatrix reads them only under the same condition.
		if (this.skew != null) {
			this.skewMatrix = new Matrix();
			this.scaleMatrix = new Matrix();
			this.concatMatrix = new Matrix();
			this.matrixValues = new float[9];
		} else {
			this.skewMatrix = null;
			this.scaleMatrix = null;
			this.concatMatrix = null;
			this.matrixValues = null;
		}
		FloatProperty floatProperty3 = transformProperties.skewAngle;
		this.skewAngle = floatProperty3 == null ? null : (ScalarAnimation) floatProperty3.createAnimation();
		KeyedCache keyedCache2 = transformProperties.opacity;
		// When opacity is absent the field is simply not assigned and keeps its default of null.
		if (keyedCache2 != null) {
			this.opacity = keyedCache2.createAnimation();
		}
		FloatProperty floatProperty4 = transformProperties.startOpacity;
		if (floatProperty4 != null) {
			this.startOpacity = floatProperty4.createAnimation();
		} else {
			this.startOpacity = null;
		}
		FloatProperty floatProperty5 = transformProperties.endOpacity;
		if (floatProperty5 != null) {
			this.endOpacity = floatProperty5.createAnimation();
		} else {
			this.endOpacity = null;
		}
	}
}
