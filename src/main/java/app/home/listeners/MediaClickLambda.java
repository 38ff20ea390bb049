package app.home.listeners;

import androidx.navigation.fragment.NavHostFragment;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.ui.home.HomeFragment;

import kotlin.Unit;

/**
 * The home credit cards: index 0 (magazines), 1 (newspapers) and 2 (podcasts) open that media
 * type's list.
 */
public final class MediaClickLambda extends kh.k_2 implements jh.b_2 {
    public final HomeFragment fragment;
    public final int index;

    public MediaClickLambda(HomeFragment fragment, int index) {
        super(1);
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public Object invoke(Object view) {
        int action;
        switch (index) {
            case 0:
                action = R.id.magazinesAction;
                break;
            case 1:
                action = R.id.newspapersAction;
                break;
            default:
                action = R.id.podcastsAction;
                break;
        }
        NavHostFragment.findNavController(fragment).navigate(action);
        return Unit.INSTANCE;
    }
}
