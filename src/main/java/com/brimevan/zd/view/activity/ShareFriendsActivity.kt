/*
 * Shows the friends list from FriendViewModel in a RecyclerView and opens AddFriendActivity to add
 * or edit an entry. Each list the model emits is copied into mFriendList, which the adapter holds
 * by reference, and the adapter is then refreshed. When AddFriendActivity returns RESULT_OK for
 * request 124, the model reloads, and the observer redraws the list.
 */
package com.brimevan.zd.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.brimevan.zd.R
import com.brimevan.zd.adapter.FriendAdapter
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.base.OnItemClickListener
import com.brimevan.zd.databinding.ActivityShareFriendsBinding
import com.brimevan.zd.model.FriendList
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.viewmodel.FriendViewModel
import org.koin.android.ext.android.inject

class ShareFriendsActivity : BaseActivity() {

    private lateinit var binding: ActivityShareFriendsBinding
    private val mModel:FriendViewModel by inject()

    /**
     * The adapter shares this exact list object, so it is refilled in place and never reassigned.
     */
    private val mFriendList = ArrayList<FriendList>() //家人列表

    private val mAdapter by lazy { FriendAdapter(this,R.layout.item_friend,mFriendList) }

    override fun getView(): View {
       binding = ActivityShareFriendsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        binding.rvFriend.adapter = mAdapter
    }

    override fun initEvent() {
        mModel.loadFriendList()

        binding.tvAdd.setOnNoMultiClick{
            onMultiClick {
                val intent = Intent(this@ShareFriendsActivity, AddFriendActivity::class.java)
                // Add mode sends no "data" extra.
                intent.putExtra("add",true)  //添加操作
                startActivityForResult(intent, 124)
            }
        }

        mAdapter.setOnItemClickListener(object : OnItemClickListener<FriendList> {
            override fun onItemClick(view: View, position: Int, item: FriendList) {
                val intent = Intent(this@ShareFriendsActivity, AddFriendActivity::class.java)
                intent.putExtra("add",false) //编辑操作
                // This compiles only if FriendList is Parcelable or Serializable.
                intent.putExtra("data",item)
                startActivityForResult(intent, 124)
            }
        })
    }


    override fun initViewModel() {
        super.initViewModel()
        mModel.getFriendList().observe(this, Observer {
            // Clearing first makes each emission replace the list rather than append to it, so a
            // reload shows no duplicates.
            mFriendList.clear()
            mFriendList.addAll(it)
            mAdapter.notifyDataSetChanged()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled edit leaves the list unchanged. Any other request code is also ignored.
        if(requestCode==124 && resultCode== Activity.RESULT_OK){
            mModel.loadFriendList()
        }
    }



}
