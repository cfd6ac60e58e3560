/*
 * Runtime Claim qualifier instance holding a Claims constant and a string value. The constructor
 * takes standard first, and both members count toward AnnotationLiteral equality.
 */
package org.eclipse.microprofile.jwt;

import javax.enterprise.util.AnnotationLiteral;

public class Claim_Shared_AnnotationLiteral extends AnnotationLiteral<Claim> implements Claim {
    private final Claims standard;
    private final String value;

    public Claim_Shared_AnnotationLiteral(Claims standard, String value) {
        this.standard = standard;
        this.value = value;
    }

    public Claims standard() {
        return standard;
    }

    public String value() {
        return value;
    }
}
