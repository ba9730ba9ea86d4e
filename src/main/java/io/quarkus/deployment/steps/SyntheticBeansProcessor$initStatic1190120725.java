/*
 * Registers static suppliers for two synthetic beans through ArcRecorder.initStaticSupplierBeans
 * while the static initializer runs. One is the JacksonConfigSupport that the Jackson step stores
 * under proxykey110, the other the value under proxykey61. ApplicationImpl runs the Jackson step
 * earlier, so proxykey110 is set when it is read here.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        objects[1] = new HashMap<>();
        Object suppliers = objects[1];
        ((Map) suppliers).put("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey110"));
        ((Map) suppliers).put("io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey61"));
        objects[0] = new ArcRecorder();
        ((ArcRecorder) objects[0]).initStaticSupplierBeans((Map) suppliers);
    }
}
