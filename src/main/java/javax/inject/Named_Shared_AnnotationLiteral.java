/*
 * Runtime instance of the Named qualifier. value() returns the constructor argument, which
 * AnnotationLiteral compares for equality.
 */
package javax.inject;

import javax.enterprise.util.AnnotationLiteral;

public class Named_Shared_AnnotationLiteral extends AnnotationLiteral<Named> implements Named {
    private final String value;

    public Named_Shared_AnnotationLiteral(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
