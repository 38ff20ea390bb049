package state;

import android.view.MotionEvent;

import app.image3.MultiRoleHolder;

/**
 * Follows up to two pointers of a touch gesture. For each pointer (index 0 and 1) it keeps where
 * the gesture began, x in {@link #startValues} and y in {@link #endValues}, and where the pointer
 * is now, x in {@link #initialStartValues} and y in {@link #initialEndValues}; a restart
 * ({@link MultiRoleHolder#resetToInitial()}) moves the beginning to the present positions.
 * Begin, update and end are told to the {@link Listener} held in the holder's {@code second}.
 */
public class DualChannelState {
    public static final int MAX_POINTERS = 2;

    /** The holder (kind 12) that owns this state; its {@code second} is the listener. */
    public MultiRoleHolder holder;
    public boolean running;
    public int pointerCount;
    public final int[] pointerIds = new int[MAX_POINTERS];
    public final float[] startValues = new float[MAX_POINTERS];
    public final float[] endValues = new float[MAX_POINTERS];
    public final float[] initialStartValues = new float[MAX_POINTERS];
    public final float[] initialEndValues = new float[MAX_POINTERS];

    /** Told about a gesture through the holder that owns the state. */
    public interface Listener {
        void onGestureBegin(MultiRoleHolder detector);

        void onGestureUpdate(MultiRoleHolder detector);

        void onGestureEnd(MultiRoleHolder detector);
    }

    public DualChannelState() {
        reset();
    }

    public final void reset() {
        running = false;
        pointerCount = 0;
        for (int index = 0; index < MAX_POINTERS; index++) {
            pointerIds[index] = -1;
        }
    }

    public final void start() {
        if (!running) {
            running = true;
            Listener listener = listener();
            if (listener != null) {
                listener.onGestureBegin(holder);
            }
        }
    }

    public final void stop() {
        if (running) {
            running = false;
            Listener listener = listener();
            if (listener != null) {
                listener.onGestureEnd(holder);
            }
        }
    }

    private Listener listener() {
        return holder != null && holder.second instanceof Listener ? (Listener) holder.second : null;
    }

    /** Always consumes the event. */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                for (int index = 0; index < pointerCount; index++) {
                    int pointerIndex = event.findPointerIndex(pointerIds[index]);
                    if (pointerIndex != -1) {
                        initialStartValues[index] = event.getX(pointerIndex);
                        initialEndValues[index] = event.getY(pointerIndex);
                    }
                }
                if (!running && pointerCount > 0) {
                    start();
                }
                if (running) {
                    Listener listener = listener();
                    if (listener != null) {
                        listener.onGestureUpdate(holder);
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // The pointers change: the gesture ends and begins again with the pointers that
                // are still down.
                stop();
                reset();
                int leaving = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP
                        || event.getActionMasked() == MotionEvent.ACTION_UP ? event.getActionIndex() : -1;
                for (int pointerIndex = 0; pointerIndex < event.getPointerCount() && pointerCount < MAX_POINTERS; pointerIndex++) {
                    if (pointerIndex == leaving) {
                        continue;
                    }
                    pointerIds[pointerCount] = event.getPointerId(pointerIndex);
                    initialStartValues[pointerCount] = startValues[pointerCount] = event.getX(pointerIndex);
                    initialEndValues[pointerCount] = endValues[pointerCount] = event.getY(pointerIndex);
                    pointerCount++;
                }
                if (pointerCount > 0) {
                    start();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                stop();
                reset();
                break;
            default:
                break;
        }
        return true;
    }

    /** The pivot: the mean of the pointers' starting x. */
    public final float getPivotX() {
        return MultiRoleHolder.average(pointerCount, startValues);
    }

    public final float getPivotY() {
        return MultiRoleHolder.average(pointerCount, endValues);
    }

    public final float getTranslationX() {
        return MultiRoleHolder.average(pointerCount, initialStartValues) - getPivotX();
    }

    public final float getTranslationY() {
        return MultiRoleHolder.average(pointerCount, initialEndValues) - getPivotY();
    }

    /** The ratio of the pointers' present distance to their starting one; 1 with one pointer. */
    public final float getScale() {
        if (pointerCount < 2) {
            return 1.0f;
        }
        float startDistance = (float) Math.hypot(startValues[1] - startValues[0], endValues[1] - endValues[0]);
        float distance = (float) Math.hypot(initialStartValues[1] - initialStartValues[0],
                initialEndValues[1] - initialEndValues[0]);
        return startDistance > 0.0f ? distance / startDistance : 1.0f;
    }
}
