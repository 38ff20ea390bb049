package app.handlers;

import app.data.MediaRepository;
import app.download.PnrViewModel;
import kh.k_2;
import kh.w_2;

/**
 * Resolves one dependency from the scope per index, for MediaViewModel: 28 gives MediaRepository,
 * 29 gives PnrViewModel.
 */
public final class ScopeDependencyResolver extends k_2 implements jh.a_2 {

    public final nl.a_2 scope;
    public final int index;

    public ScopeDependencyResolver(nl.a_2 scope, int index) {
        super(0);
        this.index = index;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 28:
                return scope.b(null, w_2.a(MediaRepository.class));
            default:
                return scope.b(null, w_2.a(PnrViewModel.class));
        }
    }
}
