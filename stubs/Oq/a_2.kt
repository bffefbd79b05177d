/* Bridge (Zendesk, minified name): a screen configuration. */
package Oq

typealias a_2 = zendesk.configurations.Configuration
