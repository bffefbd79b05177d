/*
 * The option an alignment picker holds: the config's horizontal alignment (left, center, right,
 * start, end), under the name ui.chat.compose.ContentLambda's kind 0 imports it by.
 */
package alignmentoptions

typealias AlignmentOption = com.dorravex.model.config.Alignment
