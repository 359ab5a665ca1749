/*
 * Shows the user's installation list and opens an item's progress screen when it is tapped.
 * getView inflates the binding and initUI attaches the adapter. initEvent starts the load and
 * wires the item and phone clicks. initViewModel observes installList and copies each non-empty
 * result into the list the adapter reads. Because the binding is lateinit, getView must run before
 * any hook touches it.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.lifecycle.Observer

import com.brimevan.zd.R
import com.brimevan.zd.adapter.InStallAdapter
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.base.OnItemClickListener
import com.brimevan.zd.databinding.ActivityInstallListBinding
import com.brimevan.zd.model.InstallProcessNow
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.TipDialog
import com.brimevan.zd.viewmodel.InstallViewModel

import org.koin.android.ext.android.inject

/**
 * 安装列表
 */
class InstallListActivity : BaseActivity() {
    private lateinit var binding: ActivityInstallListBinding

    /**
     * NONE mode skips synchronization, so the model must first be touched from a single thread.
     */
    private val mModel: InstallViewModel by inject(mode = LazyThreadSafetyMode.NONE)

    override fun getView(): View {
        binding = ActivityInstallListBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The adapter keeps this same instance, so updates mutate it in place rather than replacing
     * it.
     */
    private val installProcessNowList = ArrayList<InstallProcessNow>()
    /**
     * Created lazily on first access, with installProcessNowList as its backing data.
     */
    private val mAdapter: InStallAdapter by lazy {
        InStallAdapter(
            this,
            R.layout.item_choose_progress,
            installProcessNowList
        )
    }

    override fun initEvent() {
        val tvTel = binding.tvTel
        mModel.loadInstallList()
        mAdapter.setOnItemClickListener(object : OnItemClickListener<InstallProcessNow> {
            override fun onItemClick(view: View, position: Int, item: InstallProcessNow) {
                val intent = Intent(this@InstallListActivity,InstallProgressActivity::class.java)
                intent.putExtra("data",item)
                startActivity(intent)
            }

        })
        tvTel.setOnNoMultiClick {
            onMultiClick {
                // The dialer opens only after the user confirms in the dialog.
                TipDialog.showDialog(
                    this@InstallListActivity,
                    10,
                    object : TipDialog.OnSureClickListener{
                        override fun onSureClick() {
                            // ACTION_DIAL only prefills the dialer and needs no call permission;
                            // the user still places the call.
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse("tel:400-123-4567")
                            startActivity(intent)
                        }

                    })

            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mModel.installList.observe(this, Observer {
            // An empty result shows the empty layout and hides the list; a non-empty one does the
            // reverse.
            binding.llEmpty.visibility = if (it == null || it.isEmpty()) View.VISIBLE else View.GONE
            binding.rvInstall.visibility =  if (it == null || it.isEmpty()) View.GONE else View.VISIBLE
            // On an empty result the previous items stay in installProcessNowList and are only
            // hidden.
            if (!it.isEmpty()){
                // Clearing before addAll replaces the contents instead of appending duplicates on
                // each update.
                installProcessNowList.clear()
                installProcessNowList.addAll(it)
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun initUI() {
        binding.rvInstall.adapter = mAdapter
    }
}
