/*
 * Resume object for EvdarixMediaProvider.renewTicket. invokeSuspend saves the incoming value, sets
 * the sign bit of state, and re-enters renewTicket with null and itself.
 */
package app.evdarix.actions;

public final class RenewTicketContinuation extends eh.c_2 {
    public Object result;
    public int state;
    public final EvdarixMediaProvider owner;

    public RenewTicketContinuation(EvdarixMediaProvider evdarixMediaProvider, ch.d_2 continuation) {
        super(continuation);
        this.owner = evdarixMediaProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.renewTicket(null, this);
    }
}
