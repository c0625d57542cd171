package io.stargate.node;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.execution.CoercedVariables;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

/**
 * A plain stand-in for a node of the back end, whose server and storage can't be had here. It
 * serves over HTTP, on the node's address, the GraphQL API that the client classes call
 * (schema.graphqls): schema operations on /graphql-schema, and updateTuplx65_s on a keyspace's
 * endpoint, /graphql/&lt;keyspace&gt;. Keyspaces, tables and rows are held in memory.
 *
 * <p>Arguments: {@code --address A --graphql-port P}; what else a node is started with
 * (--cql-port, --cluster-name, --datacenter, --rack, --enable-auth, --use-proxy-protocol,
 * --proxy-dns-name, --proxy-port) is taken and ignored. It stops when its standard input ends.
 */
public final class StandInNode {
  private static final ObjectMapper JSON = new ObjectMapper();

  private static final class Keyspace {
    /** Each table's column names. */
    final Map<String, Set<String>> tables = new HashMap<>();
    /** Tuplx65_s rows by id. */
    final Map<Object, Map<String, Object>> tuplx65_s = new HashMap<>();
  }

  private final Map<String, Keyspace> keyspaces = new HashMap<>();

  public static void main(String[] args) throws IOException {
    Map<String, String> options = new HashMap<>();
    for (int i = 0; i + 1 < args.length; i += 2) {
      options.put(args[i], args[i + 1]);
    }
    GraphQL graphQL = new StandInNode().graphQL();
    InetSocketAddress address =
        new InetSocketAddress(
            options.get("--address"), Integer.parseInt(options.get("--graphql-port")));
    HttpServer server = HttpServer.create(address, 0);
    server.createContext("/graphql-schema", exchange -> serve(graphQL, exchange, null));
    String keyspaces = "/graphql/";
    server.createContext(
        keyspaces,
        exchange ->
            serve(graphQL, exchange, exchange.getRequestURI().getPath().substring(keyspaces.length())));
    server.start();
    System.out.println("Stand-in node serving GraphQL on " + address);
    while (System.in.read() != -1) {
      // Runs until whoever started the node goes away.
    }
    server.stop(0);
  }

  @SuppressWarnings("unchecked")
  private static void serve(GraphQL graphQL, HttpExchange exchange, String keyspace)
      throws IOException {
    try {
      Map<String, Object> request = JSON.readValue(exchange.getRequestBody(), Map.class);
      Map<String, Object> variables = (Map<String, Object>) request.get("variables");
      ExecutionInput input =
          ExecutionInput.newExecutionInput()
              .query((String) request.get("query"))
              .operationName((String) request.get("operationName"))
              .variables(variables == null ? Map.of() : variables)
              .graphQLContext(keyspace == null ? Map.of() : Map.of("keyspace", keyspace))
              .build();
      byte[] body = JSON.writeValueAsBytes(graphQL.execute(input).toSpecification());
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
    } finally {
      exchange.close();
    }
  }

  private GraphQL graphQL() throws IOException {
    try (InputStream schema = StandInNode.class.getResourceAsStream("/schema.graphqls")) {
      RuntimeWiring wiring =
          RuntimeWiring.newRuntimeWiring()
              .scalar(scalar("Uuid", UUID::fromString))
              .scalar(scalar("TimeUuid", UUID::fromString))
              .scalar(scalar("BigInt", BigInteger::new))
              .scalar(scalar("Float32", Float::valueOf))
              .type("Query", type -> type.dataFetcher("ping", env -> true))
              .type(
                  "Mutation",
                  type ->
                      type.dataFetcher("createKeyspace", this::createKeyspace)
                          .dataFetcher("createTable", this::createTable)
                          .dataFetcher("alterTableAdd", this::alterTableAdd)
                          .dataFetcher("alterTableDrop", this::alterTableDrop)
                          .dataFetcher("dropTable", this::dropTable)
                          .dataFetcher("updateTuplx65_s", this::updateTuplx65_s))
              .build();
      return GraphQL.newGraphQL(
              new SchemaGenerator()
                  .makeExecutableSchema(
                      new SchemaParser()
                          .parse(new InputStreamReader(schema, StandardCharsets.UTF_8)),
                      wiring))
          .build();
    }
  }

