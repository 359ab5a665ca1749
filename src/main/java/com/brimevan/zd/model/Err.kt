/*
 * Immutable error record whose fields are all non-null strings: exception class, message texts,
 * ids, level, subject and path.
 */
package com.brimevan.zd.model

data class Err(
    val exceptionClass: String,
    val messageBody: String,
    val messageForDeveloper: String,
    val messageId: String,
    val messageInstanceId: String,
    val messageLevel: String,
    val messageSubject: String,
    val path: String
)
