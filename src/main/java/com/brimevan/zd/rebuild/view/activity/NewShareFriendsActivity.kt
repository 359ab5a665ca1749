/*
 * Shows the friends the vehicle is shared with and opens NewAddFriendActivity to add a new friend
 * or edit an existing one. initEvent requests the list, and the observer replaces mFriendList's
 * contents and refreshes the adapter built over it. Both the add button and an item tap use the
 * same request code. Only an OK result for that code reloads the list.
 */
package com.brimevan.zd.rebuild.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.base.OnItemClickListener
import com.brimevan.zd.databinding.ActivityShareFriendsBinding
import com.brimevan.zd.rebuild.model.FriendListModel
import com.brimevan.zd.rebuild.view.adapter.NewFriendAdapter
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.viewmodel.FriendViewModel
import org.koin.android.ext.android.inject

class NewShareFriendsActivity : BaseActivity() {

    private lateinit var binding: ActivityShareFriendsBinding

    private val mModel by inject<FriendViewModel>()

    private val mFriendList = arrayListOf<FriendListModel>()

    private val mAdapter by lazy { NewFriendAdapter(this, R.layout.item_friend, mFriendList) }

    override fun getView(): View {
        binding = ActivityShareFriendsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        mModel.listKithAndKinShare()
        binding.tvAdd.setOnNoMultiClick {
            onMultiClick {
                val intent = Intent(this@NewShareFriendsActivity, NewAddFriendActivity::class.java)
                intent.putExtra("add", true)
                startActivityForResult(intent, FRIEND_INFO_DETAIL)
            }
        }
        mAdapter.setOnItemClickListener(object : OnItemClickListener<FriendListModel> {
            override fun onItemClick(view: View, position: Int, item: FriendListModel) {
                val intent = Intent(this@NewShareFriendsActivity, NewAddFriendActivity::class.java)
                intent.putExtra("add", false)
                // Passing the whole FriendListModel as an extra requires it to be Parcelable or
                // Serializable, because putExtra has overloads only for those object types.
                intent.putExtra("data", item)
                startActivityForResult(intent, FRIEND_INFO_DETAIL)
            }
        })
    }

    override fun initViewModel() {
        super.initViewModel()
        mModel.listKithAndKinShare.observe(this
        ) {
            // Clears the list first so that each reload replaces the old entries instead of adding
            // duplicates.
            mFriendList.clear()
            mFriendList.addAll(it)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled edit, or any other request code, leaves the current list unchanged and makes
        // no new request.
        if (requestCode == FRIEND_INFO_DETAIL && resultCode == Activity.RESULT_OK) {
            mModel.listKithAndKinShare()
        }
    }

    override fun initUI() {
        binding.rvFriend.adapter = mAdapter
    }

    companion object {
        /**
         * One code serves both the add and the edit launches, so either path triggers the reload
         * in onActivityResult.
         */
        private const val FRIEND_INFO_DETAIL = 124
    }
}
