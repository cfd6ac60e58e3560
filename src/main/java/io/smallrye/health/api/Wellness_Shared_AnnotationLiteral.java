/*
 * Runtime instance of the member-less Wellness qualifier, for passing as a value.
 */
package io.smallrye.health.api;

import javax.enterprise.util.AnnotationLiteral;

public class Wellness_Shared_AnnotationLiteral extends AnnotationLiteral<Wellness> implements Wellness {
}
