/*
 * Stand-in (an Intercom conversation use case under its minified name, which no class of the served
 * intercom-sdk-base 17.4.7 carries): app/account/DismissDialogListener.java takes one in a constructor
 * that nothing in the tree calls. No members: nothing reads one.
 */
package io.intercom.android.sdk.m5.conversation.usecase

class b_2
