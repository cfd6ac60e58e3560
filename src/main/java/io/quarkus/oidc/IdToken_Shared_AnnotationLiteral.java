/*
 * Runtime instance of the IdToken annotation, built on AnnotationLiteral.
 */
package io.quarkus.oidc;

import javax.enterprise.util.AnnotationLiteral;

public class IdToken_Shared_AnnotationLiteral extends AnnotationLiteral<IdToken> implements IdToken {
}
