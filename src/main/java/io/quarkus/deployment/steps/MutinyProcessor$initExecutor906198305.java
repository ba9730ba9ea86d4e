/*
 * Passes the executor stored under "proxykey42" to a new MutinyInfrastructure so that Mutiny is
 * configured with it. An earlier task must have filled that key before this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class MutinyProcessor$initExecutor906198305 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.initExecutor");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        objects[0] = new MutinyInfrastructure();
        // The context propagation task reads the same key, so both tasks share one executor.
        Object executor = context.getValue("proxykey42");
        ((MutinyInfrastructure)objects[0]).configureMutinyInfrastructure((ExecutorService)executor);
    }
}
