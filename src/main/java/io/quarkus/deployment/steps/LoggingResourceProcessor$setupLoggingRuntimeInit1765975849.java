/*
 * Initializes logging at runtime. It marks the current build step, takes the runtime and
 * build-time log configs from Config, and passes them to LoggingSetupRecorder.initializeLogging
 * along with three empty lists and a RuntimeValue that holds an empty Optional.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.Optional;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1765975849 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        // The three slots hold the recorder in 0, the runtime log config in 1 and the build-time
        // log config in 2.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        objects[1] = Config.LogConfig;
        objects[2] = Config.LogBuildTimeConfig;
        objects[0] = new LoggingSetupRecorder();
        // no banner: the banner step is left out
        ((LoggingSetupRecorder) objects[0]).initializeLogging((LogConfig) objects[1], (LogBuildTimeConfig) objects[2],
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new RuntimeValue<>(Optional.empty()));
    }
}
