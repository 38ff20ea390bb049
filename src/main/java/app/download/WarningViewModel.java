/*
 * View model for app-wide warnings. It maps each WarningMessage's type code to text, button titles
 * and a status code. It reacts to button actions by deleting media, or by cancelling their
 * deletion, through a PressViewModel resolved from Koin. showWarning and showMediaWarning wrap a
 * type into a message and launch ShowWarningAction on the shared scope, which queues and publishes
 * it. Both lazies resolve on first use, so Koin must be started before a warning needs them.
 * Unknown type codes throw NoBranchMatchedException in extractPnr and getStatusCode.
 */
package app.download;

import android.app.Application;
import android.content.Context;

import com.tornetec.android.afpress.R;
import com.google.android.gms.internal.mlkit_vision_face_bundled.BuilderHelpers;

import androidx.fragment.app.NoBranchMatchedException;
import androidx.lifecycle.LifecycleOwner;

import app.episode.MediaItem;
import app.mlkit.logging.CoroutineLauncher;
import app.mlkit.logging.FlowKt;
import app.mlkit.logging.Intrinsics;
import nl.KoinScope;
import s.StringBuilders;
import u4.MediaWarningMessage;
import u4.WarningMessage;
import yg.SynchronizedLazyImpl;
import zg.CollectionsKt;
import zg.EmptyList;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class WarningViewModel extends BaseViewModel {
    public final Application application2;
    public final int warningColor;
    public final SynchronizedLazyImpl warningViewModel;
    public final SynchronizedLazyImpl retentionPolicy;

    /**
     * warningViewModel resolves to the PressViewModel that observeItem and observeUser cast it to.
     * retentionPolicy is forced only in extractPnr code 4. Each lazy resolves once and is shared
     * safely across threads.
     */
    public WarningViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.application2 = application;
        this.warningColor = R.color.orangevalidation;
        KoinScope koinScope = FlowKt.getKoin().scope;
        warningViewModel = new SynchronizedLazyImpl(new ServiceLocatorLambda(koinScope, 7));
        KoinScope koinScope2 = FlowKt.getKoin().scope;
        retentionPolicy = new SynchronizedLazyImpl(new ServiceLocatorLambda(koinScope2, 8));
    }

    @Override
    public final int getBottomInset() {
        return this.warningColor;
    }

    @Override
    public final String getItemTitle(Object o) {
        WarningMessage message = (WarningMessage) o;
        Intrinsics.checkNotNullParameter(message, "message");
        int typeCode = StringBuilders.getCode(message.getType());
        // Only codes 2 and 3, the media-deletion warnings, get a button title, which is the
        // platform's cancel string. All other codes return null.
        if (typeCode == 2 || typeCode == 3) {
            return this.application2.getString(android.R.string.cancel);
        }
        return null;
    }

    @Override
    public final String getItemSubtitle(Object o) {
        // No warning has a subtitle, so the dialog path always receives null here.
        Intrinsics.checkNotNullParameter((WarningMessage) o, "message");
        return null;
    }

    @Override
    public final String extractPnr(Object o) {
        String extractedValue;
        WarningMessage message = (WarningMessage) o;
        Intrinsics.checkNotNullParameter(message, "message");
        Context context = this.application2;
        switch (StringBuilders.getCode(message.getType())) {
            case 0:
                extractedValue = context.getString(R.string.warning_inapp_update_failed);
                break;
            case 1:
                extractedValue = context.getString(R.string.warning_download_no_pnr);
                break;
            case 2:
                extractedValue = context.getString(R.string.warning_media_deleted);
                break;
            // Counts the carried medias: a MediaWarningMessage with three items yields the text
            // with "3", and a plain WarningMessage yields null.
            case 3: {
                String str = null;
                MediaWarningMessage mediaWarningMessage = message instanceof MediaWarningMessage ? (MediaWarningMessage) message : null;
                List list = mediaWarningMessage != null ? mediaWarningMessage.medias : null;
                if (list != null) {
                    str = context.getString(R.string.warning_x_medias_deleted, String.valueOf(list.size()));
                }
                extractedValue = str;
                break;
            }
            // Uses only the first media's expiry. The retentionPolicy lazy is forced first, but
            // its value is not used here. Days are truncated: 172 800 000 ms gives 2 days, and 129
            // 600 000 ms (1.5 days) gives 1.
            case 4: {
                String str2 = null;
                MediaWarningMessage mediaWarningMessage2 = message instanceof MediaWarningMessage ? (MediaWarningMessage) message : null;
                List list2 = mediaWarningMessage2 != null ? mediaWarningMessage2.medias : null;
                if (list2 != null) {
                    MediaItem mediaItem = (MediaItem) CollectionsKt.firstOrNull(list2);
                    if (mediaItem != null) {
                        retentionPolicy.getValue();
                        Number expiry = MediaExpirationManager.getExpiryDuration(mediaItem);
                        if (expiry != null) {
                            long milliseconds = expiry.longValue();
                            str2 = context.getString(R.string.warning_automatic_deletion_after_x_days, String.valueOf(TimeUnit.MILLISECONDS.toDays(milliseconds)));
                        }
                    }
                }
                extractedValue = str2;
                break;
            }
            // These types have no text and return null, so callers must handle a null result.
            case 5:
            case 6:
            case 7:
            case 11:
            case 12:
                extractedValue = null;
                break;
            case 8:
                extractedValue = context.getString(R.string.warning_no_language_selected);
                break;
            case 9:
                extractedValue = context.getString(R.string.warning_download_no_credit_magazine);
                break;
            case 10:
                extractedValue = context.getString(R.string.warning_download_no_credit_newspaper);
                break;
            case 13:
                extractedValue = context.getString(R.string.warning_slow_network);
                break;
            default:
                throw new NoBranchMatchedException(null);
        }
        return extractedValue;
    }

    @Override
    public final int getStatusCode(Object o) {
        WarningMessage message = (WarningMessage) o;
        Intrinsics.checkNotNullParameter(message, "message");
        switch (StringBuilders.getCode(message.getType())) {
            case 0:
            case 13:
                return 2;
            case 1:
            case 8:
            case 9:
            case 10:
                return 7;
            case 2:
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
            case 6:
            case 7:
                return 1;
            case 11:
            case 12:
                return 8;
            default:
                throw new NoBranchMatchedException(null);
        }
    }

    @Override
    public final String formatItem(Object o) {
        Intrinsics.checkNotNullParameter((WarningMessage) o, "message");
        return null;
    }

    @Override
    public final boolean isEligible(Object o) {
        Intrinsics.checkNotNullParameter((WarningMessage) o, "message");
        return true;
    }

    @Override
    public final void removeItemObserver(Object o, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter((WarningMessage) o, "message");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
    }

    @Override
    public final void observeItem(Object o, LifecycleOwner lifecycleOwner) {
        WarningMessage message = (WarningMessage) o;
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        int typeCode = StringBuilders.getCode(message.getType());
        if (typeCode == 2 || typeCode == 3) {
            PressViewModel value = (PressViewModel) this.warningViewModel.getValue();
            MediaWarningMessage mediaWarningMessage = message instanceof MediaWarningMessage ? (MediaWarningMessage) message : null;
            List list = mediaWarningMessage != null ? mediaWarningMessage.medias : null;
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            CoroutineLauncher.launch(value.scope2, null, 0, new CancelDeletionCoroutine(value, list, null), 3);
        }
    }

    @Override
    public final void observeUser(Object o, LifecycleOwner lifecycleOwner) {
        WarningMessage item = (WarningMessage) o;
        Intrinsics.checkNotNullParameter(item, "message");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        int typeCode = StringBuilders.getCode(item.getType());
        // Only types 2 and 3 delete their media, using an empty list when the message carries none.
        if (typeCode == 2 || typeCode == 3) {
            PressViewModel value = (PressViewModel) this.warningViewModel.getValue();
            MediaWarningMessage mediaWarningMessage = item instanceof MediaWarningMessage ? (MediaWarningMessage) item : null;
            List medias = mediaWarningMessage != null ? mediaWarningMessage.medias : null;
            if (medias == null) {
                medias = EmptyList.INSTANCE;
            }
            // Unlike observeItem, this is a direct call rather than a launched coroutine, so
            // deleteMedias is entered on the caller's thread.
            value.deleteMedias(medias);
        }
    }

    @Override
    public final void deleteItem(Object o) {
        Intrinsics.checkNotNullParameter((WarningMessage) o, "message");
    }

    /**
     * Wraps the type in a plain WarningMessage. Queuing, the one-second duplicate check and
     * publishing all happen in ShowWarningAction on scope.
     */
    public final void showWarning(int warningType) {
        BuilderHelpers.checkNotNullParameter(warningType, "warningType");
        WarningMessage warning = new WarningMessage(warningType);
        CoroutineLauncher.launch(scope, null, 0, new ShowWarningAction(this, warning, null), 3);
    }

    public final void showMediaWarning(MediaItem media, int warningType) {
        Intrinsics.checkNotNullParameter(media, "media");
        BuilderHelpers.checkNotNullParameter(warningType, "warningType");
        // The single media becomes a one-item list, so extractPnr's count for code 3 reads 1 for
        // warnings created here.
        List list = Intrinsics.listOf(media);
        BuilderHelpers.checkNotNullParameter(warningType, "warningType");
        WarningMessage warning = new MediaWarningMessage(list, warningType);
        CoroutineLauncher.launch(scope, null, 0, new ShowWarningAction(this, warning, null), 3);
    }
}
