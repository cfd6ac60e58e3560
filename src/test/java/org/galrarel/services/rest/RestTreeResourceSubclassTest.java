package org.galrarel.services.rest;

import static org.galrarel.services.impl.TreeApiImplTest.CONFIG;
import static org.galrarel.services.impl.TreeApiImplTest.newStore;
import static org.galrarel.services.impl.TreeApiImplTest.stub;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.hibernate.validator.runtime.interceptor.AbstractMethodValidationInterceptor;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidationInterceptor;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport;
import java.lang.reflect.Proxy;
import java.util.Set;
import javax.interceptor.InvocationContext;
import javax.validation.Validation;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.services.authz.AccessChecker;
import org.hibernate.validator.messageinterpolation.ParameterMessageInterpolator;
import org.jboss.resteasy.api.validation.ResteasyViolationException;
import org.junit.jupiter.api.Test;

class RestTreeResourceSubclassTest {

  @Test
  void validatesEachCallBeforeRunningTheResourceMethod() throws Exception {
    JaxrsEndPointValidationInterceptor validation = new JaxrsEndPointValidationInterceptor();
    Reflections.writeField(
        AbstractMethodValidationInterceptor.class,
        "validator",
        validation,
        Validation.byDefaultProvider()
            .configure()
            .messageInterpolator(new ParameterMessageInterpolator())
            .buildValidatorFactory()
            .getValidator());
    Reflections.writeField(
        JaxrsEndPointValidationInterceptor.class,
        "resteasyConfigSupport",
        validation,
        new ResteasyConfigSupport(true));
    InjectableInterceptor<?> interceptor =
        (InjectableInterceptor<?>)
            Proxy.newProxyInstance(
                getClass().getClassLoader(),
                new Class<?>[] {InjectableInterceptor.class},
                (proxy, method, args) ->
                    switch (method.getName()) {
                      case "get" -> validation;
                      case "getInterceptorBindings" -> Set.of();
                      case "intercept" ->
                          validation.validateMethodInvocation((InvocationContext) args[2]);
                      default -> null;
                    });
    RestTreeResource resource =
        new RestTreeResource_Subclass(
            CONFIG,
            newStore(),
            stub(AccessChecker.class, () -> {}),
            new CreationalContextImpl<>(null),
            interceptor);

    assertThrows(ResteasyViolationException.class, () -> resource.getReferenceByName("..bad"));
    assertThrows(NessieNotFoundException.class, () -> resource.getReferenceByName("nope"));
    assertEquals("main", resource.getDefaultBranch().getName());
  }
}
