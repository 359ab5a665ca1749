/*
 * Holds one immutable wallet record as a plain value type, with no behaviour beyond what a Kotlin
 * data class generates.
 */
package com.brimevan.zd.model

/**
 * Every property is a non-null val, so each value must be supplied at construction. Amounts and
 * times stay as String, and no parsing happens here. changeEarnestBal and recentInTime accept any
 * non-null type. The generated equals, hashCode and copy cover every property, so two records
 * differing only in remark are unequal.
 */
data class UseWalletList(
    val actInExpAmount: String,
    val appNo: String,
    val changeEarnestBal: Any,
    val changeFreeBal: Int,
    val changeRedeemBal: Int,
    val corpNo: String,
    val createdByName: String,
    val createdWhen: String,
    val currencyType: String,
    val currencyTypeName: String,
    val custNo: String,
    val dealerNo: String,
    val fromCardNo: String,
    val id: String,
    val inExpAmount: String,
    val inExpType: String,
    val inExpTypeName: String,
    val invoiceFlag: String,
    val isDel: String,
    val lastModifiedByName: String,
    val lastModifiedWhen: String,
    val operateName: String,
    val operateType: String,
    val orderId: String,
    val orderNo: String,
    val pileCode: String,
    val pileUseServiceName: String,
    val recentInTime: Any,
    val refundFailureReason: String,
    val refundId: String,
    val refundStatus: String,
    val refundStatusName: String,
    val remark: String,
    val toCardNo: String,
    val transactionChannel: String,
    val transactionChannelName: String,
    val transactionCreateTime: String,
    val transactionId: String,
    val transactionStatus: String,
    val transactionStatusName: String,
    val transactionSucceedTime: String,
    val walletListNo: String,
    val walletNo: String
)
