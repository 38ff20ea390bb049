package d0;

import android.widget.RemoteViews;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Style under its minified name: b is apply, d and e are makeContentView and
 * makeBigContentView, which build no views of their own.
 */
public abstract class v_2 extends NotificationCompat.Style {
    public abstract void b(w_2 builder);

    public abstract void d();

    public abstract void e();

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        b(builder instanceof w_2 ? (w_2) builder : new w_2(builder.getBuilder()));
    }

    @Override
    public RemoteViews makeContentView(NotificationBuilderWithBuilderAccessor builder) {
        d();
        return null;
    }

    @Override
    public RemoteViews makeBigContentView(NotificationBuilderWithBuilderAccessor builder) {
        e();
        return null;
    }
}
