/* Stand-in (Channel.io plugin SDK, not served): the language the SDK's views show their texts in. */
package com.dordavel.channel.plugin.android.open.option

enum class Language
