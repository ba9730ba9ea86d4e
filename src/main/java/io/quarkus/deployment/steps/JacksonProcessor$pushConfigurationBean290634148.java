/*
 * Builds a Jackson build-time config with failOnUnknownProperties off and passes it to
 * JacksonRecorder.jacksonConfigSupport. The result is stored under proxykey110, where the static
 * synthetic-bean step picks it up as the JacksonConfigSupport supplier, so this step must run
 * before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class JacksonProcessor$pushConfigurationBean290634148 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.pushConfigurationBean");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        JacksonBuildTimeConfig buildTimeConfig = new JacksonBuildTimeConfig();
        buildTimeConfig.failOnUnknownProperties = false;
        objects[1] = buildTimeConfig;
        objects[0] = new JacksonRecorder();
        context.putValue("proxykey110", ((JacksonRecorder) objects[0]).jacksonConfigSupport((JacksonBuildTimeConfig) objects[1]));
    }
}
