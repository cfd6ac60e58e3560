package org.galrarel.server.authn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.quarkus.security.AuthenticationFailedException;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.AnonymousAuthenticationRequest;
import io.quarkus.security.identity.request.AuthenticationRequest;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.quarkus.vertx.http.runtime.security.ChallengeData;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;
import io.quarkus.vertx.http.runtime.security.HttpCredentialTransport;
import io.smallrye.mutiny.Uni;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.ext.web.RoutingContext;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Set;
import javax.enterprise.inject.Instance;
import org.junit.jupiter.api.Test;

class NessieHttpAuthenticatorTest {

  private static final SecurityIdentity ANONYMOUS =
      QuarkusSecurityIdentity.builder().setAnonymous(true).build();
  private static final SecurityIdentity ALICE =
      QuarkusSecurityIdentity.builder().setPrincipal(() -> "alice").build();

  /** Accepts the bearer token "good"; no Authorization header means no credential. */
  private static final HttpAuthenticationMechanism BEARER =
      new HttpAuthenticationMechanism() {
        @Override
        public Uni<SecurityIdentity> authenticate(RoutingContext rc, IdentityProviderManager ipm) {
          String header = rc.request().getHeader("Authorization");
          if (header == null) {
            return Uni.createFrom().nullItem();
          }
          return "Bearer good".equals(header)
              ? Uni.createFrom().item(ALICE)
              : Uni.createFrom().failure(new AuthenticationFailedException());
        }

        @Override
        public Uni<ChallengeData> getChallenge(RoutingContext rc) {
          return Uni.createFrom().item(new ChallengeData(401, "WWW-Authenticate", "Bearer"));
        }

        @Override
        public Set<Class<? extends AuthenticationRequest>> getCredentialTypes() {
          return Set.of();
        }

        @Override
        public HttpCredentialTransport getCredentialTransport() {
          return null;
        }
      };

  @SuppressWarnings("unchecked")
  private static <T> T stub(Class<T> type, java.util.function.Function<Object[], Object> answer) {
    return (T)
        Proxy.newProxyInstance(
            type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> answer.apply(args));
  }

  @SuppressWarnings("unchecked")
  private static <T> Instance<T> instance(List<T> beans) {
    return (Instance<T>)
        Proxy.newProxyInstance(
            Instance.class.getClassLoader(),
            new Class<?>[] {Instance.class},
            (p, m, args) -> m.getName().equals("iterator") ? beans.iterator() : false);
  }

  private static NessieHttpAuthenticator authenticator(boolean enabled) throws Exception {
    NessieHttpAuthenticator authenticator =
        new NessieHttpAuthenticator(() -> enabled, instance(List.of(BEARER)), instance(List.of()));
    authenticator.identityProvider =
        stub(
            IdentityProviderManager.class,
            args ->
                args[0] instanceof AnonymousAuthenticationRequest
                    ? Uni.createFrom().item(ANONYMOUS)
                    : null);
    Field policy = HttpAuthenticator.class.getDeclaredField("pathMatchingPolicy");
    policy.setAccessible(true);
    policy.set(authenticator, instance(List.of()));
    return authenticator;
  }

  private static SecurityIdentity attempt(NessieHttpAuthenticator authenticator, String header) {
    HttpServerRequest request = stub(HttpServerRequest.class, args -> header);
    RoutingContext rc = stub(RoutingContext.class, args -> args == null ? request : null);
    return authenticator.attemptAuthentication(rc).await().indefinitely();
  }

  @Test
  void disabledLetsEveryRequestThroughAsAnonymous() throws Exception {
    NessieHttpAuthenticator authenticator = authenticator(false);
    assertSame(ANONYMOUS, attempt(authenticator, null));
    assertSame(ANONYMOUS, attempt(authenticator, "Bearer bad"));
  }

  @Test
  void enabledAcceptsGoodCredentialAndRefusesMissingOrBadOnes() throws Exception {
    NessieHttpAuthenticator authenticator = authenticator(true);
    assertEquals("alice", attempt(authenticator, "Bearer good").getPrincipal().getName());
    assertThrows(AuthenticationFailedException.class, () -> attempt(authenticator, null));
    assertThrows(AuthenticationFailedException.class, () -> attempt(authenticator, "Bearer bad"));
  }
}
