/* A request handed to a dispatcher. */
package model

interface Request
