/*
 * The style of a themed button that labels.ThemedSlotRenderer clips to its label's corner radius.
 */
package product

import com.dorravex.model.theme.base.LabelTheme

data class ButtonStyle(val label: LabelTheme? = null)
