/*
 * Stand-in for the logging library's MessageIdKeyResourceBundle, which no registry serves: it marks a bundle whose
 * keys are message IDs. The project's bundles implement it; nothing calls it.
 */
package oracle.core.ojdl.logging;

/**
 * Marks a resource bundle whose keys are message IDs.
 */
public interface MessageIdKeyResourceBundle {
}
