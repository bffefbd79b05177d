/*
 * The configuration of a searchable picker list (app.chat.ModalSheetLambda, RecomposeLambda,
 * WalletContentLambda): the same object the chat list's rows are drawn with (ItemList has
 * showItemList's form, items, config, modifier, onSelect), app.internal.CollectionConfig.
 */
package app.consent

typealias ConsentLambda = app.internal.CollectionConfig
