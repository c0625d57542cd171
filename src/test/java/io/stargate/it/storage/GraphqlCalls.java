package io.stargate.it.storage;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.jetbrains.annotations.NotNull;

/** Sends a mutation to a node with Apollo's client and waits for the answer. */
public final class GraphqlCalls {
  private GraphqlCalls() {}

  public static <D extends Operation.Data, T, V extends Operation.Variables> Response<T> mutate(
      StargateConnectionInfo node, String path, Mutation<D, T, V> mutation) throws Exception {
    ApolloClient client =
        ApolloClient.builder()
            .serverUrl(
                "http://" + node.seedAddress() + ":" + StargateExtension.GRAPHQL_PORT + path)
            .build();
    CompletableFuture<Response<T>> answer = new CompletableFuture<>();
    client
        .mutate(mutation)
        .enqueue(
            new ApolloCall.Callback<T>() {
              @Override
              public void onResponse(@NotNull Response<T> response) {
                // GraphQL errors in the response body still arrive here, so callers must check the
                // returned Response for errors.
                answer.complete(response);
              }

              @Override
              public void onFailure(@NotNull ApolloException e) {
                answer.completeExceptionally(e);
              }
            });
    // Waits at most 30 seconds. A timeout is thrown as TimeoutException, and an Apollo failure as
    // ExecutionException wrapping the ApolloException.
    return answer.get(30, TimeUnit.SECONDS);
  }
}
