/*
 * Coroutine frame for PressViewModel.playMedia, with a PressViewModel, a MediaItem and a
 * WarningRequest in L$0 to L$2. invokeSuspend records the resumed value, sets the sign bit of
 * label and re-enters playMedia with this frame.
 */
package app.download;

import app.episode.MediaItem;
import app.rubric.WarningRequest;
import coroutine.Continuation;
import eh.ContinuationImpl;

public final class ViewModelOContinuation extends ContinuationImpl {
    public PressViewModel L$0;
    public MediaItem L$1;
    public WarningRequest L$2;
    public int label;
    public final PressViewModel owner;
    public Object result;

    public ViewModelOContinuation(PressViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.playMedia(null, null, this);
    }
}
