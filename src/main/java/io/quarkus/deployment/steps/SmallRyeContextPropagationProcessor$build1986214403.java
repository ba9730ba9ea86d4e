/*
 * Configures context propagation with the executor that an earlier task stored under "proxykey42".
 * It then turns the same executor into a managed executor and stores that under "proxykey49". Both
 * calls use one recorder instance, in this fixed order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1986214403 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        objects[0] = new SmallRyeContextPropagationRecorder();
        Object executor = context.getValue("proxykey42");
        Object recorder = objects[0];
        ((SmallRyeContextPropagationRecorder)recorder).configureRuntime((ExecutorService)executor);
        // The key is read a second time instead of reusing the first value, but both reads come
        // from the same context entry.
        Object executor1 = context.getValue("proxykey42");
        context.putValue("proxykey49", ((SmallRyeContextPropagationRecorder)recorder).initializeManagedExecutor((ExecutorService)executor1));
    }
}
