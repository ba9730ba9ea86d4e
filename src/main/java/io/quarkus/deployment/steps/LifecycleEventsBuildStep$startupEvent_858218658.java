/*
 * Passes the shared ShutdownContext and the bean container, both read from the startup context, to
 * ArcRecorder.handleLifecycleEvents. This step stores nothing, and it relies on an earlier step
 * having put the container under proxykey85.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent_858218658 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        objects[0] = new ArcRecorder();
        // The ShutdownContext is looked up by its class name rather than by a proxy key.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object beanContainer = context.getValue("proxykey85");
        ((ArcRecorder)objects[0]).handleLifecycleEvents((ShutdownContext)shutdownContext, (BeanContainer)beanContainer);
    }
}
