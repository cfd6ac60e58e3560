/** The API's values; generated with JDK collections only (Guava is on the class path too). */
@Value.Style(jdkOnly = true, get = {"is*", "get*"})
package org.galrarel.model;

import org.immutables.value.Value;
