/*
 * Runtime instance of the member-less Any qualifier, for passing as a value.
 */
package javax.enterprise.inject;

import javax.enterprise.util.AnnotationLiteral;

public class Any_Shared_AnnotationLiteral extends AnnotationLiteral<Any> implements Any {
}
