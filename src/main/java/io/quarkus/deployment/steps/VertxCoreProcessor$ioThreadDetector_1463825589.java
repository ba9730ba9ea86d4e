/*
 * Builds a VertxCoreRecorder, takes its detector() result and puts it into the shared
 * StartupContext under "proxykey36", so tasks run after this one can read it by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector_1463825589 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] objs) {
        objs[0] = new VertxCoreRecorder();
        Object arg36 = objs[0];
        context.putValue("proxykey36",
                /* VertxCoreRecorder */ ((VertxCoreRecorder) arg36).detector());
    }

}
