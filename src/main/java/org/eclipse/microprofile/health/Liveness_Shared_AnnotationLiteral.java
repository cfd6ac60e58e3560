/*
 * Runtime instance of the member-less Liveness qualifier, for passing as a value.
 */
package org.eclipse.microprofile.health;

import javax.enterprise.util.AnnotationLiteral;

public class Liveness_Shared_AnnotationLiteral extends AnnotationLiteral<Liveness> implements Liveness {
}
