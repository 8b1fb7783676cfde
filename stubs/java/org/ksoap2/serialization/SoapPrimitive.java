// Stand-in for ksoap2-android's org.ksoap2.serialization.SoapPrimitive: a response element that
// holds only text.
package org.ksoap2.serialization;

/**
 * Unlike ksoap2's class, this one keeps no attributes of the element.
 */
public class SoapPrimitive {

    String namespace;
    String name;
    Object value;

    public SoapPrimitive(String namespace, String name, Object value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value == null ? null : value.toString();
    }
}
