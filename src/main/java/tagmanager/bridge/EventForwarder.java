/*
 * Adapts measurement events to one of three targets, chosen by kind. Kind 0 forwards the event
 * unchanged to a MeasurementEventListener. Kind 1 passes a mapped event name to an
 * ArticleSeparatorBinding's reader. Any other value builds a bundle for an EventReaderHost's
 * reader. The target is only cast inside dispatchEvent, so kind and target type must agree at
 * construction; the one-argument constructor fixes kind at 0.
 */
package tagmanager.bridge;

import android.os.Bundle;
import android.os.RemoteException;

import app.analytics.MeasurementEventCallback;

import app.events.EventFilters;

import app.host.EventReaderHost;

import app.messaging.ArticleSeparatorBinding;

import app.types.ReleaseReader;

import java.util.HashSet;
import java.util.Set;

import app.mlkit.logging.NameMapper;

import app.util.EventNames;

public final class EventForwarder implements MeasurementEventCallback {
    public final int kind;
    public final Object target;

    public EventForwarder(Object target , int kind) {
          this.kind = kind;
          this.target = target;
    }


  @Override
  public final void dispatchEvent(long timestamp, Bundle params, String name, String type) {
    switch(kind){
        case 0:
            try {
                // lets the checked RemoteException be caught below
                if (false) {
                    throw (RemoteException) null;
                }
                ((MeasurementEventListener) target).onEvent(timestamp, params, name, type);
            } catch (RemoteException e) {
                // A failing remote listener surfaces as an unchecked IllegalStateException, since
                // dispatchEvent cannot throw RemoteException.
                throw new IllegalStateException(e);
            }
            break;
        case 1:
            ArticleSeparatorBinding binding = (ArticleSeparatorBinding) target;
            // Only types in the binding's eventNames set are passed on; any other type produces no
            // delivery.
            if (((Set) binding.eventNames).contains(type)) {
                Bundle params1 = new Bundle();
                HashSet set = EventFilters.excludedNames;
                String substring = NameMapper.mapName(type, EventNames.lookupKeys, EventNames.lookupValues);
                // When NameMapper finds no mapping, the raw type is sent under the events key
                // instead.
                if (substring == null) {
                    substring = type;
                }
                params1.putString("events", substring);
                ((ReleaseReader) binding.reader).deliver(2, params1);
            }
            break;
        default:
            // Events with a null name or the name crash are dropped, as are types listed in
            // EventFilters.excludedNames; the bundle's name key carries type, not name.
            if(name != null && !name.equals("crash")){

                HashSet lane = EventFilters.excludedNames;

                if (!lane.contains(type)) {
                    Bundle  params1 = new Bundle();
                    params1.putString("name", type);
                    params1.putLong("timestampInMillis", timestamp);
                    params1.putBundle("params", params);
                    ((ReleaseReader) ((EventReaderHost)target).reader).deliver(3, params1);
                }
            }

            break;

    }

  }

  public EventForwarder(MeasurementEventListener listener){
      this.target = listener;
      this.kind = 0;
  }

}
