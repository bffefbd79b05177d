/* What runs when a connection is closed (an ObjectHolder of kind 29 holds it). */
package connection

interface DisconnectBlock
