package q4;

import state.DualChannelState;

/** The two-pointer gesture state a zoomable controller reads its transform from. */
public class TransformState extends DualChannelState {
}
