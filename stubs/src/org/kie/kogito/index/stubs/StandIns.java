/*
 * Stand-ins for the servers the Data Index service talks to, for trying and testing it on one machine: an in-memory
 * MongoDB wire-protocol server (mongo-java-server) in place of MongoDB, and a real Kafka broker with its ZooKeeper,
 * both started in this process. MongoDB's data lives in memory only; Kafka and ZooKeeper write to a new temporary folder.
 */
package org.kie.kogito.index.stubs;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.apache.zookeeper.server.ServerCnxnFactory;
import org.apache.zookeeper.server.ZooKeeperServer;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import kafka.server.KafkaServerStartable;

public class StandIns implements AutoCloseable {

    private final MongoServer mongoServer;
    private final ServerCnxnFactory zooKeeper;
    private final KafkaServerStartable kafka;

    /**
     * Starts the MongoDB stand-in on mongoPort and Kafka on kafkaPort (ZooKeeper on zooKeeperPort), all on localhost.
     */
    public StandIns(int mongoPort, int kafkaPort, int zooKeeperPort) throws IOException, InterruptedException {
        mongoServer = new MongoServer(new MemoryBackend());
        mongoServer.bind("localhost", mongoPort);

        Path data = Files.createTempDirectory("kogito-stand-ins");
        ZooKeeperServer zooKeeperServer = new ZooKeeperServer(data.resolve("zookeeper").toFile(), data.resolve("zookeeper").toFile(), 500);
        zooKeeper = ServerCnxnFactory.createFactory(new InetSocketAddress("localhost", zooKeeperPort), 100);
        zooKeeper.startup(zooKeeperServer);

        Properties properties = new Properties();
        properties.put("broker.id", "0");
        properties.put("zookeeper.connect", "localhost:" + zooKeeperPort);
        properties.put("listeners", "PLAINTEXT://localhost:" + kafkaPort);
        properties.put("log.dirs", data.resolve("kafka").toString());
        properties.put("num.partitions", "1");
        properties.put("auto.create.topics.enable", "true");
        properties.put("offsets.topic.replication.factor", "1");
        properties.put("offsets.topic.num.partitions", "1");
        properties.put("transaction.state.log.replication.factor", "1");
        properties.put("transaction.state.log.min.isr", "1");
        properties.put("group.initial.rebalance.delay.ms", "0");
        properties.put("log.cleaner.dedupe.buffer.size", "2097152");
        kafka = KafkaServerStartable.fromProps(properties);
        kafka.startup();
    }

    @Override
    public void close() {
        kafka.shutdown();
        kafka.awaitShutdown();
        zooKeeper.shutdown();
        mongoServer.shutdown();
    }

    /**
     * Starts the stand-ins until the process is stopped; ports from -Dmongodb.port (27017), -Dkafka.port (9092) and
     * -Dzookeeper.port (2181).
     */
    public static void main(String[] args) throws Exception {
        int mongoPort = Integer.getInteger("mongodb.port", 27017);
        int kafkaPort = Integer.getInteger("kafka.port", 9092);
        StandIns standIns = new StandIns(mongoPort, kafkaPort, Integer.getInteger("zookeeper.port", 2181));
        Runtime.getRuntime().addShutdownHook(new Thread(standIns::close));
        System.out.println("MongoDB stand-in on localhost:" + mongoPort + ", Kafka on localhost:" + kafkaPort);
        Thread.currentThread().join();
    }
}
