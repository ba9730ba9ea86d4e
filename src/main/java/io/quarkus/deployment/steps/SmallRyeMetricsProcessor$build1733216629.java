/*
 * Creates the metric registries at startup by passing the bean container stored under "proxykey85"
 * to a new metrics recorder. An earlier task must have set that key before this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$build1733216629 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeMetricsProcessor.build");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        objects[0] = new SmallRyeMetricsRecorder();
        Object beanContainer = context.getValue("proxykey85");
        ((SmallRyeMetricsRecorder)objects[0]).createRegistries((BeanContainer)beanContainer);
    }
}
