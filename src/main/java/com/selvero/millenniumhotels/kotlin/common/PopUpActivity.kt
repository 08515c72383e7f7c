/*
 * Hosts one fragment in a full-screen pop-up activity. show and showForResult store the fragment
 * in app under the "PopUpActivity" key before opening the activity, and onCreate reads it back
 * with getCachedValue. The fragment must therefore be stored before the activity starts. If the
 * fragment implements ScreenStatus, its readiness drives the loading flag and its limit sets the
 * container's top margin. If it implements Finishable, it is told to finish on close and decides
 * whether back is allowed.
 */
package com.selvero.millenniumhotels.kotlin.common

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.binding.CommonFrameBinding
import com.selvero.millenniumhotels.helpers.app
import com.selvero.millenniumhotels.deeplink.BaseActivity
import com.selvero.millenniumhotels.deeplink.DataBindingActivity
import com.selvero.millenniumhotels.helpers.dpToPxFromApp
import me.yokeyword.fragmentation.ISupportFragment

class PopUpActivity : DataBindingActivity<CommonFrameBinding, LoadingView, LoadingPresenter>(), LoadingView {

    companion object {

        /**
         * The key must match the one onCreate reads with getCachedValue.
         */
        fun  show(activity: BaseActivity, fragment: Fragment?) {
            app.putExtra("PopUpActivity", fragment)
            activity.openActivity(PopUpActivity::class.java)
        }

        fun  showForResult(activity: BaseActivity, fragment: Fragment?, requestCode :Int) {
            app.putExtra("PopUpActivity", fragment)
            activity.openActivityForResult(PopUpActivity::class.java, requestCode)
        }

    }

    private var currentFragment : Fragment? = null
    /**
     * This is null when no fragment was passed or when the fragment does not implement Finishable.
     */
    val popUpFragment : Finishable? get() = currentFragment as? Finishable

    override fun closePopUp() {
        // The fragment gets onFinish before the activity closes, so it can run its own cleanup
        // first.
        popUpFragment?.onFinish()
        finish()
    }

    override fun onBackPressedSupport() {
        // Back is handled only while the fragment reports itself active. Otherwise, including when
        // there is no Finishable fragment, the press is ignored and the pop-up stays open.
        if (popUpFragment?.isActive == true) {
            popUpFragment?.onFinish()
            super.onBackPressedSupport()
        }
    }


    private val presenter = LoadingPresenter(this, stringResolver)

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.activity_pop_up

    override fun getViewModel(): LoadingPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }

        // This makes the window fill the screen in both directions.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)


        currentFragment = getCachedValue("PopUpActivity") as? Fragment

        (currentFragment as? ScreenStatus)?.run {
            // The loading flag mirrors the fragment's readiness once, at creation time.
            viewModel.loading.set(isReady())

            // 修改 layout 设置
            binding.mContainer.layoutParams = (binding.mContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Only the top margin changes: limit is taken as dp and converted to pixels, while
                // the left, right and bottom margins keep their layout values.
                setMargins(
                        leftMargin,
                        limit.dpToPxFromApp(),
                        rightMargin,
                        bottomMargin
                )
            }
        }

        currentFragment?.run {
            // The fragment is cast to ISupportFragment without a check, so callers must pass a
            // fragment of that type.
            loadRootFragment(R.id.content_container, this as ISupportFragment)
        }

    }
}
