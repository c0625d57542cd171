/*
 * Runs as a JUnit 5 extension that starts node processes and passes them to test parameters. Both
 * beforeEach and resolveParameter go through environment(). That method reads the StargateSpec
 * from the test method, else from the test class, else from the Defaults class. It keeps one
 * Environment per extension context in the store, so nodes are started only on the first call for
 * that context. With a shared spec the Environment is stored on the class context, so every test
 * method of the class reuses the same nodes.
 */
package io.stargate.it.storage;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.ParameterContext;
import org.junit.jupiter.api.extension.ParameterResolver;
import org.junit.platform.commons.support.AnnotationSupport;
import org.junit.platform.commons.support.ReflectionSupport;

/**
 * Starts the nodes that a test class asks for with {@link StargateSpec}, and hands them to test
 * parameters of type {@link StargateEnvironmentInfo} and {@link StargateConnectionInfo} (the first
 * node).
 *
 * <p>Each node is its own process, started from the classpath in the system property {@value
 * #CLASSPATH_PROPERTY} (the build sets it), on a loopback address of its own; it serves GraphQL
 * on port {@value #GRAPHQL_PORT} of that address.
 */
public class StargateExtension implements BeforeEachCallback, ParameterResolver {
  public static final String CLASSPATH_PROPERTY = "stargate.node.classpath";

  public static final int GRAPHQL_PORT = 8080;

  private static final String NODE_CLASS = "io.stargate.node.StandInNode";

  /**
   * Every node reports this same CQL port; the nodes differ only by address.
   */
  private static final int CQL_PORT = 9042;

  /**
   * Keeps this extension's entries in the JUnit store apart from those of other extensions.
   */
  private static final ExtensionContext.Namespace NAMESPACE =
      ExtensionContext.Namespace.create(StargateExtension.class);

  private static final AtomicInteger ENVIRONMENTS = new AtomicInteger();

  private static final AtomicInteger HOSTS = new AtomicInteger();

  /**
   * Carries the annotation's default values for tests whose method and class have no StargateSpec.
   */
  @StargateSpec
  private static final class Defaults {}

  @Override
  public void beforeEach(ExtensionContext context) throws Exception {
    // Starts the environment before the test runs even when the test takes no node parameter; the
    // result is dropped because the store keeps it.
    environment(context);
  }

  @Override
  public boolean supportsParameter(ParameterContext parameter, ExtensionContext context) {
    Class<?> type = parameter.getParameter().getType();
    // Matches the declared type exactly; a parameter of any other type, even a related one, is not
    // resolved here.
    return type == StargateEnvironmentInfo.class || type == StargateConnectionInfo.class;
  }

  @Override
  public Object resolveParameter(ParameterContext parameter, ExtensionContext context) {
    Environment environment = environment(context);
    // A StargateConnectionInfo parameter always gets the first node; with no nodes started, get(0)
    // throws IndexOutOfBoundsException.
    return parameter.getParameter().getType() == StargateEnvironmentInfo.class
        ? environment
        : environment.nodes().get(0);
  }

  /** The nodes of this test method, or of its class when the spec is shared; started once. */
  private static Environment environment(ExtensionContext context) {
    // A method annotation wins over a class annotation. getTestMethod is empty in class-level
    // contexts, such as constructor parameter resolution, so only the class is searched there.
    StargateSpec spec =
        context
            .getTestMethod()
            .flatMap(method -> AnnotationSupport.findAnnotation(method, StargateSpec.class))
            .or(() -> AnnotationSupport.findAnnotation(context.getRequiredTestClass(), StargateSpec.class))
            .orElse(Defaults.class.getAnnotation(StargateSpec.class));
    // For a shared spec seen from a method context, the parent context owns the environment, so
    // every method under it finds the same one; otherwise the environment belongs to the context
    // at hand.
    ExtensionContext owner =
        spec.shared() && context.getTestMethod().isPresent()
            ? context.getParent().orElseThrow()
            : context;
    // getOrComputeIfAbsent calls start only when this owner has no Environment yet; later calls
    // return the stored one.
    return owner
        .getStore(NAMESPACE)
        .getOrComputeIfAbsent(Environment.class, key -> start(spec, context), Environment.class);
  }

  private static Environment start(StargateSpec spec, ExtensionContext context) {
    ImmutableStargateParameters.Builder builder = ImmutableStargateParameters.builder();
    // An empty customizer name leaves every parameter at its default.
    if (!spec.parametersCustomizer().isEmpty()) {
      Class<?> testClass = context.getRequiredTestClass();
      // The customizer must be a method of the test class that takes exactly one
      // StargateParameters.Builder. If none is found, starting fails with IllegalArgumentException
      // naming the method and the class.
      Method customizer =
          ReflectionSupport.findMethod(
                  testClass, spec.parametersCustomizer(), StargateParameters.Builder.class)
              .orElseThrow(
                  () ->
                      new IllegalArgumentException(
                          "No method " + spec.parametersCustomizer() + "(StargateParameters.Builder) in "
                              + testClass.getName()));
      // Invoked on the test instance, or with a null target when there is no instance yet, in
      // which case only a static customizer can run.
      ReflectionSupport.invokeMethod(customizer, context.getTestInstance().orElse(null), builder);
    }
    // build() fixes the parameters before any node starts, so all nodes of the environment are
    // launched with the same settings.
    Environment environment =
        new Environment("env" + ENVIRONMENTS.incrementAndGet(), builder.build());
    try {
      for (int i = 0; i < spec.nodes(); i++) {
        environment.addNode();
      }
    } catch (Exception e) {
      environment.close();
      throw new IllegalStateException("Could not start the nodes of " + environment.id(), e);
    }
    return environment;
  }

