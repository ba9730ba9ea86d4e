/*
 * Computes the event-loop thread count from the Vert.x configuration and stores the recorder's
 * result under proxykey24. The openSocket task reads that key later and casts it to a Supplier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        // Slot 0 of the array holds the recorder and slot 1 holds the config.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] objs) {
        objs[1] = Config.VertxConfiguration;
        objs[0] = new VertxCoreRecorder();
        Object arg24 = objs[1];
        Object arg25 = objs[0];
        context.putValue("proxykey24",
                /* VertxCoreRecorder */ ((VertxCoreRecorder) arg25).calculateEventLoopThreads(((VertxConfiguration) arg24)));
    }

}
