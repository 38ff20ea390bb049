package f7;

/** Fresco's drawee controller builder under its minified name; see app.controllers.ControllerBuilder. */
public class ControllerBuilder extends app.controllers.ControllerBuilder {
}