  static final class Environment implements StargateEnvironmentInfo, AutoCloseable {
    private final String id;

    private final StargateParameters parameters;

    private final List<Node> nodes = new ArrayList<>();

    Environment(String id, StargateParameters parameters) {
      this.id = id;
      this.parameters = parameters;
    }

    @Override
    public String id() {
      return id;
    }

    @Override
    public List<Node> nodes() {
      // Returns a snapshot that callers cannot change, so nodes are added and removed only through
      // addNode and removeNode.
      return List.copyOf(nodes);
    }

    @Override
    public Node addNode() throws Exception {
      // Read on each call; a missing property fails before any process starts.
      String classpath = System.getProperty(CLASSPATH_PROPERTY);
      if (classpath == null) {
        throw new IllegalStateException("Set " + CLASSPATH_PROPERTY + " to the stand-in node's classpath");
      }
      // The id counts from the current list size, so the first node of env1 is env1-node1. The
      // address takes the next HOSTS number, and the environment id serves as the cluster name.
      Node node =
          new Node(id + "-node" + (nodes.size() + 1), "127.0.1." + HOSTS.incrementAndGet(), id);
      List<String> command = new ArrayList<>();
      // Runs the same java executable as the test JVM.
      command.add(Path.of(System.getProperty("java.home"), "bin", "java").toString());
      // Each system property of the parameters becomes a -D option placed before the class name,
      // so the node's JVM sees it.
      for (Map.Entry<String, String> property : parameters.systemProperties().entrySet()) {
        command.add("-D" + property.getKey() + "=" + property.getValue());
      }
      command.addAll(List.of("-cp", classpath, NODE_CLASS));
      command.addAll(
          List.of(
              "--address", node.seedAddress(),
              "--graphql-port", String.valueOf(GRAPHQL_PORT),
              "--cql-port", String.valueOf(node.cqlPort()),
              "--cluster-name", node.clusterName(),
              "--datacenter", node.datacenter(),
              "--rack", node.rack(),
              "--enable-auth", String.valueOf(parameters.enableAuth()),
              "--use-proxy-protocol", String.valueOf(parameters.useProxyProtocol()),
              "--proxy-dns-name", parameters.proxyDnsName(),
              "--proxy-port", String.valueOf(parameters.proxyPort())));
      // Standard output is discarded, and standard error goes to the test's own error stream.
      node.process =
          new ProcessBuilder(command)
              .redirectOutput(ProcessBuilder.Redirect.DISCARD)
              .redirectError(ProcessBuilder.Redirect.INHERIT)
              .start();
      // The node joins the list before the wait, so if it never answers, close() still stops its
      // process.
      nodes.add(node);
      node.awaitAnswer();
      return node;
    }

    @Override
    public void removeNode(StargateConnectionInfo node) {
      // Only a node of this environment is stopped; any other node is ignored.
      if (nodes.remove(node)) {
        ((Node) node).stop();
      }
    }

    @Override
    public void close() {
      // Stops the nodes one after another, and each stop waits for its process to exit.
      nodes.forEach(Node::stop);
      nodes.clear();
    }
  }

  static final class Node implements StargateConnectionInfo {
    private final String id;

    private final String address;

    private final String clusterName;

    /**
     * Set by addNode right after construction; awaitAnswer and stop both use it.
     */
    private Process process;

    Node(String id, String address, String clusterName) {
      this.id = id;
      this.address = address;
      this.clusterName = clusterName;
    }

    @Override
    public String id() {
      return id;
    }

    @Override
    public String seedAddress() {
      return address;
    }

    @Override
    public int cqlPort() {
      return CQL_PORT;
    }

    @Override
    public String clusterName() {
      return clusterName;
    }

    @Override
    public String datacenter() {
      return "datacenter1";
    }

    @Override
    public String rack() {
      return "rack1";
    }

    private void awaitAnswer() throws InterruptedException {
      // Gives the node up to 60 seconds to accept a TCP connection on the GraphQL port, retrying
      // every 100 ms.
      long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
      while (true) {
        // A successful connect is all that is checked; try-with-resources closes the socket at
        // once.
        try (Socket socket = new Socket(address, GRAPHQL_PORT)) {
          return;
        } catch (IOException e) {
          // Stops waiting early if the process has exited, since it can no longer answer.
          if (!process.isAlive() || System.nanoTime() > deadline) {
            throw new IllegalStateException("Node " + id + " at " + address + " does not answer", e);
          }
          Thread.sleep(100);
        }
      }
    }

    private void stop() {
      // destroy asks the process to end, and joining onExit blocks until it has, so the process is
      // gone when stop returns.
      process.destroy();
      process.onExit().join();
    }
  }
}