  /** A custom scalar, read from the text of a variable or of a literal in the query. */
  private static GraphQLScalarType scalar(String name, Function<String, Object> parse) {
    return GraphQLScalarType.newScalar()
        .name(name)
        .coercing(
            new Coercing<Object, Object>() {
              @Override
              public Object parseValue(Object input, GraphQLContext context, Locale locale) {
                try {
                  return parse.apply(input.toString());
                } catch (IllegalArgumentException e) {
                  throw new CoercingParseValueException("Not a " + name + ": " + input, e);
                }
              }

              @Override
              public Object parseLiteral(
                  Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
                Object text =
                    input instanceof StringValue string ? string.getValue()
                        : input instanceof IntValue number ? number.getValue()
                        : input instanceof FloatValue number ? number.getValue()
                        : input;
                try {
                  return parse.apply(text.toString());
                } catch (IllegalArgumentException e) {
                  throw new CoercingParseLiteralException("Not a " + name + ": " + text, e);
                }
              }
            })
        .build();
  }

  private Object createKeyspace(DataFetchingEnvironment env) {
    String name = env.getArgument("name");
    if (keyspaces.containsKey(name)) {
      return exists(env, "ifNotExists", "Keyspace '" + name + "' already exists");
    }
    keyspaces.put(name, new Keyspace());
    return true;
  }

  private Object createTable(DataFetchingEnvironment env) {
    Keyspace keyspace = keyspace(env.getArgument("keyspaceName"));
    String name = env.getArgument("tableName");
    if (keyspace.tables.containsKey(name)) {
      return exists(env, "ifNotExists", "Table '" + name + "' already exists");
    }
    Set<String> columns = new HashSet<>();
    for (String kind : List.of("partitionKeys", "clusteringKeys", "values")) {
      List<Map<String, Object>> declared = env.getArgument(kind);
      if (declared != null) {
        declared.forEach(column -> columns.add((String) column.get("name")));
      }
    }
    keyspace.tables.put(name, columns);
    return true;
  }

  private Object alterTableAdd(DataFetchingEnvironment env) {
    Set<String> columns = table(env);
    List<Map<String, Object>> toAdd = env.getArgument("toAdd");
    for (Map<String, Object> column : toAdd) {
      if (columns.contains(column.get("name"))) {
        throw new IllegalArgumentException("Column '" + column.get("name") + "' already exists");
      }
    }
    toAdd.forEach(column -> columns.add((String) column.get("name")));
    return true;
  }

  private Object alterTableDrop(DataFetchingEnvironment env) {
    Set<String> columns = table(env);
    List<String> toDrop = env.getArgument("toDrop");
    for (String column : toDrop) {
      if (!columns.contains(column)) {
        throw new IllegalArgumentException("Column '" + column + "' does not exist");
      }
    }
    columns.removeAll(toDrop);
    return true;
  }

  private Object dropTable(DataFetchingEnvironment env) {
    String keyspaceName = env.getArgument("keyspaceName");
    String name = env.getArgument("tableName");
    Keyspace keyspace = keyspaces.get(keyspaceName);
    if (keyspace == null || !keyspace.tables.containsKey(name)) {
      return exists(
          env,
          "ifExists",
          keyspace == null
              ? "Keyspace '" + keyspaceName + "' does not exist"
              : "Table '" + name + "' does not exist");
    }
    keyspace.tables.remove(name);
    return true;
  }

  private Object updateTuplx65_s(DataFetchingEnvironment env) {
    String keyspaceName = env.getGraphQlContext().get("keyspace");
    if (keyspaceName == null) {
      throw new IllegalArgumentException("updateTuplx65_s is served on /graphql/<keyspace>");
    }
    Keyspace keyspace = keyspace(keyspaceName);
    Map<String, Object> value = env.getArgument("value");
    Object id = value.get("id");
    boolean ifExists = Boolean.TRUE.equals(env.getArgument("ifExists"));
    boolean applied = !ifExists || keyspace.tuplx65_s.containsKey(id);
    if (applied) {
      keyspace.tuplx65_s.computeIfAbsent(id, k -> new HashMap<>()).putAll(value);
    }
    return Map.of("applied", applied);
  }

  /** True when the flag named allows the state met, else the error. */
  private static Object exists(DataFetchingEnvironment env, String flag, String error) {
    if (Boolean.TRUE.equals(env.getArgument(flag))) {
      return true;
    }
    throw new IllegalArgumentException(error);
  }

  private Keyspace keyspace(String name) {
    Keyspace keyspace = keyspaces.get(name);
    if (keyspace == null) {
      throw new IllegalArgumentException("Keyspace '" + name + "' does not exist");
    }
    return keyspace;
  }

  private Set<String> table(DataFetchingEnvironment env) {
    String name = env.getArgument("tableName");
    Set<String> columns = keyspace(env.getArgument("keyspaceName")).tables.get(name);
    if (columns == null) {
      throw new IllegalArgumentException("Table '" + name + "' does not exist");
    }
    return columns;
  }
}
