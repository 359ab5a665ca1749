/*
 * Supplies the common startup and teardown for activities, which provide their own root view and
 * setup through hooks. onCreate runs a fixed order: register with ActivityCollector, window style,
 * content view from getView, map setup, status bar, view model, toolbar, UI, then events. A
 * toolbar with id toolbar becomes the action bar, and its home button acts as back. getResources
 * pins the font scale to the default, and onConfigurationChanged re-applies it.
 */
package com.brimevan.zd.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar
import com.brimevan.zd.R
import com.brimevan.zd.utils.ActivityCollector
import com.brimevan.zd.utils.LogUtil

abstract class BaseActivity : AppCompatActivity() {


    private var toolbar: Toolbar? = null

    private fun initToolbar() {
        // The safe cast gives null when the layout has no Toolbar under this id; then no action
        // bar is set and the home check in onOptionsItemSelected stays off.
        this.toolbar = findViewById<View>(R.id.toolbar) as? Toolbar
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            if (supportActionBar != null) {
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                supportActionBar!!.setDisplayShowTitleEnabled(false)
            }
        }
    }

    // Keeps the app's font scale fixed at the default, ignoring the system setting
    override fun getResources(): Resources {
        val res = super.getResources()
        val newConfig = Configuration()
        newConfig.setToDefaults()
        // setToDefaults gives fontScale 1 (a system scale of 1.3 is reset to 1). The update runs
        // only when the scale differs, and it replaces the whole configuration with defaults.
        if (res.configuration.fontScale != 1f) {
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }


    /**
     * Open so subclasses can choose other bar colours or skip ImmersionBar.
     */
    open fun initStatus(){
        ImmersionBar.with(this)
                .navigationBarColor(R.color.nvBg)
                .fitsSystemWindows(true)    //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)     //设置状态栏图标为暗色，如果状态栏颜色为白色这必须设置　不设置就看不到图标。
                .init()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reading resources calls the getResources override above, which resets the scale.
        if (newConfig.fontScale != 1f)
            resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with removeActivity in onDestroy.
        ActivityCollector.addActivity(this)//-----------------------加入活动管理器------------------------------
        changeWindowStyle()
        // Hooks that change the window run before the content is set; getView must return a fresh
        // root view.
        setContentView(getView())
        initMap(savedInstanceState)
        initStatus()
        initViewModel()
        // Runs after setContentView because it looks the toolbar up by id.
        initToolbar() //tool-bar
        initUI()
        initEvent()

    }

    override fun onDestroy() {
        ActivityCollector.removeActivity(this)//-----------------------移除活动管理器---------
        LogUtil.e("activity:::remove::$this")
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The result still comes from super, so this does not consume the event.
        if (item.itemId == android.R.id.home && toolbar != null) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    abstract fun initEvent()
    abstract fun initUI()
    abstract fun getView(): View

    open fun initMap(savedInstanceState: Bundle?) {}
    open fun changeWindowStyle() {
    }

    open fun initViewModel() {}
}
