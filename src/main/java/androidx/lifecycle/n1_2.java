package androidx.lifecycle;

import kotlin.Unit;

/**
 * A MediatorLiveData source callback (PnrQueryLambda kind 1): each list a flight source emits
 * becomes the mediator's value. kind 1 is the source of one PNR's flights, 2 that of the whole
 * Flight table.
 */
public final class n1_2 implements jh.b_2 {
    public final MediatorLiveData mediator;
    public final int kind;

    public n1_2(MediatorLiveData mediator, int kind) {
        this.mediator = mediator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        mediator.setValue(value);
        return Unit.INSTANCE;
    }
}
