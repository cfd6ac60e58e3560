/*
 * Runtime instance of the member-less Startup qualifier, for passing as a value.
 */
package org.eclipse.microprofile.health;

import javax.enterprise.util.AnnotationLiteral;

public class Startup_Shared_AnnotationLiteral extends AnnotationLiteral<Startup> implements Startup {
}
