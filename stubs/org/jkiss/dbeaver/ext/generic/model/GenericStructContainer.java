/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver.ext.generic.model;

public interface GenericStructContainer {
}
