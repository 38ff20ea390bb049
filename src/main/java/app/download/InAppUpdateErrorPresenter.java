/*
 * Presents in-app update messages. Each InAppUpdateMessage has a state whose index from g_2.e
 * selects one of two texts and status codes: index 0 gives the download-started text, index 1 the
 * ready-to-install text. UpdateStateMapping turns index 1 into label 2, which gives the message a
 * title and makes observeItem ask the InAppUpdateViewModel to complete the update. postInformation
 * creates messages and puts each into the inherited messageQueue and messageLiveData.
 */
package app.download;

import android.app.Application;

import com.tornetec.android.afpress.R;
import com.google.android.gms.internal.mlkit_vision_face_bundled.xb_2;

import androidx.lifecycle.LifecycleOwner;
import app.media.delivery.ServiceLookup;
import app.update.InAppUpdateMessage;
import app.mlkit.logging.e6_2;
import app.mlkit.logging.l8_2;
import app.mlkit.logging.t4_2;
import s.g_2;

public final class InAppUpdateErrorPresenter extends BaseViewModel {
    public final Application appContext;
    public final yg.k_2 inAppUpdateDialog;
    public final int backgroundColor;

    public InAppUpdateErrorPresenter(Application application) {
        super(application);
        l8_2.k(application, "application");
        this.appContext = application;
        // Returned by getBottomInset.
        this.backgroundColor = R.color.cards;
        nl.a_2 scope = t4_2.f().b;
        // The view model is wrapped in a yg.k_2 and read through getValue only when observeItem
        // handles a ready-to-install message.
        ServiceLookup lookup = new ServiceLookup(scope, 17);
        this.inAppUpdateDialog = new yg.k_2(lookup);
    }

    @Override
    public final String extractPnr(Object o) {
        InAppUpdateMessage message = (InAppUpdateMessage) o;
        l8_2.k(message, "message");
        // Any state index other than 0 or 1 reaches the default and throws, so every message must
        // carry one of those two states.
        switch (g_2.e(message.state)) {
            case 0: {
                return this.appContext.getString(R.string.message_inapp_update_download_started);
            }
            case 1: {
                return this.appContext.getString(R.string.message_inapp_update_ready_to_install);
            }
            default: {
                throw new androidx.fragment.app.x_2((app.lazy.Assertions) null);
            }
        }
    }

    @Override
    public final int getStatusCode(Object o) {
        InAppUpdateMessage message = (InAppUpdateMessage) o;
        l8_2.k(message, "message");
        // Index 0 returns 2 and index 1 returns 4; other indexes throw as in extractPnr.
        switch (g_2.e(message.state)) {
            case 0: {
                return 2;
            }
            case 1: {
                return 4;
            }
            default: {
                throw new androidx.fragment.app.x_2((app.lazy.Assertions) null);
            }
        }
    }

    @Override
    public final void observeItem(Object o, LifecycleOwner lifecycleOwner) {
        InAppUpdateMessage message = (InAppUpdateMessage) o;
        l8_2.k(message, "message");
        l8_2.k(lifecycleOwner, "lifecycleOwner");
        // Only index 1, which maps to label 2, triggers completeUpdate; index 0 maps to label 1
        // and does nothing here.
        switch (UpdateStateMapping.$EnumSwitchMapping$0[g_2.e(message.state)]) {
            case 2: {
                ((InAppUpdateViewModel) this.inAppUpdateDialog.getValue()).completeUpdate();
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final String formatItem(Object o) {
        l8_2.k((InAppUpdateMessage) o, "message");
        return null;
    }

    @Override
    public final void removeItemObserver(Object o, LifecycleOwner lifecycleOwner) {
        l8_2.k((InAppUpdateMessage) o, "message");
        l8_2.k(lifecycleOwner, "lifecycleOwner");
    }

    @Override
    public final void deleteItem(Object o) {
        l8_2.k((InAppUpdateMessage) o, "message");
    }

    @Override
    public final void observeUser(Object o, LifecycleOwner lifecycleOwner) {
        l8_2.k((InAppUpdateMessage) o, "message");
        l8_2.k(lifecycleOwner, "lifecycleOwner");
    }

    @Override
    public final String getItemTitle(Object o) {
        InAppUpdateMessage message = (InAppUpdateMessage) o;
        l8_2.k(message, "message");
        // Same mapping as observeItem: only index 1 gets the warning_update_update title, and
        // index 0 gets null.
        switch (UpdateStateMapping.$EnumSwitchMapping$0[g_2.e(message.state)]) {
            case 2: {
                return this.appContext.getString(R.string.warning_update_update);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final String getItemSubtitle(Object o) {
        l8_2.k((InAppUpdateMessage) o, "message");
        return null;
    }

    @Override
    public final int getBottomInset() {
        return this.backgroundColor;
    }

    @Override
    public final boolean isEligible(Object o) {
        l8_2.k((InAppUpdateMessage) o, "message");
        // Returns false for every update message, whatever its state.
        return false;
    }

    public final void postInformation(int informationType) {
        xb_2.n(informationType, "informationType");
        InAppUpdateMessage message = new InAppUpdateMessage(informationType);
        e6_2.a(this, xb_2.w(message.state));
        // The message goes into messageQueue before messageLiveData receives it, so the queue
        // already holds it when the live data changes.
        this.messageQueue.add(message);
        this.messageLiveData.i(message);
    }
}
