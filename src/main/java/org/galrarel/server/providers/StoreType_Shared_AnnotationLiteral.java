/*
 * A run-time instance of @StoreType that carries the given store type and, through
 * AnnotationLiteral, equals any StoreType with the same value.
 */
package org.galrarel.server.providers;

import javax.enterprise.util.AnnotationLiteral;

import org.galrarel.server.config.VersionStoreConfig.VersionStoreType;

public class StoreType_Shared_AnnotationLiteral extends AnnotationLiteral<StoreType>
        implements StoreType {

    private final VersionStoreType value;

    public StoreType_Shared_AnnotationLiteral(VersionStoreType value) {
        this.value = value;
    }

    public VersionStoreType value() {
        return this.value;
    }
}
