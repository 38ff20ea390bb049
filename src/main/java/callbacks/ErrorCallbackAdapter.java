package callbacks;

import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.repository.BaseListener;

/**
 * Error callback of a queued load, by kind: 24 hands the error to the listener.
 */
public final class ErrorCallbackAdapter extends kh.k_2 implements jh.b_2 {
    public final BaseListener listener;
    public final int kind;

    public ErrorCallbackAdapter(BaseListener listener, int kind) {
        super(1);
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        listener.onFailure((ReaderError) error);
        return kotlin.Unit.INSTANCE;
    }
}
