/*
 * Binds one wallet usage record into text fields: service name, creation time, transaction
 * channel, wallet list number, pile code, and the amount prefixed with a full-width yuan sign.
 */
package com.brimevan.zd.adapter

import android.content.Context

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.UseWalletList

class UseWalletAdapter(
    context: Context,
    layoutId: Int,
    data: ArrayList<UseWalletList>
) : BaseRecyclerAdapter<UseWalletList>(context, layoutId, data) {

    override fun convert(holder: BaseViewHolder, position: Int, item: UseWalletList) {
        holder.setText(R.id.tv_r1,item.pileUseServiceName)
        holder.setText(R.id.tv_r2,item.createdWhen)
        holder.setText(R.id.tv_r4,item.transactionChannelName)
        holder.setText(R.id.tv_r5,item.walletListNo)
        holder.setText(R.id.tv_r6,item.pileCode)
        // The amount is inserted through string interpolation, with no rounding or fixed number of
        // decimals.
        holder.setText(R.id.tv_price,"￥${item.actInExpAmount}")
    }
}
