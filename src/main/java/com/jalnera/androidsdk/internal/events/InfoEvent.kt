/*
 * Declares InfoEvent as an internal LinkRouter subclass that adds no members.
 */
package com.jalnera.androidsdk.internal.events

import events.LinkRouter

internal class InfoEvent : LinkRouter()
