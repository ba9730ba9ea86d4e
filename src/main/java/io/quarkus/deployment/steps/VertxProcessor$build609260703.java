/*
 * Configures the Vert.x layer on the supplier stored under proxykey29 by the core build task. It
 * passes two fresh empty HashMaps, NORMAL launch mode and the ShutdownContext. It then reads
 * proxykey29 again and stores the result of forceStart under proxykey80, so configureVertx runs
 * before forceStart on the same recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] objs) {
        // objs[2] and objs[4] are second references to the two maps, which go to the two Map
        // parameters of configureVertx in that order.
        objs[1] = new HashMap();
        objs[2] = objs[1];
        objs[3] = new HashMap();
        objs[4] = objs[3];
        objs[0] = new VertxRecorder();
        Object arg29 = context.getValue("proxykey29");
        Object arg30 = objs[2];
        Object arg31 = LaunchMode.valueOf("NORMAL");
        Object arg32 = /* ShutdownContext */ context.getValue("io.quarkus.runtime.ShutdownContext");
        Object arg33 = objs[4];
        Object arg34 = objs[0];
        /* VertxRecorder */ ((VertxRecorder) arg34).configureVertx(((Supplier) arg29), ((Map) arg30),
                ((LaunchMode) arg31), ((ShutdownContext) arg32), ((Map) arg33));
        Object arg292 = context.getValue("proxykey29");
        context.putValue("proxykey80",
                /* VertxRecorder */ ((VertxRecorder) arg34).forceStart(((Supplier) arg292)));
    }

}
