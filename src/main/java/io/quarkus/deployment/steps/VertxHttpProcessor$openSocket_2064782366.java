/*
 * Starts the HTTP server. It reads the Vert.x supplier from proxykey29 and the event-loop value
 * from proxykey24, both stored by the core Vert.x tasks, so those tasks must run first. It passes
 * them to startServer together with the build-time and runtime HTTP config, NORMAL launch mode,
 * the flags false and true, and the string graphql-ws. Any Throwable from the call is rethrown
 * unwrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] objs) {
        try {
            objs[1] = Config.HttpBuildTimeConfig;
            objs[2] = Config.HttpConfiguration;
            objs[0] = new VertxHttpRecorder();
            Object arg29 = context.getValue("proxykey29");
            Object arg33 = /* ShutdownContext */ context.getValue("io.quarkus.runtime.ShutdownContext");
            Object arg35 = objs[1];
            Object arg36 = objs[2];
            Object arg37 = LaunchMode.valueOf("NORMAL");
            Object arg38 = Boolean.valueOf(false);
            Object arg39 = Boolean.valueOf(true);
            Object arg24 = context.getValue("proxykey24");
            /* VertxHttpRecorder */ ((VertxHttpRecorder) objs[0]).startServer(((Supplier) arg29),
                    ((ShutdownContext) arg33), ((HttpBuildTimeConfig) arg35),
                    ((HttpConfiguration) arg36), ((LaunchMode) arg37),
                    /* boolean */ ((Boolean) arg38).booleanValue(), /* boolean */ ((Boolean) arg39).booleanValue(),
                    ((Supplier) arg24),
                    "graphql-ws");
        } catch (Throwable thrown) {
            // rethrow lets a checked exception from startServer leave deploy_0 without a throws
            // clause and without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
