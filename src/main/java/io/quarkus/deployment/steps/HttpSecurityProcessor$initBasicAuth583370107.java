/*
 * Runs the basic-auth startup step: it passes the build-time HTTP config to a new
 * HttpSecurityRecorder's setupBasicAuth and stores the result in the startup context under
 * proxykey16, where later steps can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth583370107 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        // Two slots are enough because deploy_0 writes only indexes 0 and 1.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        objects[1] = Config.HttpBuildTimeConfig;
        objects[0] = new HttpSecurityRecorder();
        Object buildTimeConfig = objects[1];
        context.putValue("proxykey16", ((HttpSecurityRecorder)objects[0]).setupBasicAuth((HttpBuildTimeConfig)buildTimeConfig));
    }
}
