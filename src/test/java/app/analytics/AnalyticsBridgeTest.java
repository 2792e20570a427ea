/*
 * Robolectric tests of three pieces. CrashlyticsAnalyticsBridge registers through a deferred
 * connector and routes events by origin. ReportSubmitCallable hands a report to a manager's
 * executor. LibraryVersionComponents builds components that yield LibraryVersion values. Connector
 * records what the bridge registers and logs, and refuses listed origins, so the bridge's fallback
 * can be observed.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import app.libversion.LibraryVersion;
import app.libversion.LibraryVersionComponents;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The analytics bridge's registration and routing, report submission, and library versions. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsBridgeTest {
    /** A connector that refuses the origins it is told to and logs events. */
    static final class Connector implements g8.a_2 {
        /**
         * The origins for which a returns null.
         */
        final List<String> refused;
        final List<String> registered = new ArrayList<>();
        final List<String> logged = new ArrayList<>();
        g8.a_2.b_2 listener;

        Connector(List<String> refused) {
            this.refused = refused;
        }

        @Override
        public a_3 a(String origin, b_2 listener) {
            // A refused origin gets null and is not recorded. An accepted one is recorded and its
            // listener kept, so the test can push events into it, and a later acceptance
            // overwrites listener.
            if (refused.contains(origin)) {
                return null;
            }
            registered.add(origin);
            this.listener = listener;
            return new a_3() { };
        }

        @Override
        public void c(String origin, String name, Bundle params) {
            // Records each logged event as origin:name.
            logged.add(origin + ":" + name);
        }
    }

    /**
     * Builds the shape the listener receives: name at the top level and the origin under params as
     * _o. A null name or origin leaves that key out.
     */
    private static Bundle event(String name, String origin) {
        Bundle params = new Bundle();
        if (origin != null) {
            params.putString("_o", origin);
        }
        Bundle bundle = new Bundle();
        if (name != null) {
            bundle.putString("name", name);
        }
        bundle.putBundle("params", params);
        return bundle;
    }

    @Test
    public void theBridgeRegistersOnClxThenCrashAndRoutesByOrigin() {
        // clx is refused, so the bridge has to fall back to registering as crash.
        Connector connector = new Connector(List.of("clx"));
        i8.y_2<g8.a_2> deferred = new i8.y_2<>();
        CrashlyticsAnalyticsBridge bridge = new CrashlyticsAnalyticsBridge(deferred);
        // Before any connector is set, eventSink is an m8.c_2.
        assertTrue(bridge.eventSink instanceof m8.c_2);
        List<String> breadcrumbs = new ArrayList<>();
        // pendingListeners is guarded by the bridge's monitor, so the test adds to it under the
        // same lock.
        synchronized (bridge) {
            bridge.pendingListeners.add((m8.a_2) breadcrumbs::add);
        }
        // Setting the deferred value registers at once. Only crash is recorded because clx was
        // refused.
        deferred.set(connector);
        assertEquals(List.of("crash"), connector.registered);
        // Only the clx event with a name ends up in logged. The app event becomes the single
        // breadcrumb, whose text starts with its name. The nameless event yields neither.
        connector.listener.a(1, event("purchase", "clx"));
        connector.listener.a(2, event("screen", "app"));
        connector.listener.a(3, event(null, "clx"));
        assertEquals(List.of("clx:purchase"), connector.logged);
        assertEquals(1, breadcrumbs.size());
        assertTrue(breadcrumbs.get(0).startsWith("screen"));

        // When both origins are refused, nothing registers and eventSink keeps its default type.
        Connector refusing = new Connector(List.of("clx", "crash"));
        i8.y_2<g8.a_2> other = new i8.y_2<>();
        CrashlyticsAnalyticsBridge unchanged = new CrashlyticsAnalyticsBridge(other);
        other.set(refusing);
        assertTrue("keeps its default sinks", unchanged.eventSink instanceof m8.c_2);
    }

    @Test
    public void aReportIsSubmittedOnTheManagersExecutorOnlyWhenAsked() {
        List<Runnable> queued = new ArrayList<>();
        // The executor only queues runnables, so the test decides when a submission runs.
        Executor executor = queued::add;
        n8.u_2 manager = new n8.u_2(executor);
        u8.e_2 report = new u8.e_2("r1");
        // With false the callable returns null and queues nothing.
        assertNull(new ReportSubmitCallable(false, manager, report).call());
        assertTrue(queued.isEmpty());
        // With true, one task is queued. manager.sent stays empty until that task runs, so the
        // send happens on the executor, not inside call.
        new ReportSubmitCallable(true, manager, report).call();
        assertEquals(1, queued.size());
        assertTrue(manager.sent.isEmpty());
        queued.get(0).run();
        assertEquals(List.of(report), manager.sent);
    }

    @Test
    public void aVersionComponentYieldsItsLibrarysNameAndVersion() {
        // createWithVersion fixes both strings. Its factory ignores the container: an empty one
        // works here, and null works below.
        i8.b_2<?> fixed = LibraryVersionComponents.createWithVersion("fire-app", "1.2.3");
        LibraryVersion version = (LibraryVersion) fixed.factory.b(new i8.z_2(Map.of()));
        assertEquals("fire-app", version.getLibraryName());
        assertEquals("1.2.3", version.getVersion());
        assertEquals("LibraryVersion{libraryName=fire-app, version=1.2.3}", version.toString());

        Context context = RuntimeEnvironment.getApplication();
        // createWithExtractor declares Context as its first dependency and applies the extractor
        // to the Context found in the container, so the package name becomes the version.
        i8.b_2<?> extracted = LibraryVersionComponents.createWithExtractor("fire-pkg", Context::getPackageName);
        assertEquals(Context.class, extracted.dependencies.get(0).type);
        LibraryVersion fromContext = (LibraryVersion) extracted.factory.b(new i8.z_2(Map.of(Context.class, context)));
        assertEquals(context.getPackageName(), fromContext.getVersion());
        // LibraryVersion compares by value, so a product of a second component equals the first.
        assertEquals(version, LibraryVersionComponents.createWithVersion("fire-app", "1.2.3").factory.b(null));
    }
}
