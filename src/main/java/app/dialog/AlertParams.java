package app.dialog;

import android.content.DialogInterface;

/** What an alert dialog shows: its title, message and two buttons with their listeners (AlertBuilder.create). */
public final class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
}
