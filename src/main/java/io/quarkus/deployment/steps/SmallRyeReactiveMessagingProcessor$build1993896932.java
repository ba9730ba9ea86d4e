/*
 * Registers the reactive messaging mediators of one consumer bean. deploy_0 builds five
 * configurations with mediator, one per incoming channel and consumer method. It then hands the
 * list, with the bean container stored under proxykey85, to registerMediators. The ArcProcessor
 * step fills that key, so this step must run after it. A class that cannot be loaded stops the
 * list from being built, and deploy rethrows that failure as IllegalStateException.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;
import io.smallrye.reactive.messaging.MediatorConfiguration;
import io.smallrye.reactive.messaging.Shape;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.reactive.messaging.Acknowledgment;

public class SmallRyeReactiveMessagingProcessor$build1993896932 implements StartupTask {

    /**
     * Prefix of each invoker class name that mediator loads.
     */
    private static final String CONSUMER = "org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer";
    /**
     * Set as the bean id on all five configurations, so every mediator is bound to the same bean.
     */
    private static final String CONSUMER_BEAN_ID = "ddebb831d8014af1c20bb2a53961eb0e73871e3e";

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        try {
            deploy_0(context, new Object[2]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public void deploy_0(StartupContext context, Object[] objects) throws ClassNotFoundException {
        objects[1] = new ArrayList<>();
        List configurations = (List) objects[1];
        configurations.add(mediator("kogito-jobs-events", "org.kie.kogito.index.event.KogitoJobCloudEvent", "onJobEvent",
                "1823643ca38d49f638d97a988e4faaf1f0ad7ed9"));
        // Two pairs of channels share a payload type, one pair for process events and one for user
        // task events, and differ only in the method that handles them.
        configurations.add(mediator("kogito-processdomain-events", "org.kie.kogito.index.event.KogitoProcessCloudEvent",
                "onProcessInstanceDomainEvent", "367a8061d144ec736409be25ffb6b2db9cb98f12"));
        configurations.add(mediator("kogito-processinstances-events", "org.kie.kogito.index.event.KogitoProcessCloudEvent",
                "onProcessInstanceEvent", "2f73a74761b087ec4037043af2e73d7ab578494c"));
        configurations.add(mediator("kogito-usertaskdomain-events", "org.kie.kogito.index.event.KogitoUserTaskCloudEvent",
                "onUserTaskInstanceDomainEvent", "49484c4480396d7941df26fc018f1e69cfbc2368"));
        configurations.add(mediator("kogito-usertaskinstances-events", "org.kie.kogito.index.event.KogitoUserTaskCloudEvent",
                "onUserTaskInstanceEvent", "63a3ea81c2adc48d48ccc2f4c5abeec0a22f493e"));
        objects[0] = new SmallRyeReactiveMessagingRecorder();
        Object beanContainer = context.getValue("proxykey85");
        ((SmallRyeReactiveMessagingRecorder) objects[0]).registerMediators(configurations, (BeanContainer) beanContainer);
    }

    // One @Incoming method of the consumer taking a Message and answering a CompletionStage, acknowledged by itself
    private static QuarkusMediatorConfiguration mediator(String channel, String payloadType, String methodName, String invokerHash)
            throws ClassNotFoundException {
        // The context class loader resolves every class here; Class.forName with true also runs
        // each class's static initializer.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        QuarkusMediatorConfiguration configuration = new QuarkusMediatorConfiguration();
        configuration.getIncoming().add(channel);
        configuration.setParameterTypes(new Class[] { Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, classLoader) });
        // valueOf with a name that matches no constant throws IllegalArgumentException, which
        // deploy does not catch.
        configuration.setShape(Shape.valueOf("SUBSCRIBER"));
        configuration.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
        configuration.setIngestedPayloadType(Class.forName(payloadType, true, classLoader));
        configuration.setMethodName(methodName);
        configuration.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
        configuration.setUseBuilderTypes(false);
        configuration.setBlocking(false);
        // The invoker class name joins the consumer name, a marker, the method name and the hash;
        // for onJobEvent it is the consumer name followed by _SmallRyeMessagingInvoker_onJobEvent_
        // and that method's hash.
        configuration.setInvokerClass((Class) Class.forName(CONSUMER + "_SmallRyeMessagingInvoker_" + methodName + "_" + invokerHash, true, classLoader));
        configuration.setBlockingExecutionOrdered(false);
        configuration.setBeanId(CONSUMER_BEAN_ID);
        configuration.setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, classLoader));
        configuration.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
        return configuration;
    }
}
