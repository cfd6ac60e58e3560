/*
 * Concrete JaxrsEndPointValidated instance; AnnotationLiteral supplies annotationType, equals and
 * hashCode.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import javax.enterprise.util.AnnotationLiteral;

public class JaxrsEndPointValidated_Shared_AnnotationLiteral extends AnnotationLiteral<JaxrsEndPointValidated>
        implements JaxrsEndPointValidated {
}
