/*
 * Stand-in for the Zendesk SDK's identity type (the SDK is not served): who the support requests
 * are made for.
 */
package zendesk.core;

public interface Identity {
}
