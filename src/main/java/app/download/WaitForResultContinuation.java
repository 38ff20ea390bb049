/*
 * Holds resume data for PnrViewModel.logoutUser. invokeSuspend stores the incoming result, sets
 * the top bit of resumeState, and calls logoutUser(false, false, this), so this same object comes
 * back as the last argument.
 */
package app.download;

public final class WaitForResultContinuation extends eh.c_2 {
    public PnrViewModel viewModel;
    public boolean visible;
    public boolean enabled;
    public Object result;
    public int resumeState;
    public final PnrViewModel owner;

    public WaitForResultContinuation(PnrViewModel owner, ch.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits. Example: a
        // resumeState of 0 becomes -2147483648.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.logoutUser(false, false, this);
    }
}
