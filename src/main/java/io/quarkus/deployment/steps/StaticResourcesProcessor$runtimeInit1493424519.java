/*
 * Starts static-resource handling through StaticResourcesRecorder.start during the runtime phase
 * and stores what it returns under proxykey89 in the startup context, where other steps can read
 * it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        objects[0] = new StaticResourcesRecorder();
        context.putValue("proxykey89", ((StaticResourcesRecorder) objects[0]).start());
    }
}
