/*
 * Builds the bean container and publishes it for later startup steps. deploy names the step on the
 * context and runs deploy_0, whose two array slots hold the recorder and the listener list.
 * deploy_0 stores the recorder's container under proxykey111 and reads it back. It passes the
 * container, with a one-element list holding the proxykey57 value, to initBeanContainer. The
 * result goes under proxykey85, which the reactive messaging step reads as its bean container.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ArcProcessor$generateResources_1025303321 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        try {
            deploy_0(context, new Object[2]);
        } catch (Throwable thrown) {
            // Writing throw here tells the compiler that deploy ends; rethrow itself never returns
            // normally, so a checked exception from deploy_0 leaves deploy unwrapped.
            throw rethrow(thrown);
        }
    }

    public void deploy_0(StartupContext context, Object[] objects) throws Exception {
        objects[0] = new ArcRecorder();
        Object recorder = objects[0];
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("proxykey111", ((ArcRecorder) recorder).getContainer((ShutdownContext) shutdownContext));
        objects[1] = new ArrayList<>();
        Object listeners = objects[1];
        Object permissionsListener = context.getValue("proxykey57");
        ((Collection) listeners).add(permissionsListener);
        Object container = context.getValue("proxykey111");
        context.putValue("proxykey85", ((ArcRecorder) recorder).initBeanContainer((ArcContainer) container, (List) listeners));
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
