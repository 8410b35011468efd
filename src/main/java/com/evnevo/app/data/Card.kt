/*
 * Pairs a card id with mutable lists of transactions grouped under string keys.
 */
package com.evnevo.app.data

data class Card(
    val cardId: String,
    val transactionMap: MutableMap<String, List<TransactionRecordList>>,
){
}
