/*
 * Stands in for a MongoClient bean. Each client method here, and toString, passes its arguments
 * unchanged to the instance returned by arc$delegate and returns that instance's result. The
 * constructor captures the bean and the context active for the bean's scope once. Every later call
 * then resolves the real client through that same context, so callers can hold this object while
 * the instance itself is looked up on each call.
 */
package com.mongodb.client;

import com.mongodb.ClientSessionOptions;
import com.mongodb.connection.ClusterDescription;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

public class MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_ClientProxy implements ClientProxy, MongoClient {

    @Override
    public ChangeStreamIterable watch(List pipeline, Class resultClass) {
        return arc$delegate().watch(pipeline, resultClass);
    }
    @Override
    public String toString() {
        // Delegates so that printing the proxy shows the underlying client rather than the proxy.
        return arc$delegate().toString();
    }
    @Override
    public ChangeStreamIterable watch(List pipeline) {
        return arc$delegate().watch(pipeline);
    }
    @Override
    public ChangeStreamIterable watch(Class resultClass) {
        return arc$delegate().watch(resultClass);
    }
    @Override
    public ChangeStreamIterable watch(ClientSession clientSession, List pipeline, Class resultClass) {
        return arc$delegate().watch(clientSession, pipeline, resultClass);
    }
    @Override
    public ChangeStreamIterable watch(ClientSession clientSession) {
        return arc$delegate().watch(clientSession);
    }
    @Override
    public ChangeStreamIterable watch(ClientSession clientSession, Class resultClass) {
        return arc$delegate().watch(clientSession, resultClass);
    }
    @Override
    public ChangeStreamIterable watch() {
        return arc$delegate().watch();
    }
    @Override
    public MongoDatabase getDatabase(String databaseName) {
        return arc$delegate().getDatabase(databaseName);
    }
    @Override
    public ListDatabasesIterable listDatabases() {
        return arc$delegate().listDatabases();
    }
    @Override
    public ListDatabasesIterable listDatabases(Class resultClass) {
        return arc$delegate().listDatabases(resultClass);
    }
    @Override
    public ListDatabasesIterable listDatabases(ClientSession clientSession, Class resultClass) {
        return arc$delegate().listDatabases(clientSession, resultClass);
    }
    @Override
    public ListDatabasesIterable listDatabases(ClientSession clientSession) {
        return arc$delegate().listDatabases(clientSession);
    }
    @Override
    public ClientSession startSession(ClientSessionOptions options) {
        return arc$delegate().startSession(options);
    }
    @Override
    public MongoIterable listDatabaseNames(ClientSession clientSession) {
        return arc$delegate().listDatabaseNames(clientSession);
    }
    @Override
    public MongoIterable listDatabaseNames() {
        return arc$delegate().listDatabaseNames();
    }
    @Override
    public ChangeStreamIterable watch(ClientSession clientSession, List pipeline) {
        return arc$delegate().watch(clientSession, pipeline);
    }
    @Override
    public ClientSession startSession() {
        return arc$delegate().startSession();
    }
    @Override
    public ClusterDescription getClusterDescription() {
        return arc$delegate().getClusterDescription();
    }
    /**
     * Closes the resolved client itself, not just this proxy, so any other holder of the same bean
     * instance sees it closed.
     */
    @Override
    public void close() {
        arc$delegate().close();
    }

    /**
     * Describes the bean whose instance is served; arc$delegate reads it on every call and
     * arc_bean returns it.
     */
    private final MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_Bean bean;
    /**
     * Fixed at construction and never refreshed, so later lookups use the context that was active
     * when the proxy was built.
     */
    private final InjectableContext context;

    public MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_ClientProxy(MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_Bean bean) {
        this.bean = bean;
        // Asks the Arc container for the active context matching the bean's declared scope.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Resolves the bean's application-scoped instance within the captured context on each call;
     * every forwarding method depends on this lookup.
     */
    private MongoClient arc$delegate() {
        MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_Bean bean = this.bean;
        return (MongoClient) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Returns the same resolved instance that the forwarding methods use, not the proxy.
     */
    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

}
