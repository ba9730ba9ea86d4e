/*
 * Creates an ArcRecorder and hands it the ExecutorService that ThreadPoolSetup.createExecutor
 * stores in the startup context under "proxykey42". That step must therefore run before this one,
 * or there is no executor to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor_1831044820 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        objects[0] = new ArcRecorder();
        Object executor = context.getValue("proxykey42");
        ((ArcRecorder) objects[0]).initExecutor((ExecutorService) executor);
    }
}
