/*
 * Collects shutdown listeners into one list and registers them, together with the shutdown config,
 * through ShutdownRecorder.setListeners. The list holds a new ShutdownReadinessListener first,
 * then the object an earlier step stored under proxykey107.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        // The recorder goes into index 0 last, so slot order does not follow creation order; six
        // slots cover indexes 0 to 5.
        objects[3] = new ArrayList<>();
        objects[1] = new ShutdownReadinessListener();
        objects[2] = objects[1];
        Object listeners = objects[3];
        Object readinessListener = objects[2];
        ((Collection)listeners).add(readinessListener);
        Object gracefulShutdownFilter = context.getValue("proxykey107");
        ((Collection)listeners).add(gracefulShutdownFilter);
        objects[4] = listeners;
        objects[5] = Config.ShutdownConfig;
        objects[0] = new ShutdownRecorder();
        Object listenerList = objects[4];
        Object shutdownConfig = objects[5];
        ((ShutdownRecorder)objects[0]).setListeners((List)listenerList, (ShutdownConfig)shutdownConfig);
    }
}
