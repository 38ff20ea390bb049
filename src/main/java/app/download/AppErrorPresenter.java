/*
 * Turns DownloadException values into what an error message shows and does. getMessageText picks a
 * string resource from the error category's ordinal, and getStatusCode sorts ordinals into one of
 * four numeric codes. The formatItem, title, subtitle, isEligible and observeUser methods give
 * ordinal 3 alone its own cancel label, link action and texts. The report methods wrap failures
 * into a DownloadException or MultipleDownloadException and all end in postError.
 */
package app.download;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tornetec.android.afpress.R;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import app.episode.MediaItem;
import app.error.CategoryEnum;
import app.error.DownloadException;
import app.failure.MultipleDownloadException;
import app.lazy.Assertions;
import app.mlkit.logging.l8_2;
import app.mlkit.logging.r7_2;

public final class AppErrorPresenter extends BaseViewModel {
    public final Application appContext;
    public final int errorColor;

    public AppErrorPresenter(Application application) {
        super(application);
        l8_2.k(application, "application");
        this.appContext = application;
        // getBottomInset returns this resource id, so this presenter's messages use
        // R.color.darkRed there.
        this.errorColor = R.color.darkRed;
    }

    @Override
    public final String extractPnr(Object o) {
        // Delegates to getMessageText, so it returns null for the categories that method leaves
        // without text.
        return getMessageText((DownloadException) o);
    }

    @Override
    public final int getStatusCode(Object o) {
        DownloadException message = (DownloadException) o;
        l8_2.k(message, "message");
        // Switches on the raw ordinal, not on ErrorTypeMapping, so reordering CategoryEnum shifts
        // these groups. Example: ordinal 3 returns 1 and ordinal 10 returns 2, while an ordinal
        // above 28 reaches the default and throws.
        switch (message.getCategory().ordinal()) {
            case 0:
            case 5:
            case 11:
            case 13:
            case 17:
            case 22:
            case 24:
            case 27:
                return 3;
            case 1:
            case 10:
            case 12:
            case 15:
            case 19:
            case 20:
            case 28:
                return 2;
            case 2:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 14:
            case 16:
            case 18:
            case 21:
            case 23:
            case 25:
            case 26:
                return 8;
            case 3:
                return 1;
            default:
                throw new androidx.fragment.app.x_2((Assertions) null);
        }
    }

    @Override
    public final void observeItem(Object o, LifecycleOwner lifecycleOwner) {
        // Only checks its arguments and does nothing else, as do removeItemObserver and deleteItem
        // below.
        l8_2.k((DownloadException) o, "message");
        l8_2.k(lifecycleOwner, "lifecycleOwner");
    }

    @Override
    public final String formatItem(Object o) {
        DownloadException message = (DownloadException) o;
        l8_2.k(message, "message");
        // ErrorTypeMapping gives label 4 to ordinal 3, so only that category gets the platform's
        // cancel text and all others return null.
        switch (ErrorTypeMapping.$EnumSwitchMapping$0[message.getCategory().ordinal()]) {
            case 4:
                return this.appContext.getString(android.R.string.cancel);
            default:
                return null;
        }
    }

    @Override
    public final void removeItemObserver(Object o, LifecycleOwner lifecycleOwner) {
        l8_2.k((DownloadException) o, "message");
        l8_2.k(lifecycleOwner, "lifecycleOwner");
    }

    @Override
    public final void deleteItem(Object o) {
        l8_2.k((DownloadException) o, "message");
    }

