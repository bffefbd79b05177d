/*
 * Stand-ins (Channel.io plugin SDK): the channel operations and operators responses that
 * Api.j pairs; callers read no member.
 */
package io.channel.plugin.android.model.response

class ChannelOperationsResponse

class OperatorsResponse
