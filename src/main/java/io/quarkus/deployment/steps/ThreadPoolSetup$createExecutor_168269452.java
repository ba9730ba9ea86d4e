/*
 * Builds the application executor with ExecutorRecorder.setupRunTime from the thread pool config,
 * in NORMAL launch mode and with the shutdown context taken from the startup context. It stores
 * the result under "proxykey42", where ArcProcessor.setupExecutor reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor_168269452 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        objects[1] = Config.ThreadPoolConfig;
        objects[0] = new ExecutorRecorder();
        // The shutdown context is looked up by its class name as the key, so an earlier step must
        // have stored it.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("proxykey42", ((ExecutorRecorder) objects[0]).setupRunTime((ShutdownContext) shutdownContext,
                (ThreadPoolConfig) objects[1], LaunchMode.valueOf("NORMAL")));
    }
}
