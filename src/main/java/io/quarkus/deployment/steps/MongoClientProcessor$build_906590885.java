/*
 * Builds the Mongo client support supplier from five lists and an SSL flag, and stores it under
 * proxykey61. The codec-provider, property-codec-provider, BSON-discriminator and command-listener
 * lists are left empty. Only the connection-pool listener list gets an entry: the listener that
 * MongoClientProcessor.setupMetrics stored under proxykey33, so that step must have run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MongoClientProcessor$build_906590885 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MongoClientProcessor.build");
        deploy_0(context, new Object[11]);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        // Each odd slot holds a new list and the next even slot aliases it, so objects[2] and
        // objects[1] are the same list object.
        objects[1] = new ArrayList<>();
        objects[2] = objects[1];
        objects[3] = new ArrayList<>();
        objects[4] = objects[3];
        objects[5] = new ArrayList<>();
        objects[6] = objects[5];
        objects[7] = new ArrayList<>();
        objects[8] = objects[7];
        objects[9] = new ArrayList<>();
        Object listenerSuppliers = objects[9];
        Object metricsListener = context.getValue("proxykey33");
        ((Collection)listenerSuppliers).add(metricsListener);
        objects[10] = listenerSuppliers;
        objects[0] = new MongoClientRecorder();
        Object codecProviders = objects[2];
        Object propertyCodecProviders = objects[4];
        Object bsonDiscriminators = objects[6];
        Object commandListeners = objects[8];
        Object connectionPoolListenerSuppliers = objects[10];
        // The false flag means SSL support is not disabled.
        Boolean disableSslSupport = false;
        context.putValue("proxykey61", ((MongoClientRecorder)objects[0]).mongoClientSupportSupplier((List)codecProviders, (List)propertyCodecProviders, (List)bsonDiscriminators, (List)commandListeners, (List)connectionPoolListenerSuppliers, disableSslSupport));
    }
}
