package app.tracking;

import tagmanager.bridge.MeasurementEventListenerStub;

/** Tag Manager's listener for measurement events; subclasses receive onEvent. */
public abstract class MeasurementEventListenerImpl extends MeasurementEventListenerStub {
}
