/*
 * Creates the default MongoDB client suppliers at startup. It reads the MongoDB configuration and
 * passes it, together with the client name "<default>", to a new recorder. The recorder's blocking
 * and reactive suppliers are then stored in the startup context, where later tasks can fetch them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.mongodb.runtime.MongodbConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class MongoClientProcessor$generateClientBeans_1756432087 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MongoClientProcessor.generateClientBeans");
        // deploy_0 uses slot 0 for the recorder and slot 1 for the configuration.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        objects[1] = Config.MongodbConfig;
        objects[0] = new MongoClientRecorder();
        Object mongodbConfig = objects[1];
        Object recorder = objects[0];
        context.putValue("proxykey75", ((MongoClientRecorder)recorder).mongoClientSupplier("<default>", (MongodbConfig)mongodbConfig));
        context.putValue("proxykey77", ((MongoClientRecorder)recorder).reactiveMongoClientSupplier("<default>", (MongodbConfig)mongodbConfig));
    }
}
