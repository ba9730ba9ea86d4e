/*
 * Builds handlers for the "/q/metrics" path at startup and stores them in the startup context for
 * later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$createRoute_1606649290 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeMetricsProcessor.createRoute");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        objects[0] = new SmallRyeMetricsRecorder();
        Object recorder = objects[0];
        // The recorder's handler method is called twice with the same path, and each result is
        // stored under its own key, proxykey91 and proxykey92.
        context.putValue("proxykey91", ((SmallRyeMetricsRecorder)recorder).handler("/q/metrics"));
        context.putValue("proxykey92", ((SmallRyeMetricsRecorder)recorder).handler("/q/metrics"));
    }
}
