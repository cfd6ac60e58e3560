// A stand-in for a MongoDB server for local runs and tests: mongo-java-server, in memory, on
// loopback, at the port given (27017 by default). Run it from the project's root with:
//   mvn -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/stand-in.cp \
//     && java -cp "$(cat target/stand-in.cp)" stubs/mongo/MongoStandIn.java 27017

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoStandIn {
  public static void main(String[] args) throws InterruptedException {
    MongoServer server = new MongoServer(new MemoryBackend());
    server.bind("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 27017);
    Runtime.getRuntime().addShutdownHook(new Thread(server::shutdownNow));
    System.out.println("MongoDB stand-in at " + server.getConnectionString());
    Thread.currentThread().join();
  }
}
