/*
 * Keeps the state of a suspended loadMedia call on MediaRepository: the step reached, the value
 * delivered on resumption and the arguments held between steps.
 */
package app.data;

import coroutine.Continuation;

import java.util.List;

import app.episode.Rubric;

import suspend.BaseContinuation;

public final class CampaignSyncContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public String L$0;
    public Rubric L$1;
    public Boolean L$2;
    public List L$3;
    public List L$4;
    public Object[] L$5;
    public Object[] L$6;
    public MediaRepository L$7;
    public final MediaRepository this$0;

    public CampaignSyncContinuation(MediaRepository mediaRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = mediaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit and keeps the low bits, so label 2 becomes -2147483646. loadMedia is
        // then re-entered with this object and null for every other argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMedia(null, null, null, null, null, null, null, null, this);
    }
}
