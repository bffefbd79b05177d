/*
 * The chat buttons of ChatButtonsKt.kt under the names the decompiled Java lambda groups call them
 * by (ButtonLambdaA, HomeChatContent, AccountThemeContent), as a ChatButtonsKt class: Java passes
 * the Composer and changed flags itself. Which invented name stands for which button is read from
 * the arguments only (themedChatButton takes the theme as ChatIconButton does, chooseChatButton the
 * flag and two slots as ChooseChatButton does); the four one-callback buttons are a guess.
 */
@file:JvmName("ChatButtonsKt")

package app.chat.ui

import androidx.compose.runtime.Composable
import com.dorravex.model.theme.base.LabelTheme

@Composable
fun chatIconButton(onClick: () -> Unit) = IntercomChatButton(onClick)

@Composable
fun whiteIconButton(onClick: () -> Unit) = LiveChatButton(onClick)

@Composable
fun themedIconButton(onClick: () -> Unit) = ChatLabelButton(onClick)

@Composable
fun tintedIconButton(onClick: () -> Unit) = WhatsappChatButton(onClick)

@Composable
fun themedChatButton(theme: LabelTheme?, onClick: () -> Unit) = ChatIconButton(theme, onClick)

@Composable
fun chooseChatButton(hasChatConfig: Boolean, regularButton: @Composable () -> Unit, chatButton: @Composable () -> Unit) =
    ChooseChatButton(hasChatConfig, regularButton, chatButton)