    @Override
    public final void observeUser(Object o, LifecycleOwner lifecycleOwner) {
        DownloadException message = (DownloadException) o;
        l8_2.k(message, "message");
        l8_2.k(lifecycleOwner, "lifecycleOwner");
        switch (ErrorTypeMapping.$EnumSwitchMapping$0[message.getCategory().ordinal()]) {
            case 4:
                // The link opens only when the lifecycle owner is an Activity; any other owner
                // makes this branch do nothing.
                Activity activity = null;
                if (lifecycleOwner instanceof Activity) {
                    activity = (Activity) lifecycleOwner;
                }
                if (activity != null) {
                    // Starts a VIEW intent on the URL read from R.string.error_account_locked_url,
                    // so the system chooses the app that handles it.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.appContext.getString(R.string.error_account_locked_url))));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final String getItemTitle(Object o) {
        DownloadException message = (DownloadException) o;
        l8_2.k(message, "message");
        // As in formatItem, label 4 means ordinal 3; every other category has no title.
        switch (ErrorTypeMapping.$EnumSwitchMapping$0[message.getCategory().ordinal()]) {
            case 4:
                return this.appContext.getString(R.string.error_account_locked_action);
            default:
                return null;
        }
    }

    @Override
    public final String getItemSubtitle(Object o) {
        DownloadException message = (DownloadException) o;
        l8_2.k(message, "message");
        // Same test as getItemTitle: only ordinal 3 gets a subtitle.
        switch (ErrorTypeMapping.$EnumSwitchMapping$0[message.getCategory().ordinal()]) {
            case 4:
                return this.appContext.getString(R.string.error_account_locked_title);
            default:
                return null;
        }
    }

    @Override
    public final int getBottomInset() {
        return this.errorColor;
    }

    @Override
    public final boolean isEligible(Object o) {
        DownloadException message = (DownloadException) o;
        l8_2.k(message, "message");
        // Only ordinal 3 (label 4) is reported as not eligible; every other category returns true.
        switch (ErrorTypeMapping.$EnumSwitchMapping$0[message.getCategory().ordinal()]) {
            case 4:
                return false;
            default:
                return true;
        }
    }

    public final String getMessageText(DownloadException message) {
        l8_2.k(message, "message");
        // Indexes by raw ordinal like getStatusCode, not by ErrorTypeMapping's labels. Example:
        // ordinal 0 yields the no-internet text and ordinal 3 the account-locked description.
        int appErrorCode = message.getCategory().ordinal();
        Context context = this.appContext;
        int messageRes;
        switch (appErrorCode) {
            case 0:
                messageRes = R.string.error_no_internet_connection;
                break;
            case 1:
                messageRes = R.string.error_timeout;
                break;
            case 2:
                messageRes = R.string.error_login_bad_credentials;
            break;
            case 3:
                messageRes = R.string.error_account_locked_description;
            break;
            case 4:
            case 5:
            case 11:
            case 13:
            case 14:
            case 15:
            case 17:
            case 19:
            case 20:
            case 21:
            case 22:
            case 24:
            case 27:
                messageRes = R.string.error_unknown;
            break;
            case 6:
            case 7:
                messageRes = R.string.error_login_pnr_not_found;
            break;
            case 8:
                messageRes = R.string.error_pnr_expired;
            break;
            case 9:
                messageRes = R.string.error_reservation_not_eligible;
            break;
            case 10:
                messageRes = R.string.error_insufficient_space;
            break;
            case 12:
                messageRes = R.string.error_technical_issue;
            break;
            case 16:
            case 18:
            case 23:
            case 25:
            case 26:
                // These error types show no message.
                return null;
            case 28:
                messageRes = R.string.error_logout;
            break;
            default:
                throw new androidx.fragment.app.x_2((Assertions) null);
        }
        // Every branch that breaks out of the switch shares this one lookup against the
        // application context.
        return context.getString(messageRes);
    }

    public final void reportMediaError(MediaItem media, CategoryEnum errorType, Exception e) {
        l8_2.k(media, "media");
        // Routes the single item through l8_2.y into the list-taking path, so even one failed
        // media is posted as a MultipleDownloadException.
        reportMediasError(l8_2.y(media), errorType, e);
    }

    public final void reportError(CategoryEnum errorType, Throwable e) {
        l8_2.k(errorType, "errorType");
        // An error that is already a DownloadException is posted unchanged and errorType is
        // ignored; any other throwable is wrapped with errorType as its category.
        if (e instanceof DownloadException) {
            postError((DownloadException) e);
        }
        else {
            postError(new DownloadException(errorType, e, 0, 12));
        }
    }

    public final void reportMediasError(List medias, CategoryEnum errorType, Exception e) {
        l8_2.k(medias, "medias");
        postError(new MultipleDownloadException(medias, errorType, e));
    }

    public final void postError(DownloadException applicationError) {
        l8_2.k(applicationError, "applicationError");
        // The block keeps this presenter and the error, takes null as its last argument, and is
        // handed to r7_2.t together with this.scope.
        ReportDownloadFailure failure = new ReportDownloadFailure(this, applicationError, null);
        r7_2.t(this.scope, null, 0, failure, 3);
    }
}
