/*
 * Stand-in (Zendesk SDK): extra settings handed to a Zendesk screen.
 */
package zendesk.configurations

interface Configuration
