package app.tracking;

import tagmanager.bridge.MeasurementInterceptorStub;

/** Tag Manager's interceptor of measurement events; subclasses receive onInterceptEvent. */
public abstract class MeasurementInterceptorImpl extends MeasurementInterceptorStub {
}
