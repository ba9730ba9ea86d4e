/*
 * Hands a one-element detector list, holding the value stored under proxykey36, to
 * BlockingOperationRecorder.control; the list sits in slot 1 and the recorder in slot 0 of the
 * scratch array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        objects[1] = new ArrayList<>();
        Object detectors = objects[1];
        Object ioThreadDetector = context.getValue("proxykey36");
        ((Collection) detectors).add(ioThreadDetector);
        objects[0] = new BlockingOperationRecorder();
        ((BlockingOperationRecorder) objects[0]).control((List) detectors);
    }
}
