package app.handlers;

import app.booking.Credit;
import app.imageload.MediaViewModel;
import app.ui.proxy.CreditTypesKt;
import j4.MediaType;
import java.util.List;
import kh.k_2;

/**
 * MediaViewModel's live data mappings. Kind 6 turns a media id into the live media of the view
 * model's type; kind 5 picks, from the credits list, the credit of the given media type (null
 * when there is none).
 */
public final class LiveDataTransform extends k_2 implements jh.b_2 {

    public final Object owner;
    public final int kind;

    public LiveDataTransform(Object owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 5: {
                Object creditType = CreditTypesKt.toCreditType((MediaType) owner);
                if (value != null) {
                    for (Object credit : (List) value) {
                        if (((Credit) credit).type == creditType) {
                            return credit;
                        }
                    }
                }
                return null;
            }
            default: {
                MediaViewModel viewModel = (MediaViewModel) owner;
                return viewModel.getMediaRepository().daoFor(viewModel.mediaType).getAccountById((String) value);
            }
        }
    }
}
