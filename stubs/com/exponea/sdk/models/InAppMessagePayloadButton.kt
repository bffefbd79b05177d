/*
 * Stand-in (Exponea / Bloomreach Android SDK, no registry serves it): a button of an in-app
 * message, as the alert's button handlers pass it on.
 */
package com.exponea.sdk.models

class InAppMessagePayloadButton
