/*
 * Holds the two sinks that analytics and event data are written to. They start as default
 * instances, and AnalyticsConnectorCallback replaces them once the deferred connector resolves.
 * The fields are volatile so the swap is seen across threads.
 */
package app.analytics;

import e6.gm;

import i8.y_2;

import java.util.ArrayList;

public final class CrashlyticsAnalyticsBridge {
    public volatile l8.a_2 analyticsSink;
    public volatile m8.b_2 eventSink;
    /**
     * Listeners gathered before the connector exists. They are copied into the new breadcrumb
     * source under this object's monitor.
     */
    public final ArrayList pendingListeners;

    public CrashlyticsAnalyticsBridge(d9.a_2<g8.a_2> deferredConnector) {
        m8.c_2 defaultEventSink = new m8.c_2();
        gm defaultAnalyticsSink = new gm();
        this.eventSink = defaultEventSink;
        this.pendingListeners = new ArrayList();
        this.analyticsSink = defaultAnalyticsSink;
        // All fields are assigned before registration, so a callback that runs during the call
        // still finds the list and both sinks set.
        AnalyticsConnectorCallback analyticsConnectorCallback = new AnalyticsConnectorCallback(this);
        ((y_2) deferredConnector).a(analyticsConnectorCallback);
    }
}
