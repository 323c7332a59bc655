// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA): a unique device name
package org.fourthline.cling.model.types;

/**
 * This stub has no toString, so it lacks Cling's "uuid:" prefix.
 */
public class UDN {
    private final String identifierString;

    public UDN(String identifierString) {
        this.identifierString = identifierString;
    }

    public String getIdentifierString() {
        return identifierString;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UDN && identifierString.equals(((UDN) o).identifierString);
    }

    @Override
    public int hashCode() {
        return identifierString.hashCode();
    }
}
