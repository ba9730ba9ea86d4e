/*
 * Creates a connection-pool listener with createMPMetricsConnectionPoolListener on a new
 * MongoClientRecorder and stores it under proxykey33, where MongoClientProcessor.build reads it
 * and adds it to its connection-pool listener list.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class MongoClientProcessor$setupMetrics1473648737 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MongoClientProcessor.setupMetrics");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        objects[0] = new MongoClientRecorder();
        context.putValue("proxykey33", ((MongoClientRecorder)objects[0]).createMPMetricsConnectionPoolListener());
    }
}
