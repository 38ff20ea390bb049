/*
 * Sends each tagged message to Android's Log at the matching priority (debug, error, info or warn)
 * and returns format text unchanged. Both constructors only pass arguments on to the ViewState
 * superclass; the one taking a Context picks which class to hand on from type.
 */
package app.logging;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import core.ViewState;

import java.io.InputStream;

public final class AndroidLogger extends ViewState
{
    public AndroidLogger()
    {
        super(0);
    }

    // Type 1 works on an InputStream, any other type on a ParcelFileDescriptor.
    public AndroidLogger(final Context context, final int type)
    {
        super(context, type != 1 ? ParcelFileDescriptor.class : InputStream.class);
    }

    @Override
    public String format(final String message)
    {
        // No prefix, timestamp or other change is applied.
        return message;
    }

    @Override
    public void debug(final String tag, final String message)
    {
        Log.d(tag, message);
    }

    @Override
    public void error(final String tag, final String message)
    {
        Log.e(tag, message);
    }

    @Override
    public void info(final String tag, final String message)
    {
        Log.i(tag, message);
    }

    @Override
    public void warn(final String tag, final String message)
    {
        Log.w(tag, message);
    }
}
