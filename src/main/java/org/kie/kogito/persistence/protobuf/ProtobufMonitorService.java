/*
 * Reads the configured proto folder and registers each regular .proto file, in path order, through
 * ProtobufService. With watching on, it then starts a daemon thread that registers files created
 * or modified there later. The WatchService field is shared by startMonitoring, the watcher thread
 * and onStop, whose close ends the thread's blocking wait. Read and validation failures are logged
 * per file and do not stop the other files. With no folder configured, nothing happens.
 */
package org.kie.kogito.persistence.protobuf;

import java.io.IOException;
import java.nio.file.ClosedWatchServiceException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.Optional;
import java.util.stream.Stream;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import io.quarkus.runtime.ShutdownEvent;

/**
 * Registers the .proto files of the folder {@code kogito.protobuf.folder} and, with {@code kogito.protobuf.watch=true},
 * those added to it or changed later.
 */
@ApplicationScoped
public class ProtobufMonitorService {

    private static final Logger LOGGER = LoggerFactory.getLogger(ProtobufMonitorService.class);

    @Inject
    @ConfigProperty(name = "kogito.protobuf.watch", defaultValue = "false")
    Boolean monitor;

    @Inject
    @ConfigProperty(name = "kogito.protobuf.folder")
    Optional<String> protoFolder;

    @Inject
    ProtobufService protobufService;

    private WatchService watchService;

    public void startMonitoring() {
        if (protoFolder.isEmpty()) {
            return;
        }
        Path folder = Paths.get(protoFolder.get());
        try (Stream<Path> files = Files.list(folder)) {
            // Sorting by path fixes the startup order, so a.proto registers before b.proto, and a
            // failing file does not stop the rest.
            files.filter(ProtobufMonitorService::isProto).sorted().forEach(this::register);
        } catch (IOException e) {
            LOGGER.error("Could not read proto files from folder {}", folder, e);
        }
        // A null value counts as off, the same as false.
        if (Boolean.TRUE.equals(monitor)) {
            try {
                watchService = folder.getFileSystem().newWatchService();
                // Only the folder itself is watched, not its subfolders, and only creations and
                // modifications are reported, not deletions.
                folder.register(watchService, StandardWatchEventKinds.ENTRY_CREATE, StandardWatchEventKinds.ENTRY_MODIFY);
            } catch (IOException e) {
                LOGGER.error("Could not watch proto files folder {}", folder, e);
                // Files registered above stay registered even if watching cannot start.
                return;
            }
            Thread watcher = new Thread(() -> watch(folder), "kogito-protobuf-monitor");
            // As a daemon, the watcher does not keep the JVM alive at exit.
            watcher.setDaemon(true);
            watcher.start();
        }
    }

    /**
     * Closing makes a blocked take() throw ClosedWatchServiceException, which ends the watcher
     * loop.
     */
    public void onStop(@Observes ShutdownEvent event) {
        if (watchService != null) {
            try {
                watchService.close();
            } catch (IOException e) {
                LOGGER.warn("Could not stop watching proto files", e);
            }
        }
    }

    private void watch(Path folder) {
        try {
            WatchKey key;
            // take() blocks until a key is signalled and never returns null, so the loop ends only
            // through an exception.
            while ((key = watchService.take()) != null) {
                for (WatchEvent<?> event : key.pollEvents()) {
                    // OVERFLOW reports lost events and carries no file name, so it is skipped.
                    if (event.kind() == StandardWatchEventKinds.OVERFLOW) {
                        continue;
                    }
                    // Event contexts are names relative to the watched folder, so they are
                    // resolved against it.
                    Path file = folder.resolve((Path) event.context());
                    if (isProto(file)) {
                        register(file);
                    }
                }
                // Without a reset the key is not signalled again, and later changes in the folder
                // would be missed.
                key.reset();
            }
        } catch (ClosedWatchServiceException e) {
            LOGGER.debug("Stopped watching proto files folder {}", folder);
        } catch (InterruptedException e) {
            // Restores the interrupt flag before the thread ends.
            Thread.currentThread().interrupt();
        }
    }

    private void register(Path file) {
        try {
            // Files.readString reads the whole file as UTF-8.
            protobufService.registerProtoBufferType(Files.readString(file));
            LOGGER.info("Registered proto file {}", file);
        } catch (ProtobufValidationException e) {
            LOGGER.error("Proto file {} is not valid: {}", file, e.getMessage());
        } catch (IOException e) {
            LOGGER.error("Could not read proto file {}", file, e);
        }
    }

    private static boolean isProto(Path file) {
        // The name check runs first, so the file system is consulted only for .proto names. A
        // folder named x.proto is excluded.
        return file.toString().endsWith(".proto") && Files.isRegularFile(file);
    }
}
